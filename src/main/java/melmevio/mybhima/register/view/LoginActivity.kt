/*
 * Shows the login screen and forwards its clicks to an injected LoginPresenter, which answers
 * through the LoginTarget methods here by opening the home, registration, city selection or
 * password reset screens. onCreate injects dependencies first, then hands this activity to the
 * presenter with takeTarget and calls setUP, and onDestroy releases it with dropTarget. Setup
 * separately fetches state details through Retrofit and fills the list of state names when the
 * asynchronous reply arrives.
 */
package melmevio.mybhima.register.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import java.util.ArrayList
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import melmevio.mybhima.City.API.ApiClient
import melmevio.mybhima.City.API.ApiInterface
import melmevio.mybhima.City.CitySelection.CitySelection
import melmevio.mybhima.City.Model.StateDetails
import melmevio.mybhima.City.Model.Statevalues
import melmevio.mybhima.R
import melmevio.mybhima.application.BhimApplication
import melmevio.mybhima.common.BaseActivity
import melmevio.mybhima.forgotpassword.view.ResetPasswordActivity
import melmevio.mybhima.homescreen.view.HomeActivity
import melmevio.mybhima.register.presenter.LoginPresenter
import melmevio.mybhima.register.target.LoginTarget

class LoginActivity : BaseActivity(), LoginTarget{


    /**
     * Filled by the injection calls at the top of onCreate; being lateinit, any read before them
     * throws.
     */
    @Inject
    lateinit var presenter: LoginPresenter

    protected lateinit var spinnercity: Spinner
    protected lateinit var spinnerstate: Spinner

    protected lateinit var Statelist: MutableList<String>
    protected lateinit var citylist: List<String>

    protected lateinit var getsatevalues: List<Statevalues>
    internal var SatateDeatilsList: List<StateDetails>? = null

    /**
     * Order matters here: the presenter has to be injected before takeTarget and setUP, and the
     * click listeners below use the same presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (getApplication() as BhimApplication).getNetComponent("https://customer-api.example/customerappapi/").inject(this)
        (getApplication() as BhimApplication).getNetComponentInject("https://customer-api.example/customerappapi/").inject(this)
        BhimApplication.injection.inject(this)
        presenter.takeTarget(this)
        presenter.setUP()

        // Both fields are read when the button is clicked, not when the listener is set, and their
        // text is passed as typed, empty strings included.
        findViewById<Button>(R.id.email_sign_in_button).setOnClickListener {
            presenter.handleOnClickOfSignIn(
                findViewById<EditText>(R.id.phoneNumber).text.toString(),
                findViewById<EditText>(R.id.password).text.toString()
            )
        }
        findViewById<TextView>(R.id.forgot_password).setOnClickListener { presenter.handleForgotPasswordClick() }
        findViewById<TextView>(R.id.new_user_signup).setOnClickListener { presenter.handleOnClickOfNewUserSignUp() }



    }



    override fun getLayout(): Int{
        return R.layout.activity_login
    }

    override fun openHomeScreen() {
        startActivity(HomeActivity.getLauncherIntent(this))
    }

    /**
     * CLEAR_TASK combined with NEW_TASK empties the current task so CitySelection starts as its
     * root, and finish also ends this activity.
     */
    override fun StateSelection() {
        val intent = Intent(this@LoginActivity, CitySelection::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish() }

    override fun openRegisterScreen() {
        startActivity(Intent(this, RegistrationActivity::class.java))
    }
    /**
     * The request runs asynchronously, so Statelist and SatateDeatilsList are only assigned once
     * the callback runs; reading Statelist before that throws
     * UninitializedPropertyAccessException.
     */
    fun Setup() {


        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val call = apiService.satecityDetails
        call.enqueue(object : Callback<List<StateDetails>> {

            // Retrofit calls this for any HTTP status, not only success; a failed status has no
            // body and leaves an empty list.
            override fun onResponse(call: Call<List<StateDetails>>, response: Response<List<StateDetails>>) {

                val statusCode = response.code()
                // orEmpty turns a missing body into an empty list, so the loop below runs zero
                // times; a 404 reply, for example, prints 404null and leaves Statelist empty.
                SatateDeatilsList = response.body().orEmpty()
                println(statusCode.toString() + response.body())

                // A new list is built for each response, so the names replace the earlier ones
                // rather than being appended to them.
                Statelist = ArrayList()
                for (i in SatateDeatilsList!!.indices) {
                    println("" + SatateDeatilsList!![i].name)
                    Statelist.add(SatateDeatilsList!![i].name)
                }
            }

            override fun onFailure(call: Call<List<StateDetails>>, t: Throwable) {
                // Log error here since request failed
                Log.e("Grid", t.toString())
            }
        })
    }
    override fun onDestroy() {
        super.onDestroy()
        presenter.dropTarget()
    }

    /**
     * Back sends the user to the launcher home screen, finishes this activity and then ends the
     * whole process with System.exit(0).
     */
    override fun onBackPressed() {
        val i = Intent(Intent.ACTION_MAIN)
        i.addCategory(Intent.CATEGORY_HOME)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
        finish()
        System.exit(0)
    }

    /**
     * Same steps as onBackPressed: launcher home screen, finish, then System.exit(0).
     */
    override fun finishActivity() {
        val i = Intent(Intent.ACTION_MAIN)
        i.addCategory(Intent.CATEGORY_HOME)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
        finish()
        System.exit(0)
    }

    override fun openResetPassword() {
        finish()
        startActivity(Intent(this, ResetPasswordActivity::class.java))
    }

    companion object {
        /**
         * With NEW_TASK and CLEAR_TASK together, the login screen becomes the only activity in a
         * fresh task.
         */
        fun getIntent(context: Context) =
            Intent(context, LoginActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
    }
}
