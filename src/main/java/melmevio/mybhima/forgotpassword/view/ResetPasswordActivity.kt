/*
 * Screen where the user enters a phone number to reset a password. Taps on submit, sign-up and
 * login go to the injected presenter, which calls back through the target methods to open the OTP
 * sheet or to navigate away. The presenter is attached in onCreate and released in onDestroy. The
 * phone number is read from the field again when the OTP sheet opens and is handed to it as an
 * argument.
 */
package melmevio.mybhima.forgotpassword.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_reset_password.*
import melmevio.mybhima.R
import melmevio.mybhima.common.BaseActivity
import melmevio.mybhima.forgotpassword.presenter.ResetPasswordPresenter
import melmevio.mybhima.forgotpassword.target.ResetPasswordTarget
import melmevio.mybhima.register.view.LoginActivity
import melmevio.mybhima.register.view.RegistrationActivity

class ResetPasswordActivity : BaseActivity() , ResetPasswordTarget {

    @Inject
    lateinit var presenter : ResetPasswordPresenter

    override fun getLayout() =R.layout.activity_reset_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first, because presenter is lateinit and reading it before injection
        // throws UninitializedPropertyAccessException.
        injection.inject(this)
        presenter.takeTarget(this)

        textSignUp.setOnClickListener(
            View.OnClickListener {
                presenter.handleOnClickOfSignUp()
            }
        )

        textLogin.setOnClickListener(
            View.OnClickListener {
                presenter.handleOnClickOfLogin()
            }
        )

        cardViewSubmit.setOnClickListener(
            View.OnClickListener {
                presenter.handleOnClickOfSubmit( phoneNumber.text.toString())
            }
        )

        phoneNumber.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(this, R.drawable.ic_contact_phone_black_24dp),
            null,
            null,
            null
            )

    }

    override fun openOtpVerification() {
        val bundle = Bundle()
        // The dialog reads this key in onCreateView and sends the number with every reset and
        // resend request.
        bundle.putString("phoneNumber", phoneNumber.text.toString())
        val dialog = ResetPasswordOtpDialog()
        dialog.arguments = bundle
        // Back presses and touches outside won't dismiss the sheet, so it stays until it is
        // dismissed in code, such as by its close icon.
        dialog.isCancelable = false
        dialog.show(supportFragmentManager, getString(R.string.tag_fragment_reset_password))
    }


    override fun openSignUpScreen() {
        startActivity(Intent(this, RegistrationActivity::class.java))
        // Finishing keeps this screen off the back stack after navigating.
        finish()
    }

    override fun openLoginScreen() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.dropTarget()
    }

    /**
     * Back always leads to the login screen, not to the previous screen.
     */
    override fun onBackPressed() {
        openLoginScreen()
    }
}
