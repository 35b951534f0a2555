/*
 * Kinds of navigation entry; NavigationItemAdapter draws SOCIAL_ICONS as its footer and all others
 * as ordinary rows.
 */
package melmevio.mybhima.homescreen.model

enum class NavigationItemType {
    DASHBOARD,ABOUT_SCHEMES,RUNNING_ACCOUNT_INFO,CLOSED_ACCOUNT_INFO,PENDING_CHEQUES,ABOUT_US,CONTACT_US,NOTIFICATION,FEEDBACk,LOGOUT,PROFILE,SOCIAL_ICONS,PAYMENT,PAY_INSTALLMENT,NEW_ENROLLMENT
}
