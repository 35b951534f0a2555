/*
 * Confirms a new user's OTP, then logs in with the phone number and password from registration and
 * opens the home screen on success. One progress indicator covers both network calls. It opens
 * when verification is subscribed and closes only on a verification error or when the login
 * finishes.
 */
package melmevio.mybhima.register.presenter

import javax.inject.Inject

import melmevio.mybhima.common.BasePresenter
import melmevio.mybhima.error.AppErrorType
import melmevio.mybhima.error.AppException
import melmevio.mybhima.register.interactor.Login
import melmevio.mybhima.register.interactor.Register
import melmevio.mybhima.register.target.VerifyNewUserOtpTarget

class VerifyNewUserOtpPresenter @Inject constructor(private val register: Register, private val login: Login)
    : BasePresenter<VerifyNewUserOtpTarget>() {

    /**
     * There is no doFinally here, so progress stays visible through a successful verification into
     * the login call.
     */
    fun handleOnClickOfVerifyOtp(phoneNumber: String, passString: String, otp: String) {
        if (isValidInfo(otp)) {
            register.verifyOTP(phoneNumber, otp)
                    .doOnSubscribe { target?.showProgress() }
                    .subscribe({
                        doOnOtpVerificationSuccess(phoneNumber, passString)
                    }, {
                        target?.closeProgress()
                        // The throwable is passed on as received, without mapping to AppException.
                        target?.sendErrorToTarget(it)
                    })
        }
    }

    private fun isValidInfo(otp: String): Boolean {
        // Only emptiness is checked, so any non-empty code is sent for verification.
        if (otp.isEmpty()) {
            target?.sendErrorToTarget(AppException(AppErrorType.EMPTY_OTP.errorCode))
            return false
        }
        return true
    }

    private fun doOnOtpVerificationSuccess(phoneNumber: String, passString: String) {
        // A login failure closes the progress and sends its error to the target.
        login.execute(login.grantTypePassword, phoneNumber, passString)
                .doFinally { target?.closeProgress() }
                .subscribe({
                    target?.openHomeScreen()
                },{target?.closeProgress()
                    target?.sendErrorToTarget(it)})
    }
}
