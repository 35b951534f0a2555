/*
 * Wraps UserService's two password-reset calls: requesting an OTP for a mobile number, and
 * submitting that OTP with a new password. Both run the request on the io scheduler, deliver
 * results on the Android main thread, and apply ErrorResponseTransformer before the caller
 * subscribes.
 */
package melmevio.mybhima.forgotpassword.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.ResponseBody
import melmevio.mybhima.common.ErrorResponseTransformer
import melmevio.mybhima.register.usecase.EncryptDecrypt
import melmevio.mybhima.retofitservice.UserService

class ResetPassword @Inject constructor(private val userService: UserService,private val encryptDecrypt: EncryptDecrypt) {

    fun requestOtp(mobile: String):Observable<ResponseBody>{
        return userService.resetPasswordOtpRequest(mobile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorResponseTransformer(ResponseBody.create(null, "")))
    }

    fun requestResetPassword(mobile: String,otp: String,newPassword:String):Observable<ResponseBody>{
        // The new password is encrypted with encryptDecrypt.keyValue before sending; mobile and
        // otp go as given.
        return userService.resetPassword(mobile,otp,encryptDecrypt.encrypt(newPassword,encryptDecrypt.keyValue))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorResponseTransformer(ResponseBody.create(null, "")))
    }
}
