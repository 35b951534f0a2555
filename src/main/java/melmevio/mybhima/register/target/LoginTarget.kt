/*
 * Login screen callbacks: open home, registration, password reset or state selection, or finish.
 */
package melmevio.mybhima.register.target

import melmevio.mybhima.common.BaseTarget

interface LoginTarget : BaseTarget {
    fun openHomeScreen()
    fun openRegisterScreen()
    fun openResetPassword()
    fun finishActivity()
    fun StateSelection()
}
