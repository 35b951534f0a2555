/*
 * Runs the home screen. On each setUp call it refreshes the messaging key, copies the remote app
 * configuration into preferences and compares the installed version code with the forced-update
 * and reminder thresholds. On the first call only, it also loads the navigation menu, opens the
 * first item or the notification item, and shows the user's name and picture. Menu and profile
 * selections become fragments that are handed to the target with a slide animation. The chosen
 * type is kept in currentNavigationItem, and setUp reads it to decide whether the menu has already
 * been loaded.
 */
package melmevio.mybhima.homescreen.presenter

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import javax.inject.Inject
import melmevio.mybhima.R
import melmevio.mybhima.common.BasePresenter
import melmevio.mybhima.common.usecase.GetAppConfigInfo
import melmevio.mybhima.common.usecase.UpdateFCMKey
import melmevio.mybhima.error.AppException
import melmevio.mybhima.homescreen.model.NavigationItem
import melmevio.mybhima.homescreen.model.NavigationItemType
import melmevio.mybhima.homescreen.model.SocialIconInfo
import melmevio.mybhima.homescreen.target.HomeScreenTarget
import melmevio.mybhima.homescreen.usecase.GetNavigationItems
import melmevio.mybhima.modulesofhome.aboutus.view.AboutUsFragment
import melmevio.mybhima.modulesofhome.account.view.UserAccountInfoFragment
import melmevio.mybhima.modulesofhome.contactus.view.ContactUsFragment
import melmevio.mybhima.modulesofhome.dashboard.view.DashBoardFragment
import melmevio.mybhima.modulesofhome.feedbackform.view.FeedbackFragment
import melmevio.mybhima.modulesofhome.home.view.HomeFragment
import melmevio.mybhima.modulesofhome.notification.view.NotificationFragment
import melmevio.mybhima.modulesofhome.payinstallment.view.NewMemberFragment
import melmevio.mybhima.modulesofhome.payinstallment.view.PayinstallmentFragment
import melmevio.mybhima.profile.interactor.GetProfile
import melmevio.mybhima.profile.view.UserProfileFragment
import melmevio.mybhima.utils.PreferenceHelper

class HomeScreenPresenter @Inject constructor(private val getNavigationItems: GetNavigationItems, private val preferenceHelper: PreferenceHelper, private val getProfile: GetProfile, private val updateFCMKey: UpdateFCMKey, private val getappconfiginfo: GetAppConfigInfo, val app : Application): BasePresenter<HomeScreenTarget>() {
     /**
      * Stays null until getNavigationItems first emits, so a redirect handled before then is
      * ignored.
      */
     var navigationItems : ArrayList<NavigationItem>? = null

    /**
     * Currently selected navigation item
     */
     var currentNavigationItem: NavigationItemType? = null

    fun menuButtonClicked(){
        target?.toggleSlidingLayer()
    }

    /**
     * Later calls stop after the configuration request, so the menu and profile are fetched only
     * while currentNavigationItem is still null.
     */
    fun setUp(intent : Intent){
            // The result and any error are both dropped; setUp continues without waiting for this
            // call.
            updateFCMKey.execute().subscribe({}, {})
        getappconfiginfo.execute()
                .doOnSubscribe { target?.showProgress() }
                .doFinally { target?.closeProgress() }
                .subscribe({
                    System.out.print(it)
                    // An empty configuration list leaves the stored preferences and the special
                    // message unchanged.
                    if (it.size >0){
                        // Each field must be present, because the !! operators throw on null
                        // before any value is checked.
                        preferenceHelper.onlinePaymentEnable = it[0].onlinePaymentEnabled!!
                        preferenceHelper.runningmessage = it[0].specialMessage!!
                        preferenceHelper.onlinePaymentpath = it[0].onlinePaymentUrl!!
                        preferenceHelper.gcmPath = it[0].GCMImageUrl!!
                        preferenceHelper.newMemberEnable = it[0].newMemberCreationEnabled!!
                        preferenceHelper.forceUpdateEnable = it[0].forceUpdateEnabled!!
                        preferenceHelper.forceUpdateForVersionLesser = it[0].forceUpdateForVersionLesserThan!!
                        preferenceHelper.latestAppVersion = it[0].latestAppVersionNo!!
                        target?.UpdateSpecialMessage(preferenceHelper.runningmessage)
                        val pInfo = app.packageManager.getPackageInfo(app.packageName, 0)
                        // This is the installed build's version code, which the two thresholds
                        // below are compared against.
                        val versionCode = pInfo.versionCode
                        if(it[0].forceUpdateEnabled!!)
                            System.out.println(it[0].forceUpdateForVersionLesserThan!!)
                        if(it[0].forceUpdateEnabled!!){
                            // For example, a threshold of 12 with versionCode 10 asks the user to
                            // confirm a forced update, while versionCode 12 does not.
                            if(it[0].forceUpdateForVersionLesserThan!! > versionCode){
                                target?.confrimForceUpdate()
                            }
                        }
                        // This check is independent of the forced one, so both prompts can be
                        // requested in the same response.
                        if(it[0].remindForceUpdate!!){
                            if(it[0].latestAppVersionNo!! > versionCode){
                                target?.showCofirmVesionCheck()
                            }
                        }
                    }
                }, {

                    // An AppException whose message is "401" closes the session, and any other
                    // AppException goes to the target unchanged. Every other error becomes a code
                    // -1 internet-connection error.
                    if (it is AppException) {
                        if (it.mesage == "401") {
                            target?.openSessionClosed()
                        } else {
                            target?.sendErrorToTarget(it)
                        }
                    } else {
                        target?.sendErrorToTarget(AppException(-1, app.getString(R.string.error_internet_connection)))
                    }
                })

        // Only on the first start load the navigation items and select one
        if(currentNavigationItem != null) {
            return
        }




        getNavigationItems.execute()
                .subscribe({
                    navigationItems = it

                    target?.setNavigationItems(it)
                     // A non-null "redirect" extra opens the notification item instead of the
                     // first one. first{} throws NoSuchElementException when no item has the
                     // NOTIFICATION type.
                     if(intent.getStringExtra("redirect")!=null){
                         val notyItem = navigationItems?.first {
                             it.navigationItemType == NavigationItemType.NOTIFICATION
                         }
                         notyItem?.let { handleOnItemClick(it) }
                     } else {
                         // This needs a non-empty list, because index 0 is read without a check.
                         handleOnItemClick(it[0])
                     }
                }, {
                    if (it is AppException) {
                        if (it.mesage == "401") {
                            target?.openSessionClosed()
                        } else {
                            target?.sendErrorToTarget(it)
                        }
                    } else {
                        target?.sendErrorToTarget(AppException(-1, app.getString(R.string.error_internet_connection)))
                    }
                })


        // If the request fails, the name and picture come from the profile cached in preferences;
        // they are null when nothing is cached.
        getProfile.execute()
                .subscribe({
                    target?.loadImage(it.imageURL)
                    target?.setUserText(it.userName)
                }, {
                    target?.loadImage(preferenceHelper.userProfile?.imageURL)
                    target?.setUserText(preferenceHelper.userProfile?.userName)
                })
    }

