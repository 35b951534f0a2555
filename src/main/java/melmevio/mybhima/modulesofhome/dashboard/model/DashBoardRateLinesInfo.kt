/*
 * Gson fills one location's rate lines from the Location and RateLines JSON fields, and location
 * may be null.
 */
package melmevio.mybhima.modulesofhome.dashboard.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class DashBoardRateLinesInfo(
    @SerializedName("Location")
    val location: String?,
    @SerializedName("RateLines")
    val ratelines: ArrayList<RateLines>
)
