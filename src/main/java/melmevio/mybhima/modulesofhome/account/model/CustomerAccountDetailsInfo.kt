/*
 * Gson target for one member's ledger: the totals plus the payments that AccountLedgerAdapter
 * lists.
 */
package melmevio.mybhima.modulesofhome.account.model

import com.google.gson.annotations.SerializedName

/**
 * Payments is the only field with no default and a non-null type.
 */
class CustomerAccountDetailsInfo(@SerializedName("MemberID") val memberID: String? = null,
                                 @SerializedName("Weight") val totalGoldWeight: String? = null,
                                 @SerializedName("Amount") val totalAmountPaid: Double? = null,
                                 @SerializedName("Payments") val paymentInfo: Array<PaymentInfo>
)