      /**
       * LOGOUT only asks for confirmation and returns before currentNavigationItem changes, so the
       * current screen stays selected. The actual logout happens in logOutUser.
       */
      fun handleOnItemClick(item: NavigationItem) {
        if(item.navigationItemType == NavigationItemType.LOGOUT) {
          target?.showCofirmLogout()
            return
        }

        currentNavigationItem = item.navigationItemType

        target?.let {
            val itemtype = item.navigationItemType
            it.addFragment(when (itemtype){
                NavigationItemType.DASHBOARD -> DashBoardFragment()
                NavigationItemType.ABOUT_SCHEMES -> HomeFragment()
                // The running and closed views share one fragment class and differ only in their
                // "TransactionType" argument.
                NavigationItemType.RUNNING_ACCOUNT_INFO ->UserAccountInfoFragment().apply {
                               arguments = Bundle().apply {
                                          putString("TransactionType","Running")
                                           }
                                       }
                NavigationItemType.CLOSED_ACCOUNT_INFO -> UserAccountInfoFragment().apply {
                               arguments = Bundle().apply {
                                       putString("TransactionType","Closed")
                                          }
                                       }
                NavigationItemType.PAY_INSTALLMENT -> PayinstallmentFragment()
                NavigationItemType.PENDING_CHEQUES -> Fragment()

                NavigationItemType.ABOUT_US -> AboutUsFragment()
                NavigationItemType.CONTACT_US -> ContactUsFragment()
                NavigationItemType.NOTIFICATION -> NotificationFragment()
                NavigationItemType.FEEDBACk -> FeedbackFragment()
                      NavigationItemType.NEW_ENROLLMENT -> NewMemberFragment()
            else -> Fragment()

            }, R.anim.animationactivity_slide_from_right, android.R.anim.slide_out_right)
        }
    }

    /**
     * The profile screen is opened from its own action rather than the menu list, but it is
     * recorded as the current item in the same way.
     */
    fun handlOnCLickOfProfile() {
        currentNavigationItem = NavigationItemType.PROFILE
        target?.addFragment(
            UserProfileFragment(),
            R.anim.animationactivity_slide_from_right,
            android.R.anim.slide_out_right
        )
    }



    /**
     * Only the token and its expiry are cleared; the cached profile and configuration values stay
     * in preferences.
     */
    fun logOutUser() {
        preferenceHelper.authToken = ""
        preferenceHelper.authTokenExpiresIn = 0
        target?.openLoginScreen()
    }

   /**
    * Opens the web store page first and falls back to the store's own link scheme if no app can
    * handle the web link.
    */
   fun PlayStoreRedirect() {
        val appPackageName = app.packageName
        try {
            app.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (anfe: ActivityNotFoundException) {
            // The store app's own link, for a device with no handler for the web link; with
            // neither, nothing opens.
            try {
                app.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
       /**
        * Handles an intent that arrives after setUp. It does nothing when the intent or its
        * "redirect" extra is null, or while navigationItems is still null.
        */
       fun handleIntentForRedirection(intent: Intent?) {
   if(intent?.getStringExtra("redirect")!=null){
                         val notyItem = navigationItems?.first {
                             it.navigationItemType == NavigationItemType.NOTIFICATION
                         }
                       notyItem?.let { handleOnItemClick(it) }
                     }
     }
/**
 * The URL is used exactly as supplied, and the target decides how to launch the view intent.
 */
fun handleOnSocialNetworkClicked(it: SocialIconInfo) {
         val intent = Intent(Intent.ACTION_VIEW)
         intent.data = Uri.parse(it.redirectionUrl)
         target?.openIntent(intent)

     }

    /**
     * Returns the special message most recently saved by setUp, which is the stored preference
     * value if no configuration has arrived yet.
     */
    fun SpecailMessage(): String {
        System.out.println("Running :" +preferenceHelper.runningmessage)
        return preferenceHelper.runningmessage
    }


}
