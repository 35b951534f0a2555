/*
 * Callbacks a presenter uses to drive the OTP password-reset view.
 */
package melmevio.mybhima.forgotpassword.target

import melmevio.mybhima.common.BaseTarget

interface ResetPasswordOtpTarget : BaseTarget {

    fun showMessage(message: String)

    fun doOnOtpValidated()

    fun closeActivity()
}
