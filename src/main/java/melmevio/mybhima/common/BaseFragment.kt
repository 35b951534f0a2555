/*
 * Fragment counterpart of BaseActivity: it inflates the layout a subclass names and answers
 * BaseTarget calls with its own progress dialog and an error alert. Both dialogs need a context,
 * so while the fragment is detached showProgress and onException do nothing, but closeProgress
 * still clears any dialog that is left. onPause closes the progress dialog, and getInjector reads
 * the application-wide injector.
 */
package melmevio.mybhima.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import melmevio.mybhima.R
import melmevio.mybhima.application.BhimApplication
import melmevio.mybhima.common.daggermodules.Injector
import melmevio.mybhima.error.AppException

abstract class BaseFragment : Fragment(),
        BaseTarget {
    var dialog: ProgressDialog? = null

    override fun showProgress() {

        context?.let {

            // A dialog an earlier call left open is dismissed before its reference is replaced.
            dialog?.dismiss()
            dialog = ProgressDialog(it)
            if (dialog != null) {
                dialog?.show()
            }

        }

    }

    override fun closeProgress() {
        if (dialog != null)
            dialog!!.dismiss()
        dialog = null
    }

    override fun onException(e: AppException) {
        context?.let {

            val alertDialogBuilder = AlertDialog.Builder(it, R.style.DialogeTheme)
            alertDialogBuilder.setTitle("Alert")
            alertDialogBuilder.setMessage(e.localizedMessage)
            alertDialogBuilder
                    .setPositiveButton("OK"){d,_->
                        d.dismiss()
                    }.show()
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        return inflater.inflate(getLayout(), container, false)
    }

    abstract fun getLayout():Int

    fun getInjector(): Injector {
        // Throws if the application injector has not been built yet or has been cleared.
        return BhimApplication.injection
    }


    override fun onPause() {
        super.onPause()
        closeProgress()
    }
}
