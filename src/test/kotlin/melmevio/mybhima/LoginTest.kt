/*
 * Opens LoginActivity through launch and drives it through its views. tryLogin types both fields
 * and presses sign-in. Each outcome is read from the alert, prefs, the state list or the next
 * started activity.
 */
package melmevio.mybhima

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import melmevio.mybhima.City.API.ApiClient
import melmevio.mybhima.forgotpassword.view.ResetPasswordActivity
import melmevio.mybhima.register.view.LoginActivity
import melmevio.mybhima.register.view.RegistrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 2: the login screen's alerts and links (the successful login is in AppStartTest). */
class LoginTest : AppTest() {

    /**
     * A new LoginActivity is launched on each call, so repeated calls in one test start from fresh
     * fields.
     */
    private fun tryLogin(phone: String, password: String): LoginActivity {
        val login = launch(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.phoneNumber).setText(phone)
        login.findViewById<EditText>(R.id.password).setText(password)
        login.findViewById<Button>(R.id.email_sign_in_button).performClick()
        return login
    }

    @Test
    fun emptyFieldsAreCheckedPhoneFirst() {
        // Both fields empty gives the phone message, so the phone is checked first. With the phone
        // filled, the password message follows.
        tryLogin("", "")
        assertEquals("Please enter valid Mobile No", alertMessage())
        tryLogin("9876543210", "")
        assertEquals("Please enter Password", alertMessage())
    }

    @Test
    fun refusedLoginShowsServerReason() {
        // The server's own reason is shown as the alert text, and no token is saved.
        tryLogin("9876543210", "wrong-password")
        assertEquals("The user name or password is incorrect.", alertMessage())
        assertTrue(prefs.authToken.isEmpty())
    }

    @Test
    fun failedStateListLeavesItEmpty() {
        // Points ApiClient.BASE_URL under "missing/" so the state request fails. Setup() is called
        // directly, and the list is expected to end up empty rather than stay null.
        ApiClient.BASE_URL = server.url() + "missing/"
        val login = launch(LoginActivity::class.java)
        login.Setup()
        waitUntil("the state list") { login.SatateDeatilsList != null }
        assertTrue(login.SatateDeatilsList!!.isEmpty())
    }

    @Test
    fun linksOpenForgotPasswordAndSignUp() {
        val login = launch(LoginActivity::class.java)
        // Each link starts its own activity, and nextStarted reads them in the order they were
        // clicked.
        login.findViewById<TextView>(R.id.new_user_signup).performClick()
        assertEquals(RegistrationActivity::class.java.name, nextStarted("sign up").component!!.className)
        login.findViewById<TextView>(R.id.forgot_password).performClick()
        assertEquals(ResetPasswordActivity::class.java.name, nextStarted("reset").component!!.className)
    }
}
