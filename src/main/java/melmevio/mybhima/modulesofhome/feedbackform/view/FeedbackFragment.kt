/*
 * Shows a feedback form with a rating bar and a comment box, and hands each submission to an
 * injected presenter, which answers through the FeedbackTarget callbacks. The presenter is
 * attached in onCreateView after injection and detached in onDestroy, so callbacks are expected
 * only between those two points.
 */
package melmevio.mybhima.modulesofhome.feedbackform.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.AppCompatRatingBar

import javax.inject.Inject

import melmevio.mybhima.R
import melmevio.mybhima.common.BaseFragment
import melmevio.mybhima.homescreen.view.HomeActivity
import melmevio.mybhima.modulesofhome.feedbackform.presenter.FeedbackPresenter
import melmevio.mybhima.modulesofhome.feedbackform.target.FeedbackTarget
import melmevio.mybhima.register.view.LoginActivity

class FeedbackFragment : BaseFragment(), FeedbackTarget {

    @Inject
    lateinit var presenter: FeedbackPresenter

    override fun getLayout(): Int = R.layout.fragment_feedback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must run before takeTarget, because presenter is lateinit and reading it unset
        // throws.
        getInjector().inject(this)
        presenter.takeTarget(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.dropTarget()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The views are looked up on each click, so the text and the star value are read as they
        // are at the moment of submission.
        requireView().findViewById<Button>(R.id.submitRating).setOnClickListener {
            val comment = requireView().findViewById<EditText>(R.id.editText).text.toString()
            val rating = requireView().findViewById<AppCompatRatingBar>(R.id.appCompatRatingBar).rating
            presenter.handleClickOfSubmitRating(comment, rating)
        }
    }

    override fun showSuccessToast() {
        Toast.makeText(context, getString(R.string.feedback_success_message), Toast.LENGTH_SHORT).show()
    }

    /**
     * Casts the host without checking, so this only works inside HomeActivity; any other host
     * throws ClassCastException.
     */
    override fun redirectToDashBoard() {
        (activity as HomeActivity).navigateToDashBoard()
    }

    override fun openSessionClosed() {
        Toast.makeText(activity, "Session Closed Please Login Again", Toast.LENGTH_LONG).show()
        // After the toast, the presenter is asked to log the user out.
        presenter.logOutUser()
    }

    override fun openLoginScreen() {
        startActivity(Intent(context, LoginActivity::class.java))
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity, so Back does not return to the signed-out screens.
        activity?.finishAffinity()
    }
}
