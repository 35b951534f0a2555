/*
 * Shows a NotificationInfo in a list row. render fills the text views and tags the row with the
 * item, and the click listener set in init casts that tag back and passes it to onItemClick.
 */
package melmevio.mybhima.modulesofhome.notification.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import melmevio.mybhima.R
import melmevio.mybhima.extentions.toddMMMYY
import melmevio.mybhima.extentions.toMilliSeconds
import melmevio.mybhima.modulesofhome.notification.model.NotificationInfo

class NotificationViewHolder(item: View, val onItemClick: (NotificationInfo) -> Unit) : RecyclerView.ViewHolder(item) {

  init {
    itemView.setOnClickListener { view ->
      onItemClick(view.getTag(R.string.key_tag) as NotificationInfo)
    }
  }

  fun render(item: NotificationInfo) {
    itemView.findViewById<TextView>(R.id.notificationTitle).text = item.header
    // A null msgTime sets the date text to null, not to an empty string.
    itemView.findViewById<TextView>(R.id.notificationDate).text = item.msgTime?.toMilliSeconds()?.toddMMMYY()
    itemView.findViewById<TextView>(R.id.notificationText).text = item.notificationMessage ?: ""
    itemView.setTag(R.string.key_tag, item)
  }
}
