/*
 * Turns the fetched profile into the five fixed rows of the profile screen: name, email, phone
 * number, address and password. The password row shows a constant mask and is the only editable
 * row. Errors from GetProfile pass through unchanged.
 */
package melmevio.mybhima.profile.interactor

import io.reactivex.Observable

import javax.inject.Inject

import melmevio.mybhima.R
import melmevio.mybhima.profile.model.ProfileOptions
import melmevio.mybhima.utils.PreferenceHelper

class GetProfileFields @Inject constructor(private val preferenceHelper: PreferenceHelper
                                        ,private val getProfile: GetProfile) {

    fun execute():Observable<ArrayList<ProfileOptions>>{
        return getProfile
                .execute()
                .doOnNext {preferenceHelper.userProfile = it}
                .map {
                    // The third argument runs from 0 to 4 in row order, and each row gets its own
                    // drawable icon.
                    arrayListOf(ProfileOptions("Name", it.userName, 0, R.drawable.ic_account_circle_black_24dp,false),
                            ProfileOptions("Email", it.email, 1, R.drawable.ic_email_black_24dp,false),
                            ProfileOptions("PhoneNumber", it.phoneNumber, 2, R.drawable.ic_local_phone_black_24dp,false),
                            ProfileOptions("Address", it.address, 3, R.drawable.ic_location_city_black_24dp,false),
                            ProfileOptions("Password", "********", 4, R.drawable.ic_password_black_24dp,true))
                }
    }

}
