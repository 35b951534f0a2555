/*
 * Base screen that inflates the layout a subclass names and serves the BaseTarget callbacks with a
 * blocking progress dialog and an alert for errors. Presenters call showProgress, closeProgress
 * and onException; the first two share the dialog field, and onPause closes it so no progress
 * dialog stays over a paused screen.
 */
package melmevio.mybhima.common

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import melmevio.mybhima.R
import melmevio.mybhima.application.BhimApplication
import melmevio.mybhima.common.daggermodules.Injector
import melmevio.mybhima.error.AppException

abstract class  BaseActivity :
        AppCompatActivity(),
        BaseTarget
{
    var dialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses supply the layout id through getLayout, which is read once here at creation.
        setContentView(getLayout())

    }

    abstract fun getLayout(): Int


    val injection: Injector get() = BhimApplication.injection


    override fun showProgress() {

        // Each call makes a new dialog and first dismisses the one an earlier call left open, so
        // only the latest is kept for closeProgress.
        dialog?.dismiss()
        dialog = ProgressDialog(this)
        if (dialog != null) {
            dialog?.show()
        }
    }

    override fun closeProgress() {
        if (dialog != null)
            dialog!!.dismiss()
        // Clearing the reference makes a repeated call, or a call with no dialog open, do nothing.
        dialog = null
    }

    override fun onException(e: AppException) {
        val alertDialogBuilder = AlertDialog.Builder(this, R.style.DialogeTheme)
        alertDialogBuilder.setTitle("Alert")
        alertDialogBuilder.setMessage(e.localizedMessage)
        alertDialogBuilder
                .setPositiveButton("OK"){d,_->
                    d.dismiss()
                }.show()

    }

    override fun onPause() {
        super.onPause()
        closeProgress()
    }

}
