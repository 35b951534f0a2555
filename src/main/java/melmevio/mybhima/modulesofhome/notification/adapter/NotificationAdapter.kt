/*
 * Shows a caller-owned, mutable list of NotificationInfo rows in a RecyclerView. It inflates
 * item_notification for each row and gives every NotificationViewHolder the same click callback.
 * remove() edits that list in place and then reports the removed position.
 */
package melmevio.mybhima.modulesofhome.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import melmevio.mybhima.R
import melmevio.mybhima.modulesofhome.notification.model.NotificationInfo
import melmevio.mybhima.modulesofhome.notification.viewholder.NotificationViewHolder

class NotificationAdapter(val items: ArrayList<NotificationInfo>, val onItemClick: (NotificationInfo) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false)
        return NotificationViewHolder(view, onItemClick)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only NotificationViewHolder holders are filled; any other holder type is left unbound.
        when (holder) {
            is NotificationViewHolder -> holder.render(items[position])
        }
    }

    fun remove(notification: NotificationInfo) {
        // indexOf compares by data-class equality, so the first entry whose fields all equal the
        // argument is chosen. That index must be read before removeAt so notifyItemRemoved reports
        // the right position.
        val index = items.indexOf(notification)
        items.removeAt(index)
        notifyItemRemoved(index)
    }
}
