/*
 * Covers the home activity after sign-in. It checks what the activity loads (profile header,
 * status line, payment path, push token) and how the sliding menu opens, closes and navigates. It
 * also checks how the menu rows follow the server's config and social-link data, and how logout, a
 * refused token and the update prompt behave. Tests that vary the server data edit server.seed
 * before calling openHome, so the edits are in place for the screen's first fetch.
 */
package melmevio.mybhima

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.iid.FirebaseInstanceId
import com.wunderlist.slidinglayer.SlidingLayer
import melmevio.mybhima.common.BaseTarget
import melmevio.mybhima.common.ProgressDialog
import melmevio.mybhima.homescreen.adapter.NavigationItemAdapter
import melmevio.mybhima.homescreen.model.NavigationItemType
import melmevio.mybhima.homescreen.view.HomeActivity
import melmevio.mybhima.modulesofhome.contactus.view.ContactUsFragment
import melmevio.mybhima.modulesofhome.dashboard.view.DashBoardFragment
import melmevio.mybhima.modulesofhome.home.view.HomeFragment
import melmevio.mybhima.modulesofhome.notification.view.NotificationFragment
import melmevio.mybhima.profile.view.UserProfileFragment
import melmevio.mybhima.register.view.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 6: the home screen, its menu, header, config, push token, logout and session end. */
class HomeScreenTest : AppTest() {

