/*
 * Drives the user account screen by loading running or closed passbooks and an account's payment
 * ledger from Accounts, then passing results to the attached target. All three loads map errors
 * the same way: an AppException whose mesage is "401" opens the session-closed screen, other
 * AppExceptions go to the target unchanged, and any other throwable becomes a connection error
 * with code -1. Every target call is null-safe, so a result that arrives while no target is set
 * does nothing.
 */
package melmevio.mybhima.modulesofhome.account.presenter

import android.app.Application

import io.reactivex.functions.Consumer

import javax.inject.Inject

import melmevio.mybhima.R
import melmevio.mybhima.common.BasePresenter
import melmevio.mybhima.error.AppException
import melmevio.mybhima.modulesofhome.account.interactor.Accounts
import melmevio.mybhima.modulesofhome.account.model.CustomerAccountInfo
import melmevio.mybhima.modulesofhome.account.target.UserAccountInfoTarget
import melmevio.mybhima.utils.PreferenceHelper

class UserAccountInfoPresenter @Inject constructor(val accounts: Accounts,
                                                   private val app: Application,
                                                   private val preferenceHelper: PreferenceHelper) : BasePresenter<UserAccountInfoTarget>() {

    fun initUserAccountScreen() {
        target?.initUserAccountScreen()
    }

    fun setUpUserAccountsScreen(transactionType: String) {

        // Only the exact string "Running" picks running passbooks; any other value, including an
        // empty one, loads closed accounts.
        if (transactionType == "Running") {
            accounts.getRunningPassbook().subscribe(Consumer { t ->
                if (t.isNotEmpty())
                    // The false flag marks the list as running accounts; the closed branch passes
                    // true.
                    target?.setAccountsList(t, false)
                else
                    target?.showNoDataLayout()

            }, Consumer { error ->
                if (error is AppException) {
                    if (error.mesage == "401") {
                        target?.openSessionClosed()
                    } else {
                        target?.sendErrorToTarget(error)
                    }

                } else {
                    // Non-AppException errors lose their original message and are shown as the
                    // connection error string.
                    target?.sendErrorToTarget(AppException(-1, app.getString(R.string.error_internet_connection)))
                }

            })
        } else {
            accounts.getClosedAccountPassbook().subscribe(Consumer { t ->
                if (t.isNotEmpty())
                    target?.setAccountsList(t, true)
                else
                    target?.showNoDataLayout()

            }, Consumer { error ->

                if (error is AppException) {
                    if (error.mesage == "401") {
                        target?.openSessionClosed()
                    } else {
                        target?.sendErrorToTarget(error)
                    }

                } else {
                    target?.sendErrorToTarget(AppException(-1, app.getString(R.string.error_internet_connection)))
                }

            })
        }

    }

    fun showPaymentLedger(accountInfo: CustomerAccountInfo) {
        // A null memberId becomes an empty entry number, which is still sent to the ledger call.
        val entryNumber = accountInfo.memberId?.toString()?: ""

        // Progress opens on subscribe and doFinally closes it after success, error or disposal
        // alike.
        accounts.getAccountPaymentLedger(entryNumber)
                .doOnSubscribe { target?.showProgress() }
                .doFinally {
                    target?.closeProgress()
                }
                .subscribe(Consumer { t -> target?.showLedgerForAccount(t) }, Consumer { e ->

                    if (e is AppException) {
                        if (e.mesage == "401") {
                            target?.openSessionClosed()
                        } else {
                            target?.sendErrorToTarget(e)
                        }

                    } else {
                        target?.sendErrorToTarget(AppException(-1, app.getString(R.string.error_internet_connection)))
                    }

                })

    }

    fun openRunningAccountspayment() {
        target?.openRunningAccountspayment()
    }



    fun logOutUser() {
        // The token and its expiry are cleared before navigating, so the login screen starts
        // without a session.
        preferenceHelper.authToken = ""
        preferenceHelper.authTokenExpiresIn = 0

        target?.openLoginScreen()
    }
}
