/*
 * Shows profile option rows in a RecyclerView, each with a header, a value, an icon and an edit
 * icon that appears only for editable options. onCreateViewHolder inflates the row layout and
 * passes the click callback to a new ProfileViewHolder. onBindViewHolder hands the option at each
 * position to render, which also stores that option as a tag on the row. The holder's click
 * listener reads the tag back, so the callback gets the option last bound to that row.
 */
package melmevio.mybhima.profile.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import melmevio.mybhima.R
import melmevio.mybhima.profile.model.ProfileOptions

class ProfileAdapter(
        var list: ArrayList<ProfileOptions>,
        val onItemClick: (ProfileOptions) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The cast holds because onCreateViewHolder builds a ProfileViewHolder for every view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProfileViewHolder).render(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = View.inflate(parent.context, R.layout.item_profile_option, null)
        return ProfileViewHolder(view, onItemClick)
    }

    class ProfileViewHolder(
            item: View,
            val onItemClick: (ProfileOptions) -> Unit
    ) : RecyclerView.ViewHolder(item) {

        init {
            // The listener is set once per holder, but it reads the tag at click time, so a
            // recycled row reports its current option.
            itemView.setOnClickListener {
                onItemClick(it.getTag(R.string.key_tag) as ProfileOptions)
            }
        }

        fun render(option: ProfileOptions) {
            val headerItemView = itemView.findViewById<TextView>(R.id.headerItem)
            headerItemView.text = option.headerName

            val valueView = itemView.findViewById<TextView>(R.id.value)
            valueView.setText(option.value)

            val imageView = itemView.findViewById<ImageView>(R.id.icon)
            imageView.setImageResource(option.resourceId)
            // The click listener casts this tag, so it must be set whenever a row is bound.
            itemView.setTag(R.string.key_tag, option)

            val editIcon = itemView.findViewById<AppCompatImageView>(R.id.editIcon)
            // GONE also removes the icon from the layout, unlike INVISIBLE.
            editIcon.visibility = if (option.isEditable) View.VISIBLE else View.GONE
        }
    }
}
