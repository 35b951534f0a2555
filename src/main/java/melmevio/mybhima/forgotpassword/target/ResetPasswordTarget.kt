/*
 * Navigation callbacks that the reset-password presenter invokes on its hosting screen.
 */
package melmevio.mybhima.forgotpassword.target

import melmevio.mybhima.common.BaseTarget

interface ResetPasswordTarget : BaseTarget {

    fun openOtpVerification()

    fun openSignUpScreen()

     fun openLoginScreen()

}
