/*
 * Carries a new member's profile to and from JSON through Gson, with each SerializedName giving
 * that field's JSON key.
 */
package melmevio.mybhima.modulesofhome.payinstallment.model

import com.google.gson.annotations.SerializedName

/**
 * userName, phoneNumber and email have no defaults, so callers must pass them, though null is
 * accepted.
 */
data class NewMemberDetails(
  @SerializedName("Name")
  var userName: String?,
  @SerializedName("City")
  var city: String? = null,
  @SerializedName("Address")
  var address: String? = null,
  @SerializedName("MobileNo")
  var phoneNumber: String?,
  @SerializedName("EMail")
  var email: String?,
  @SerializedName("ImageUrl")
  var imageURL: String? = null,
  @SerializedName("Password")
  var password: String? = null,
  @SerializedName("IsGCMRequired")
  var isGCMRequired: Boolean? = false) {
}
