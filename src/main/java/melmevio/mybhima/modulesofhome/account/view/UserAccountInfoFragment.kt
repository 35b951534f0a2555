/*
 * Lists a customer's running or closed accounts and lets the user open one account's payment
 * ledger. After injection the fragment registers itself with the presenter. The presenter then
 * calls back through the target methods to set the title, fill the list, show an empty state or a
 * ledger dialog, and end the session. The transaction type taken from the arguments steers both
 * the title and the presenter's setup.
 */
package melmevio.mybhima.modulesofhome.account.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import melmevio.mybhima.R
import melmevio.mybhima.common.BaseFragment
import melmevio.mybhima.homescreen.view.HomeActivity
import melmevio.mybhima.modulesofhome.account.adapter.AccountInfoAdapter
import melmevio.mybhima.modulesofhome.account.model.CustomerAccountDetailsInfo
import melmevio.mybhima.modulesofhome.account.model.CustomerAccountInfo
import melmevio.mybhima.modulesofhome.account.presenter.UserAccountInfoPresenter
import melmevio.mybhima.modulesofhome.account.target.UserAccountInfoTarget
import melmevio.mybhima.register.view.LoginActivity

class UserAccountInfoFragment:BaseFragment(),UserAccountInfoTarget{
    @Inject
    lateinit var presenter:UserAccountInfoPresenter
    lateinit var transactionType:String
    override fun getLayout(): Int {
        // This must be set before onViewCreated reads it. A missing key gives the string "null"
        // through toString, which selects the closed-accounts title.
        transactionType=arguments!!.getString("TransactionType").toString()
        return  R.layout.fragment_user_account_info
    }
    override fun onDestroy() {
        super.onDestroy()
        presenter.dropTarget()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to come before takeTarget, since presenter is a lateinit field and reading
        // it earlier throws.
        getInjector().inject(this)
        presenter.takeTarget(this)
        presenter.initUserAccountScreen()
        presenter.setUpUserAccountsScreen(transactionType)
    }
    override fun initUserAccountScreen() {
        // Any type other than "Running" gets the closed-accounts title.
        if(transactionType=="Running"){
            requireView().findViewById<TextView>(R.id.title)!!.text = getString(R.string.text_title_running_accounts)
        }else{
            requireView().findViewById<TextView>(R.id.title)!!.text = getString(R.string.text_title_closed_accounts)
        }
    }
    override fun setAccountsList(customerAccountInfoList: Array<CustomerAccountInfo>, isClosedAccounts:Boolean) {
        requireView().findViewById<RecyclerView>(R.id.accountRecyclerView)!!.adapter=
                AccountInfoAdapter(isClosedAccounts,customerAccountInfoList){
                    presenter.showPaymentLedger(it)
                }
    }
    override fun showLedgerForAccount(customerAccountDetailsInfo: CustomerAccountDetailsInfo) {
        // context is null once the fragment is detached, so in that case no dialog is shown and
        // nothing crashes.
        context?.let {
            LedgerForAccountDialog(it,R.style.dialogTheme,customerAccountDetailsInfo).show()
        }
    }
    override fun showNoDataLayout() {
        requireView().findViewById<RecyclerView>(R.id.accountRecyclerView)!!.visibility=View.GONE
        requireView().findViewById<LinearLayout>(R.id.noDataLayout)!!.visibility=View.VISIBLE
    }
    override fun openRunningAccountspayment() {
        (activity as HomeActivity).handleOnClickOfTransactionRuningPayment()
    }
    override fun openSessionClosed() {
        Toast.makeText(activity, "Session Closed Please Login Again", Toast.LENGTH_LONG).show()
        presenter.logOutUser()
    }
    override fun openLoginScreen() {
        startActivity(Intent(context, LoginActivity::class.java))
        // finishAffinity closes this activity and the ones below it in the task, so Back cannot
        // return to the screens of the ended session.
        activity?.finishAffinity()
    }
}
