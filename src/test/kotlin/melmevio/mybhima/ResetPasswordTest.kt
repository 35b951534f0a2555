/*
 * Walks the reset flow: ResetPasswordActivity takes a mobile number and opens
 * ResetPasswordOtpDialog, which takes the OTP and the new password. Success returns to
 * LoginActivity with the server's password changed. The test also checks that resend replaces the
 * OTP, and that each bad input stops with its own alert and leaves the password unchanged.
 */
package melmevio.mybhima

import android.widget.EditText
import androidx.cardview.widget.CardView
import melmevio.mybhima.forgotpassword.view.ResetPasswordActivity
import melmevio.mybhima.forgotpassword.view.ResetPasswordOtpDialog
import melmevio.mybhima.register.view.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Job 5: mobile, OTP, new password, back to login. */
class ResetPasswordTest : AppTest() {

    /**
     * A new screen is launched per call. The card tap sends the mobile number.
     */
    private fun requestOtp(mobile: String): ResetPasswordActivity {
        val screen = launch(ResetPasswordActivity::class.java)
        screen.findViewById<EditText>(R.id.phoneNumber).setText(mobile)
        screen.findViewById<CardView>(R.id.cardViewSubmit).performClick()
        return screen
    }

    /**
     * Finds the dialog by the tag held in the tag_fragment_reset_password string.
     */
    private fun otpDialog(screen: ResetPasswordActivity) =
            dialogShown(screen, screen.getString(R.string.tag_fragment_reset_password), ResetPasswordOtpDialog::class.java)

    /**
     * otp is nullable, so a server.otps lookup can be passed as is.
     */
    private fun ResetPasswordOtpDialog.submit(otp: String?, newPassword: String, confirm: String) {
        val view = requireView()
        view.findViewById<EditText>(R.id.editTextOtp).setText(otp)
        view.findViewById<EditText>(R.id.editTextNewPassword).setText(newPassword)
        view.findViewById<EditText>(R.id.editTextConfirmPassword).setText(confirm)
        view.findViewById<CardView>(R.id.cardViewResetPassword).performClick()
    }

    @Test
    fun resetWithOtpThenLogin() {
        val dialog = otpDialog(requestOtp("9876543210"))
        // The right OTP stores "fresh123" on the server, starts LoginActivity and shows the reset
        // toast.
        dialog.submit(server.otps["9876543210"], "fresh123", "fresh123")

        assertEquals(LoginActivity::class.java.name, nextStarted("login").component!!.className)
        assertEquals("fresh123", server.users["9876543210"]!!.get("Password").asString)
        assertEquals(app.getString(R.string.text_success_password_reset), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun resendIssuesANewOtp() {
        val dialog = otpDialog(requestOtp("9876543210"))
        // The OTP is read before resend. After the toast, the server must hold a different one.
        val first = server.otps["9876543210"]
        dialog.requireView().findViewById<CardView>(R.id.btnResendOtp).performClick()
        waitUntil("the resend toast") { ShadowToast.getTextOfLatestToast() == "OTP resent successfully!" }
        assertNotEquals(first, server.otps["9876543210"])
    }

    @Test
    fun inputIsCheckedBeforeAnythingIsSent() {
        // An empty mobile is refused, and so is an unregistered one.
        requestOtp("")
        assertEquals("Please enter valid Mobile No", alertMessage())
        requestOtp("9999999999")
        assertEquals("This mobile number is not registered.", alertMessage())

        val dialog = otpDialog(requestOtp("9876543210"))
        // Dialog checks run in this order: OTP, password, length, match, then the OTP itself.
        // "123456" never reaches the OTP check, because earlier fields fail first.
        dialog.submit("", "fresh123", "fresh123")
        assertEquals("Please enter OTP", alertMessage())
        dialog.submit("123456", "", "fresh123")
        assertEquals("Please enter Password", alertMessage())
        dialog.submit("123456", "fresh123", "fresh")
        assertEquals("Entered password is too short. It must be at least 6 characters.", alertMessage())
        dialog.submit("123456", "fresh123", "fresh124")
        assertEquals("Passwords do not match!", alertMessage())
        // Picks an OTP sure to differ from the real one: "000000", unless that is the real one,
        // then "000001".
        dialog.submit("000000".takeIf { it != server.otps["9876543210"] } ?: "000001", "fresh123", "fresh123")
        assertEquals("Invalid OTP.", alertMessage())
        // None of the refused attempts changed the stored password.
        assertEquals("secret123", server.users["9876543210"]!!.get("Password").asString)
    }
}
