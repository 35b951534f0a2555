/*
 * Fills in RegistrationActivity and continues through the OTP dialog it opens. The dialog is
 * checked against the server's stored users and OTPs. The OTP is either typed from server.otps or
 * delivered by an SMS broadcast built by smsPdu. Invalid fields and a mobile number already in use
 * must each stop registration with their own alert.
 */
package melmevio.mybhima

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import melmevio.mybhima.homescreen.view.HomeActivity
import melmevio.mybhima.register.view.NewUserOtpDialog
import melmevio.mybhima.register.view.RegistrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 3 and 4: registration with the OTP dialog, filled by hand or from an incoming SMS. */
class RegistrationTest : AppTest() {

    /**
     * A new screen is launched per call. Address and city are fixed, and login_textView_login is
     * the submit control.
     */
    private fun register(name: String, email: String, phone: String, password: String): RegistrationActivity {
        val screen = launch(RegistrationActivity::class.java)
        screen.findViewById<EditText>(R.id.input_name).setText(name)
        screen.findViewById<EditText>(R.id.input_email).setText(email)
        screen.findViewById<EditText>(R.id.input_phone).setText(phone)
        screen.findViewById<EditText>(R.id.input_password).setText(password)
        screen.findViewById<EditText>(R.id.input_address).setText("7 Gandhi Road")
        screen.findViewById<EditText>(R.id.input_city).setText("Trichy")
        screen.findViewById<TextView>(R.id.login_textView_login).performClick()
        return screen
    }

    /**
     * Finds the dialog by the tag held in the tag_fragment_new_user_otp string.
     */
    private fun otpDialog(screen: RegistrationActivity) =
            dialogShown(screen, screen.getString(R.string.tag_fragment_new_user_otp), NewUserOtpDialog::class.java)

    @Test
    fun registerVerifyOtpAndLogIn() {
        val dialog = otpDialog(register("Meena", "meena@example.com", "9000000001", "meena123"))
        // The server already holds the user, but inactive until the OTP is verified.
        assertFalse(server.users["9000000001"]!!.get("Active").asBoolean)

        // The server's OTP activates the user, signs in, stores a token and starts HomeActivity.
        dialog.requireView().findViewById<EditText>(R.id.editTextOtp).setText(server.otps["9000000001"])
        dialog.requireView().findViewById<TextView>(R.id.textViewVerifyOtp).performClick()

        assertEquals(HomeActivity::class.java.name, nextStarted("home").component!!.className)
        assertTrue(server.users["9000000001"]!!.get("Active").asBoolean)
        assertTrue(prefs.authToken.isNotEmpty())
    }

    @Test
    fun refusedLoginAfterVerifiedOtpIsShown() {
        val dialog = otpDialog(register("Meena", "meena@example.com", "9000000001", "meena123"))
        // Changing the stored password after registering makes the sign-in that follows OTP
        // verification fail, so its reason is shown.
        server.users["9000000001"]!!.addProperty("Password", "changed123")

        dialog.requireView().findViewById<EditText>(R.id.editTextOtp).setText(server.otps["9000000001"])
        dialog.requireView().findViewById<TextView>(R.id.textViewVerifyOtp).performClick()

        assertEquals("The user name or password is incorrect.", alertMessage())
    }

    @Test
    fun smsFillsTheOtpField() {
        val dialog = otpDialog(register("Meena", "meena@example.com", "9000000001", "meena123"))
        val otp = server.otps["9000000001"]!!

        // A single PDU goes in the "pdus" extra, and the broadcast is limited to this app's
        // package. The OTP field must then fill with the code from the text.
        app.sendBroadcast(Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", arrayOf<Any>(smsPdu("Your OTP is $otp")))
                .setPackage(app.packageName))

        val field = dialog.requireView().findViewById<EditText>(R.id.editTextOtp)
        waitUntil("the OTP from the SMS") { field.text.toString() == otp }
    }

    @Test
    fun fieldsAreCheckedInOrder() {
        // Checks run in this order: name, email, mobile (a 9-digit number is refused), empty
        // password, then a 5-character password. None of these attempts creates the user on the
        // server.
        register("", "bad", "1", "")
        assertEquals("Name can not be blank!", alertMessage())
        register("Meena", "bad", "1", "")
        assertEquals("Please enter valid Email ID", alertMessage())
        register("Meena", "meena@example.com", "123456789", "")
        assertEquals("Please enter valid Mobile No", alertMessage())
        register("Meena", "meena@example.com", "9000000001", "")
        assertEquals("Please enter Password", alertMessage())
        register("Meena", "meena@example.com", "9000000001", "abcde")
        assertEquals("Entered password is too short. It must be at least 6 characters.", alertMessage())
        assertFalse(server.users.containsKey("9000000001"))
    }

    @Test
    fun usedMobileNumberIsRefused() {
        // 9876543210 is already registered, so the server refuses it.
        register("Lakshmi", "l@example.com", "9876543210", "secret123")
        assertEquals("This mobile number is already registered.", alertMessage())
    }

    /** A GSM SMS-DELIVER PDU from 9876543210 carrying [text] in the 7-bit default alphabet. */
    private fun smsPdu(text: String): ByteArray {
        // Fixed header bytes followed by text.length, the number of 7-bit characters.
        val header = byteArrayOf(0x00, 0x04, 0x0A, 0x81.toByte(), 0x89.toByte(), 0x67, 0x45, 0x23, 0x01,
                0x00, 0x00, 0x62, 0x21, 0x81.toByte(), 0x21, 0x43, 0x65, 0x00, text.length.toByte())
        // Rounds 7n bits up to whole bytes: 18 characters give (126 + 7) / 8 = 16 bytes.
        val packed = ByteArray((text.length * 7 + 7) / 8)
        text.forEachIndexed { i, c ->
            val bit = i * 7
            val v = c.code and 0x7F
            // The low bits land at offset bit % 8 of byte bit / 8. toByte drops whatever passes
            // bit 7.
            packed[bit / 8] = (packed[bit / 8].toInt() or (v shl (bit % 8))).toByte()
            // Offsets 0 and 1 fit in one byte. From offset 2 up, the rest spills into the next
            // byte. Example: i = 1 gives bit 7, so byte 0 takes v's lowest bit at position 7, and
            // byte 1 takes v shr 1, the other 6 bits.
            if (bit % 8 > 1) packed[bit / 8 + 1] = (packed[bit / 8 + 1].toInt() or (v shr (8 - bit % 8))).toByte()
        }
        return header + packed
    }
}
