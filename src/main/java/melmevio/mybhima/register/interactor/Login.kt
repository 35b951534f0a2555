/*
 * Logs a user in by sending the grant type, number and encrypted password to the token service,
 * running the request on the IO scheduler and delivering results on the main thread. Errors pass
 * through the shared error transformer. The access token and its expiry are stored in preferences
 * before the stream is reduced to a Completable that signals only success or failure.
 */
package melmevio.mybhima.register.interactor

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import melmevio.mybhima.common.ErrorResponseTransformer
import melmevio.mybhima.register.model.UserLoginModel
import melmevio.mybhima.register.usecase.EncryptDecrypt
import melmevio.mybhima.retofitservice.UserService
import melmevio.mybhima.utils.PreferenceHelper

class Login @Inject constructor(var userService: UserService, val encryptDecrypt: EncryptDecrypt, var preferenceHelper: PreferenceHelper){

    /**
     * execute takes the grant type as a parameter, so callers pass this value in for password
     * logins.
     */
    val grantTypePassword = "password"

    fun execute(grantType:String,number:String,password:String)  =userService.getAuthToken(grantType,number,encryptDecrypt.encrypt(password))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorResponseTransformer<UserLoginModel>())
            .doOnNext{
                // The token is saved before the Completable finishes, so anything started on
                // completion can read it from preferences.
                preferenceHelper.authToken = it.accessToken
                preferenceHelper.authTokenExpiresIn = it.expiresIn
                println("Token Expires Date:"+ preferenceHelper.authTokenExpiresIn)
            }
            .flatMapCompletable{ Completable.complete() }


}
