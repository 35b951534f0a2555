/*
 * Lists an account's payment entries in a RecyclerView. Each row is inflated from the ledger
 * layout and filled by its view holder from the payment at that position.
 */
package melmevio.mybhima.modulesofhome.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import melmevio.mybhima.R
import melmevio.mybhima.modulesofhome.account.model.PaymentInfo
import melmevio.mybhima.modulesofhome.account.viewholder.AccountLedgerViewHolder

class AccountLedgerAdapter (var paymentInfoList: Array<PaymentInfo>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The type check always passes, since onCreateViewHolder only creates AccountLedgerViewHolder,
     * and viewType is ignored.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AccountLedgerViewHolder)
            holder.render(paymentInfoList[position])
    }

    override fun getItemCount(): Int {
        return paymentInfoList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_account_ledger,
            parent, false)
        return AccountLedgerViewHolder(view)
    }
}
