/*
 * Drives the dashboard fragment of the home screen from start to finish. It first waits for the
 * member tile and the rates to arrive. It then moves the main looper's clock by hand to watch the
 * rates pager and its page indicator turn on their own. Finally it taps the account card to reach
 * the account list.
 */
package melmevio.mybhima

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager
import com.rd.PageIndicatorView
import melmevio.mybhima.modulesofhome.account.view.UserAccountInfoFragment
import melmevio.mybhima.modulesofhome.dashboard.view.DashBoardFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 7: the member tile and the rates pager that scrolls by itself. */
class DashBoardTest : AppTest() {

    @Test
    fun memberTileAndRatesPager() {
        val home = openHome()
        val view = fragmentShown(home, DashBoardFragment::class.java).requireView()
        val pager = view.findViewById<AutoScrollViewPager>(R.id.ratePager)
        val dots = view.findViewById<PageIndicatorView>(R.id.pageIndicatorView)
        waitUntil("the member tile") { view.findViewById<TextView>(R.id.numberOfAccount).text == "2" }
        assertEquals("5500", view.findViewById<TextView>(R.id.tv_totalAmountPaid).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<CardView>(R.id.cardViewAccDetailsDash).visibility)
        // Two rates are expected, so the pager holds two pages and the indicator shows two dots.
        waitUntil("the rates") { pager.adapter?.count == 2 }
        assertEquals(2, dots.count)

        // Each 2600 ms idle is expected to move the pager one page, with the indicator following.
        // With two pages, the second idle wraps from page 1 back to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600))
        assertEquals(1, pager.currentItem)
        assertEquals(1, dots.selection)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600))
        assertEquals(0, pager.currentItem)

        // The card tap must land on UserAccountInfoFragment, opened for the "Running" transaction
        // type.
        view.findViewById<CardView>(R.id.cardViewAccDetailsDash).performClick()
        val accounts = fragmentShown(home, UserAccountInfoFragment::class.java)
        assertEquals("Running", accounts.transactionType)
    }
}
