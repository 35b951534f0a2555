/*
 * Holds one banner record as Gson reads it, mapping server keys such as BannerFileName onto Kotlin
 * names; each field defaults to null.
 */
package melmevio.mybhima.modulesofhome.home.model

import com.google.gson.annotations.SerializedName

data class BannerImage(
    @SerializedName("BannerID")
    val id: String? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("ShowFromDt")
    val showFromDate: String? = null,
    @SerializedName("ShowUpToDt")
    val showUpToDate: String? = null,
    @SerializedName("BannerFileName")
    val imageUrl: String? = null
)
