package melmevio.mybhima.modulesofhome.account.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches every field by its SerializedName key. As a data class, equality and hashing cover
 * all thirteen fields.
 */
data class CustomerAccountInfo(@SerializedName("Customer") val customerName: String? = null,
                               @SerializedName("MembershipNo") val membershipNumber: String? = null,
                               @SerializedName("StartDate") val startDate: String? = null,
                               @SerializedName("InstPaid") val installmentsPaid: Int? = null,
                               @SerializedName("AmountPaid") val amountPaid: Double? = null,
                               @SerializedName("GoldWt") val accumulatedGoldWeight: Float? = null,
                               @SerializedName("Branch") val branchName: String? = null,
                               @SerializedName("Scheme") val schemeDuraiton: String? = null,
                               @SerializedName("Group") val group: String? = null,
                               @SerializedName("MSNo") val msNo: Long? = null,
                               @SerializedName("MaturityDate") val maturityDate: String? = null,
                               @SerializedName("ClosedDate") val closedDate: String? = null,
                               @SerializedName("MemberID") val memberId: Int? = null
)
