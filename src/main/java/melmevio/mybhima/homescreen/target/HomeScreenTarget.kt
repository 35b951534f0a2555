/*
 * Declares what an implementing home screen must offer to code that drives it: setting user text,
 * navigation items, an image URL and a special message, adding fragments, and opening screens,
 * prompts or a given Intent.
 */
package melmevio.mybhima.homescreen.target

import android.content.Intent
import androidx.fragment.app.Fragment
import melmevio.mybhima.common.BaseTarget
import melmevio.mybhima.homescreen.model.NavigationItem

interface HomeScreenTarget : BaseTarget {
    fun setUserText(userName: String?)
    fun setNavigationItems(items: ArrayList<NavigationItem>)
    fun addFragment(fragment: Fragment, animationIn: Int, animationOut: Int)
    fun loadImage(imageURL: String?)
    fun toggleSlidingLayer()
    fun openLoginScreen()
    fun openSessionClosed()
    fun showCofirmLogout()
    fun confrimForceUpdate()
    fun showCofirmVesionCheck()
    fun UpdateSpecialMessage(specialMessage: String?)
    fun openIntent(with: Intent)

}
