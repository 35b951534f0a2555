/*
 * Builds the home screen's navigation list by fetching social network entries from MiscServices
 * and combining them with a fixed set of menu items. The fetch is subscribed on the IO scheduler
 * and observed on the Android main thread, then passed through ErrorResponseTransformer before map
 * turns each emitted value into a fresh list. The returned entries and their order depend on the
 * onlinePaymentEnable flag, which is read at the moment each value arrives. The fetched data
 * itself reaches the list only as the final SOCIAL_ICONS entry. Any error from the fetch, the
 * transformer or map is replaced by a static fallback list, so subscribers receive a list instead
 * of an error.
 */
package melmevio.mybhima.homescreen.usecase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import melmevio.mybhima.R
import melmevio.mybhima.common.ErrorResponseTransformer
import melmevio.mybhima.homescreen.model.NavigationItem
import melmevio.mybhima.homescreen.model.NavigationItemType
import melmevio.mybhima.homescreen.model.SocialIconInfo
import melmevio.mybhima.retofitservice.MiscServices
import melmevio.mybhima.utils.PreferenceHelper

/**
 * Injectable use case holding the service used for the fetch and the preference helper whose flags
 * shape the list. It keeps no state of its own between calls, so every execute call builds its
 * lists from scratch.
 */
class GetNavigationItems @Inject constructor(
    private val miscServices: MiscServices,
    private val preferenceHelper: PreferenceHelper
){

    /**
     * Returns an Observable emitting one list for each value that reaches map, or a single
     * fallback list in place of an error. getSocialNetworkItems() is invoked each time execute is
     * called, while the scheduler, compose, map and onErrorReturn steps only shape the returned
     * chain, so callers must subscribe to receive any list.
     */
    fun execute(): Observable<ArrayList<NavigationItem>> {
        // subscribeOn puts the upstream work on the IO scheduler. observeOn then hands every
        // emission and error to the Android main thread, so the map and onErrorReturn blocks below
        // run there unless the composed transformer switches threads again.
        val response = miscServices.getSocialNetworkItems()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorResponseTransformer<ArrayList<SocialIconInfo>>())

        // onErrorReturn sits after map, so it also catches an exception thrown while the list is
        // being built inside map, not only a failed fetch.
        return response
            .map {
                var navigationItems = ArrayList<NavigationItem>()
                if(preferenceHelper.newMemberEnable) {
                    navigationItems.add(
                        NavigationItem(
                            "DashBoard",
                            R.drawable.ic_account_balance_wallet_black_24dp,
                            NavigationItemType.DASHBOARD
                        )
                    )
                    navigationItems.add(
                        NavigationItem(
                            "About Schemes",
                            R.drawable.ic_home_black_24dp,
                            NavigationItemType.ABOUT_SCHEMES
                        )
                    )
                    navigationItems.add(
                        NavigationItem(
                            "New Enrollment",
                            R.drawable.ic_fiber_new_black_24dp,
                            NavigationItemType.NEW_ENROLLMENT
                        )
                    )

                    val paymentItem = NavigationItem(
                        "Payments",
                        R.drawable.ic_payment_black_24dp,
                        NavigationItemType.PAYMENT, null, true,
                        ArrayList<NavigationItem>().apply {
                            add(
                                NavigationItem(
                                    "Running Accounts",
                                    null,
                                    NavigationItemType.RUNNING_ACCOUNT_INFO
                                )
                            )
                            add(
                                NavigationItem(
                                    "Closed Accounts",
                                    null,
                                    NavigationItemType.CLOSED_ACCOUNT_INFO
                                )
                            )
                        }

                    )

                    navigationItems.add(paymentItem)

                    navigationItems.add(
                        NavigationItem(
                            "Pay Installment",
                            R.drawable.ic_payment_black_24dp,
                            NavigationItemType.PAY_INSTALLMENT
                        )
                    )
                    navigationItems.add(
                        NavigationItem(
                            "About Us",
                            R.drawable.ic_info_black_24dp,
                            NavigationItemType.ABOUT_US
                        )
                    )
                    navigationItems.add(
                        NavigationItem(
                            "Contact Us",
                            R.drawable.ic_contact_phone_black_24dp,
                            NavigationItemType.CONTACT_US
                        )
                    )
                    navigationItems.add(
                        NavigationItem(
                            "Notification",
                            R.drawable.ic_notifications_active_black_24dp,
                            NavigationItemType.NOTIFICATION
                        )
                    )
                    navigationItems.add(
                        NavigationItem(
                            "Feedback",
                            R.drawable.ic_feedback_black_24dp,
                            NavigationItemType.FEEDBACk
                        )
                    )
                    navigationItems.add(
                        NavigationItem(
                            "Logout",
                            R.drawable.ic_logout_black_24dp,
                            NavigationItemType.LOGOUT
                        )
                    )
                    navigationItems.add(
                        NavigationItem(
                            "", R.drawable.ic_logout_black_24dp,
                            NavigationItemType.SOCIAL_ICONS,
                            it
                        )
                    )
                }else{
                    navigationItems.add(
                        NavigationItem(
                            "About Schemes",
                            R.drawable.ic_home_black_24dp,
                            NavigationItemType.ABOUT_SCHEMES
                        )
                    )

                    navigationItems.add(
                        NavigationItem(
                            "DashBoard",
                            R.drawable.ic_account_balance_wallet_black_24dp,
                            NavigationItemType.DASHBOARD
                        )
                    )

                    val paymentItem = NavigationItem(
                        "Payments",
                        R.drawable.ic_payment_black_24dp,
                        NavigationItemType.PAYMENT, null, true,
                        ArrayList<NavigationItem>().apply {
                            add(
                                NavigationItem(
                                    "Running Accounts",
                                    null,
                                    NavigationItemType.RUNNING_ACCOUNT_INFO
                                )
                            )
                            add(
                                NavigationItem(
                                    "Closed Accounts",
                                    null,
                                    NavigationItemType.CLOSED_ACCOUNT_INFO
                                )
                            )
                        }

                    )

                    navigationItems.add(paymentItem)

                    navigationItems.add(
                        NavigationItem(
                            "Pay Installment",
                            R.drawable.ic_payment_black_24dp,
                            NavigationItemType.PAY_INSTALLMENT
                        )
                    )
                    navigationItems.add(
                        NavigationItem(
                            "About Us",
                            R.drawable.ic_info_black_24dp,
                            NavigationItemType.ABOUT_US
                        )
                    )
                    navigationItems.add(
                        NavigationItem(
                            "Contact Us",
                            R.drawable.ic_contact_phone_black_24dp,
                            NavigationItemType.CONTACT_US
                        )
                    )
                    navigationItems.add(
                        NavigationItem(
                            "Notification",
                            R.drawable.ic_notifications_active_black_24dp,
                            NavigationItemType.NOTIFICATION
                        )
                    )
                    navigationItems.add(
                        NavigationItem(
                            "Feedback",
                            R.drawable.ic_feedback_black_24dp,
                            NavigationItemType.FEEDBACk
                        )
                    )
                    navigationItems.add(
                        NavigationItem(
                            "Logout",
                            R.drawable.ic_logout_black_24dp,
                            NavigationItemType.LOGOUT
                        )
                    )
                    navigationItems.add(
                        NavigationItem(
                            "", R.drawable.ic_logout_black_24dp,
                            NavigationItemType.SOCIAL_ICONS,
                            it
                        )
                    )

                }
                // Only the list built below is returned
                navigationItems = ArrayList()
                // The flag is read per emission on the main thread, so a change to
                // onlinePaymentEnable between subscribing and the response arriving is reflected
                // in the list. True gives 10 top-level entries: DashBoard at index 0, About
                // Schemes at 1, Payments at 2, Pay Installment at 3, then About Us, Contact Us,
                // Notification, Feedback, Logout, and the social icons entry at 9.
                if(preferenceHelper.onlinePaymentEnable) {
                    // DashBoard comes first only in this branch; the false branch and the fallback
                    // both put About Schemes ahead of it.
                    navigationItems.add(
                        NavigationItem(
                            "DashBoard",
                            R.drawable.ic_account_balance_wallet_black_24dp,
                            NavigationItemType.DASHBOARD
                        )
                    )

                    navigationItems.add(
                        NavigationItem(
                            "About Schemes",
                            R.drawable.ic_home_black_24dp,
                            NavigationItemType.ABOUT_SCHEMES
                        )
                    )
                    // Payments is built with null as its fourth argument, true as its fifth and a
                    // list of two NavigationItem objects as its sixth. The running and closed
                    // account entries are therefore nested inside it rather than added to the
                    // top-level list, and those nested entries pass null instead of an icon
                    // resource.
                    val paymentItem = NavigationItem(
                        "Payments",
                        R.drawable.ic_payment_black_24dp,
                        NavigationItemType.PAYMENT, null, true,
                        ArrayList<NavigationItem>().apply {
                            // Order inside the nested list is fixed: Running Accounts at index 0,
                            // Closed Accounts at index 1.
                            add(
                                NavigationItem(
                                    "Running Accounts",
                                    null,
                                    NavigationItemType.RUNNING_ACCOUNT_INFO
                                )
                            )
                            add(
                                NavigationItem(
                                    "Closed Accounts",
                                    null,
                                    NavigationItemType.CLOSED_ACCOUNT_INFO
                                )
                            )
                        }

                    )
                    // Added after the two plain entries, so Payments sits at index 2 in this
                    // branch.
                    navigationItems.add(paymentItem)
                    // Pay Installment is only added when onlinePaymentEnable is true; neither the
                    // false branch nor the error fallback has a PAY_INSTALLMENT entry.
                    navigationItems.add(
                        NavigationItem(
                            "Pay Installment",
                            R.drawable.ic_payment_black_24dp,
                            NavigationItemType.PAY_INSTALLMENT
                        )
                    )
                    navigationItems.add(
                        NavigationItem(
                            "About Us",
                            R.drawable.ic_info_black_24dp,
                            NavigationItemType.ABOUT_US
                        )
                    )
                    navigationItems.add(
                        NavigationItem(
                            "Contact Us",
                            R.drawable.ic_contact_phone_black_24dp,
                            NavigationItemType.CONTACT_US
                        )
                    )
                    navigationItems.add(
                        NavigationItem(
                            "Notification",
                            R.drawable.ic_notifications_active_black_24dp,
                            NavigationItemType.NOTIFICATION
                        )
                    )
                    navigationItems.add(
                        NavigationItem(
                            "Feedback",
                            R.drawable.ic_feedback_black_24dp,
                            NavigationItemType.FEEDBACk
                        )
                    )
                    // Logout is the last entry with a text title in every list this method
                    // returns, including the fallback.
                    navigationItems.add(
                        NavigationItem(
                            "Logout",
                            R.drawable.ic_logout_black_24dp,
                            NavigationItemType.LOGOUT
                        )
                    )
                    // This is the only entry built from the fetched data: the emitted value it is
                    // passed as the fourth argument, and the LOGOUT drawable is reused as its
                    // icon. It is appended last. If the emitted list is empty, the entry is still
                    // added and simply carries that empty list.
                    navigationItems.add(
                        NavigationItem(
                            "", R.drawable.ic_logout_black_24dp,
                            NavigationItemType.SOCIAL_ICONS,
                            it
                        )
                    )
                }else{

                    // With onlinePaymentEnable false the list has 9 entries: About Schemes at 0,
                    // DashBoard at 1, Payments at 2, About Us at 3, then Contact Us, Notification,
                    // Feedback, Logout, and the social icons entry at 8.
                    navigationItems.add(
                        NavigationItem(
                            "About Schemes",
                            R.drawable.ic_home_black_24dp,
                            NavigationItemType.ABOUT_SCHEMES
                        )
                    )

                    navigationItems.add(
                        NavigationItem(
                            "DashBoard",
                            R.drawable.ic_account_balance_wallet_black_24dp,
                            NavigationItemType.DASHBOARD
                        )
                    )


                    // This is the same Payments group as in the true branch, again at index 2,
                    // because the first two entries only swap places.
                    val paymentItem = NavigationItem(
                        "Payments",
                        R.drawable.ic_payment_black_24dp,
                        NavigationItemType.PAYMENT, null, true,
                        ArrayList<NavigationItem>().apply {
                            add(
                                NavigationItem(
                                    "Running Accounts",
                                    null,
                                    NavigationItemType.RUNNING_ACCOUNT_INFO
                                )
                            )
                            add(
                                NavigationItem(
                                    "Closed Accounts",
                                    null,
                                    NavigationItemType.CLOSED_ACCOUNT_INFO
                                )
                            )
                        }

                    )
                    // No Pay Installment follows here, so About Us moves up to index 3 instead of
                    // 4.
                    navigationItems.add(paymentItem)

                    navigationItems.add(
                        NavigationItem(
                            "About Us",
                            R.drawable.ic_info_black_24dp,
                            NavigationItemType.ABOUT_US
                        )
                    )
                    navigationItems.add(
                        NavigationItem(
                            "Contact Us",
                            R.drawable.ic_contact_phone_black_24dp,
                            NavigationItemType.CONTACT_US
                        )
                    )
                    navigationItems.add(
                        NavigationItem(
                            "Notification",
                            R.drawable.ic_notifications_active_black_24dp,
                            NavigationItemType.NOTIFICATION
                        )
                    )
                    navigationItems.add(
                        NavigationItem(
                            "Feedback",
                            R.drawable.ic_feedback_black_24dp,
                            NavigationItemType.FEEDBACk
                        )
                    )
                    navigationItems.add(
                        NavigationItem(
                            "Logout",
                            R.drawable.ic_logout_black_24dp,
                            NavigationItemType.LOGOUT
                        )
                    )
                    // This is the same social icons entry as in the true branch, so the fetched
                    // data is carried whichever way the flag is set.
                    navigationItems.add(
                        NavigationItem(
                            "", R.drawable.ic_logout_black_24dp,
                            NavigationItemType.SOCIAL_ICONS,
                            it
                        )
                    )

                }

                // A new ArrayList with new items is returned for each emission, so a caller can
                // change the list it receives without affecting later emissions or the fallback.
                navigationItems
            }
            .onErrorReturn {
                // This fallback is built when anything upstream fails, including the request, the
                // transformer or map itself. The error is swallowed here, so subscribers get no
                // onError for those failures and can tell this list apart only by its contents. It
                // holds 9 entries: About Schemes 0, DashBoard 1, Running Accounts 2, Closed
                // Accounts 3, About Us 4, then Contact Us, Notification, Feedback, and Logout at
                // 8.
                val navigationItems = ArrayList<NavigationItem>()

                navigationItems.add(
                    NavigationItem(
                        "About Schemes",
                        R.drawable.ic_home_black_24dp,
                        NavigationItemType.ABOUT_SCHEMES
                    )
                )

                // Here DashBoard uses the ic_fiber_new drawable, not the wallet drawable used by
                // the success lists.
                navigationItems.add(
                    NavigationItem(
                        "DashBoard",
                        R.drawable.ic_fiber_new_black_24dp,
                        NavigationItemType.DASHBOARD
                    )
                )

                // This list has no Payments group, so the two account entries are added as
                // top-level items, each with its own drawable rather than the null icon used when
                // nested.
                navigationItems.add(
                    NavigationItem(
                        "Running Accounts",
                        R.drawable.ic_account_balance_black_24dp,
                        NavigationItemType.RUNNING_ACCOUNT_INFO
                    )
                )

                navigationItems.add(
                    NavigationItem(
                        "Closed Accounts",
                        R.drawable.ic_account_balance_black_24dp,
                        NavigationItemType.CLOSED_ACCOUNT_INFO
                    )
                )


                navigationItems.add(
                    NavigationItem(
                        "About Us",
                        R.drawable.ic_info_black_24dp,
                        NavigationItemType.ABOUT_US
                    )
                )

                navigationItems.add(
                    NavigationItem(
                        "Contact Us",
                        R.drawable.ic_contact_phone_black_24dp,
                        NavigationItemType.CONTACT_US
                    )
                )

                navigationItems.add(
                    NavigationItem(
                        "Notification",
                        R.drawable.ic_notifications_active_black_24dp,
                        NavigationItemType.NOTIFICATION
                    )
                )
                navigationItems.add(
                    NavigationItem(
                        "Feedback",
                        R.drawable.ic_feedback_black_24dp,
                        NavigationItemType.FEEDBACk
                    )
                )
                // No SOCIAL_ICONS entry follows, since no fetched value is available on this path,
                // so Logout at index 8 is the final entry.
                navigationItems.add(
                    NavigationItem(
                        "Logout",
                        R.drawable.ic_logout_black_24dp,
                        NavigationItemType.LOGOUT
                    )
                )

                // Emitted once in place of the error, after which the Observable completes.
                navigationItems
            }
    }
}
