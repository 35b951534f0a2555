/*
 * Shows an array of customer accounts in a RecyclerView, with one inflated row per account. Each
 * row's view holder gets that account and the closed-accounts flag to render. The click callback
 * is passed to every holder when it is created.
 */
package melmevio.mybhima.modulesofhome.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import melmevio.mybhima.R
import melmevio.mybhima.modulesofhome.account.model.CustomerAccountInfo
import melmevio.mybhima.modulesofhome.account.viewholder.AccountInfoViewHolder

/**
 * Reassigning listOfAccountInfos does not redraw the list by itself; whoever replaces it must
 * notify the adapter.
 */
class AccountInfoAdapter(val isClosedAccounts: Boolean,
                         var listOfAccountInfos: Array<CustomerAccountInfo>,
                         val onAccountNumClick: (CustomerAccountInfo) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_customer_account_info,
            parent, false)
        return AccountInfoViewHolder(view, onAccountNumClick)
    }

    override fun getItemCount(): Int {
        return listOfAccountInfos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AccountInfoViewHolder)
            holder.render(listOfAccountInfos[position], isClosedAccounts)
    }


}
