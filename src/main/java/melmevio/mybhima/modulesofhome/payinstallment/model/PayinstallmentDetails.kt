/*
 * Holds the same member fields as NewMemberDetails under the same JSON keys, so Gson reads and
 * writes both classes alike.
 */
package melmevio.mybhima.modulesofhome.payinstallment.model

import com.google.gson.annotations.SerializedName

/**
 * Only userName, phoneNumber and email must be given; the rest default to null, and isGCMRequired
 * defaults to false.
 */
data class PayinstallmentDetails(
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
