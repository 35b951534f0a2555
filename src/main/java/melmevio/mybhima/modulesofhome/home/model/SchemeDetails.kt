/*
 * Holds a scheme's AbsoluteUrl and ModDate as Gson parses them; both are nullable.
 */
package melmevio.mybhima.modulesofhome.home.model

import com.google.gson.annotations.SerializedName

data class SchemeDetails(
    @SerializedName("AbsoluteUrl")
    val schemeUrl: String?,
    @SerializedName("ModDate")
    val modDate: String?
)
