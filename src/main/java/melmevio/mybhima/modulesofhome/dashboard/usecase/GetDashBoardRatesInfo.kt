/*
 * Fetches rates on an IO thread, delivers them on the main thread through
 * ErrorResponseTransformer, and turns each location's record into one Rate. Each Rate holds that
 * location's gold and silver prices to two decimals and their effective dates as formatted text.
 */
package melmevio.mybhima.modulesofhome.dashboard.usecase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import melmevio.mybhima.common.ErrorResponseTransformer
import melmevio.mybhima.extentions.toMMMMdYYYYHHMMaa
import melmevio.mybhima.extentions.toMilliSeconds
import melmevio.mybhima.extentions.twoDigitAfterDecimal
import melmevio.mybhima.modulesofhome.dashboard.model.Rate
import melmevio.mybhima.retofitservice.DashBoardService

class GetDashBoardRatesInfo@Inject constructor(
    val dashBoardService: DashBoardService
) {
    fun execute(): Observable<ArrayList<Rate>> {
        return dashBoardService.getRates()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorResponseTransformer())
            .map({
                val arrayList = arrayListOf<Rate>()
                // Builds one Rate per record, in the service's order, so an empty response gives
                // an empty list. Rate lines are matched by name in any letter case, so "Gold" and
                // "GOLD" both match, and the first match wins. A missing gold or silver line gives
                // the price "0.0".
                it.forEach { info ->
                    arrayList.add(Rate(
                        info.location ?: "",
                        info.ratelines.find { it.name?.lowercase() == "gold" }?.rate?.twoDigitAfterDecimal()
                            ?: "0.0",
                        info.ratelines.find { it.name?.lowercase() == "silver" }?.rate?.twoDigitAfterDecimal()
                            ?: "0.0",
                        info.ratelines.find { it.name?.lowercase() == "gold" }?.effectivedate.toMilliSeconds().toMMMMdYYYYHHMMaa() ?:"0.0",
                        info.ratelines.find { it.name?.lowercase() == "silver" }?.effectivedate.toMilliSeconds().toMMMMdYYYYHHMMaa()?:"0.0"
                    ))
                }
                arrayList
            })
    }

}
