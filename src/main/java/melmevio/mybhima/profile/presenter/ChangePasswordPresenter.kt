/*
 * Checks a password change request locally, sends it through the ChangePassword interactor, and on
 * success logs in again with the new password before telling the target it succeeded. Progress is
 * shown when the change request is subscribed and stays open across both calls. It is closed by
 * the change request's error branch or by the login call's doFinally. Any failed check or request
 * error is sent to the target as an error, and the flow stops there.
 */
package melmevio.mybhima.profile.presenter

import javax.inject.Inject

import melmevio.mybhima.common.BasePresenter
import melmevio.mybhima.error.AppErrorType
import melmevio.mybhima.error.AppException
import melmevio.mybhima.profile.interactor.ChangePassword
import melmevio.mybhima.profile.target.ChangePasswordTarget
import melmevio.mybhima.register.interactor.Login
import melmevio.mybhima.utils.PreferenceHelper

class ChangePasswordPresenter @Inject constructor(
    private val changePassword: ChangePassword,
    private val login: Login,
    private val preferenceHelper: PreferenceHelper
) : BasePresenter<ChangePasswordTarget>() {

    fun handleOnClickOfChangePassword(oldPassword: String, newPassword: String, confirmPassword: String) {
        if (isValidInfo(oldPassword, newPassword, confirmPassword)) {
            changePassword.execute(oldPassword, newPassword)
                .doOnSubscribe { target?.showProgress() }
                .subscribe({
                    getNewAuthToken(newPassword)
                }, {
                    target?.closeProgress()
                    target?.sendErrorToTarget(it)
                })
        }
    }

    /**
     * Checks run in order and stop at the first failure, each sending exactly one error. The
     * length check reads confirmPassword, but a new password that passes every check equals it, so
     * it has at least six characters; for example "abcde" is rejected.
     */
    private fun isValidInfo(oldPass: String, newPass: String, confirmPassword: String): Boolean {
        return if (oldPass.isEmpty() || newPass.isEmpty()) {
            target?.sendErrorToTarget(AppException(AppErrorType.INVALID_PASSWORD.errorCode))
            return false
        } else if (newPass == oldPass) {
            target?.sendErrorToTarget(
                AppException(
                    AppErrorType.OLD_NEW_PASSWORD_MATCH.errorCode
                )
            )
            return false
        } else if (confirmPassword.length <= 5) {
            target?.sendErrorToTarget(AppException(AppErrorType.PASSWORD_Lenght.errorCode))
            return false
        } else if (newPass != confirmPassword) {
            target?.sendErrorToTarget(
                AppException(
                    AppErrorType.PASSWORD_MISMATCH.errorCode
                )
            )
            return false
        } else {
            true
        }
    }

    private fun getNewAuthToken(newPass: String) {
        login.execute(
            login.grantTypePassword, preferenceHelper.userProfile?.phoneNumber!!,
            newPass
        ).doFinally {
            target?.closeProgress()
        }.subscribe({
            target?.doOnChangePasswordSuccess()
        }, {
            target?.sendErrorToTarget(it)
        })
    }
}
