/*
 * Declares the callbacks the notification presenter uses to drive its screen; progress and error
 * calls come through BaseTarget.
 */
package melmevio.mybhima.modulesofhome.notification.target

import android.content.Intent
import java.util.ArrayList
import melmevio.mybhima.common.BaseTarget
import melmevio.mybhima.modulesofhome.notification.model.NotificationInfo
import melmevio.mybhima.utils.PreferenceHelper

interface NotificationTarget:BaseTarget {
    fun setList(notification: ArrayList<NotificationInfo>)
    fun openNotification(notification: NotificationInfo, preferenceHelper: PreferenceHelper)
    fun showNoDataLayout()
    /**
     * Called after the server confirms a delete, with the notification to drop from the list.
     */
    fun updateDataSet(notification: NotificationInfo)
    fun openIntent(with: Intent)
    fun openLoginScreen()
    fun openSessionClosed()
}
