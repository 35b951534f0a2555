/*
 * View contract that adds a callback for a completed password change.
 */
package melmevio.mybhima.profile.target

import melmevio.mybhima.common.BaseTarget

interface ChangePasswordTarget : BaseTarget {

    fun doOnChangePasswordSuccess()
}
