/*
 * Wraps the banner request so that it runs on the IO scheduler and delivers on the Android main
 * thread.
 */
package melmevio.mybhima.modulesofhome.home.usecase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import javax.inject.Inject

import melmevio.mybhima.common.ErrorResponseTransformer
import melmevio.mybhima.modulesofhome.home.model.BannerImage
import melmevio.mybhima.retofitservice.MiscServices

class GetBannerImages @Inject constructor(private val miscServices: MiscServices) {

    fun execute(): Observable<ArrayList<BannerImage>> {
        // observeOn comes before compose, so the operators that ErrorResponseTransformer adds run
        // on the main thread, and so do their emissions to the presenter.
        return miscServices.getBanners()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorResponseTransformer())

    }
}
