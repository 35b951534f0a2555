/*
 * Reaches the change-password dialog through the profile header and the profile list, and checks
 * it against the server's stored user. A valid change updates the stored password and leaves a new
 * auth token in prefs. Each bad input is expected to show its own alert in a fixed order, with the
 * stored password left unchanged.
 */
package melmevio.mybhima

import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import melmevio.mybhima.homescreen.view.HomeActivity
import melmevio.mybhima.profile.view.ChangePasswordDialog
import melmevio.mybhima.profile.view.UserProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Job 16: the profile rows and the change-password dialog. */
class ProfileTest : AppTest() {

    /**
     * Taps the profile header and checks rows 0 and 2, which show the signed-in name and mobile.
     * Tapping row 4 opens ChangePasswordDialog, found by its fragment tag.
     */
    private fun openChangePassword(): Pair<HomeActivity, ChangePasswordDialog> {
        val home = openHome()
        home.findViewById<android.view.View>(R.id.profileLayout).performClick()
        val list = fragmentShown(home, UserProfileFragment::class.java).requireView()
                .findViewById<RecyclerView>(R.id.recyclerViewProfileOptions)
        assertEquals("Lakshmi Devi", row(list, 0).findViewById<TextView>(R.id.value).text.toString())
        assertEquals("9876543210", row(list, 2).findViewById<TextView>(R.id.value).text.toString())
        row(list, 4).performClick()
        return home to dialogShown(home, "TagFragmentChangePassword", ChangePasswordDialog::class.java)
    }

    /**
     * Overwrites all three fields and then taps the save card, so one dialog can be reused for
     * several attempts.
     */
    private fun ChangePasswordDialog.submit(old: String, new: String, confirm: String) {
        requireView().findViewById<EditText>(R.id.editTextOldPassword).setText(old)
        requireView().findViewById<EditText>(R.id.editTextNewPassword).setText(new)
        requireView().findViewById<EditText>(R.id.editTextConfirmPassword).setText(confirm)
        requireView().findViewById<CardView>(R.id.cardViewChangePassword).performClick()
    }

    @Test
    fun changePasswordAndLogInAgain() {
        val (_, dialog) = openChangePassword()
        // The token is read before submitting. After success the server holds the new password and
        // prefs holds a different token, so the app has signed in again.
        val oldToken = prefs.authToken
        dialog.submit("secret123", "newpass1", "newpass1")
        waitUntil("the success toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.text_success_password_changed) }
        assertEquals("newpass1", server.users["9876543210"]!!.get("Password").asString)
        assertNotEquals(oldToken, prefs.authToken)
    }

    @Test
    fun passwordsAreCheckedInOrder() {
        val (_, dialog) = openChangePassword()
        // Checks run in this order: empty old password, new equal to old, too short, mismatch, and
        // finally the server's refusal of a wrong old password. The 4-character confirmation
        // "newp" alone triggers the too-short alert, even though the new password has 8
        // characters.
        dialog.submit("", "newpass1", "newpass1")
        assertEquals("Please enter Password", alertMessage())
        dialog.submit("secret123", "secret123", "secret123")
        assertEquals("Your new password cannot be same as your old password", alertMessage())
        dialog.submit("secret123", "newpass1", "newp")
        assertEquals("Entered password is too short. It must be at least 6 characters.", alertMessage())
        dialog.submit("secret123", "newpass1", "newpass2")
        assertEquals("Passwords do not match!", alertMessage())
        dialog.submit("wrongold1", "newpass1", "newpass1")
        assertEquals("Old password is incorrect.", alertMessage())
        // None of the refused attempts changed the stored password.
        assertEquals("secret123", server.users["9876543210"]!!.get("Password").asString)
    }
}
