/*
 * Registration screen callbacks; the OTP screen receives the phone number and password text.
 */
package melmevio.mybhima.register.target

import melmevio.mybhima.common.BaseTarget

interface RegistrationTarget : BaseTarget {
    fun openHomeScreen()
    fun openVerifyOtpScreen(phoneNum: String, passString: String)
    fun closeActivity()
}
