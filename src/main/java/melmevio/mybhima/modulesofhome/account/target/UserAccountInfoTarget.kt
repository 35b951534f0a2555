/*
 * Declares the callbacks through which a presenter drives the account screen: setting its title,
 * filling the account list, showing a ledger or empty state, and handling an ended session.
 */
package melmevio.mybhima.modulesofhome.account.target

import melmevio.mybhima.common.BaseTarget
import melmevio.mybhima.modulesofhome.account.model.CustomerAccountDetailsInfo
import melmevio.mybhima.modulesofhome.account.model.CustomerAccountInfo

interface UserAccountInfoTarget : BaseTarget {
    fun initUserAccountScreen()
    fun setAccountsList(customerAccountInfoList: Array<CustomerAccountInfo>, isClosedAccounts: Boolean)
    fun showLedgerForAccount(customerAccountDetailsInfo: CustomerAccountDetailsInfo)
    fun showNoDataLayout()
    fun openRunningAccountspayment()
    fun openSessionClosed()
    fun openLoginScreen()
}