    @Test
    fun homeScreenLoadsAndItsMenuOpensScreens() {
        val home = openHome()
        fragmentShown(home, DashBoardFragment::class.java)
        // The header and push token are polled with waitUntil. The status text is asserted once
        // the header is in.
        waitUntil("the profile header") { home.findViewById<TextView>(R.id.contacInfo).text == "Lakshmi Devi" }
        assertEquals("Gold rates updated daily at 9:30 AM", home.findViewById<TextView>(R.id.textViewstatus).text.toString())
        // The online payment path stored in prefs is the test server's base URL plus "payments".
        assertEquals(server.url() + "payments", prefs.onlinePaymentpath)
        waitUntil("the push token") { server.pushTokens.containsKey("9876543210") }
        // The token registered for the signed-in number must be this device's Firebase token, sent
        // under the key "Fcm".
        assertEquals(FirebaseInstanceId.getInstance().token, server.pushTokens["9876543210"]!!.get("Fcm").asString)

        // The menu button toggles: the first click opens the sliding layer and shows the overlay,
        // the second closes it.
        home.findViewById<View>(R.id.menubutton).performClick()
        assertTrue(home.findViewById<SlidingLayer>(R.id.slidingLayer).isOpened)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.layer).visibility)
        home.findViewById<View>(R.id.menubutton).performClick()
        assertFalse(home.findViewById<SlidingLayer>(R.id.slidingLayer).isOpened)

        // Choosing a menu entry also closes the sliding layer.
        clickMenu(home, "Contact Us")
        fragmentShown(home, ContactUsFragment::class.java)
        assertFalse(home.findViewById<SlidingLayer>(R.id.slidingLayer).isOpened)
        home.findViewById<View>(R.id.profileLayout).performClick()
        fragmentShown(home, UserProfileFragment::class.java)
    }

    @Test
    fun menuFollowsTheConfigFlags() {
        // With online payment on, DashBoard comes first and Pay Installment follows Payments. The
        // trailing "" is the unnamed footer row.
        assertEquals(listOf("DashBoard", "About Schemes", "Payments", "Pay Installment", "About Us", "Contact Us",
                "Notification", "Feedback", "Logout", ""), menuNames(openHome(onlinePayment = true)))
    }

    @Test
    fun menuWithoutOnlinePaymentLeavesOutPayInstallment() {
        // With online payment off, About Schemes moves ahead of DashBoard, and the first screen
        // shown is HomeFragment instead of the dashboard.
        val home = openHome(onlinePayment = false)
        assertEquals(listOf("About Schemes", "DashBoard", "Payments", "About Us", "Contact Us",
                "Notification", "Feedback", "Logout", ""), menuNames(home))
        fragmentShown(home, HomeFragment::class.java)
    }

    @Test
    fun menuFallsBackWhenTheLinksCannotBeFetched() {
        // Removing "social" from the seed makes the links fetch fail. The menu must still be
        // built, keeping RUNNING_ACCOUNT_INFO at index 2 and dropping any SOCIAL_ICONS row.
        server.seed.remove("social")
        val items = (menu(openHome()).adapter as NavigationItemAdapter).items
        assertEquals(NavigationItemType.RUNNING_ACCOUNT_INFO, items[2].navigationItemType)
        assertFalse(items.any { it.navigationItemType == NavigationItemType.SOCIAL_ICONS })
    }

    @Test
    fun menuWithoutSocialLinksStillShowsItsFooter() {
        // With every link marked inactive, row() on the last index must still find the footer row.
        server.seed.getAsJsonArray("social").forEach { it.asJsonObject.addProperty("IsActive", "false") }
        val home = openHome()
        row(menu(home), menuNames(home).size - 1)
    }

    @Test
    fun progressShownTwiceIsClosedByOneClose() {
        val home = openHome()
        val dashboard = fragmentShown(home, DashBoardFragment::class.java)
        // Each screen, the activity and the fragment taken as BaseTarget, shows progress twice and
        // closes it once. The wait only passes if no ProgressDialog is still showing, so a
        // repeated show must not leave a second dialog open.
        for (screen in listOf<BaseTarget>(home, dashboard)) {
            screen.showProgress()
            screen.showProgress()
            screen.closeProgress()
        }
        waitUntil("every progress closed") { ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing } }
    }

    @Test
    fun redirectExtraOpensNotifications() {
        // The "redirect" extra set to "notification" makes the home screen open
        // NotificationFragment instead of its first screen.
        val home = openHome(intent = Intent(app, HomeActivity::class.java).putExtra("redirect", "notification"))
        fragmentShown(home, NotificationFragment::class.java)
    }

    @Test
    fun logoutAfterConfirm() {
        val home = openHome()
        clickMenu(home, "Logout")
        // Logout asks first. Only the positive button leads to LoginActivity and an auth token
        // emptied to "".
        assertEquals(app.getString(R.string.text_alert_logout), alertMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted("login").component!!.className)
        assertEquals("", prefs.authToken)
    }

    @Test
    fun refusedTokenEndsTheSession() {
        // signIn stores a token and expireTokens makes the server refuse it. Launching home must
        // then return to login, clear the token and show the logged-out toast.
        signIn()
        server.expireTokens()
        launch(HomeActivity::class.java)
        assertEquals(LoginActivity::class.java.name, nextStarted("login").component!!.className)
        assertEquals("", prefs.authToken)
        assertTrue(ShadowToast.showedToast("You have been Loggedout Please Login Again"))
    }

    /**
     * Writes all four update fields into appConfig, using newerVersion both as the latest version
     * and as the "lesser than" bound. It opens home and waits until prefs holds that version, so
     * the config has been handled before dialogs are read. It returns the cancelable flag of each
     * shown dialog whose message is the update alert, ignoring other dialogs.
     */
    private fun updatePrompts(force: Boolean, remind: Boolean, newerVersion: Int): List<Boolean> {
        val config = server.seed.getAsJsonObject("appConfig")
        config.addProperty("ForceUpdateEnabled", force)
        config.addProperty("ForceUpdateForVersionLesserThan", newerVersion)
        config.addProperty("RemindForceUpdate", remind)
        config.addProperty("LatestAppVersionNo", newerVersion)
        openHome()
        waitUntil("the config") { prefs.latestAppVersion == newerVersion }
        return ShadowDialog.getShownDialogs()
                .filter { it.findViewById<TextView>(android.R.id.message)?.text == app.getString(R.string.text_alert_checkupdate) }
                .map { shadowOf(it).isCancelable }
    }

    @Test
    fun forcedUpdateCannotBeDismissed() {
        // Forced update: at least one prompt cannot be cancelled.
        assertTrue(false in updatePrompts(force = true, remind = false, newerVersion = 2))
    }

    @Test
    fun reminderOnlyAsksForUpdate() {
        // Reminder only: there is a prompt, and every prompt can be cancelled.
        val prompts = updatePrompts(force = false, remind = true, newerVersion = 2)
        assertTrue(prompts.isNotEmpty() && prompts.all { it })
    }

    @Test
    fun noPromptWhenInstalledVersionIsCurrent() {
        // With newerVersion 1 no prompt appears even with force and remind on, so version 1 counts
        // as current.
        assertTrue(updatePrompts(force = true, remind = true, newerVersion = 1).isEmpty())
    }
}
