/*
 * Callbacks for the new-member screen, which loads a possibly null URL.
 */
package melmevio.mybhima.modulesofhome.payinstallment.target

import melmevio.mybhima.common.BaseTarget

interface NewMemberTarget : BaseTarget {
    fun loadUrl(abousUsURL: String?)
}
