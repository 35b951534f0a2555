/*
 * Fetches member details on an IO thread, delivers them on the main thread through
 * ErrorResponseTransformer, and keeps only the first element of the returned list.
 */
package melmevio.mybhima.modulesofhome.dashboard.usecase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import melmevio.mybhima.common.ErrorResponseTransformer
import melmevio.mybhima.error.AppException
import melmevio.mybhima.modulesofhome.dashboard.model.DashBoardMemeberInfo
import melmevio.mybhima.retofitservice.DashBoardService

class GetDashBoardMemberInfo@Inject constructor(
    val dashBoardService: DashBoardService
) {
    fun execute(): Observable<DashBoardMemeberInfo> {
        return dashBoardService.getDashBoardMemberDetails()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorResponseTransformer())
            .map {
                // This map runs on the main thread. An empty list becomes an AppException with
                // code -1, so the presenter reports an error rather than hiding the account tile.
                if(it.isEmpty())
                 throw AppException(-1, "No accounts Found")

                it[0]}
    }

}
