/*
 * Holds one social network entry, read by Gson from the JSON fields ID, Name, Url, LastModifiedOn,
 * IsActive and DisplayOrder.
 */
package melmevio.mybhima.homescreen.model

import com.google.gson.annotations.SerializedName
import melmevio.mybhima.R

data class SocialIconInfo(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Url")
    val redirectionUrl: String,
    @SerializedName("LastModifiedOn")
    val lastMOD: String,
    @SerializedName("IsActive")
    val isActive: String,
    @SerializedName("DisplayOrder")
    val displayOrder: String
) {
    /**
     * Picks the icon from id alone: ids 1 to 5 each get their own drawable, and any other id, for
     * example 7, gets the generic share icon.
     */
    val snIcon: Int
        get() {
            return when (id) {
                1 -> R.drawable.ic_facebook
                2 -> R.drawable.ic_twitter
                3 -> R.drawable.ic_youtub
                4 -> R.drawable.ic_pinterest
                5 -> R.drawable.ic_instagram
                else -> R.drawable.ic_general_sahre
            }
        }
}
