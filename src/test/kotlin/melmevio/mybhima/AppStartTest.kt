/*
 * Start-to-home test. It resolves the launcher activity from the package manager and checks that
 * it hands off to LoginActivity. It then signs in through the login form against the local server.
 * Finally it confirms the move to HomeActivity, a stored token and a filled menu.
 */
package melmevio.mybhima

import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import melmevio.mybhima.homescreen.view.HomeActivity
import melmevio.mybhima.register.view.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Job 1: the launcher starts the app, which goes through login to the home screen. */
class AppStartTest : AppTest() {

    @Test
    fun launcherOpensLoginThenHome() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher class is looked up by name from the launch intent, so the test follows
        // whichever activity the manifest declares.
        Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<android.app.Activity>, launcher).setup()

        // Robolectric only records started activities, so nextStarted reads the intent and launch
        // builds each screen by hand.
        val toLogin = nextStarted("the login screen")
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)

        val login = launch(LoginActivity::class.java, toLogin)
        login.findViewById<EditText>(R.id.phoneNumber).setText("9876543210")
        login.findViewById<EditText>(R.id.password).setText("secret123")
        login.findViewById<Button>(R.id.email_sign_in_button).performClick()

        val toHome = nextStarted("the home screen")
        assertEquals(HomeActivity::class.java.name, toHome.component!!.className)
        // A non-empty token shows the login reply was saved to preferences.
        assertTrue(prefs.authToken.isNotEmpty())

        val home = launch(HomeActivity::class.java, toHome)
        val menu = home.findViewById<RecyclerView>(R.id.navMenuItems)
        waitUntil("the menu") { (menu.adapter?.itemCount ?: 0) > 0 }
    }
}
