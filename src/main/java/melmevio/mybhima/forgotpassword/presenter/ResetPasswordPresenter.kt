/*
 * Handles the first reset step: it checks that a mobile number was entered, requests an OTP
 * through ResetPassword, and on success moves the target to OTP verification; sign-up and login
 * clicks go straight to the target.
 */
package melmevio.mybhima.forgotpassword.presenter

import android.app.Application
import javax.inject.Inject
import melmevio.mybhima.R
import melmevio.mybhima.common.BasePresenter
import melmevio.mybhima.error.AppErrorType
import melmevio.mybhima.error.AppException
import melmevio.mybhima.forgotpassword.interactor.ResetPassword
import melmevio.mybhima.forgotpassword.target.ResetPasswordTarget

class ResetPasswordPresenter @Inject constructor(val resetPassword: ResetPassword, private val app: Application)
    : BasePresenter<ResetPasswordTarget>(){

    fun handleOnClickOfSubmit(mobileNum:String){
        // An empty number reports INVALID_PHONENUMBER and sends no request; any non-empty string,
        // even one character, is accepted.
        if (isValidInfo(mobileNum))
        {
            resetPassword.requestOtp(mobileNum)
                .doOnSubscribe { target?.showProgress() }
                .doFinally { target?.closeProgress() }
                .subscribe({target?.openOtpVerification()},{
                    // Failures other than AppException are shown as the internet-connection
                    // message with code -1.
                    if (it is AppException){
                        target?.sendErrorToTarget(it)
                    }else{
                        target?.sendErrorToTarget(AppException(-1,app.getString(R.string.error_internet_connection)))
                    }
                })
        }

    }
    private fun isValidInfo(phoneNumber: String):Boolean{
        if (phoneNumber.isEmpty()){
            target?.sendErrorToTarget(AppException(AppErrorType.INVALID_PHONENUMBER.errorCode))
            return false

        }else{
            return true
        }
    }
    fun handleOnClickOfSignUp(){

        target?.openSignUpScreen()
    }

    fun handleOnClickOfLogin(){
        target?.openLoginScreen()
    }
}
