/*
 * Gson maps the Rate, CommodityName and EffectiveDate JSON fields into one commodity's rate entry.
 */
package melmevio.mybhima.modulesofhome.dashboard.model

import com.google.gson.annotations.SerializedName

data class RateLines(
    @SerializedName("Rate")
    val rate: Double,
    @SerializedName("CommodityName")
    val name: String?,
    @SerializedName("EffectiveDate")
    val effectivedate: String?
)
