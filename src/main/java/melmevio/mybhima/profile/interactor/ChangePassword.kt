/*
 * Sends a change-password request with the old and new passwords encrypted under the same
 * EncryptDecrypt key. The call runs on the IO scheduler and emits on the Android main thread.
 * Errors go through ErrorResponseTransformer, which is given an empty ResponseBody.
 */
package melmevio.mybhima.profile.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.ResponseBody

import melmevio.mybhima.common.ErrorResponseTransformer
import melmevio.mybhima.register.usecase.EncryptDecrypt
import melmevio.mybhima.retofitservice.UserService

class ChangePassword @Inject constructor(private val userService: UserService,
                                         private val encryptDecrypt: EncryptDecrypt) {

    fun execute(oldPassword:String,newPassword:String): Observable<ResponseBody> {
        // Both passwords are encrypted with encryptDecrypt.keyValue before they reach the service,
        // in old-then-new order.
        return userService.changePassword(encryptDecrypt.encrypt(oldPassword,encryptDecrypt.keyValue),encryptDecrypt.encrypt(newPassword,encryptDecrypt.keyValue))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ErrorResponseTransformer(ResponseBody.create(null, "")))
    }

}
