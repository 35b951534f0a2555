/*
 * Fetches installment details and turns the phone number into an EMI payment page address for the
 * target to load. Progress is shown on subscribe and closed when the stream finishes or fails.
 * Errors go one of three ways. An AppException whose mesage equals "401" opens the session-closed
 * screen, and any other AppException goes to the target unchanged. Any other throwable becomes
 * AppException -1 with a string resource message. logOutUser clears the stored auth token and
 * expiry before asking the target for the login screen.
 */
package melmevio.mybhima.modulesofhome.payinstallment.presenter

import android.app.Application

import java.net.URLEncoder

import javax.inject.Inject

import melmevio.mybhima.R
import melmevio.mybhima.common.BasePresenter
import melmevio.mybhima.error.AppException
import melmevio.mybhima.modulesofhome.payinstallment.model.PayinstallmentDetails
import melmevio.mybhima.modulesofhome.payinstallment.target.PayinstallmentTarget
import melmevio.mybhima.modulesofhome.payinstallment.usecase.GetPayinstallmentDetails
import melmevio.mybhima.register.usecase.EncryptDecryptMobile
import melmevio.mybhima.utils.PreferenceHelper

class PayinstallmentPresenter @Inject constructor(private val getAboutUsDetails: GetPayinstallmentDetails,
                                                  private val app: Application,
                                                  val encryptDecrypt: EncryptDecryptMobile,private val preferenceHelper: PreferenceHelper) : BasePresenter<PayinstallmentTarget>() {

    fun setUp() {
        getAboutUsDetails.execute()
                .doOnSubscribe { target?.showProgress() }
                .doFinally { target?.closeProgress() }
                .subscribe({ docuementDetails: PayinstallmentDetails ->

                    if (docuementDetails.phoneNumber.isNullOrBlank()) {

                        target?.sendErrorToTarget(AppException(-1, (app.getString(R.string.error_for_about_us))))
                    } else {
                        println(docuementDetails.phoneNumber)

                        var phonenumber:String?=docuementDetails.phoneNumber
                        // The null check narrows the separate nullable local to String for
                        // encrypt, since the isNullOrBlank test was made on the property.
                        if (phonenumber != null) {
                            var urlStr: String
                            var phone : String
                            // The encrypted mobile number is passed URL-encoded to the EMI page
                            phone = URLEncoder.encode(encryptDecrypt.encrypt(phonenumber),"utf-8")
                            // The query key here is MobileNo, which is capitalised differently
                            // from the enrollment URL's mobileno, so keep its exact case when
                            // editing.
                            urlStr =
                                    preferenceHelper.onlinePaymentpath+"/Transaction/EMIMobile.aspx?MobileNo=" + phone

                            target?.loadUrl(urlStr)
                        }

                    }


                }, { error ->

                    if (error is AppException) {
                        // The comparison is exact and case-sensitive. Any other message, including
                        // none, falls through to sendErrorToTarget.
                        if (error.mesage.equals("401")) {
                        target?.openSessionClosed()}else{
                            target?.sendErrorToTarget(error)

                        }
                    } else {
                        target?.sendErrorToTarget(AppException(-1, app.getString(R.string.error_for_about_us)))
                    }
                })

    }
    /**
     * The token is set to an empty string and the expiry to zero before openLoginScreen is called,
     * so the stored credentials are already cleared when the login screen opens.
     */
    fun logOutUser() {
        preferenceHelper.authToken = ""
        preferenceHelper.authTokenExpiresIn = 0


        target?.openLoginScreen()
    }

}
