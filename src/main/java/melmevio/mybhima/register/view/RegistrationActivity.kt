/*
 * Drives the sign-up screen. After the base activity sets up, it gets its presenter injected and
 * registers itself as the presenter's target. It then forwards back-button and submit taps to the
 * presenter. On submit it reads six text fields and passes them along with an empty string and
 * false. The RegistrationTarget methods navigate to the home screen, an OTP dialog or the login
 * screen, and onDestroy detaches from the presenter.
 */
package melmevio.mybhima.register.view

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import javax.inject.Inject

import melmevio.mybhima.R
import melmevio.mybhima.application.BhimApplication
import melmevio.mybhima.common.BaseActivity
import melmevio.mybhima.homescreen.view.HomeActivity
import melmevio.mybhima.register.presenter.RegistrationPresenter
import melmevio.mybhima.register.target.RegistrationTarget

class RegistrationActivity : BaseActivity(), RegistrationTarget {



    @Inject
    lateinit var presenter: RegistrationPresenter

    override fun getLayout() = R.layout.activity_registration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before takeTarget, because presenter is lateinit and reading it
        // first throws UninitializedPropertyAccessException.
        BhimApplication.injection.inject(this)
        presenter.takeTarget(this)

       findViewById<ImageView>(R.id.login_backbuton).setOnClickListener {
           presenter.onClickOfBackButton()
       }

        findViewById<TextView>(R.id.login_textView_login).setOnClickListener {

            val email = findViewById<EditText>(R.id.input_email).text.toString()
            val phoneNumber = findViewById<EditText>(R.id.input_phone).text.toString()
            val name = findViewById<EditText>(R.id.input_name).text.toString()
            val password = findViewById<EditText>(R.id.input_password).text.toString()
            val address = findViewById<EditText>(R.id.input_address).text.toString()
            val city = findViewById<EditText>(R.id.input_city).text.toString()


            // The fields are read as typed, with no trimming or checks here. The last two
            // arguments are fixed at an empty string and false.
            presenter.onClickOfSubmit(email, phoneNumber, name, password, address, city, "", false)
        }

    }

    override fun openHomeScreen() {
        startActivity(Intent(this, HomeActivity::class.java))
    }

    /**
     * The bundle values come from the phone and password fields as they read when this runs, not
     * from the phoneNum and passString arguments.
     */
    override fun openVerifyOtpScreen(phoneNum: String, passString: String) {
        val bundle = Bundle()
        bundle.putString("phoneNumber", findViewById<EditText>(R.id.input_phone).text.toString())
        bundle.putString("password", findViewById<EditText>(R.id.input_password).text.toString())
        val mDialog = NewUserOtpDialog()
        mDialog.arguments = bundle
        // Not cancelable, so back presses and taps outside the dialog do not dismiss it.
        mDialog.isCancelable = false
        mDialog.show(supportFragmentManager, getString(R.string.tag_fragment_new_user_otp))
    }

    /**
     * Starts the login screen without calling finish, so this activity stays on the back stack.
     */
    override fun closeActivity() {
        startActivity(Intent(this, LoginActivity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here keeps the presenter from calling back into a destroyed activity.
        presenter.dropTarget()
    }
}
