/*
 * Binds one payment ledger row and lets the user expand or collapse a detail panel for it. render
 * writes the installment, amount, receipt, mode and narration fields. For the weight cell it shows
 * either the gold weight or the short-form date. It then collapses the panel and installs a click
 * listener that switches the panel's visibility and the expand icon on the installment number
 * together.
 */
package melmevio.mybhima.modulesofhome.account.viewholder

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import melmevio.mybhima.R
import melmevio.mybhima.extentions.toMMMMdYYYY
import melmevio.mybhima.extentions.toMilliSeconds
import melmevio.mybhima.extentions.toddMMMYY
import melmevio.mybhima.modulesofhome.account.model.PaymentInfo

class AccountLedgerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun render(paymentInfo: PaymentInfo) {
        itemView.findViewById<AppCompatTextView>(R.id.installmentNum).text = paymentInfo.installmentNumber?.toString()

        itemView.findViewById<TextView>(R.id.paymentAmount).text = paymentInfo.paymentAmount?.toString()

        println("Gold We" + paymentInfo.goldWeight?.toString())
        // Elvis binds tighter than ==, so a null weight becomes "0.0" and compares equal. For a
        // null weight, or one whose text is "0.0", the cell shows the payment date in short form
        // instead; a weight of 2.5 shows "2.5".
        if (paymentInfo.goldWeight?.toString() ?: "0.0" == "0.0")
            itemView.findViewById<TextView>(R.id.weight).text = paymentInfo.date?.toMilliSeconds()?.toddMMMYY()
        else itemView.findViewById<TextView>(R.id.weight).text = paymentInfo.goldWeight?.toString() ?: "0.0"

        itemView.findViewById<TextView>(R.id.textViewReceiptNo).text = paymentInfo.receiptNo?.toString()
        itemView.findViewById<TextView>(R.id.textViewPaymentType).text = paymentInfo.paymentMode
        itemView.findViewById<TextView>(R.id.textViewDetails).text = paymentInfo.paymentNarration
        itemView.findViewById<TextView>(R.id.textViewReceiptDate).text = paymentInfo.date?.toMilliSeconds()?.toMMMMdYYYY()
        // The branch cell is always cleared, so no text from a recycled row remains.
        itemView.findViewById<TextView>(R.id.textViewReceiptBranch).text = ""

        // Each bind starts collapsed, so a recycled row does not carry another payment's open
        // panel. isShown is true only when the panel and its ancestors are visible.
        itemView.findViewById<RelativeLayout>(R.id.rlDetailInfo).visibility = View.GONE
        // The panel was just set to GONE, so isShown is false here and this always picks the
        // expand-more icon.
        itemView.findViewById<AppCompatTextView>(R.id.installmentNum)
                .setCompoundDrawablesWithIntrinsicBounds(
                        if (itemView.findViewById<RelativeLayout>(R.id.rlDetailInfo).isShown)
                            R.drawable.ic_expand_less
                        else
                            R.drawable.ic_expand_more,
                        0,
                        0,
                        0)

        // The listener is replaced on every bind and reads isShown at tap time. A panel that is
        // VISIBLE but under a hidden ancestor counts as closed, so a tap sets it VISIBLE again.
        itemView.setOnClickListener {
            if (itemView.findViewById<RelativeLayout>(R.id.rlDetailInfo).isShown) {
                itemView.findViewById<AppCompatTextView>(R.id.installmentNum)
                        .setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_expand_more,
                                0,
                                0,
                                0)
                itemView.findViewById<RelativeLayout>(R.id.rlDetailInfo)
                        .visibility = View.GONE
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.installmentNum)
                        .setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_expand_less,
                                0,
                                0,
                                0)
                itemView.findViewById<RelativeLayout>(R.id.rlDetailInfo)
                        .visibility = View.VISIBLE
            }
        }
    }
}
