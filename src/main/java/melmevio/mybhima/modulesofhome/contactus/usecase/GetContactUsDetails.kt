/*
 * Fetches the contact-us branch list from MiscServices. The request runs on the IO scheduler and
 * results arrive on the Android main thread. ErrorResponseTransformer is applied to the stream
 * before the presenter subscribes to it.
 */
package melmevio.mybhima.modulesofhome.contactus.usecase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import javax.inject.Inject

import melmevio.mybhima.common.ErrorResponseTransformer
import melmevio.mybhima.modulesofhome.contactus.model.ContactUsDetails
import melmevio.mybhima.retofitservice.MiscServices

class GetContactUsDetails @Inject constructor(val miscServices: MiscServices){
    fun execute() : Observable<ArrayList<ContactUsDetails>>{
        return miscServices.getContactUsInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorResponseTransformer())
    }
}
