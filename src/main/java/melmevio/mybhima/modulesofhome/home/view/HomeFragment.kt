/*
 * Hosts the home screen. It injects itself, attaches to HomePresenter and starts setup in
 * onViewCreated, and configures a WebView that shows a loader animation while pages load. As the
 * HomeTarget it fills an auto-scrolling banner pager, loads the scheme URL, shows the update
 * dialog, and handles session expiry by logging out and opening login. Results are delivered
 * through the main-thread scheduler, so they arrive only after onViewCreated returns, which means
 * the WebView client is already in place even though setup runs first. The presenter is detached
 * in onDestroy.
 */
package melmevio.mybhima.modulesofhome.home.view

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager

import com.airbnb.lottie.LottieAnimationView

import java.util.ArrayList

import javax.inject.Inject

import melmevio.mybhima.R
import melmevio.mybhima.common.BaseFragment
import melmevio.mybhima.modulesofhome.home.adapter.BannerPagerAdapter
import melmevio.mybhima.modulesofhome.home.model.BannerImage
import melmevio.mybhima.modulesofhome.home.presenter.HomePresenter
import melmevio.mybhima.modulesofhome.home.target.HomeTarget
import melmevio.mybhima.register.view.LoginActivity

class HomeFragment : BaseFragment(), HomeTarget {


    /**
     * Milliseconds between automatic page changes, so 5000 means 5 seconds.
     */
    private val scrollDelay: Long = 5000

    @Inject
    lateinit var presenter: HomePresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, because presenter is lateinit and reading it earlier throws
        // UninitializedPropertyAccessException.
        getInjector().inject(this)
        presenter.takeTarget(this)
        presenter.setupHomeView()
        val webView: WebView = requireView().findViewById(R.id.webView)
        val webSettings: WebSettings = webView.getSettings()
        webSettings.setJavaScriptEnabled(true)
        webView.setWebChromeClient(WebChromeClient())
        webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // After the user has left the screen there is no view, and no loader to show.
                getView()?.findViewById<LottieAnimationView?>(R.id.animation_view)?.run {
                    visibility = View.VISIBLE
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Passing true clears disk-cached files as well as memory after each page
                // finishes.
                view?.clearCache(true)
                getView()?.findViewById<LottieAnimationView?>(R.id.animation_view)?.visibility =
                    View.GONE

            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // The URL is loaded in this same WebView and true is returned, so link navigation
                // stays here instead of going to another app.
                view.loadUrl(url)
                return true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After the target is dropped, late results from the presenter fall on a null target and
        // are ignored.
        presenter.dropTarget()
    }

    override fun onPause() {
        super.onPause()
        val pager = requireView().findViewById<AutoScrollViewPager?>(R.id.bannerImaegPager)
        // Auto-scroll restarts only when renderPagerWithBanner runs again.
        pager?.stopAutoScroll()
    }


    override fun renderPagerWithBanner(bannerImageList: ArrayList<BannerImage>) {
        // Each call installs a new adapter over childFragmentManager, which replaces any earlier
        // banner list.
        requireView().findViewById<AutoScrollViewPager>(R.id.bannerImaegPager).run {
            setAdapter(
                BannerPagerAdapter(
                    childFragmentManager,
                    bannerImageList
                )
            )
        }

        requireView().findViewById<AutoScrollViewPager>(R.id.bannerImaegPager).setInterval(
            scrollDelay
        )
        requireView().findViewById<AutoScrollViewPager>(R.id.bannerImaegPager).startAutoScroll()
    }

    override fun loadWebView(schemeUrl: String?) {
        // A null URL becomes the text "null" through toString.
        requireView().findViewById<WebView>(R.id.webView).loadUrl(schemeUrl.toString())
    }

    override fun showCofirmVesionCheck() {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(context!!, R.style.DialogeTheme)
        alertDialog.setTitle("Alert")
        alertDialog.setMessage(getString(R.string.text_alert_checkupdate))
        alertDialog.setPositiveButton(
            "Update"
        ) { dialog, which ->
            dialog.dismiss()
            presenter.PlayStoreRedirect()
        }
            .setNegativeButton("Cancel") { dialog, which -> dialog.dismiss() }.show()
    }

    override fun openSessionClosed() {
        Toast.makeText(requireActivity(), "Session Closed Please Login Again", Toast.LENGTH_LONG)
            .show()
        // The presenter clears the credentials and then calls back openLoginScreen.
        presenter.logOutUser()
    }

    override fun openLoginScreen() {
        startActivity(Intent(context, LoginActivity::class.java))
        // finishAffinity also closes the activities below this one that share its affinity, so
        // pressing back does not return to the home screen.
        activity?.finishAffinity()
    }

    override fun getLayout() = R.layout.fragment_home


}
