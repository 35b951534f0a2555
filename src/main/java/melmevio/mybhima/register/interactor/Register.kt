/*
 * Wraps the user service's sign-up and new-user OTP check. Each call runs on the IO scheduler, is
 * observed on the main thread and passes through the shared error transformer.
 */
package melmevio.mybhima.register.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.ResponseBody
import melmevio.mybhima.common.ErrorResponseTransformer
import melmevio.mybhima.register.model.UserProfile
import melmevio.mybhima.retofitservice.UserService

class Register  @Inject constructor(var userService: UserService) {

    /**
     * The profile returned by the service is discarded, so subscribers learn only whether creation
     * succeeded.
     */
    fun execute(body: UserProfile): Completable = userService.createUser(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorResponseTransformer<UserProfile>())
            .flatMapCompletable{ Completable.complete() }

    /**
     * Unlike execute, the raw response body reaches the caller, and the transformer is given an
     * empty body with no media type.
     */
    fun verifyOTP(mobile:String,otp:String): Observable<ResponseBody> = userService.validateNewUserOtp(mobile, otp)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorResponseTransformer<ResponseBody>(ResponseBody.create(null, "")))
}
