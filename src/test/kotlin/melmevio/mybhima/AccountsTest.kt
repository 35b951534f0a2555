/*
 * Robolectric tests that sign in, open home, and pick an accounts entry under Payments. They check
 * the account list and a row's ledger dialog against the local BackendServer's data. accounts()
 * leads from sign-in to the fragment's view, and ledgerOf() opens one row's dialog from that view.
 * The last test checks date parsing when the default locale is not English.
 */
package melmevio.mybhima

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import melmevio.mybhima.extentions.toDateYYYY
import melmevio.mybhima.modulesofhome.account.view.UserAccountInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/** Job 9: running and closed memberships, the payment ledger, and the no-data layout. */
class AccountsTest : AppTest() {

    /**
     * Signs in first, so openHome finds a token and skips its own default sign-in; mobile and
     * password choose which server account's data appears.
     */
    private fun accounts(name: String, mobile: String = "9876543210", password: String = "secret123"): View {
        signIn(mobile, password)
        val home = openHome()
        clickPaymentsEntry(home, name)
        return fragmentShown(home, UserAccountInfoFragment::class.java).requireView()
    }

    private fun ledgerOf(view: View, position: Int): android.app.Dialog {
        // Clicking a row opens its ledger dialog; the wait checks for the ledger list because the
        // latest dialog may be an earlier one or still filling.
        row(view.findViewById(R.id.accountRecyclerView), position).performClick()
        waitUntil("the ledger") { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.ledgerRecyclerView) != null }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun runningAccountOpensItsLedger() {
        val view = accounts("Running Accounts")
        assertEquals("Running Accounts", view.findViewById<TextView>(R.id.title).text.toString())
        val first = row(view.findViewById(R.id.accountRecyclerView), 0)
        assertEquals("GS-1001", first.findViewById<TextView>(R.id.membershipNum).text.toString())
        assertEquals("Maturity Date", first.findViewById<TextView>(R.id.maturityDateLabel).text.toString())
        assertEquals(2, view.findViewById<RecyclerView>(R.id.accountRecyclerView).adapter!!.itemCount)

        val ledger = ledgerOf(view, 0)
        assertEquals(2, ledger.findViewById<RecyclerView>(R.id.ledgerRecyclerView).adapter!!.itemCount)
        // Totals are compared as formatted text: the amount with grouping and two decimals, the
        // weight with three.
        assertEquals("4,000.00", ledger.findViewById<TextView>(R.id.textViewTotalAmt).text.toString())
        assertEquals("0.817", ledger.findViewById<TextView>(R.id.textViewTotalWeight).text.toString())
        assertEquals("Weight in grams", ledger.findViewById<TextView>(R.id.textwtordate).text.toString())
    }

    @Test
    fun ledgerWithoutWeightListsPaymentDates() {
        val ledger = ledgerOf(accounts("Running Accounts"), 1)
        // Row 1 carries no weight, so the weight total is hidden and the column heading switches
        // to payment dates.
        assertEquals(View.GONE, ledger.findViewById<TextView>(R.id.textViewTotalWeight).visibility)
        assertEquals("Payment Date", ledger.findViewById<TextView>(R.id.textwtordate).text.toString())
    }

    @Test
    fun closedAccountsShowTheirClosedDate() {
        val view = accounts("Closed Accounts")
        assertEquals("Closed Accounts", view.findViewById<TextView>(R.id.title).text.toString())
        val first = row(view.findViewById(R.id.accountRecyclerView), 0)
        // Same row layout as running accounts, but the date label reads Closed Date.
        assertEquals("Closed Date", first.findViewById<TextView>(R.id.maturityDateLabel).text.toString())
        assertEquals(1, view.findViewById<RecyclerView>(R.id.accountRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun noAccountsShowsNoDataLayout() {
        // Signs in as a different user whose closed-accounts list is empty, so the no-data layout
        // should replace the list.
        val view = accounts("Closed Accounts", "9123456780", "ravi1234")
        // Visibility changes only after the response arrives, hence a wait instead of an immediate
        // check.
        waitUntil("the no-data layout") { view.findViewById<LinearLayout>(R.id.noDataLayout).visibility == View.VISIBLE }
        assertEquals(View.GONE, view.findViewById<RecyclerView>(R.id.accountRecyclerView).visibility)
    }

    @Test
    fun englishMonthNamesParseInAnyDeviceLanguage() {
        val language = Locale.getDefault()
        // French month names become the default, so this passes only if toDateYYYY reads "Jan"
        // whatever the device language.
        Locale.setDefault(Locale.FRANCE)
        try {
            // The expected value is 5 January 2024 at midnight in the default time zone, as
            // GregorianCalendar builds it.
            assertEquals(GregorianCalendar(2024, Calendar.JANUARY, 5).timeInMillis, "05-Jan-2024".toDateYYYY())
        } finally {
            // Restored in finally so a failed assertion does not leave later tests with a French
            // default locale.
            Locale.setDefault(language)
        }
    }
}
