/*
 * View contract for the profile screen: draws option rows, loads the user image and opens the
 * password dialog.
 */
package melmevio.mybhima.profile.target

import melmevio.mybhima.common.BaseTarget
import melmevio.mybhima.profile.model.ProfileOptions

interface UserProfileTarget : BaseTarget {

    fun loadUserImage(imageURL: String?)

    fun drawProfileOptions(list: ArrayList<ProfileOptions>)

    fun openChangePasswordDialog()
}
