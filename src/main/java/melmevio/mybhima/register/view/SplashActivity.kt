/*
 * Launch screen that gets a SplashPresenter injected, attaches itself as its target, and calls
 * setUP so the presenter can pick a destination. Each of the four open methods starts one
 * activity. Only the reset-password and city-selection paths call finish first. On the login and
 * home paths the splash therefore stays on the back stack. onDestroy detaches from the presenter.
 */
package melmevio.mybhima.register.view

import android.content.Intent
import android.os.Bundle

import javax.inject.Inject

import melmevio.mybhima.City.CitySelection.CitySelection
import melmevio.mybhima.R
import melmevio.mybhima.common.BaseActivity
import melmevio.mybhima.forgotpassword.view.ResetPasswordActivity
import melmevio.mybhima.homescreen.view.HomeActivity
import melmevio.mybhima.register.presenter.SplashPresenter
import melmevio.mybhima.register.target.SplashTarget

class SplashActivity : BaseActivity(), SplashTarget {

    @Inject
    lateinit var presenter: SplashPresenter
    override fun getLayout() = R.layout.activity_splash


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injection.inject(this)
        presenter.takeTarget(this)
        println("before")
        // setUP runs last, after injection and takeTarget, so any callback into the open methods
        // finds the target attached.
        presenter.setUP()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.dropTarget()
    }

    override fun openLoginPage() {
        startActivity(LoginActivity.getIntent(this))
    }

    override fun openResetPassword() {
        // finish only marks this activity to close, so the startActivity call after it still
        // launches the next screen.
        finish()
        startActivity(Intent(this, ResetPasswordActivity::class.java))
    }

    override fun openHomePage() {
        startActivity(HomeActivity.getLauncherIntent(this))
    }

    override fun openCitySelection() {
        finish()
        startActivity(Intent(this, CitySelection::class.java))
    }
}
