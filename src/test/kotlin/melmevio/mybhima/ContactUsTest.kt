/*
 * Opens Contact Us from the home menu and checks the first branch's address text. Its map link
 * must start a VIEW intent with its coordinates and label, while tapping the second branch's link
 * starts nothing.
 */
package melmevio.mybhima

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import melmevio.mybhima.modulesofhome.contactus.view.ContactUsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 13: the branch list; a branch with a location opens the map. */
class ContactUsTest : AppTest() {

    @Test
    fun branchListOpensMap() {
        val home = openHome()
        clickMenu(home, "Contact Us")
        val list = fragmentShown(home, ContactUsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.contactUsRecyclerView)
        val first = row(list, 0)
        // Address parts are joined with newlines, including a trailing one after the country.
        assertEquals("12 East Masi Street\nMadurai\nTamil Nadu\nIndia\n", first.findViewById<TextView>(R.id.branchAddress).text.toString())

        first.findViewById<TextView>(R.id.OpenOnMaps).performClick()
        val map = nextStarted("the map")
        assertEquals(Intent.ACTION_VIEW, map.action)
        assertEquals("http://maps.google.com/maps?q=loc:9.9252,78.1198 (Madurai Main)", map.data.toString())

        row(list, 1).findViewById<TextView>(R.id.OpenOnMaps).performClick()
        // nextStartedActivity removes each intent it returns, so the earlier map intent does not
        // count here; null means the second click started nothing.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
