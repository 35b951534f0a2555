/*
 * Shows a list of SocialIconInfo entries as icons, one item_social_icons row per entry, all of one
 * view type. The optional click callback is handed to each SocialItemViewHolder when it is
 * created, and binding only passes the entry at that position to render.
 */
package melmevio.mybhima.homescreen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import melmevio.mybhima.R
import melmevio.mybhima.homescreen.model.SocialIconInfo
import melmevio.mybhima.homescreen.viewholder.SocialItemViewHolder

class SocialItemAdapter(val items: ArrayList<SocialIconInfo>, val onItemClick: ((SocialIconInfo) -> (Unit))?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_social_icons, parent, false)
        return SocialItemViewHolder(view, onItemClick)
    }

    override fun getItemCount() = items.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SocialItemViewHolder -> holder.render(items[position])
        }
    }

}
