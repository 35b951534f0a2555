/*
 * Loads the profile fields and hands them to the target to draw, along with the stored user image
 * URL, then routes option clicks. An AppException is passed on unchanged, and any other failure
 * becomes an AppException with code -1 and the internet connection message. Only editable options
 * react to clicks, and only the one with id 4 does anything: it opens the change password dialog.
 */
package melmevio.mybhima.profile.presenter

import android.app.Application

import javax.inject.Inject

import melmevio.mybhima.R
import melmevio.mybhima.common.BasePresenter
import melmevio.mybhima.error.AppException
import melmevio.mybhima.profile.interactor.GetProfileFields
import melmevio.mybhima.profile.model.ProfileOptions
import melmevio.mybhima.profile.target.UserProfileTarget
import melmevio.mybhima.utils.PreferenceHelper

class UserProfilePresenter @Inject constructor(
    private val getProfileFields: GetProfileFields,
    private val preferenceHelper: PreferenceHelper,
    private val app: Application
) : BasePresenter<UserProfileTarget>() {

    fun setUp() {
        getProfileFields.execute()
            .subscribe({
                target?.drawProfileOptions(it)
                target?.loadUserImage(preferenceHelper.userProfile?.imageURL)
            }, {
                if (it is AppException)
                    target?.sendErrorToTarget(it)
                else target?.sendErrorToTarget(
                    AppException(
                        -1, app.getString(R.string.error_internet_connection)
                    )
                )
            })
    }

    fun handleOnOptionItemClick(profileOptions: ProfileOptions) {
        if (profileOptions.isEditable) {
            when (profileOptions.id) {
                4 -> target?.openChangePasswordDialog()
            }
        }
    }
}
