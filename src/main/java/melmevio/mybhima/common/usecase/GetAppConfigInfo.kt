/*
 * Fetches the list of app configuration records from AccountService as an Observable that makes
 * the request on the IO scheduler, delivers on the main thread and passes through
 * ErrorResponseTransformer.
 */
package melmevio.mybhima.common.usecase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import melmevio.mybhima.common.ErrorResponseTransformer
import melmevio.mybhima.retofitservice.AccountService

class GetAppConfigInfo @Inject constructor(private val accountService: AccountService) {
    fun execute(): Observable<ArrayList<AppConfigInfo>> =
            accountService.getAppConfigInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(ErrorResponseTransformer())
}
