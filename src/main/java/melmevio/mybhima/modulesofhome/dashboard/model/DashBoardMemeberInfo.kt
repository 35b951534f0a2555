/*
 * Gson maps the NoOfMembers and AmountPaid JSON fields onto these two Long totals.
 */
package melmevio.mybhima.modulesofhome.dashboard.model

import com.google.gson.annotations.SerializedName

data class DashBoardMemeberInfo(
    @SerializedName("NoOfMembers")
    val noOfMembers: Long,
    @SerializedName("AmountPaid")
    val amountPaid: Long
)
