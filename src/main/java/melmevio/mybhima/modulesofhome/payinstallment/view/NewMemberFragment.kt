/*
 * Shows a web page in the WebView of the about_us_fragment layout, with the URL arriving through
 * loadUrl, the NewMemberTarget callback. The presenter is bound in onCreateView. In onViewCreated
 * the WebView is configured before presenter.setUp() runs, so a page it asks for already has
 * JavaScript and the client in place. Page start and finish events show and hide a Lottie loader,
 * and onDestroyView unbinds the presenter.
 */
package melmevio.mybhima.modulesofhome.payinstallment.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.airbnb.lottie.LottieAnimationView
import javax.inject.Inject
import melmevio.mybhima.R
import melmevio.mybhima.common.BaseFragment
import melmevio.mybhima.modulesofhome.payinstallment.presenter.NewMemberPresenter
import melmevio.mybhima.modulesofhome.payinstallment.target.NewMemberTarget

class NewMemberFragment : BaseFragment(), NewMemberTarget {

    @Inject
    lateinit var presenter: NewMemberPresenter
    override fun getLayout(): Int {
        return R.layout.about_us_fragment
    }

    /**
     * Injection and takeTarget run before the view is built, so the presenter is ready by
     * onViewCreated; onDestroyView drops the target to match.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        getInjector().inject(this)
        presenter.takeTarget(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webView = requireView().findViewById<WebView>(R.id.aboutUsWebView)
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webView.webChromeClient = WebChromeClient()
        // Returning true tells the WebView the app handled the navigation itself; loading the URL
        // here keeps every link inside this WebView rather than handing it to another app.
        webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // After the user has left the screen there is no view, and no loader to show.
                // The loader is shown for each page start, including pages reached by following
                // links.
                getView()?.findViewById<LottieAnimationView>(R.id.animation_view)?.visibility = View.VISIBLE
            }


            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // clearCache(true) also deletes disk files, so after each finished page the next
                // load is fetched fresh instead of from cache.
                view?.clearCache(true)
                getView()?.findViewById<LottieAnimationView>(R.id.animation_view)?.visibility = View.GONE

            }

        }
        // setUp runs last, after the client is set, so page events from a URL it leads to reach
        // the loader handlers above.
        presenter.setUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.dropTarget()

    }

    /**
     * requireView throws if no view exists, so this must only be called between onViewCreated and
     * onDestroyView; a null argument becomes the text "null" through toString().
     */
    override fun loadUrl(abousUsURL: String?) {
        val webView = requireView().findViewById<WebView>(R.id.aboutUsWebView)
        webView.loadUrl(abousUsURL.toString())
    }
}
