/*
 * Turns incoming Firebase data messages into system notifications. onMessageReceived injects the
 * helpers, then create reads the Title, Body, Imageurl, Type and URL keys and, from Android O on,
 * registers the channel. With an image URL the bitmap is fetched through ImageDownloader and a
 * big-picture notification is built, falling back to a plain one on error; without one the plain
 * form is used. getPendingIntent picks what a tap opens from Type and, for Internal, from the
 * stored auth token. Both builders post under id 1, so a new notification replaces the one shown.
 */
package melmevio.mybhima.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import melmevio.mybhima.R
import melmevio.mybhima.application.BhimApplication
import melmevio.mybhima.common.usecase.ImageDownloader
import melmevio.mybhima.homescreen.view.HomeActivity
import melmevio.mybhima.register.view.SplashActivity
import melmevio.mybhima.utils.PreferenceHelper

class PushMessagingService : FirebaseMessagingService() {

    /**
     * Filled by BhimApplication.injection in onMessageReceived; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imaegDownloader: ImageDownloader

    @Inject
    lateinit var preferenceHelper: PreferenceHelper


    /**
     * The channel is created and both builders post under this same ID; on Android O and later a
     * notification whose ID has no created channel is not shown.
     */
    val NOTIFICATION_CHANNEL_ID = "sharaannotification"

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        // Injection happens on each message, before create reads the injected fields.
        BhimApplication.injection.inject(this)
        create(remoteMessage)
    }

    /**
     * Returns false for a null message or null data map and true once a notification has been
     * requested; onMessageReceived ignores the result.
     */
    private fun create(remoteMessage: RemoteMessage?): Boolean {
        if (remoteMessage == null) {
            return false
        }

        val notificationData = remoteMessage.data

        // A missing key gives null, and the nulls are passed on unchanged to the builders.
        notificationData?.let {
            val title: String? = it["Title"]
            val message: String? = it["Body"]
            val imageUrlInString: String? = it["Imageurl"]
            val typeOfNotification: String? = it["Type"]
            val urlToRedirect: String? = it["URL"]

            val notificationManager: NotificationManager?


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                val notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, "examplevendor", NotificationManager.IMPORTANCE_DEFAULT)

                notificationChannel.description = "softwaresolution"

                notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                notificationManager.createNotificationChannel(notificationChannel)
            }
            // Only a null image URL skips the download; any other value, even empty, goes to
            // ImageDownloader.
            when (imageUrlInString != null) {
                true -> {
                    // The notification is posted from inside the subscribe callbacks: success
                    // gives the big-picture form, and any error falls back to the plain one with
                    // the same title, message and tap target.
                    imaegDownloader.execute(applicationContext, imageUrlInString).subscribe({ bitmap ->
                        Log.d("withimageUrl", "" + imageUrlInString)
                        createNotificationWithImage(typeOfNotification, title, message, urlToRedirect, bitmap)
                    },
                            {
                                Log.d("withoutimageUrl", "" + imageUrlInString)
                                createNotificationWithoutImage(typeOfNotification, title, urlToRedirect, message)
                            })
                }
                else -> {
                    Log.d("imageUrl", "" + imageUrlInString)
                    createNotificationWithoutImage(typeOfNotification, title, urlToRedirect, message)
                }
            }
            Log.d("PUSH", "" + notificationData.entries.toString())
            return true
        }
        return false
    }

    /**
     * Unlike createNotificationWithImage, urlToRedirect comes before the message here; callers
     * must keep this order or the text and link swap.
     */
    private fun createNotificationWithoutImage(typeOfNotification: String?, tilte: String?, urlToRedirect: String?, mesage: String?) {
        val notification = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.logo)
                .setWhen(0)
                .setAutoCancel(true)
                .setLargeIcon(BitmapFactory.decodeResource(baseContext.resources, R.drawable.logo))
                .setContentIntent(getPendingIntent(urlToRedirect, typeOfNotification))
                .setContentText(mesage)
                .setContentTitle(tilte)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .build()
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 1 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(1, notification)
    }

    internal fun createNotificationWithImage(typeOfNotification: String?, tilte: String?, mesage: String?, urlToRedirect: String?, image: Bitmap?) {
        val notification = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.logo)
                .setWhen(0)
                .setAutoCancel(true)
                .setLargeIcon(BitmapFactory.decodeResource(baseContext.resources, R.drawable.logo))
                .setContentIntent(getPendingIntent(urlToRedirect, typeOfNotification))
                .setStyle(NotificationCompat.BigPictureStyle().bigPicture(image).setSummaryText(mesage))
                .setContentTitle(tilte)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .build()
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(1, notification)
    }

    /**
     * Chooses what a tap opens. Type "External" with a URL gives an ACTION_VIEW of that URL;
     * "External" without one gives SplashActivity. "Internal" with a non-empty stored token gives
     * HomeActivity; with an empty token it gives SplashActivity. Any other Type, null included,
     * also gives SplashActivity.
     */
    private fun getPendingIntent(urlToRedirect: String?, typeOfNotification: String?): PendingIntent {
        val intent: Intent

        when (typeOfNotification) {
            "External" -> {
                return if (urlToRedirect != null) {
                    intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(urlToRedirect)
                    // NEW_TASK lets the activity start from a notification, outside any existing
                    // activity, and CLEAR_TOP removes activities above a matching one already in
                    // the task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                    PendingIntent.getActivity(this, 0, intent, 0)
                } else {
                    intent = Intent(baseContext, SplashActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                    PendingIntent.getActivity(this, 0, intent, 0)
                }
            }

            "Internal" -> {
                // A non-empty stored auth token is taken as signed in, and the redirect extra
                // tells HomeActivity the launch came from a notification.
                if (preferenceHelper.authToken.isNotEmpty()) {
                    intent = Intent(baseContext, HomeActivity::class.java)
                    intent.putExtra("redirect", "notification")
                    intent.flags = Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                    return PendingIntent.getActivity(this, 0, intent, 0) }
                else {
                    intent = Intent(baseContext, SplashActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                    return PendingIntent.getActivity(this, 0, intent, 0)
                }
            }
            else -> {
                intent = Intent(baseContext, SplashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                return PendingIntent.getActivity(this, 0, intent, 0)
            }
        }


    }
}
