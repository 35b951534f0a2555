/*
 * Lists the calls the home presenter makes into its view: banner and web content, session expiry,
 * the update prompt and navigation to login.
 */
package melmevio.mybhima.modulesofhome.home.target

import java.util.ArrayList

import melmevio.mybhima.common.BaseTarget
import melmevio.mybhima.modulesofhome.home.model.BannerImage

interface HomeTarget : BaseTarget {
    fun renderPagerWithBanner(bannerImageList: ArrayList<BannerImage>)
    fun loadWebView(schemeUrl: String?)

    fun openSessionClosed()

    fun showCofirmVesionCheck()
    fun openLoginScreen()
}
