/*
 * Holds the About Us record that Gson fills from the JSON keys ID, AbsoluteUrl and ModDate.
 */
package melmevio.mybhima.modulesofhome.aboutus.model

import com.google.gson.annotations.SerializedName

data class AboutUsDetails(
    @SerializedName("ID")
    val id: Long?,

    @SerializedName("AbsoluteUrl")
    val abousUsURL: String?,

    @SerializedName("ModDate")
    val modDate: String?
)
