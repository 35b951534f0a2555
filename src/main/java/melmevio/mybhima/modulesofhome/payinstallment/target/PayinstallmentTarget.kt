/*
 * Installment screen callbacks: load a URL, report a closed session, or open login.
 */
package melmevio.mybhima.modulesofhome.payinstallment.target

import melmevio.mybhima.common.BaseTarget

interface PayinstallmentTarget : BaseTarget {
    fun loadUrl(abousUsURL: String?)
    fun openSessionClosed()
    fun openLoginScreen()
}
