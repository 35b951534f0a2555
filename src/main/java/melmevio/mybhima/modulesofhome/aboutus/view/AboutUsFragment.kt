/*
 * Shows the About Us page in a WebView and serves as the presenter's target. The presenter is
 * injected and attached in onCreateView. The WebView setup and presenter.setUp run in
 * onViewCreated, and the target is dropped in onDestroyView. The presenter then calls loadUrl with
 * the fetched address, or calls openSessionClosed, which logs out through the presenter and
 * reaches openLoginScreen.
 */
package melmevio.mybhima.modulesofhome.aboutus.view

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import javax.inject.Inject

import kotlinx.android.synthetic.main.about_us_fragment.view.*

import melmevio.mybhima.R
import melmevio.mybhima.common.BaseFragment
import melmevio.mybhima.modulesofhome.aboutus.presenter.AboutUsPresenter
import melmevio.mybhima.modulesofhome.aboutus.target.AboutUsTarget
import melmevio.mybhima.register.view.LoginActivity

class AboutUsFragment : BaseFragment(), AboutUsTarget {

    @Inject
    lateinit var presenter: AboutUsPresenter

    override fun getLayout(): Int {
        return R.layout.about_us_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to happen before takeTarget, because presenter is lateinit and would throw
        // if it were read first.
        getInjector().inject(this)
        presenter.takeTarget(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().aboutUsWebView.settings.javaScriptEnabled = true

        requireView().aboutUsWebView.webChromeClient = WebChromeClient()
        val webClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // After the user has left the screen there is no view, and no loader to show.
                getView()?.animation_view?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Passing true also deletes the disk cache files, so each visit fetches the page
                // again.
                view?.clearCache(true)
                getView()?.animation_view?.visibility = View.GONE
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // keep every followed link inside this WebView
                view.loadUrl(url)
                // Returning true tells the WebView that this method handled the load, so the
                // WebView does not start the navigation on its own.
                return true
            }
        }

        requireView().aboutUsWebView.webViewClient = webClient
        // setUp runs after the client is installed, so the loader toggling also covers the first
        // page load.
        presenter.setUp()
    }

    // Pairs with takeTarget in onCreateView, so a destroyed view is never called back.
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.dropTarget()
    }

    override fun loadUrl(abousUsURL: String?) {
        requireView().aboutUsWebView.loadUrl("$abousUsURL")
    }

    override fun openSessionClosed() {
        Toast.makeText(
            activity,
            "Session Closed Please Login Again",
            Toast.LENGTH_LONG
        ).show()
        presenter.logOutUser()
    }

    override fun openLoginScreen() {
        startActivity(Intent(context, LoginActivity::class.java))
        // finishAffinity also closes the activities below this one in the task, so Back does not
        // return to the logged-out screen.
        activity?.finishAffinity()
    }
}
