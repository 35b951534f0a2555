/*
 * Runs the dashboard screen. On setup it compares the stored latest app version with the installed
 * version code, then starts two separate requests, one for rates and one for member info, and
 * passes their results to the attached target. Each error handler wraps any error that is not an
 * AppException in one with code -1 and a connection-error message. It then sends a "401" message
 * to the session-closed screen and any other error to sendErrorToTarget. Every target call uses a
 * safe call, so nothing is shown while no target is attached.
 */
package melmevio.mybhima.modulesofhome.dashboard.presenter

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import melmevio.mybhima.R
import melmevio.mybhima.common.BasePresenter
import melmevio.mybhima.error.AppException
import melmevio.mybhima.modulesofhome.dashboard.target.DashBoardTarget
import melmevio.mybhima.modulesofhome.dashboard.usecase.GetDashBoardMemberInfo
import melmevio.mybhima.modulesofhome.dashboard.usecase.GetDashBoardRatesInfo
import melmevio.mybhima.utils.PreferenceHelper

class DashBoardPresenter @Inject constructor(
    private val getDashBoardMemberInfo: GetDashBoardMemberInfo,
    private val getDashBoardRatesInfo: GetDashBoardRatesInfo,
    private val app: Application,
    private val preferenceHelper: PreferenceHelper
) : BasePresenter<DashBoardTarget>() {



    fun setUpDashBoard() {
        // The installed version code comes from the package manager. If the stored latest version
        // is higher, for example 12 against 10, the confirm prompt is shown; an equal or lower
        // value shows nothing. The requests below start in either case.
        val packageInfo = app.packageManager.getPackageInfo(app.packageName,0 )
        val versionNumber = packageInfo.versionCode
        if(preferenceHelper.latestAppVersion > versionNumber){
            target?.showCofirmVesionCheck()
        }

        getDashBoardRatesInfo.execute()
            .subscribe(
                { arrayList ->
                    target?.setRatePager(arrayList)
                },
                { error ->
                    (error as? AppException ?: AppException(-1, app.getString(R.string.error_internet_connection))).run {
                        // Only an AppException whose mesage is "401" opens the session-closed
                        // screen. Any other error goes to the target, as a connection error when
                        // it is not an AppException.
                        if (mesage == "401") {
                            target?.openSessionClosed()
                        } else {
                            target?.sendErrorToTarget(this)
                        }
                    }
                }
            )

        // This request runs independently of the rates request, so either result may reach the
        // target first. A count above zero shows the tile with the count and amount as text, while
        // zero hides it. An empty member list does not reach this callback; it arrives as an error
        // through GetDashBoardMemberInfo.
        getDashBoardMemberInfo.execute()
            .subscribe(
                { info ->
                    if (info.noOfMembers > 0) {
                        target?.showAccDetailsTile(true)
                        target?.setNumberOfAccount(info.noOfMembers.toString())
                        target?.setTotalAmountPaid(info.amountPaid.toString())
                    } else {
                        target?.showAccDetailsTile(false)
                    }
                }, { error ->
                    (error as? AppException ?: AppException(-1, app.getString(R.string.error_internet_connection))).run {
                        // Same routing as the rates error handler above.
                        if (mesage == "401") {
                            target?.openSessionClosed()
                        } else {
                            target?.sendErrorToTarget(this)
                        }
                    }
                }
            )


    }

    fun handleRunningAccountsClick(){
        target?.openRunningAccounts()
    }

    fun logOutUser() {
        // Clears the stored token and its expiry before the login screen opens.
        preferenceHelper.authToken = ""
        preferenceHelper.authTokenExpiresIn = 0
        target?.openLoginScreen()
        // Dropping the target here ends the session once, when both requests fail with 401.
        dropTarget()


    }
    fun PlayStoreRedirect(){
        val packageName = app.packageName
        try
        {
            System.out.println("https://play.google.com/store/apps/details?id=" + packageName)
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
            // Application context and not from an Activity.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            app.startActivity(intent)
        }
        catch (anfe: ActivityNotFoundException)
        {
            // The store app's own link, for a device with no handler for the web link; with
            // neither, nothing opens.
            try {
                app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
}
