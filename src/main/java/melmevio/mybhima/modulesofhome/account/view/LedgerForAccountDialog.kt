/*
 * Shows one account's payment ledger as a full-screen dialog whose content is built inside show().
 * show() inflates the layout and hands the payment entries to a RecyclerView adapter. After the
 * base show, it fills the total amount and chooses between a gold-weight total and a payment-date
 * column heading.
 */
package melmevio.mybhima.modulesofhome.account.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.RecyclerView
import melmevio.mybhima.R
import melmevio.mybhima.extentions.twoDigitAfterDecimal
import melmevio.mybhima.modulesofhome.account.adapter.AccountLedgerAdapter
import melmevio.mybhima.modulesofhome.account.model.CustomerAccountDetailsInfo

class LedgerForAccountDialog(context: Context, theme: Int,
                             val customerAccountDetailsInfo: CustomerAccountDetailsInfo) : AppCompatDialog(context, theme) {

    override fun show() {
        // The content view is set on every call to show, so the layout is inflated again each time
        // the dialog is shown.
        setContentView(R.layout.dialog_ledger_for_account)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCancelable(true)
        // Back can cancel the dialog but a touch outside cannot; the close icon dismisses it
        // explicitly.
        setCanceledOnTouchOutside(false)
        findViewById<RecyclerView>(R.id.ledgerRecyclerView)!!.adapter=AccountLedgerAdapter(customerAccountDetailsInfo.paymentInfo)
        super.show()
        findViewById<ImageView>(R.id.closeDialog)!!.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.textViewTotalAmt)!!.text =
                customerAccountDetailsInfo.totalAmountPaid?.twoDigitAfterDecimal()
        // A zero gold weight means the ledger lists payment dates instead of weights
        if(customerAccountDetailsInfo.totalGoldWeight=="0.000"){
            findViewById<TextView>(R.id.textViewTotalWeight)!!.visibility=View.GONE
            findViewById<TextView>(R.id.textViewTotWeightLabel)!!.visibility=View.GONE
            findViewById<TextView>(R.id.textwtordate)!!.text="Payment Date"
        }else{
            findViewById<TextView>(R.id.textViewTotalWeight)!!.visibility=View.VISIBLE
            findViewById<TextView>(R.id.textViewTotWeightLabel)!!.visibility=View.VISIBLE
            findViewById<TextView>(R.id.textViewTotalWeight)!!.text =customerAccountDetailsInfo.totalGoldWeight
            findViewById<TextView>(R.id.textwtordate)!!.text="Weight in grams"
        }
    }
}
