/*
 * Binds one ContactUsDetails entry into a recycler row by looking up the row's text views on each
 * call. The callback given at construction gets that same entry back when the row's maps view is
 * tapped.
 */
package melmevio.mybhima.modulesofhome.contactus.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import melmevio.mybhima.R
import melmevio.mybhima.modulesofhome.contactus.model.ContactUsDetails

class ContactUsViewHolder(item: View,val onItemClickListener: (ContactUsDetails) -> Unit) : RecyclerView.ViewHolder(item) {

    fun render(item: ContactUsDetails) {
        val bname: TextView = itemView.findViewById(R.id.branchName)
        bname.text = item.branchName

        val baddress: TextView = itemView.findViewById(R.id.branchAddress)
        baddress.text = item.getComplteFormattedBranchAddress()


        val contactinfo: TextView = itemView.findViewById(R.id.contactInfo)
        contactinfo.text = item.phoneNumber + "\n " + item.emailAddress

        val timings: TextView = itemView.findViewById(R.id.timings)
        timings.text = "OPENING TIME : " + item.openingTime + " \nCLOSING TIME : " + item.closingTIme

        // The click listener is set again on every render, so a recycled row reports only the item
        // it was last bound to.
        itemView.findViewById<TextView>(R.id.OpenOnMaps).setOnClickListener {
            onItemClickListener.invoke(item)
        }
    }
}
