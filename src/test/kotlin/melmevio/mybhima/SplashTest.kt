/*
 * Each test sets up the app with AppTest's helpers, launches SplashActivity and reads the class
 * name in the next started intent's component. The first test also checks that the stored server
 * URL preference equals the test server's.
 */
package melmevio.mybhima

import melmevio.mybhima.forgotpassword.view.ResetPasswordActivity
import melmevio.mybhima.homescreen.view.HomeActivity
import melmevio.mybhima.register.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 1's routing rules: a stored token opens Home; an old local database without one opens reset. */
class SplashTest : AppTest() {

    @Test
    fun storedTokenOpensHome() {
        signIn()
        launch(SplashActivity::class.java)
        assertEquals(HomeActivity::class.java.name, nextStarted("home").component!!.className)
        assertEquals(server.url(), prefs.serverurl)
    }

    @Test
    fun oldDatabaseWithoutTokenOpensResetPassword() {
        val db = app.getDatabasePath(app.getString(R.string.db_name))
        db.parentFile.mkdirs()
        db.writeText("old")
        try {
            launch(SplashActivity::class.java)
            assertEquals(ResetPasswordActivity::class.java.name, nextStarted("reset").component!!.className)
        } finally {
            // The file is deleted in finally, so a failing assertion still leaves no database file
            // behind.
            db.delete()
        }
    }
}
