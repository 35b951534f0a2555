/*
 * Hosts a web flow in the about_us_fragment WebView and ends the user's session when the presenter
 * reports it closed. The presenter is bound before the view is built, and the WebView is
 * configured before presenter.setUp() so any page it triggers drives the loader. When the
 * presenter calls openSessionClosed, a toast is shown and the presenter is asked to log out.
 * openLoginScreen then replaces the whole stack with LoginActivity.
 */
package melmevio.mybhima.modulesofhome.payinstallment.view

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
import com.airbnb.lottie.LottieAnimationView
import javax.inject.Inject
import melmevio.mybhima.R
import melmevio.mybhima.common.BaseFragment
import melmevio.mybhima.modulesofhome.payinstallment.presenter.PayinstallmentPresenter
import melmevio.mybhima.modulesofhome.payinstallment.target.PayinstallmentTarget
import melmevio.mybhima.register.view.LoginActivity

class PayinstallmentFragment : BaseFragment(), PayinstallmentTarget {

    @Inject
    lateinit var presenter: PayinstallmentPresenter
    override fun getLayout(): Int {
        return R.layout.about_us_fragment
    }

    /**
     * Injection and takeTarget come before the view is built; onDestroyView drops the target to match.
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
        // Every link, including redirects during the flow, is kept in this WebView because
        // returning true marks the navigation as handled here.
        webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // After the user has left the screen there is no view, and no loader to show.
                // The loader shows on every page start and hides on every finish, so it follows
                // each redirect of the flow.
                getView()?.findViewById<LottieAnimationView>(R.id.animation_view)?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Emptying the cache with disk files after each page means no page of the flow is
                // served from cache on a later load.
                view?.clearCache(true)
                getView()?.findViewById<LottieAnimationView>(R.id.animation_view)?.visibility = View.GONE
            }

        }
        // Called only after the client is set, so page events from whatever setUp leads to already
        // toggle the loader.
        presenter.setUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.dropTarget()

    }

    override fun loadUrl(abousUsURL: String?) {
        val webView = requireView().findViewById<WebView>(R.id.aboutUsWebView)
        // Needs a live view, since requireView throws otherwise; a null URL is passed on as the
        // text "null".
        webView.loadUrl(abousUsURL.toString())
    }

    override fun openSessionClosed() {
        Toast.makeText(activity, "Session Closed Please Login Again", Toast.LENGTH_LONG).show()
        // Logging out goes through the presenter; the toast alone does not leave the screen.
        presenter.logOutUser()

    }

    override fun openLoginScreen() {
        val intent = Intent(context, LoginActivity::class.java)
        startActivity(intent)
        // finishAffinity closes this activity and those below it with the same affinity, so Back
        // from LoginActivity does not return to this screen.
        activity?.finishAffinity()
    }


}
