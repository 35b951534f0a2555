/*
 * Drives the home screen for an attached HomeTarget: it compares the installed version code with a
 * stored latest version, then starts two independent requests, one for banner images and one for a
 * scheme URL, and passes each result to the target. Every callback goes through the nullable
 * target, so a result that arrives after the target is dropped is discarded. Banner failures are
 * only logged. Scheme-URL failures are sorted into three outcomes: session expiry, an app error
 * passed on unchanged, or a generic connection error. The view calls the store redirect and logout
 * in response to the prompts this presenter triggers.
 */
package melmevio.mybhima.modulesofhome.home.presenter

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri

import javax.inject.Inject

import melmevio.mybhima.R
import melmevio.mybhima.common.BasePresenter
import melmevio.mybhima.error.AppException
import melmevio.mybhima.modulesofhome.home.target.HomeTarget
import melmevio.mybhima.modulesofhome.home.usecase.GetAboutSchemeUrls
import melmevio.mybhima.modulesofhome.home.usecase.GetBannerImages
import melmevio.mybhima.utils.PreferenceHelper

import timber.log.Timber

class HomePresenter @Inject constructor(
    private val getBannerImages: GetBannerImages,
    private val preferenceHelper: PreferenceHelper,
    private val getAboutSchemeUrls: GetAboutSchemeUrls,
    private val app: Application

) : BasePresenter<HomeTarget>() {

    fun setupHomeView() {
        val pInfo: PackageInfo = app.packageManager.getPackageInfo(app.packageName, 0)
        val versionCode: Int = pInfo.versionCode
        // A prompt appears only when the stored version is strictly higher. For example, a stored
        // 12 against an installed 10 prompts, while 10 against 10 does not.
        if (preferenceHelper.latestAppVersion > versionCode) {
            target?.showCofirmVesionCheck()
        }
        getBannerImages.execute()
            .doOnSubscribe {
                target?.showProgress()
            }
            .doFinally {
                target?.closeProgress()
            }
            .subscribe({
                target?.renderPagerWithBanner(it)
            }, {
                Timber.d(it)
            })

        getAboutSchemeUrls.execute()
            .subscribe({
                target?.loadWebView(it.schemeUrl)
            }, {
                Timber.d(it)
                // An AppException whose message is exactly "401" means the session is closed. Any
                // other message is forwarded as it is.
                if (it is AppException) {
                    if (it.mesage.equals("401")) {
                        target?.openSessionClosed()
                    } else {
                        target?.sendErrorToTarget(it)
                    }
                } else {
                    // Errors that are not AppException, such as transport failures, are replaced
                    // with code -1 and the connection-error text.
                    target?.sendErrorToTarget(
                        AppException(
                            -1,
                            app.getString(R.string.error_internet_connection)
                        )
                    )
                }
            })
    }

    fun PlayStoreRedirect() {
        val appPackageName: String = app.packageName
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the Application
        // context rather than from an Activity.
        try {
            app.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                ).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            // The store app's own link, for a device with no handler for the web link; with
            // neither, nothing opens.
            try {
                app.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    ).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                )
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    fun logOutUser() {
        // Clears the stored token and its expiry before the login screen opens.
        preferenceHelper.authToken = ""
        preferenceHelper.authTokenExpiresIn = 0
        target?.openLoginScreen()
    }

}
