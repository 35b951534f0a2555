/*
 * Fetches new-member details through the injected use case and turns the returned phone number
 * into an enrollment page address for the target to load. setUp subscribes to the use case's
 * stream, shows progress on subscribe and closes it when the stream finishes either way. A blank
 * or missing number, or a non-AppException failure, reaches the target as AppException -1 with a
 * string resource message. An AppException from the stream is passed on unchanged. The target is
 * read with safe calls, so nothing is shown when none is attached.
 */
package melmevio.mybhima.modulesofhome.payinstallment.presenter

import android.app.Application

import java.net.URLEncoder

import javax.inject.Inject

import melmevio.mybhima.R
import melmevio.mybhima.common.BasePresenter
import melmevio.mybhima.error.AppException
import melmevio.mybhima.modulesofhome.payinstallment.model.NewMemberDetails
import melmevio.mybhima.modulesofhome.payinstallment.target.NewMemberTarget
import melmevio.mybhima.modulesofhome.payinstallment.usecase.GetNewMemberDetails
import melmevio.mybhima.register.usecase.EncryptDecryptMobile
import melmevio.mybhima.utils.PreferenceHelper

class NewMemberPresenter @Inject constructor(private val getAboutUsDetails: GetNewMemberDetails,
                                             private val app: Application,val encryptDecrypt:EncryptDecryptMobile,private val preferenceHelper:PreferenceHelper
) : BasePresenter<NewMemberTarget>() {


    fun setUp() {
        getAboutUsDetails.execute()
                .doOnSubscribe { target?.showProgress() }
                .doFinally { target?.closeProgress() }
                .subscribe({ docuementDetails: NewMemberDetails ->

                    if (docuementDetails.phoneNumber.isNullOrBlank()) {

                        // isNullOrBlank covers null, empty and whitespace-only numbers, so each of
                        // them takes this error path.
                        target?.sendErrorToTarget(AppException(-1, (app.getString(R.string.error_for_about_us))))
                    } else {
                        println(docuementDetails.phoneNumber)

                        var phonenumber:String?=docuementDetails.phoneNumber
                        // phonenumber is its own nullable local, so this check is what lets it be
                        // passed as a String to encrypt.
                        if (phonenumber != null) {
                            var urlStr: String
                            var phone : String
                            // The encrypted mobile number is passed URL-encoded to the enrollment page
                            phone = URLEncoder.encode(encryptDecrypt.encrypt(phonenumber),"utf-8")


                            // URL encoding keeps characters in the encrypted text, such as + or /,
                            // from breaking the mobileno query value.
                            urlStr =
                                preferenceHelper.onlinePaymentpath+"/Transaction/NewEnrollmentmob.aspx?mobileno=" + phone

                            target?.loadUrl(urlStr)
                        }

                    }


                }, { error ->

                    if (error is AppException) {
                        target?.sendErrorToTarget(error)
                    } else {
                        target?.sendErrorToTarget(AppException(-1, app.getString(R.string.error_for_about_us)))
                    }
                })

    }


}
