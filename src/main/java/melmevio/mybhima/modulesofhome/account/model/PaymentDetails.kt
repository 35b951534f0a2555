/*
 * Gson model of one payment receipt, with every field nullable and null by default, so a key
 * absent from the JSON leaves that property null.
 */
package melmevio.mybhima.modulesofhome.account.model

import com.google.gson.annotations.SerializedName

/**
 * The receipt number is read as a Long, unlike PaymentInfo's Int receiptNo.
 */
data class PaymentDetails(
        @SerializedName("Receiptno")
                val recieptNumber: Long? = null,
        @SerializedName("paymenttype")
                val typeOfPayment: String? = null,
        @SerializedName("Details")
                val details: String? = null,
        @SerializedName("Receiptdate")
                val dateOfReceipt: String? = null,
        @SerializedName("Receiptbranch")
                val branchOfReceiptIssue: String? = null
)
