/*
 * Describes one navigation entry; its type decides how NavigationItemAdapter draws it, and that
 * adapter reads socialIconsList only for its footer.
 */
package melmevio.mybhima.homescreen.model

class NavigationItem(
    val navigationItemName: String,
    val navigationResourceIcon: Int?,
    val navigationItemType: NavigationItemType,
    val socialIconsList: ArrayList<SocialIconInfo>? = null,
    val shouldbeExpandable: Boolean? = null,
    val listOfSubItems: ArrayList<NavigationItem>? = null
)
