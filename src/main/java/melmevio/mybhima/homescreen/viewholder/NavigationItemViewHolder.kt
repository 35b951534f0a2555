/*
 * Binds a NavigationItem to a row and handles taps on it. render must run before any tap, because
 * the listener set once in init reads the bound item back from the view tag that render stores
 * under R.string.key_tag. Expandable rows hold a nested RecyclerView fed by a
 * NavigationItemAdapter with the same onItemClick, so the list can nest to any depth. Whether a
 * row is open is kept only in that nested view's visibility and the arrow's rotation.
 */
package melmevio.mybhima.homescreen.viewholder

import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import melmevio.mybhima.R
import melmevio.mybhima.homescreen.adapter.NavigationItemAdapter
import melmevio.mybhima.homescreen.model.NavigationItem

class NavigationItemViewHolder(item: View, val onItemClick :(NavigationItem) -> Unit) : RecyclerView.ViewHolder(item) {
    init {
        // Expandable items toggle their sub-list; other items report the click.
        itemView.setOnClickListener {
            // The item comes from the tag rather than a captured field, since the listener is set
            // once while the holder is rebound to other items as rows are recycled.
            val navigationItem = it.getTag(R.string.key_tag) as NavigationItem
            // Comparing with true treats a null shouldbeExpandable as not expandable.
            if(navigationItem.shouldbeExpandable == true){
                // Visibility is the only open/closed state: an open list is hidden and its arrow
                // turned back to 0 degrees, a closed one is shown and its arrow turned 180
                // degrees.
                if(itemView.findViewById<RecyclerView>(R.id.ExpandableLayout).visibility == View.VISIBLE){

                    itemView.findViewById<RecyclerView>(R.id.ExpandableLayout).visibility = View.GONE
                    itemView.findViewById<AppCompatImageView>(R.id.expandableIcon).animate().rotation(0F)

                }else{
                    itemView.findViewById<RecyclerView>(R.id.ExpandableLayout).visibility = View.VISIBLE
                    itemView.findViewById<AppCompatImageView>(R.id.expandableIcon).animate().rotation(180F)
                }
            }else{
                onItemClick(navigationItem)
            }
        }
    }

    fun render(item: NavigationItem, isSelected: Boolean) {
        // A null icon clears the image, so a recycled row does not keep the previous item's icon.
        if(item.navigationResourceIcon == null){
            itemView.findViewById<AppCompatImageView>(R.id.navigationIcon).setImageBitmap(null);
        }else{
            itemView.findViewById<AppCompatImageView>(R.id.navigationIcon).setImageResource(item.navigationResourceIcon!!)
        }

        itemView.findViewById<TextView>(R.id.navigationText).text = item.navigationItemName
        itemView.setTag(R.string.key_tag, item);

        // Selection changes only the text colour, colorPrimary when selected and black otherwise;
        // the icon is tinted colorPrimary either way.
        itemView.findViewById<TextView>(R.id.navigationText).setTextColor(ContextCompat.getColor(itemView.context, if(isSelected) R.color.colorPrimary else android.R.color.black))
        itemView.findViewById<AppCompatImageView>(R.id.navigationIcon).setColorFilter(ContextCompat.getColor(itemView.context,R.color.colorPrimary), PorterDuff.Mode.SRC_IN)

        if(item.shouldbeExpandable == true){
            // Sub-items get the same callback, so a nested leaf click is reported exactly like a
            // top-level one. Each bind starts closed, so a recycled row keeps no other item's state.
            itemView.findViewById<RecyclerView>(R.id.ExpandableLayout).adapter = item.listOfSubItems?.let {
                NavigationItemAdapter(it,onItemClick)
            }
            itemView.findViewById<RecyclerView>(R.id.ExpandableLayout).visibility = View.GONE
            itemView.findViewById<AppCompatImageView>(R.id.expandableIcon).rotation = 0F
            itemView.findViewById<AppCompatImageView>(R.id.expandableIcon).visibility = View.VISIBLE
        }else{
            // Rows that are not expandable hide both the sub-list and the arrow, clearing what an
            // expandable item may have left on a recycled row.
            itemView.findViewById<RecyclerView>(R.id.ExpandableLayout).visibility = View.GONE
            itemView.findViewById<AppCompatImageView>(R.id.expandableIcon).visibility = View.GONE
        }
    }
}
