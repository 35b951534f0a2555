/*
 * Opens the notification list from the home menu and works with the dialog a row opens. It checks
 * the dialog's title and link, the image it loads, and the full-screen view that image leads to.
 * Deleting from the dialog must shrink the list and be recorded on the server for the signed-in
 * number.
 */
package melmevio.mybhima

import android.app.Dialog
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import melmevio.mybhima.common.MultiTouchActivity
import melmevio.mybhima.modulesofhome.notification.view.NotificationFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Job 14: the notification list, its dialog, delete and the full-screen image. */
class NotificationsTest : AppTest() {

    /**
     * Opens home and picks Notification from the menu, then clicks the row at position. It waits
     * until the latest dialog contains the title view, so the dialog returned is the
     * notification's and not an earlier one.
     */
    private fun openNotification(position: Int): Pair<RecyclerView, Dialog> {
        val home = openHome()
        clickMenu(home, "Notification")
        val list = fragmentShown(home, NotificationFragment::class.java).requireView().findViewById<RecyclerView>(R.id.notificationsRecyclerView)
        row(list, position).performClick()
        waitUntil("the notification") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.notificaitonTitle) != null }
        return list to ShadowDialog.getLatestDialog()
    }

    @Test
    fun openShowImageAndDelete() {
        val (list, dialog) = openNotification(0)
        // Three notifications are served. Row 0 is "Festive offer", whose external link is shown.
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("Festive offer", dialog.findViewById<TextView>(R.id.notificaitonTitle).text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<TextView>(R.id.notificaitonExtrnalurl).visibility)

        // The served 320-pixel PNG, not the 24-pixel error drawable.
        waitUntil("the image") { (dialog.findViewById<ImageView>(R.id.notificationImageView).drawable as? BitmapDrawable)?.bitmap?.width == 320 }
        // Tapping the image starts MultiTouchActivity with the image URL in the "patch" extra.
        // Launching it with that intent puts an ImageView as the first child of the content view,
        // which must then get a drawable.
        dialog.findViewById<ImageView>(R.id.notificationImageView).performClick()
        val image = nextStarted("the full-screen image")
        assertEquals(MultiTouchActivity::class.java.name, image.component!!.className)
        assertEquals(server.url() + "images/offer.png", image.getStringExtra("patch"))
        val fullScreen = launch(MultiTouchActivity::class.java, image).findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ImageView
        waitUntil("the full-screen image") { fullScreen.drawable != null }

        // Delete must shrink the list from 3 to 2 rows, and the server must record id 11 as
        // deleted for this number.
        dialog.findViewById<AppCompatButton>(R.id.delete).performClick()
        waitUntil("the deletion") { list.adapter!!.itemCount == 2 }
        assertEquals(setOf(11L), server.deletedNotifications["9876543210"])
    }

    @Test
    fun onlyExternalNotificationsShowTheirLink() {
        // Row 1 is "Instalment due". Its link is INVISIBLE, keeping its space, rather than GONE.
        val (_, dialog) = openNotification(1)
        assertEquals("Instalment due", dialog.findViewById<TextView>(R.id.notificaitonTitle).text.toString())
        assertEquals(View.INVISIBLE, dialog.findViewById<TextView>(R.id.notificaitonExtrnalurl).visibility)
    }
}
