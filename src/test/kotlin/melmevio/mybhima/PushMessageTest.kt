/*
 * Delivers data messages straight to PushMessagingService and inspects the notification it posts.
 * The tap target is read back from the notification's PendingIntent. The Type field, the URL and
 * sign-in state decide which screen that intent opens. A separate test checks that TokenService
 * prints the current token when it refreshes.
 */
package melmevio.mybhima

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.RemoteMessage
import melmevio.mybhima.homescreen.view.HomeActivity
import melmevio.mybhima.notification.PushMessagingService
import melmevio.mybhima.notification.TokenService
import melmevio.mybhima.register.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream

/** Job 17: a push message posts a notification whose tap opens the screen its Type says. */
class PushMessageTest : AppTest() {

    /**
     * Looked up on every access.
     */
    private val notifications get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Cancels all notifications first, so an id 1 left by an earlier push cannot satisfy the wait.
     * It builds the RemoteMessage data from the pairs and hands it to a service set up by
     * Robolectric. Every push is expected to post under id 1.
     */
    private fun push(vararg data: Pair<String, String>): Notification {
        notifications.cancelAll()
        Robolectric.setupService(PushMessagingService::class.java).onMessageReceived(RemoteMessage(mapOf(*data)))
        waitUntil("the notification") { shadowOf(notifications).getNotification(1) != null }
        return shadowOf(notifications).getNotification(1)
    }

    /**
     * The intent saved in the PendingIntent that a tap fires.
     */
    private fun tapTarget(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    @Test
    fun messagePostsNotification() {
        // Signed in: an Internal message opens HomeActivity with redirect "notification", which
        // HomeScreenTest shows opening NotificationFragment.
        signIn()
        val posted = push("Title" to "Gold offer", "Body" to "Making charges waived", "Type" to "Internal")
        assertEquals("Gold offer", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Making charges waived", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(HomeActivity::class.java.name, tapTarget(posted).component!!.className)
        assertEquals("notification", tapTarget(posted).getStringExtra("redirect"))
    }

    @Test
    fun messageWithPictureShowsIt() {
        // An 8×8 PNG is written to a temp file, and its path is sent as Imageurl. The notification
        // must carry the picture and show the body as summary text.
        val picture = File.createTempFile("push", ".png")
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, picture.outputStream())
        val posted = push("Title" to "New scheme", "Body" to "Join today", "Imageurl" to picture.absolutePath)
        assertNotNull(posted.extras.get(Notification.EXTRA_PICTURE))
        assertEquals("Join today", posted.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString())
    }

    @Test
    fun typeChoosesTheScreenATapOpens() {
        // This test does not sign in. External with a URL gives ACTION_VIEW on that URL. External
        // without a URL, Internal and an unknown Type all open SplashActivity, whereas Internal
        // opened HomeActivity after signIn.
        val external = tapTarget(push("Title" to "t", "Type" to "External", "URL" to "https://offers.example/week"))
        assertEquals(Intent.ACTION_VIEW, external.action)
        assertEquals("https://offers.example/week", external.dataString)
        assertEquals(SplashActivity::class.java.name, tapTarget(push("Title" to "t", "Type" to "External")).component!!.className)
        assertEquals(SplashActivity::class.java.name, tapTarget(push("Title" to "t", "Type" to "Internal")).component!!.className)
        assertEquals(SplashActivity::class.java.name, tapTarget(push("Title" to "t", "Type" to "Other")).component!!.className)
    }

    @Test
    fun tokenRefreshReadsTheToken() {
        // Captures System.out while the refresh runs and restores it in finally, even if
        // onTokenRefresh throws. The printed text must contain the current Firebase token.
        val out = ByteArrayOutputStream()
        val console = System.out
        System.setOut(PrintStream(out, true))
        try {
            Robolectric.setupService(TokenService::class.java).onTokenRefresh()
        } finally {
            System.setOut(console)
        }
        assertTrue(out.toString().contains(FirebaseInstanceId.getInstance().token))
    }
}
