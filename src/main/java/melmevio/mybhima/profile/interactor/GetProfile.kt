/*
 * Fetches the current user, emits only the first profile in the returned list and caches it in
 * PreferenceHelper before emitting it. The request runs on the IO scheduler, and results are
 * delivered on the main thread.
 */
package melmevio.mybhima.profile.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import melmevio.mybhima.common.ErrorResponseTransformer
import melmevio.mybhima.register.model.UserProfile
import melmevio.mybhima.retofitservice.UserService
import melmevio.mybhima.utils.PreferenceHelper

class GetProfile @Inject constructor(private val userService: UserService,
                                     private val preferenceHelper: PreferenceHelper) {

    fun execute(): Observable<UserProfile> {
        // An empty result list makes get(0) throw, which ends the stream with an error.
        return userService.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(ErrorResponseTransformer())
                .map { it.get(0) }
                .doOnNext {
                    // This write runs on the main thread because it comes after observeOn.
                    preferenceHelper.userProfile = it
                }
    }
}
