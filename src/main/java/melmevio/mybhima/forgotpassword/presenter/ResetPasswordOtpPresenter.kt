/*
 * Handles the OTP step of a password reset. It validates the OTP and the passwords, calls
 * ResetPassword, and reports progress, success or errors to the target, which may be null, so
 * every callback uses safe calls. Progress opens on subscribe and closes in doFinally after
 * success or error.
 */
package melmevio.mybhima.forgotpassword.presenter

import android.app.Application
import java.io.File
import javax.inject.Inject
import melmevio.mybhima.R
import melmevio.mybhima.common.BasePresenter
import melmevio.mybhima.error.AppErrorType
import melmevio.mybhima.error.AppException
import melmevio.mybhima.forgotpassword.interactor.ResetPassword
import melmevio.mybhima.forgotpassword.target.ResetPasswordOtpTarget

class ResetPasswordOtpPresenter @Inject constructor(private val resetPassword: ResetPassword, private val app: Application)
    : BasePresenter<ResetPasswordOtpTarget>(){

    fun handleOnClickOfResetPassword(otp:String,mobile:String,newPassword:String,confirmPassword:String){

        // Validation reports its own error, so false just skips the request.
        if (isValidInfo(otp,newPassword,confirmPassword)){
            resetPassword.requestResetPassword(mobile,otp,newPassword)
                .doOnSubscribe { target?.showProgress() }
                .doFinally { target?.closeProgress() }
                .subscribe({
                    //DataBase Deletion
                    val dbpath = app.getDatabasePath(app.getString(R.string.db_name)).path
                    // On success, the database file named by R.string.db_name is deleted before
                    // the target hears the OTP was validated; the result of delete() is not
                    // checked.
                    val file = File(dbpath)
                    file.delete()
                    target?.doOnOtpValidated()},{

                    // AppException passes through unchanged; any other throwable becomes the
                    // internet-connection error with code -1.
                    if (it is AppException){
                        target?.sendErrorToTarget(it)
                    }else{

                        target?.sendErrorToTarget(AppException(-1,app.getString(R.string.error_internet_connection)))
                    }
                })
        }
    }

    fun handleOnClickOfResend(mobile: String){
        resetPassword.requestOtp(mobile)
            .doOnSubscribe { target?.showProgress() }
            .doFinally { target?.closeProgress() }
            .subscribe({target?.showMessage("OTP resent successfully!")},{
                if (it is AppException){
                    target?.sendErrorToTarget(it)
                }else{
                    target?.sendErrorToTarget(AppException(-1,app.getString(R.string.error_internet_connection)))
                 }
            })
    }
    private fun isValidInfo(otp: String,newPassword: String,confirmPassword: String):Boolean{

        if (otp.isEmpty()){
            target?.sendErrorToTarget(AppException(AppErrorType.EMPTY_OTP.errorCode))
            return false
        }else if (newPassword.isEmpty()){
            target?.sendErrorToTarget(AppException(AppErrorType.INVALID_PASSWORD.errorCode))
            return false
        }else if (confirmPassword.length <= 5 ){
            target?.sendErrorToTarget(AppException(AppErrorType.PASSWORD_Lenght.errorCode))
            return false
        }else if (!newPassword.equals(confirmPassword)){
            target?.sendErrorToTarget(AppException(AppErrorType.PASSWORD_MISMATCH.errorCode))
            return false
        } else return true
    }
}
