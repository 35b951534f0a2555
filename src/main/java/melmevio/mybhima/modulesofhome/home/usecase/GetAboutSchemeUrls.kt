/*
 * Wraps the scheme-URL request so that it runs on the IO scheduler, delivers results on the
 * Android main thread and passes through ErrorResponseTransformer. Only after these steps does the
 * presenter subscribe and sort the resulting errors.
 */
package melmevio.mybhima.modulesofhome.home.usecase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import melmevio.mybhima.common.ErrorResponseTransformer
import melmevio.mybhima.modulesofhome.home.model.SchemeDetails
import melmevio.mybhima.retofitservice.MiscServices

class GetAboutSchemeUrls @Inject constructor(private val miscServices: MiscServices) {


    fun execute(): Observable<SchemeDetails> {
        return miscServices.getSchemaURLInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorResponseTransformer())
    }
}
