/*
 * Lists the screen actions the dashboard presenter calls: navigation, filling the rate pager and
 * the account tile, and the version prompt.
 */
package melmevio.mybhima.modulesofhome.dashboard.target

import melmevio.mybhima.common.BaseTarget
import melmevio.mybhima.modulesofhome.dashboard.model.Rate

interface DashBoardTarget:BaseTarget {
    fun openRunningAccounts()
    fun setRatePager(arrayListOfRate: ArrayList<Rate>)
    fun showAccDetailsTile(show: Boolean)
    fun setNumberOfAccount(numberOfAccountString: String)
    fun setTotalAmountPaid(totalAmountPaid: String)
    fun openLoginScreen()
    fun openSessionClosed()
    fun showCofirmVesionCheck()
}
