/*
 * Callbacks the About Us presenter uses for page, session expiry and login.
 */
package melmevio.mybhima.modulesofhome.aboutus.target

import melmevio.mybhima.common.BaseTarget

interface AboutUsTarget : BaseTarget {
    fun loadUrl(abousUsURL: String?)
    fun openSessionClosed()
    fun openLoginScreen()

}
