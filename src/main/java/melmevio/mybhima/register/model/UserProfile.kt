/*
 * Request body for creating a user, which Gson serializes under capitalized JSON keys. Name,
 * mobile number and email have no defaults and must be passed, though they may be null. City,
 * address, image URL and password default to null, and the GCM flag defaults to false.
 */
package melmevio.mybhima.register.model

import com.google.gson.annotations.SerializedName

data class UserProfile(
        @SerializedName("Name")
        var userName: String?,
        @SerializedName("City")
        var city: String? = null,
        @SerializedName("Address")
        var address: String?= null,
        @SerializedName("MobileNo")
        var phoneNumber: String?,
        @SerializedName("EMail")
        var email: String?,
        @SerializedName("ImageUrl")
        var imageURL: String? = null,
        @SerializedName("Password")
        var password: String? = null,
        @SerializedName("IsGCMRequired")
        var isGCMRequired: Boolean? = false)
