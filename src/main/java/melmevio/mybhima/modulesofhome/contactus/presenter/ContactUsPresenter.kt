/*
 * Loads the contact-us branch list for a ContactUsTarget and turns its events into target calls.
 * setUp wraps the request in a progress indicator and routes a list, an empty result or an error
 * to the matching target method. Item clicks become a map intent, and logOutUser clears the stored
 * token before asking for the login screen.
 */
package melmevio.mybhima.modulesofhome.contactus.presenter

import android.app.Application
import android.content.Intent
import android.net.Uri

import javax.inject.Inject

import melmevio.mybhima.R
import melmevio.mybhima.common.BasePresenter
import melmevio.mybhima.error.AppException
import melmevio.mybhima.modulesofhome.contactus.model.ContactUsDetails
import melmevio.mybhima.modulesofhome.contactus.target.ContactUsTarget
import melmevio.mybhima.modulesofhome.contactus.usecase.GetContactUsDetails
import melmevio.mybhima.utils.PreferenceHelper

class ContactUsPresenter@Inject constructor(
    private val getContactUsDetails: GetContactUsDetails,
    private val app : Application,
    private val preferenceHelper: PreferenceHelper
) : BasePresenter<ContactUsTarget>(){

    fun setUp(){
        // Progress shows on subscribe and closes in doFinally, so it closes after success, error
        // or disposal alike.
        getContactUsDetails.execute()
            .doOnSubscribe {
                target?.showProgress()
            }
            .doFinally {
                target?.closeProgress()
            }
            .subscribe({
                // An empty list is reported as an AppException with code -1, just like a failed
                // load.
                if (it.isEmpty()){
                    target?.sendErrorToTarget(AppException(-1,app.getString(R.string.error_for_contact_us)))
                }else{
                    target?.loadList(it)
                }
            },{
                // Errors other than AppException all get the generic internet-connection message.
                if(it is AppException){
                    // "401" means the session has expired
                    if (it.mesage=="401") target?.openSessionClosed()
                    else
                    target?.sendErrorToTarget(it)
                }else{
                    target?.sendErrorToTarget(AppException(-1,app.getString(R.string.error_internet_connection)))
                }
            })
    }
    fun handleOnItemClicked(contactUsDetails: ContactUsDetails){
        // Both coordinates must be non-null and non-empty. For example, lat "12.9", lan "77.6" and
        // branchName "Main" build the query "loc:12.9,77.6 (Main)", with the branch name in
        // brackets.
        if(contactUsDetails.lat?.isNotEmpty() == true && contactUsDetails.lan?.isNotEmpty()==true) {
            val queryLatLng = "http://maps.google.com/maps?q=loc:" + contactUsDetails.lat +
                    "," + contactUsDetails.lan +
                    " (" + contactUsDetails.branchName + ")"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(queryLatLng))
            target?.openMapIntent(intent)
        }
    }

    /**
     * Blanks the token and zeroes its expiry, then has the target open the login screen.
     */
    fun logOutUser(){
        preferenceHelper.authToken = ""
        preferenceHelper.authTokenExpiresIn = 0
        target?.openLoginScreen()
    }
}
