/*
 * OTP verification screen callback that moves on to the home screen.
 */
package melmevio.mybhima.register.target

import melmevio.mybhima.common.BaseTarget

interface VerifyNewUserOtpTarget : BaseTarget {
    fun openHomeScreen()
}
