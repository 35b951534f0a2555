/*
 * Bottom sheet that collects the OTP and a new password for the phone number it was opened with,
 * and passes them to the injected presenter, which reports back through the target methods. When
 * its view is created it starts a one-minute countdown that keeps the resend button disabled.
 * While the sheet is resumed, a local broadcast receiver fills the OTP field from incoming message
 * text. The presenter is attached in onCreateView and released in onDestroy, and the timer is
 * cancelled with the view. It expects ResetPasswordActivity as its host and casts its context to
 * that class.
 */
package melmevio.mybhima.forgotpassword.view

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_reset_password_otp.view.*
import melmevio.mybhima.R
import melmevio.mybhima.application.BhimApplication
import melmevio.mybhima.common.ProgressDialog
import melmevio.mybhima.error.AppException
import melmevio.mybhima.forgotpassword.presenter.ResetPasswordOtpPresenter
import melmevio.mybhima.forgotpassword.target.ResetPasswordOtpTarget

class ResetPasswordOtpDialog : BottomSheetDialogFragment(), ResetPasswordOtpTarget {
    /**
     * Holds at most one progress dialog: showProgress replaces it and closeProgress clears it.
     */
    var progressDialog: ProgressDialog?=null
    // The resend countdown, cancelled with the view in onDestroyView.
    private var resendTimer: CountDownTimer? = null
    /**
     * Set in onViewCreated and used by the receiver to write the extracted OTP.
     */
    lateinit var editTextotp : EditText
    private lateinit var mMobileNumber : String
    @Inject
    lateinit var presenter : ResetPasswordOtpPresenter

    val REQUEST_ID_MULTIPLE_PERMISSIONS = 1

    /**
     * Matches runs of one to six digits, for example "4821" in "OTP 4821".
     */
    val OTP_REGEX = "[0-9]{1,6}"

     fun newInstance(): ResetPasswordOtpDialog
     {
         return ResetPasswordOtpDialog()
     }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        BhimApplication.injection.inject(this)
        presenter.takeTarget(this)
        // Set by ResetPasswordActivity.openOtpVerification; the !! throws if the sheet was shown
        // without arguments.
        this.mMobileNumber = arguments!!.getString("phoneNumber").toString()
        return inflater.inflate(R.layout.dialog_reset_password_otp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<CardView>(R.id.cardViewResetPassword).setOnClickListener(
            View.OnClickListener {
                // No checks happen here; the field text goes to the presenter exactly as typed.
                presenter.handleOnClickOfResetPassword(view.editTextOtp.text.toString(), mMobileNumber,
                            view.editTextNewPassword.text.toString(),
                            view.editTextConfirmPassword.text.toString())
            }
        )

        view.findViewById<CardView>(R.id.btnResendOtp).setOnClickListener(
            View.OnClickListener {
                presenter.handleOnClickOfResend(mMobileNumber)
            }
        )

        view.editTextOtp.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(context!!, R.drawable.ic_home_black_24dp),
            null,
            null,
            null)

        view.editTextNewPassword.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(context!!, R.drawable.ic_home_black_24dp),
            null,
            null,
            null)

        view.editTextConfirmPassword.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(context!!, R.drawable.ic_home_black_24dp),
            null,
            null,
            null)

        editTextotp = view.findViewById(R.id.editTextOtp)

        view.findViewById<ImageView>(R.id.resetpasswordcloseDialog).setOnClickListener {
            dismiss()
        }

        //1 minute
    resendTimer = object : CountDownTimer(60000, 1000){
            override fun onTick(millisUntilFinished: Long) {
                view!!.findViewById<CardView>(R.id.btnResendOtp).setEnabled(false)
                view!!.findViewById<TextView>(R.id.textResendOtp).setTextColor(Color.DKGRAY)
                // Integer division shows whole seconds left, for example 42750 ms shows 42.
                view!!.findViewById<TextView>(R.id.textcountdown).setText("Wait to Resend OTP  " + millisUntilFinished/1000)
            }

            override fun onFinish() {
                // After the full minute, resend becomes tappable again and the countdown text is
                // cleared.
                view!!.findViewById<CardView>(R.id.btnResendOtp).setEnabled(true)
                view!!.findViewById<TextView>(R.id.textcountdown).setText("")
                view!!.findViewById<TextView>(R.id.textResendOtp).setTextColor(Color.WHITE)
            }

        }
        resendTimer?.start()

    }

    override fun onDestroyView() {
        // Cancelling before the view goes stops later ticks, whose view!! would throw once the
        // view is destroyed.
        resendTimer?.cancel()
        super.onDestroyView()
    }

    override fun showProgress() {
       // Skipped while detached; any earlier dialog is dismissed first, so two never stack.
       context?.let{ progressDialog?.dismiss()
        progressDialog = ProgressDialog(it)
        progressDialog?.show() }
    }

    override fun closeProgress() {
        progressDialog?.dismiss()
        progressDialog=null
    }

    override fun onException(e: AppException) {
        // Shows the exception's localized message in a single-button alert, only while attached.
        context?.let {
            AlertDialog.Builder(it).apply {
                setTitle("Alert")
                setMessage(e.localizedMessage)
                setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss() }.show()
            }
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(this.context, message, Toast.LENGTH_LONG).show()
    }

    override fun doOnOtpValidated() {
        Toast.makeText(this.context, getString(R.string.text_success_password_reset), Toast.LENGTH_LONG).show()
        (context as ResetPasswordActivity).presenter.handleOnClickOfLogin()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with takeTarget in onCreateView, so the presenter holds no target after the
        // fragment is gone.
        presenter.dropTarget()
    }

    override fun closeActivity() {
        activity?.finish()
    }

    /**
     * Collects each SMS permission not yet granted and requests them all together, returning false
     * when a request was made and true when all are already granted.
     */
    private fun checkAndRequestPermissions(): Boolean {
        val send = ContextCompat.checkSelfPermission(context as ResetPasswordActivity,
            Manifest.permission.SEND_SMS)
        val receiveSMS = ContextCompat.checkSelfPermission(context as ResetPasswordActivity,
            Manifest.permission.RECEIVE_SMS)
        val readSMS = ContextCompat.checkSelfPermission(context as ResetPasswordActivity,
            Manifest.permission.READ_SMS)
        val listPermissionsNeeded = ArrayList<String>()
        if (receiveSMS != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECEIVE_SMS)
        }
        if (readSMS != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_SMS)
        }
        if (send != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.SEND_SMS)
        }
        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(context as ResetPasswordActivity,
                listPermissionsNeeded.toTypedArray(), REQUEST_ID_MULTIPLE_PERMISSIONS)
            return false
        }
        return true
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the "otp" action is handled, compared case-insensitively, matching the filter
            // registered in onResume.
            if (intent.action!!.equals("otp", ignoreCase = true)) {
                val message = intent.getStringExtra("message")
                println("message :::$message")
                val pattern: Pattern = Pattern.compile(OTP_REGEX)
                val matcher: Matcher = pattern.matcher(message)
                var otp = ""
                // Each find overwrites otp, so the last digit run wins; with no match the field is
                // set to empty.
                while (matcher.find()) {
                    otp = matcher.group()
                }
                editTextotp.setText(otp)
            }
        }
    }

    /**
     * Registering here and unregistering in onPause means OTP messages are only picked up while
     * the sheet is resumed.
     */
    override fun onResume() {LocalBroadcastManager.getInstance(context as ResetPasswordActivity)
        .registerReceiver(receiver, IntentFilter("otp"))
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(context as ResetPasswordActivity).unregisterReceiver(receiver)
    }

    fun setUP() {
    }
}
