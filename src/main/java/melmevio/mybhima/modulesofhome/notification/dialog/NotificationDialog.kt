/*
 * Fills a notification detail dialog from one NotificationInfo: the image, header, message and
 * formatted delivery date, a delete button, an external-link label and a tap target on the image.
 * show() sets the content view and shows the dialog before it looks up any views. It then attaches
 * listeners that act on the passed notification. The image address is the stored gcmPath prefix
 * joined to the notification's image file name, and the same string is sent to MultiTouchActivity.
 */
package melmevio.mybhima.modulesofhome.notification.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton

import melmevio.mybhima.R
import melmevio.mybhima.common.MultiTouchActivity
import melmevio.mybhima.extentions.NotificationloadUrlWithCornerRadius
import melmevio.mybhima.extentions.toMMMMdYYYYHHMMaa
import melmevio.mybhima.extentions.toMilliSeconds
import melmevio.mybhima.modulesofhome.notification.model.NotificationInfo
import melmevio.mybhima.modulesofhome.notification.model.NotificationType
import melmevio.mybhima.utils.PreferenceHelper

class NotificationDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {

    fun show(notificationInfo: NotificationInfo, preferenceHelper: PreferenceHelper, onDeleteClicked: (NotificationInfo) -> Unit) {
        setContentView(R.layout.dialog_notification)
        // MATCH_PARENT width lets the dialog span the screen, while WRAP_CONTENT height sizes it
        // to its content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        show()

        findViewById<ImageView>(R.id.notificationImageView)!!.NotificationloadUrlWithCornerRadius(preferenceHelper.gcmPath + notificationInfo.imgFileName)

        findViewById<TextView>(R.id.notificaitonTitle)!!.text = notificationInfo.header
        findViewById<TextView>(R.id.notificaitonExplanation)!!.text = notificationInfo.notificationMessage
        // A null deliveryDate stops the safe-call chain, so the timestamp text is set to null.
        findViewById<TextView>(R.id.timeAgo)!!.text = notificationInfo.deliveryDate?.toMilliSeconds()?.toMMMMdYYYYHHMMaa()


        // The delete callback runs first with the same notification, and only then does the dialog
        // close.
        findViewById<AppCompatButton>(R.id.delete)!!.setOnClickListener {
            onDeleteClicked(notificationInfo)
            dismiss()
        }

        // Only urlType "External" shows the link label. INTERNAL and GENERAL use INVISIBLE, which
        // hides the label but keeps its layout space.
        when (notificationInfo.getTypeOfNotification()) {
            NotificationType.EXTERNAL -> {
                findViewById<TextView>(R.id.notificaitonExtrnalurl)!!.text = "VIEW DETAILS"
                println("url ::" + notificationInfo.url)
                findViewById<TextView>(R.id.notificaitonExtrnalurl)!!.setVisibility(View.VISIBLE)
            }
            else -> {
                findViewById<TextView>(R.id.notificaitonExtrnalurl)!!.setVisibility(View.INVISIBLE)
            }
        }

        // This listener is attached for every type, but an INVISIBLE view receives no taps. The
        // url is passed to Uri.parse unchanged.
        findViewById<TextView>(R.id.notificaitonExtrnalurl)!!.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(notificationInfo.url))
            context.startActivity(browserIntent)
        }

        findViewById<ImageView>(R.id.notificationImageView)!!.setOnClickListener {
            val intent = Intent(context, MultiTouchActivity::class.java)
            // The same gcmPath plus file-name string shown in the dialog is sent under the extra
            // key "patch".
            intent.putExtra("patch", preferenceHelper.gcmPath + notificationInfo.imgFileName)
            context.startActivity(intent)
        }
    }
}
