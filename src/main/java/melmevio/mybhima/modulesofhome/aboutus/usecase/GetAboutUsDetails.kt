/*
 * Wraps the About Us service call so it runs on an IO thread, delivers on the Android main thread
 * and passes through ErrorResponseTransformer.
 */
package melmevio.mybhima.modulesofhome.aboutus.usecase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import melmevio.mybhima.common.ErrorResponseTransformer
import melmevio.mybhima.modulesofhome.aboutus.model.AboutUsDetails
import melmevio.mybhima.retofitservice.MiscServices

class GetAboutUsDetails @Inject constructor(val miscServices: MiscServices) {

    fun execute(): Observable<AboutUsDetails> {
        // Each call builds a new Observable, and nothing runs until the presenter subscribes.
        return miscServices.getAboutUs().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorResponseTransformer())
    }

}
