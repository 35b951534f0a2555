/*
 * Use case that fetches installment details through UserService.getUserDetail. The call is
 * subscribed on the io scheduler and observed on the main thread. The response passes through
 * ErrorResponseTransformer and then the mapping step. If the list comes back empty, the index
 * access fails and the subscriber gets onError instead of a value.
 */
package melmevio.mybhima.modulesofhome.payinstallment.usecase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import melmevio.mybhima.common.ErrorResponseTransformer
import melmevio.mybhima.modulesofhome.payinstallment.model.PayinstallmentDetails
import melmevio.mybhima.retofitservice.UserService

class GetPayinstallmentDetails @Inject constructor(private val userService: UserService) {
    /**
     * The signed-in user's details; only the first entry of the response is used.
     */
    fun execute(): Observable<PayinstallmentDetails> =
            userService.getUserDetail()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(ErrorResponseTransformer())
                    .map { it[0] }
}
