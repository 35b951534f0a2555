/*
 * Lets the user change their password from a bottom sheet with old, new and confirm fields. The
 * dialog sends the three typed values to an injected ChangePasswordPresenter and registers itself
 * as that presenter's target. The presenter answers through the ChangePasswordTarget callbacks,
 * which show or close a progress dialog, show an alert with the error message, or show a toast and
 * close the sheet on success. The presenter must be injected and given its target before any click
 * can reach it, and it is let go again in onDestroy.
 */
package melmevio.mybhima.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.dialog_change_password.view.*

import melmevio.mybhima.R
import melmevio.mybhima.application.BhimApplication
import melmevio.mybhima.common.ProgressDialog
import melmevio.mybhima.error.AppException
import melmevio.mybhima.profile.presenter.ChangePasswordPresenter
import melmevio.mybhima.profile.target.ChangePasswordTarget

class ChangePasswordDialog : BottomSheetDialogFragment(), ChangePasswordTarget {

    @Inject
    lateinit var presenter: ChangePasswordPresenter

    /**
     * Holds the spinner that is showing now, or null when none is shown; showProgress and
     * closeProgress are the only methods that change it.
     */
    var dialog: ProgressDialog? = null

    fun newInstance(): ChangePasswordDialog {
        return ChangePasswordDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Injection must come before takeTarget because presenter is lateinit, and reading it
        // before injection throws UninitializedPropertyAccessException.
        BhimApplication.injection.inject(this)
        presenter.takeTarget(this)
        return inflater.inflate(R.layout.dialog_change_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().editTextOldPassword.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_password_black_24dp),
                null, null, null)
        requireView().editTextNewPassword.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_password_black_24dp),
                null, null, null)
        requireView().editTextConfirmPassword.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_password_black_24dp),
                null, null, null)

        // Reads all three fields as plain strings at the moment of the click, so empty fields
        // reach the presenter as "" and are not skipped here.
        requireView().cardViewChangePassword.setOnClickListener { presenter.handleOnClickOfChangePassword(requireView().editTextOldPassword.text.toString(),requireView().editTextNewPassword.text.toString(),requireView().editTextConfirmPassword.text.toString()) }

        requireView().changepasswordcloseDialog.setOnClickListener {
            dismiss()
        }
    }

    override fun showProgress() {
        context?.let {
            // Any spinner still open is dismissed first, so two calls in a row leave only one
            // spinner on screen.
            dialog?.dismiss()
            dialog = ProgressDialog(it)
            dialog?.show()
        }
    }

    override fun closeProgress() {
        dialog?.dismiss()
        dialog = null
    }

    override fun onException(e: AppException) {
        // When the fragment is no longer attached, context is null and the error is silently
        // dropped.
        context?.let {
            val builder = AlertDialog.Builder(it, R.style.DialogeTheme)
            builder.setTitle("Alert")
            builder.setMessage(e.localizedMessage)
                    .setPositiveButton("OK") { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    .show()
        }
    }

    override fun sendErrorToTarget(it: Throwable) {
        super.sendErrorToTarget(it)
    }

    override fun doOnChangePasswordSuccess() {
        Toast.makeText(context,getString(R.string.text_success_password_changed),Toast.LENGTH_LONG).show()
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the target here keeps the presenter from calling back into a destroyed dialog.
        presenter.dropTarget()
    }
}
