/*
 * Binds one social-network icon to a SocialIconInfo and reports taps on it. render picks a
 * drawable by matching the name and stores the item as the view tag, which the listener set in
 * init reads back, so render must run before a tap.
 */
package melmevio.mybhima.homescreen.viewholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import melmevio.mybhima.R
import melmevio.mybhima.homescreen.model.SocialIconInfo

class SocialItemViewHolder(item: View, val onItemClick :((SocialIconInfo) -> Unit)?) : RecyclerView.ViewHolder(item) {
    init {
        itemView.setOnClickListener {
            // With a null onItemClick, taps do nothing.
            onItemClick?.let { onClick->
                val socialItemTag = it.getTag(R.string.key_tag) as SocialIconInfo
                onClick.invoke(socialItemTag)
            }
        }
    }

    fun render(item: SocialIconInfo) {
        println("name :: ${item.name}");
        // Matching is exact and case-sensitive: a name of "LinkedIn" misses the "linkedin" branch
        // and gets the general fallback icon.
        val resourceIcon = when {
            item.name == "Facebook" -> {
                R.drawable.ic_facebook
            }
            item.name == "Twitter" -> {
                R.drawable.ic_twitter
            }
            item.name == "WhatsApp" -> {
                R.drawable.ic_whatsapp
            }
            item.name == "YouTube" -> {
                R.drawable.ic_youtub
            }
            item.name == "PinInterest" -> {
                R.drawable.ic_pinterest
            }
            item.name == "Instagram" -> {
                R.drawable.ic_instagram
            }
            item.name == "linkedin" -> {
                R.drawable.iconslinkedin
            }
            item.name == "Google+" -> {
                R.drawable.ic_google_plus
            }
            else -> {
                R.drawable.ic_general_sahre
            }
        }

        itemView.findViewById<ImageView>(R.id.SNIcon).setImageResource(resourceIcon)
        itemView.setTag(R.string.key_tag, item);
    }
}
