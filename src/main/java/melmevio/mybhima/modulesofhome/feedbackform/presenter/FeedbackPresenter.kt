/*
 * Submits a star rating with comments and reports the outcome to its target. Progress is shown on
 * subscribe and closed in doFinally. Success shows a toast and returns to the dashboard, and
 * failures go either to a session-closed path or to an error message.
 */
package melmevio.mybhima.modulesofhome.feedbackform.presenter

import android.app.Application

import javax.inject.Inject

import melmevio.mybhima.R
import melmevio.mybhima.common.BasePresenter
import melmevio.mybhima.error.AppException
import melmevio.mybhima.modulesofhome.feedbackform.target.FeedbackTarget
import melmevio.mybhima.modulesofhome.feedbackform.usecase.SubmitRating
import melmevio.mybhima.utils.PreferenceHelper

class FeedbackPresenter @Inject constructor(
    private val submitRating: SubmitRating,
    private val app: Application,
    private val preferenceHelper: PreferenceHelper
) : BasePresenter<FeedbackTarget>() {
    fun handleClickOfSubmitRating(comments: String, rating: Float) {
        // The fractional rating is rounded up, so 3.5 is sent as 4 and 4.0 stays 4.
        submitRating.execute(
            SubmitRating.Body(
                Math.ceil(rating.toDouble()).toInt(),
                comments
            )
        )
            .doOnSubscribe {
                target?.showProgress()
            }
            .doFinally {
                target?.closeProgress()
            }
            .subscribe({
                target?.showSuccessToast()
                target?.redirectToDashBoard()
            }, {
                // An AppException whose mesage is "401" means the session ended, and other
                // AppExceptions pass through unchanged. Any other throwable is reported as a code
                // -1 connection error.
                when(it){
                    is AppException -> {
                        if (it.mesage == "401") {
                            target?.openSessionClosed()
                        }else{
                            target?.sendErrorToTarget(it)
                        }
                    }
                    else -> target?.sendErrorToTarget(
                        AppException(
                            -1,
                            app.getString(R.string.error_internet_connection)
                        )
                    )

                }
            })

    }

    /**
     * Clears the stored token and its expiry before opening the login screen; each target call is
     * skipped when no target is attached.
     */
    fun logOutUser() {
        preferenceHelper.authToken = ""
        preferenceHelper.authTokenExpiresIn = 0
        target?.openLoginScreen()
    }

}
