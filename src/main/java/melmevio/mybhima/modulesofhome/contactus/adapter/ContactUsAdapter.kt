/*
 * Shows a list of ContactUsDetails in a RecyclerView. Each row is inflated from item_contact_us
 * and wrapped in a ContactUsViewHolder that receives the click callback. Binding passes the item
 * at the row's position to render.
 */
package melmevio.mybhima.modulesofhome.contactus.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import melmevio.mybhima.R
import melmevio.mybhima.modulesofhome.contactus.model.ContactUsDetails
import melmevio.mybhima.modulesofhome.contactus.viewholder.ContactUsViewHolder

class ContactUsAdapter(
        val items: ArrayList<ContactUsDetails>,
        val OnItemClickListener: (ContactUsDetails) -> (Unit)): RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_contact_us, parent, false)
        return ContactUsViewHolder(v, OnItemClickListener)
    }

    override fun getItemCount(): Int {
        // The row count reads items directly, so changes to the list appear only after the adapter
        // is notified.
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates ContactUsViewHolder, so every holder takes this
        // branch.
        when(holder) {
            is ContactUsViewHolder -> {
                val item = items[position]
                holder.render(item)
            }
        }
    }
}
