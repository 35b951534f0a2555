/*
 * Fetches the running and closed account passbooks and a member's payment ledger through
 * AccountService. Each request runs on the IO scheduler, delivers on the Android main thread, and
 * passes through ErrorResponseTransformer before reaching subscribers. The ledger call maps the
 * returned list to its first entry, so an empty list ends that stream with an
 * IndexOutOfBoundsException error.
 */
package melmevio.mybhima.modulesofhome.account.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import melmevio.mybhima.common.ErrorResponseTransformer
import melmevio.mybhima.modulesofhome.account.model.CustomerAccountDetailsInfo
import melmevio.mybhima.modulesofhome.account.model.CustomerAccountInfo
import melmevio.mybhima.retofitservice.AccountService
import melmevio.mybhima.utils.PreferenceHelper
import javax.inject.Inject

class Accounts @Inject constructor(var accountService: AccountService,
                                   var preferenceHelper: PreferenceHelper) {

    /**
     * Running and closed passbooks differ only in the service call and yield the same array type,
     * so either can feed AccountInfoAdapter.
     */
    fun getRunningPassbook(): Observable<Array<CustomerAccountInfo>> =  accountService
        .getRunningAccountsPassbook()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(ErrorResponseTransformer<Array<CustomerAccountInfo>>())

    /**
     * subscribeOn moves the request to IO wherever it sits in the chain, while observeOn only
     * affects later steps, so everything from compose onward starts on the main thread.
     */
    fun getClosedAccountPassbook(): Observable<Array<CustomerAccountInfo>> = accountService
        .getClosedAccountsPassbook()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(ErrorResponseTransformer<Array<CustomerAccountInfo>>())

    // The ledger endpoint answers with a list; only its first entry is used.
    fun getAccountPaymentLedger(memberId: String): Observable<CustomerAccountDetailsInfo> = accountService
        .getAccountPaymentLedger(memberId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(ErrorResponseTransformer<ArrayList<CustomerAccountDetailsInfo>>())
        .map { it[0]}
}
