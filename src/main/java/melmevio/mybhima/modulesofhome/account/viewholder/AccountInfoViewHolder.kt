/*
 * Binds one customer account row in a RecyclerView list and reports taps on it. render fills the
 * date label and value, customer name, membership number and start date, then stores the bound
 * account as the row's tag. The click listener set once in init reads that tag back and passes it
 * to onAccountNumClick, so render must run before a tap can resolve an account.
 */
package melmevio.mybhima.modulesofhome.account.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import melmevio.mybhima.R
import melmevio.mybhima.extentions.toMMMMdYYYY
import melmevio.mybhima.extentions.toMilliSeconds
import melmevio.mybhima.modulesofhome.account.model.CustomerAccountInfo

class  AccountInfoViewHolder(
        view:View, 
        val onAccountNumClick:(CustomerAccountInfo)-> Unit
) : RecyclerView.ViewHolder(view) {

    init {
        itemView.setOnClickListener {
            // The cast expects the tag that render sets; a tap on a row that was never rendered
            // reads a null tag, and the cast to a non-null type throws.
            onAccountNumClick(it.getTag(R.string.key_tag) as CustomerAccountInfo)
        }
    }

    fun render(customerAccountInfo:CustomerAccountInfo, isClosedAccounts:Boolean) {
        // The same two views serve both modes: closed accounts show the closed date and open
        // accounts the maturity date, and a null date leaves the value empty.
        if (isClosedAccounts) { // if closedaccounts 
            itemView.findViewById<TextView>(R.id.maturityDateLabel)
                    .text = "Closed Date"
            itemView.findViewById<TextView>(R.id.maturityDate)
                    .text = customerAccountInfo.closedDate?.toMilliSeconds()?.toMMMMdYYYY()
        } else {
            itemView.findViewById<TextView>(R.id.maturityDateLabel)
                    .text = "Maturity Date"
            itemView.findViewById<TextView>(R.id.maturityDate)
                    .text = customerAccountInfo.maturityDate?.toMilliSeconds()?.toMMMMdYYYY()
        }

        itemView.findViewById<TextView>(R.id.customerName)
                .text = customerAccountInfo.customerName
        itemView.findViewById<TextView>(R.id.membershipNum)
                .text = customerAccountInfo.membershipNumber
        itemView.findViewById<TextView>(R.id.startDate)
                .text = customerAccountInfo.startDate?.toMilliSeconds()?.toMMMMdYYYY()

        itemView.setTag(R.string.key_tag, customerAccountInfo)
    }
}
