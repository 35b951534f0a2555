/*
 * A bottom sheet that collects the one-time code for a newly registering user and hands it to
 * VerifyNewUserOtpPresenter, together with the phone number and password taken from the fragment
 * arguments. The presenter answers through the VerifyNewUserOtpTarget methods to show or close a
 * progress dialog, show an error alert or open the home screen. While the sheet is resumed, a
 * local broadcast receiver listens for the "otp" action and fills the code field from the message
 * text. Several methods cast context to RegistrationActivity, so the sheet has to be hosted by
 * that activity.
 */
package melmevio.mybhima.register.view

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.regex.Pattern
import javax.inject.Inject
import melmevio.mybhima.R
import melmevio.mybhima.application.BhimApplication
import melmevio.mybhima.common.ProgressDialog
import melmevio.mybhima.error.AppException
import melmevio.mybhima.homescreen.view.HomeActivity
import melmevio.mybhima.register.presenter.VerifyNewUserOtpPresenter
import melmevio.mybhima.register.target.VerifyNewUserOtpTarget

class NewUserOtpDialog : BottomSheetDialogFragment(), VerifyNewUserOtpTarget {

    /**
     * Both are set from the arguments in onCreateView, and reading them earlier throws.
     */
    private lateinit var mMobileNumber: String
    private lateinit var mPassword: String


    @Inject
    lateinit var presenter: VerifyNewUserOtpPresenter


    /**
     * At most one progress dialog is kept here, because showProgress dismisses the old one before
     * it creates a new one.
     */
    var dialog: ProgressDialog? = null
    /**
     * Request code passed to requestPermissions, and the results come back to the activity under
     * this code.
     */
    val REQUEST_ID_MULTIPLE_PERMISSIONS = 1
    lateinit var editTextotp: EditText


    // Fills the OTP field with the last number found in a broadcast "otp" message
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The filter registered in onResume matches only the "otp" action, and the comparison
            // here also ignores case.
            if (intent.action!!.equals("otp", ignoreCase = true)) {
                val message = intent.getStringExtra("message")
                var otp = ""
                val pattern = Pattern.compile(OTP_REGEX)
                val matcher = pattern.matcher(message)
                // The loop keeps the last match: for "Code 4821 valid 10 min" it ends with "10",
                // and a run of eight digits splits into six and two, which keeps the two. With no
                // digits, otp stays empty and the field is cleared.
                while (matcher.find()) {
                    otp = matcher.group()
                }


                editTextotp.setText(otp)
            }

        }
    }
    /**
     * Declared after the receiver, but only read when onReceive runs, and by then it has been set.
     */
    val OTP_REGEX = "[0-9]{1,6}"


    /**
     * Returns a sheet with no arguments; the caller must supply "phoneNumber" and "password"
     * before it is shown, or the arguments!! in onCreateView throws.
     */
    fun newInstance(): NewUserOtpDialog {
        return NewUserOtpDialog()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        BhimApplication.injection.inject(this)
        presenter.takeTarget(this)
        // A missing key gives null, and toString turns that into the text "null" rather than
        // failing.
        mMobileNumber = arguments!!.getString("phoneNumber").toString()
        mPassword = arguments!!.getString("password").toString()

        return inflater.inflate(R.layout.dialog_new_user_otp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.textViewVerifyOtp)
            .setOnClickListener {
                presenter.handleOnClickOfVerifyOtp(
                    mMobileNumber,
                    mPassword,
                    requireView().findViewById<EditText>(R.id.editTextOtp).text.toString()
                )
            }

        // Set here so the receiver can write to it; onResume, which registers the receiver, runs
        // after onViewCreated, so the field is ready first.
        editTextotp = view.findViewById(R.id.editTextOtp)

        requireView().findViewById<ImageView>(R.id.newotpcloseDialog).setOnClickListener {
            dismiss()
        }

    }

    /**
     * Does nothing once the sheet is detached from its context.
     */
    override fun showProgress() {
        if (context != null) {
            dialog?.dismiss()
            dialog = ProgressDialog(context!!)
            if (dialog != null){
                dialog?.show()
            }

        }
    }

    /**
     * Clearing the field after dismissing means a second call does nothing.
     */
    override fun closeProgress() {
        dialog?.let {
            it.dismiss()

        }
        dialog = null
    }
    /**
     * The alert shows the exception's localized message and is skipped when no context is
     * attached.
     */
    override fun onException(throwable: AppException) {
        if (context != null) {
            val alert = AlertDialog.Builder(context!!, R.style.DialogeTheme)
            alert.setTitle("Alert")
            alert.setMessage(throwable.getLocalizedMessage())
            alert.setPositiveButton(
                "OK"
            ) { dialog, which -> dialog.dismiss() }
                .show()

        }
    }

    override fun openHomeScreen() {
        val intent = Intent(context, HomeActivity::class.java)
        // Clearing the task means Back from the home screen does not return to registration.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.dropTarget()
    }

    /**
     * Asks only for the SMS permissions not yet granted: with RECEIVE_SMS granted and the other
     * two denied, it requests READ_SMS and SEND_SMS and returns false. It returns true only when
     * all three are already granted.
     */
    private fun checkAndRequestPermissions(): Boolean {
        val permissionSendMessage =
            ContextCompat.checkSelfPermission(context as RegistrationActivity, Manifest.permission.SEND_SMS)
        val receiveSMS = ContextCompat.checkSelfPermission(
            context as RegistrationActivity,
            Manifest.permission.RECEIVE_SMS
        )
        val readSMS =
            ContextCompat.checkSelfPermission(context as RegistrationActivity, Manifest.permission.READ_SMS)
        val listPermissionsNeeded = java.util.ArrayList<String>()
        if (receiveSMS != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECEIVE_SMS)
        }
        if (readSMS != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_SMS)
        }
        if (permissionSendMessage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.SEND_SMS)
        }
        if (listPermissionsNeeded.isNotEmpty()) {

            ActivityCompat.requestPermissions(
                context as RegistrationActivity, listPermissionsNeeded.toTypedArray(),
                REQUEST_ID_MULTIPLE_PERMISSIONS
            )
            return false
        }
        return true
    }

    /**
     * Registration here is paired with unregistration in onPause, so codes are only received while
     * the sheet is resumed.
     */
    override fun onResume() {
        LocalBroadcastManager.getInstance(context as RegistrationActivity).registerReceiver(receiver, IntentFilter("otp"))
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(context as RegistrationActivity).unregisterReceiver(receiver)
    }

}
