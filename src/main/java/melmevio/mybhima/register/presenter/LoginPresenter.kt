/*
 * Drives the sign-in screen: it checks the phone number and password, runs the Login interactor
 * with the password grant type, and moves the target between progress, home, register,
 * reset-password and state-selection screens. Every call on target is a safe call. With no target
 * attached the screen step is skipped, but the interactor still runs. setUP lets a stored auth
 * token bypass the form.
 */
package melmevio.mybhima.register.presenter

import android.app.Application

import javax.inject.Inject

import melmevio.mybhima.common.BasePresenter
import melmevio.mybhima.error.AppErrorType
import melmevio.mybhima.error.AppException
import melmevio.mybhima.register.interactor.Login
import melmevio.mybhima.register.target.LoginTarget
import melmevio.mybhima.utils.PreferenceHelper

class LoginPresenter @Inject constructor(val login: Login, private val app: Application, private val preferenceHelper: PreferenceHelper) : BasePresenter<LoginTarget>() {

    /**
     * Progress opens when the login is subscribed and closes in doFinally on both success and
     * failure.
     */
    fun handleOnClickOfSignIn(phoneNumber: String, password: String) {
        if (isValidInfo(phoneNumber, password)) {
            login.execute(login.grantTypePassword, phoneNumber, password)
                    .doOnSubscribe { target?.showProgress() }
                    .doFinally { target?.closeProgress() }
                    .subscribe({
                        target?.openHomeScreen()
                    }, { e ->
                        if (e is AppException) {
                            target?.sendErrorToTarget(e)
                        } else {
                            // Errors that are not AppException reach the target as
                            // AppException(0).
                            target?.sendErrorToTarget(AppException(0))
                        }
                    })
        }
    }

    private fun isValidInfo(phoneNumber: String, password: String): Boolean {
        // The phone number is checked before the password, so with both empty only the phone error
        // is sent.
        if (phoneNumber.isEmpty()) {
            target?.sendErrorToTarget(AppException(AppErrorType.INVALID_PHONENUMBER.errorCode))
            return false
        }

        if (password.isEmpty()) {
            target?.sendErrorToTarget(AppException(AppErrorType.INVALID_PASSWORD.errorCode))
            return false
        }
        return true
    }

    fun handleOnClickOfNewUserSignUp() {
        target?.openRegisterScreen()
    }

    fun handleLoginBackButton() {
        target?.finishActivity()
    }

    fun handleForgotPasswordClick() {
        target?.openResetPassword()

    }

    fun setUP(){
      // Any non-empty stored token counts as signed in. Its validity is not checked here.
      if(preferenceHelper.authToken.length>0){
          target?.openHomeScreen()
      }
    }

    fun SwichCity(){
        preferenceHelper.serverurl=""
        target?.StateSelection()
    }
}
