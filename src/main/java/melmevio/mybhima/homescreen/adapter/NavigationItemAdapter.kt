/*
 * Shows a navigation list in a RecyclerView: an entry of type SOCIAL_ICONS is drawn as a footer of
 * social icons, and every other entry as a selectable row. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder draws each row,
 * highlighting the one at selectedItem. A click on a normal row moves selectedItem, redraws the
 * old and new rows, then hands the item to onItemClick.
 */
package melmevio.mybhima.homescreen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import melmevio.mybhima.R
import melmevio.mybhima.homescreen.model.NavigationItem
import melmevio.mybhima.homescreen.model.NavigationItemType
import melmevio.mybhima.homescreen.model.SocialIconInfo
import melmevio.mybhima.homescreen.viewholder.NavigationFooterViewHolder
import melmevio.mybhima.homescreen.viewholder.NavigationItemViewHolder

class NavigationItemAdapter(val items: ArrayList<NavigationItem>, val onItemClick: (NavigationItem) -> (Unit), private val onSocialNetworkClicked : ((SocialIconInfo) -> Unit)? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position of the highlighted row; it starts at 0, so the first entry is highlighted until a
     * row is clicked.
     */
    var selectedItem = 0
    private val TYPENORMAL = 2
    private val TYPEFOOTER = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == TYPENORMAL) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_navigation, parent, false)
            NavigationItemViewHolder(view) {
                // Redraw both the previously and the newly selected rows
                val previousIndex = selectedItem
                // NavigationItem does not override equals, so indexOf finds the clicked item by
                // identity, not by matching field values.
                selectedItem = items.indexOf(it)
                notifyItemChanged(previousIndex)
                notifyItemChanged(selectedItem)
                onItemClick.invoke(it)
            }
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_sn_footer, parent, false)
            NavigationFooterViewHolder(view, onSocialNetworkClicked)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return if (items[position].navigationItemType == NavigationItemType.SOCIAL_ICONS) TYPEFOOTER else TYPENORMAL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A footer entry whose socialIconsList is null is rendered with an empty list.
        when (holder) {
            is NavigationItemViewHolder -> holder.render(
                items[position],
                selectedItem == position
            )
            is NavigationFooterViewHolder -> holder.render(items[position].socialIconsList ?: arrayListOf())
        }
    }

}
