/*
 * Drives the dashboard screen. On view creation it injects its presenter, registers itself as the
 * presenter's target and asks the presenter to set up the dashboard. The target methods it
 * implements then fill in the rate pager, the account count, the total paid and the visibility of
 * the account tile, and they show the session and update prompts. Taps on the account card and on
 * the update dialog go to the presenter. The target is registered in onViewCreated and dropped in
 * onDestroy.
 */
package melmevio.mybhima.modulesofhome.dashboard.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager

import com.rd.PageIndicatorView

import javax.inject.Inject

import melmevio.mybhima.R
import melmevio.mybhima.common.BaseFragment
import melmevio.mybhima.homescreen.view.HomeActivity
import melmevio.mybhima.modulesofhome.dashboard.adapter.RatePagerAdapter
import melmevio.mybhima.modulesofhome.dashboard.model.Rate
import melmevio.mybhima.modulesofhome.dashboard.presenter.DashBoardPresenter
import melmevio.mybhima.modulesofhome.dashboard.target.DashBoardTarget
import melmevio.mybhima.register.view.LoginActivity

class DashBoardFragment : BaseFragment(), DashBoardTarget {

    @Inject
    lateinit var presenter: DashBoardPresenter
    private val scrollDelay: Long = 2500  // Scroll pager Every 2.5 seconds

    override fun getLayout(): Int = R.layout.fragment_dashabord

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to come first: presenter is lateinit, so using it before this line throws
        // UninitializedPropertyAccessException.
        getInjector().inject(this)
        presenter.takeTarget(this)
        presenter.setUpDashBoard()

        view.findViewById<CardView>(R.id.cardViewAccDetailsDash).setOnClickListener {
            presenter.handleRunningAccountsClick()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.dropTarget()
    }

    /**
     * Binds the rates to the auto-scrolling pager and sizes the page indicator to the list, so
     * three rates give three dots. The pager advances a page every scrollDelay milliseconds, and
     * the listener keeps the indicator's selected dot in step with the page the pager lands on.
     */
    override fun setRatePager(arrayListOfRate: ArrayList<Rate>) {


        requireView().findViewById< AutoScrollViewPager>(R.id.ratePager).adapter =
            RatePagerAdapter(childFragmentManager, arrayListOfRate)
        requireView().findViewById< PageIndicatorView>(R.id.pageIndicatorView).count =
            arrayListOfRate.size
        requireView().findViewById< AutoScrollViewPager>(R.id.ratePager).interval = scrollDelay
        requireView().findViewById< AutoScrollViewPager>(R.id.ratePager).startAutoScroll()
        requireView().findViewById< AutoScrollViewPager>(R.id.ratePager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    requireView().findViewById< PageIndicatorView>(R.id.pageIndicatorView).setSelected(position)
                }

            })

    }

    override fun setNumberOfAccount(numberOfAccountString: String) {
        requireView().findViewById< TextView>(R.id.numberOfAccount).text = numberOfAccountString

    }

    override fun setTotalAmountPaid(totalAmountPaid: String) {
        requireView().findViewById<TextView>(R.id.tv_totalAmountPaid).text =
            totalAmountPaid
    }

    /**
     * GONE rather than INVISIBLE, so a hidden tile also gives up its layout space.
     */
    override fun showAccDetailsTile(show: Boolean) {
        if (show) {
            requireView().findViewById<CardView>(R.id.cardViewAccDetailsDash).visibility = View.VISIBLE

        } else
            requireView().findViewById<CardView>(R.id.cardViewAccDetailsDash).visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // Auto-scroll stops whenever the fragment leaves the foreground; within this class only
        // setRatePager starts it.
        requireView().findViewById<AutoScrollViewPager>(R.id.ratePager)?.stopAutoScroll()
    }

    /**
     * Assumes the host activity is HomeActivity; any other host makes this cast throw
     * ClassCastException.
     */
    override fun openRunningAccounts() {
        (activity as HomeActivity).handleOnClickOfTransactionRuning()
    }

    override fun openSessionClosed() {
        // The notice is shown first, and the logout itself is left to the presenter.
        Toast.makeText(activity, "Session Closed Please Login Again", Toast.LENGTH_LONG).show()
        presenter.logOutUser()
    }

    override fun openLoginScreen() {
         startActivity(Intent(context, LoginActivity::class.java))
         // finishAffinity closes this activity and those below it in the task with the same
         // affinity, so Back from the login screen does not return to the dashboard.
         activity?.finishAffinity()
    }

    override fun showCofirmVesionCheck() {
        // context!! throws if the fragment is detached. Update dismisses the dialog before asking
        // the presenter to redirect to the store, while Cancel only dismisses.
        AlertDialog.Builder(context!!, R.style.DialogeTheme)
            .setTitle("Alert")
            .setMessage(getString(R.string.text_alert_checkupdate))
            .setPositiveButton("Update") { dialog, _ ->
                dialog.dismiss()
                presenter.PlayStoreRedirect()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

}
