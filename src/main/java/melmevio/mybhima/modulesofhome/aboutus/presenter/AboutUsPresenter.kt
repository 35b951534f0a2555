/*
 * Fetches the About Us record, shows progress while it loads, and hands the attached target either
 * the page URL or an error. An AppException whose message is "401" goes to openSessionClosed, and
 * the target may then call logOutUser.
 */
package melmevio.mybhima.modulesofhome.aboutus.presenter

import android.app.Application

import javax.inject.Inject

import melmevio.mybhima.R
import melmevio.mybhima.common.BasePresenter
import melmevio.mybhima.error.AppException
import melmevio.mybhima.modulesofhome.aboutus.target.AboutUsTarget
import melmevio.mybhima.modulesofhome.aboutus.usecase.GetAboutUsDetails
import melmevio.mybhima.utils.PreferenceHelper

class AboutUsPresenter @Inject constructor(
    private val getAboutUsDetails: GetAboutUsDetails,
    private val app: Application,
    private val preferenceHelper: PreferenceHelper
) : BasePresenter<AboutUsTarget>() {

    /**
     * Each call runs one request. showProgress fires on subscribe, and closeProgress fires after
     * success, error or disposal alike.
     */
    fun setUp() {
        getAboutUsDetails.execute()
            .doOnSubscribe {
                target?.showProgress()
            }
            .doFinally {
                target?.closeProgress()
            }
            .subscribe({
                // A null or blank URL counts as a failure and is reported with code -1 and a
                // localized message.
                if (it.abousUsURL.isNullOrBlank())
                    target?.sendErrorToTarget(
                        AppException(
                            -1,
                            app.getString(R.string.error_for_about_us)
                        )
                    )
                else target?.loadUrl(it.abousUsURL)
            }, {
                if (it is AppException)
                    if (it.mesage == "401") {
                        target?.openSessionClosed()
                    } else
                        target?.sendErrorToTarget(it)
            })
    }

    fun logOutUser() {
        preferenceHelper.authToken = ""
        preferenceHelper.authTokenExpiresIn = 0
        target?.openLoginScreen()
    }
}
