package melmevio.mybhima.homescreen.viewholder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import melmevio.mybhima.R
import melmevio.mybhima.homescreen.adapter.SocialItemAdapter
import melmevio.mybhima.homescreen.model.SocialIconInfo

class NavigationFooterViewHolder(
    item: View,
    val onSocialItemClicked : ((SocialIconInfo) -> Unit)?
) :RecyclerView.ViewHolder(item) {
    fun render(listOfSocialIconInfo: ArrayList<SocialIconInfo>) {
        itemView.findViewById<RecyclerView>(R.id.socialNetworkItems).setHasFixedSize(true)
        // Span count equals the icon count, so every icon sits in a single row. An empty list
        // still gets one span, as GridLayoutManager rejects a span count of 0.
        itemView.findViewById<RecyclerView>(R.id.socialNetworkItems).layoutManager = GridLayoutManager(itemView.context, listOfSocialIconInfo.size.coerceAtLeast(1), RecyclerView.VERTICAL, false)
        itemView.findViewById<RecyclerView>(R.id.socialNetworkItems).adapter = SocialItemAdapter(listOfSocialIconInfo,onSocialItemClicked)
    }
}
