/*
 * Each test opens Home through AppTest's openHome and reaches a screen by a menu click or by
 * passing a NavigationItem to the presenter. It then takes the shown fragment from fragmentShown
 * and reads the URL its WebView last loaded through Robolectric's shadow. The last test checks
 * instead that WebView callbacks arriving after a screen is left throw nothing.
 */
package melmevio.mybhima

import android.graphics.drawable.BitmapDrawable
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import melmevio.mybhima.homescreen.model.NavigationItem
import melmevio.mybhima.homescreen.model.NavigationItemType
import melmevio.mybhima.modulesofhome.aboutus.view.AboutUsFragment
import melmevio.mybhima.modulesofhome.contactus.view.ContactUsFragment
import melmevio.mybhima.modulesofhome.home.view.HomeFragment
import melmevio.mybhima.modulesofhome.payinstallment.view.NewMemberFragment
import melmevio.mybhima.modulesofhome.payinstallment.view.PayinstallmentFragment
import melmevio.mybhima.register.usecase.EncryptDecryptMobile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

/** Jobs 8, 10, 11 and 12: the screens that show a web page. */
class WebPagesTest : AppTest() {

    /**
     * Polls with waitUntil until the shadow has recorded a loaded URL, then returns that URL.
     */
    private fun loadedUrl(webView: WebView): String {
        waitUntil("the page") { shadowOf(webView).lastLoadedUrl != null }
        return shadowOf(webView).lastLoadedUrl
    }

    /**
     * Builds the expected mobile query value the way the URL must carry it: 9876543210 encrypted
     * by EncryptDecryptMobile, then URL-encoded as UTF-8.
     */
    private val encryptedMobile get() = URLEncoder.encode(EncryptDecryptMobile().encrypt("9876543210"), "utf-8")

    @Test
    fun aboutSchemesShowsBannersAndSchemePage() {
        val home = openHome(onlinePayment = false)
        val view = fragmentShown(home, HomeFragment::class.java).requireView()
        val banners = view.findViewById<ViewPager>(R.id.bannerImaegPager)
        // The adapter is null until it is set, so the safe call makes the check false instead of
        // throwing while the wait goes on.
        waitUntil("the banners") { banners.adapter?.count == 2 }
        // The served 360-pixel PNG, not the 24-pixel error drawable.
        waitUntil("the banner image") { (view.findViewById<ImageView>(R.id.bannerImageId)?.drawable as? BitmapDrawable)?.bitmap?.width == 360 }
        assertEquals(server.url() + "pages/schemes", loadedUrl(view.findViewById(R.id.webView)))
    }

    @Test
    fun payInstallmentLoadsPaymentPageForTheMobile() {
        val home = openHome()
        clickMenu(home, "Pay Installment")
        val view = fragmentShown(home, PayinstallmentFragment::class.java).requireView()
        assertEquals(server.url() + "payments/Transaction/EMIMobile.aspx?MobileNo=" + encryptedMobile,
                loadedUrl(view.findViewById(R.id.aboutUsWebView)))
    }

    @Test
    fun newEnrollmentLoadsEnrolmentPageForTheMobile() {
        val home = openHome()
        home.presenter.handleOnItemClick(NavigationItem("New Enrollment", null, NavigationItemType.NEW_ENROLLMENT))
        val view = fragmentShown(home, NewMemberFragment::class.java).requireView()
        // The key here is lower-case mobileno, unlike MobileNo for Pay Installment. assertEquals
        // compares exactly, so the case must match.
        assertEquals(server.url() + "payments/Transaction/NewEnrollmentmob.aspx?mobileno=" + encryptedMobile,
                loadedUrl(view.findViewById(R.id.aboutUsWebView)))
    }

    @Test
    fun pageEventsAfterLeavingAPageAreIgnored() {
        val home = openHome()
        // For each of the four page screens, the test opens the page, keeps its WebView, switches
        // to Contact Us, then fires start and finish callbacks on the old WebView's client. There
        // is no assertion, so the test passes only if these late callbacks throw nothing.
        for ((type, screen) in listOf(NavigationItemType.ABOUT_SCHEMES to HomeFragment::class.java,
                NavigationItemType.PAY_INSTALLMENT to PayinstallmentFragment::class.java,
                NavigationItemType.NEW_ENROLLMENT to NewMemberFragment::class.java,
                NavigationItemType.ABOUT_US to AboutUsFragment::class.java)) {
            home.presenter.handleOnItemClick(NavigationItem(type.name, null, type))
            val page = fragmentShown(home, screen) as Fragment
            // HomeFragment holds R.id.webView and the other pages hold R.id.aboutUsWebView.
            // findViewById gives null for an absent id, so the elvis falls back to the second one.
            val webView = page.requireView().findViewById<WebView>(R.id.webView) ?: page.requireView().findViewById<WebView>(R.id.aboutUsWebView)
            home.presenter.handleOnItemClick(NavigationItem("Contact Us", null, NavigationItemType.CONTACT_US))
            fragmentShown(home, ContactUsFragment::class.java)
            shadowOf(webView).webViewClient.onPageStarted(webView, server.url(), null)
            shadowOf(webView).webViewClient.onPageFinished(webView, server.url())
        }
    }

    @Test
    fun aboutUsLoadsItsPage() {
        val home = openHome()
        clickMenu(home, "About Us")
        val view = fragmentShown(home, AboutUsFragment::class.java).requireView()
        assertEquals(server.url() + "pages/aboutus", loadedUrl(view.findViewById(R.id.aboutUsWebView)))
    }
}
