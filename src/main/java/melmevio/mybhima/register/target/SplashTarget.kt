/*
 * Splash screen callbacks that choose the next screen: login, reset, home or city.
 */
package melmevio.mybhima.register.target

import melmevio.mybhima.common.BaseTarget

interface SplashTarget : BaseTarget {
    fun openLoginPage()
    fun openResetPassword()
    fun openHomePage()
    fun openCitySelection()
}
