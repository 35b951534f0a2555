/*
 * Opens Feedback from the home menu, sets a rating and a comment, and submits them. It then checks
 * the screen side (back on the dashboard, success toast) and the record the server received.
 */
package melmevio.mybhima

import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.AppCompatRatingBar
import melmevio.mybhima.modulesofhome.dashboard.view.DashBoardFragment
import melmevio.mybhima.modulesofhome.feedbackform.view.FeedbackFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Job 15: rating and comment sent, thanks shown, back to the dashboard. */
class FeedbackTest : AppTest() {

    @Test
    fun feedbackIsSentAndThanked() {
        val home = openHome()
        clickMenu(home, "Feedback")
        val view = fragmentShown(home, FeedbackFragment::class.java).requireView()
        // 3.5 stars are expected to reach the server as Rating 4, so the half star rounds up
        // rather than being cut to 3.
        view.findViewById<AppCompatRatingBar>(R.id.appCompatRatingBar).rating = 3.5f
        view.findViewById<EditText>(R.id.editText).setText("Friendly staff")
        view.findViewById<Button>(R.id.submitRating).performClick()

        // Submitting must return to DashBoardFragment before the toast is read.
        fragmentShown(home, DashBoardFragment::class.java)
        assertEquals(app.getString(R.string.feedback_success_message), ShadowToast.getTextOfLatestToast())
        assertEquals(4, server.feedback[0].get("Rating").asInt)
        assertEquals("Friendly staff", server.feedback[0].get("Comments").asString)
    }
}
