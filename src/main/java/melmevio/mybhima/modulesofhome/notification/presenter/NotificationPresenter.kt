/*
 * Loads the notification list, opens a chosen notification, deletes one on request and logs the
 * user out, reporting each outcome to the attached target. setUp wraps the fetch with the progress
 * indicator, then hands a non-empty list to setList or asks for the empty layout, while failures
 * become either a session-closed prompt or an error message. Every call on target is null-safe, so
 * any result that arrives while no target is set is ignored.
 */
package melmevio.mybhima.modulesofhome.notification.presenter

import android.app.Application
import io.reactivex.functions.Action
import javax.inject.Inject
import melmevio.mybhima.R
import melmevio.mybhima.common.BasePresenter
import melmevio.mybhima.error.AppException
import melmevio.mybhima.modulesofhome.notification.model.NotificationInfo
import melmevio.mybhima.modulesofhome.notification.target.NotificationTarget
import melmevio.mybhima.modulesofhome.notification.usecase.DeleteNotification
import melmevio.mybhima.modulesofhome.notification.usecase.GetNotification
import melmevio.mybhima.utils.PreferenceHelper

class NotificationPresenter @Inject constructor(private val getNotification: GetNotification,
                                                private val preferenceHelper: PreferenceHelper,
                                                private val deleteNotification: DeleteNotification,
                                                private val app: Application) : BasePresenter<NotificationTarget>() {
    /**
     * Progress opens on subscribe and closes in doFinally, so the indicator is removed after
     * success and after error alike.
     */
    fun setUp() {
        getNotification.execute()
                .doOnSubscribe { target?.showProgress() }
                .doFinally { target?.closeProgress() }
                .subscribe({
                    if (it.size > 0) {
                        target?.setList(it)
                    } else {
                        target?.showNoDataLayout()
                    }
                }, {
                    // An AppException whose mesage equals "401" starts the session-closed flow,
                    // and other AppExceptions go to the target unchanged. Any other throwable is
                    // replaced by an AppException with code -1 and the internet-connection
                    // message.
                    if (it is AppException) {
                        if (it.mesage.equals("401")) {
                            target?.openSessionClosed()
                        } else
                            target?.sendErrorToTarget(it)
                    } else
                        target?.sendErrorToTarget(AppException(-1, app.getString(R.string.error_internet_connection)))
                })
    }

    /**
     * The helper is passed along so the target can give it to the notification dialog.
     */
    fun handleOnItemClick(notification: NotificationInfo) {
        target?.openNotification(notification, preferenceHelper)
    }

    fun delete(notification: NotificationInfo) {
        // A notification without gsmID is never sent for deletion and stays in the list, as does
        // one the server failed to delete, with the error shown.
        notification.gsmID?.let { it ->
            deleteNotification.execute(it).subscribe(Action { target?.updateDataSet(notification) },
                    io.reactivex.functions.Consumer { target?.sendErrorToTarget(AppException(-1, app.getString(R.string.error_internet_connection))) })
        }
    }

    /**
     * Reached from the target's session-closed handling; the stored token and its expiry are
     * overwritten before the login screen is opened.
     */
    fun logOutUser() {
        preferenceHelper.authToken = ""
        preferenceHelper.authTokenExpiresIn = 0
        target?.openLoginScreen()
    }
}
