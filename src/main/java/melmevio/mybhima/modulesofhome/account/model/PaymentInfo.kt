package melmevio.mybhima.modulesofhome.account.model

import com.google.gson.annotations.SerializedName

/**
 * Keys differ in case from PaymentDetails ("ReceiptNo" here, "Receiptno" there). date, paymentMode
 * and paymentNarration have no defaults, so code that builds this must pass them.
 */
class PaymentInfo(

        @SerializedName("InstallmentNo")
                val installmentNumber: Int? = null,

        @SerializedName("Date")
                val date: String?,

        @SerializedName("PaymentMode")
                val paymentMode: String?,

        @SerializedName("InstallmentAmount")
                val paymentAmount: Double? = null,

        @SerializedName("Weight")
                val goldWeight: Double? = null,
        @SerializedName("PaymentNarration")
                val paymentNarration: String?,
        @SerializedName("ReceiptNo")
                val receiptNo: Int? = null
)
