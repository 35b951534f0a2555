/*
 * Declares the callbacks a feedback presenter uses to drive its screen.
 */
package melmevio.mybhima.modulesofhome.feedbackform.target

import melmevio.mybhima.common.BaseTarget

interface FeedbackTarget: BaseTarget {

    fun showSuccessToast()

    fun redirectToDashBoard()

    fun openSessionClosed()

    fun openLoginScreen()
}
