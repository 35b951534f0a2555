/*
 * Hosts the home screen as a passive view driven by an injected HomeScreenPresenter. Taps on the
 * menu button, the profile area, the navigation list and dialog buttons go to the presenter, and
 * the presenter calls back through the HomeScreenTarget methods to swap fragments, fill the
 * sliding menu, show dialogs or launch intents. onCreate, onNewIntent and onResume attach the
 * activity with takeTarget, and onPause detaches it with dropTarget. The sliding layer holds the
 * menu and moves only through toggleSlidingLayer or after a fragment swap, and an overlay view is
 * shown or hidden to match it.
 */
package melmevio.mybhima.homescreen.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.iid.FirebaseInstanceId
import com.wunderlist.slidinglayer.SlidingLayer

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_home.*

import melmevio.mybhima.R
import melmevio.mybhima.common.BaseActivity
import melmevio.mybhima.extentions.loadAvatarUrl
import melmevio.mybhima.homescreen.adapter.NavigationItemAdapter
import melmevio.mybhima.homescreen.model.NavigationItem
import melmevio.mybhima.homescreen.model.NavigationItemType
import melmevio.mybhima.homescreen.presenter.HomeScreenPresenter
import melmevio.mybhima.homescreen.target.HomeScreenTarget
import melmevio.mybhima.register.view.LoginActivity

class HomeActivity : BaseActivity(), HomeScreenTarget, SlidingLayer.OnInteractListener {

    /**
     * Filled by injection.inject in onCreate, right after super.onCreate. Reading it before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: HomeScreenPresenter


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Android pauses the activity before delivering a new intent, so onPause has already
        // dropped the target. It is attached again here so that redirection can call back into
        // this activity.
        presenter.takeTarget(this)
        presenter.handleIntentForRedirection(intent)

    }

    override fun getLayout() = R.layout.activity_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injection.inject(this)

        val instanceId = FirebaseInstanceId.getInstance()
        val token = instanceId.token
        // Only report whether a push token exists; the token itself stays out of the logs
        Log.d("PUSH_TOKEN", if (token != null) "token available" else "null")

        menubutton.setOnClickListener {
            presenter.menuButtonClicked()
        }

        profileLayout.setOnClickListener {
            presenter.handlOnCLickOfProfile()
        }

        // With both sliding gestures off, the layer moves only through openLayer and closeLayer
        // calls. This activity, as listener, receives its onOpen and onClose events.
        slidingLayer.setSlidingEnabled(false)
        slidingLayer.setSlidingFromShadowEnabled(false)
        slidingLayer.setOnInteractListener(this)

        // Touching the overlay behind the menu toggles the sliding layer
        layer.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                toggleSlidingLayer()
            }
            false
        }

        presenter.takeTarget(this)
    }

    /**
     * replace leaves only this fragment in rootLayout. A menu choice that leads here also closes
     * the open menu with animation.
     */
    override fun addFragment(fragment: Fragment, in_animation: Int, out_animation: Int) {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(in_animation, out_animation)
            .replace(R.id.rootLayout, fragment)
            .commit()

        if (slidingLayer.isOpened) {
            slidingLayer.closeLayer(true)
        }
    }


    override fun openSessionClosed() {
        Toast.makeText(applicationContext, "You have been Loggedout Please Login Again", Toast.LENGTH_LONG).show()
        presenter.logOutUser()
    }

    /**
     * finishAffinity removes this activity and those below it with the same affinity before login
     * starts, so Back from login cannot return to the home screen.
     */
    override fun openLoginScreen() {
        finishAffinity()
        startActivity(Intent(this, LoginActivity::class.java))
    }

    /**
     * Only OK asks the presenter to log out. Cancel only dismisses the dialog.
     */
    override fun showCofirmLogout() {
        val builder = AlertDialog.Builder(this, R.style.DialogeTheme)
        builder.setTitle("Alert")
        builder.setMessage(getString(R.string.text_alert_logout))
        builder.setPositiveButton("OK") { dialogInterface, i ->
            dialogInterface.dismiss()
            presenter.logOutUser()
        }
        builder.setNegativeButton("Cancel") { dialogInterface, i ->
            dialogInterface.dismiss()
        }?.show()
    }

    /**
     * Each call installs a new adapter with two callbacks, one for a menu entry and one for a
     * social network link. Both callbacks lead to the presenter.
     */
    override fun setNavigationItems(items: ArrayList<NavigationItem>) {
        slidingLayer.findViewById<RecyclerView>(R.id.navMenuItems).adapter = NavigationItemAdapter(items,
        {
            presenter.handleOnItemClick(it)
        },  {
            presenter.handleOnSocialNetworkClicked(it)
        })
    }

    /**
     * Builds an item with an empty title and the value 1, so the dashboard goes through the same
     * presenter path as a menu tap.
     */
    fun navigateToDashBoard() {
        presenter.handleOnItemClick(NavigationItem("", 1, NavigationItemType.DASHBOARD))
    }

    /**
     * If no installed app can handle the intent, the ActivityNotFoundException is caught and
     * nothing else happens.
     */
    override fun openIntent(intent: Intent) {
        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) { }
    }

    override fun setUserText(userName: String?) {
        slidingLayer.findViewById<TextView>(R.id.contacInfo).text = userName
    }

    override fun loadImage(imageURL: String?) {
        slidingLayer.findViewById<ImageView>(R.id.profile_image).loadAvatarUrl(imageURL)
    }

    /**
     * A marquee scrolls only on single-line text in a selected view. Selecting the view starts the
     * scroll without giving it focus.
     */
    override fun UpdateSpecialMessage(message: String?) {
        textViewstatus.ellipsize = TextUtils.TruncateAt.MARQUEE
        textViewstatus.isSelected = true
        textViewstatus.isSingleLine = true
        textViewstatus.text = message

    }

    override fun onResume() {
        super.onResume()
        presenter.takeTarget(this)

        // post defers the work until the layer's views are laid out. The intent passed to setUp is
        // still the one that started the activity, because onNewIntent here does not call
        // setIntent.
        slidingLayer.post{
            val navMenuItems = slidingLayer.findViewById<RecyclerView>(R.id.navMenuItems)
            // Add the divider only once, since onResume runs on every return to the screen
            if (navMenuItems.itemDecorationCount == 0) {
                val itemDecor = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
                itemDecor.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerview_divider)!!)
                navMenuItems.addItemDecoration(itemDecor)
            }
            presenter.setUp(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Detached on every pause, so presenter callbacks reach this activity only between resume
        // and pause.
        presenter.dropTarget()
    }

    override fun onClosed() {
    }

    override fun onOpened() {
    }

    override fun onPreviewShowed() {
    }

    override fun onShowPreview() {
    }

    /**
     * Also runs on each ACTION_DOWN on the overlay, so a touch behind an open menu closes it.
     */
    override fun toggleSlidingLayer() {
        if (slidingLayer.isOpened) {
            slidingLayer.closeLayer(true)
        } else {
            slidingLayer.openLayer(true)
        }
    }



    /**
     * The overlay becomes visible as the layer opens, so touches behind the menu reach its
     * listener. onClose sets it to GONE, so it then takes no touches or space.
     */
    override fun onOpen() {
        layer.visibility = View.VISIBLE
    }

    override fun onClose() {
        layer.visibility = View.GONE
    }

    fun handleOnClickOfTransactionRuning() {
        presenter.handleOnItemClick(NavigationItem("", 1, NavigationItemType.RUNNING_ACCOUNT_INFO))
    }
    /**
     * YES sends the user to the launcher, finishes this activity and ends the process. NO only
     * closes the dialog.
     */
    override fun onBackPressed() {
        AlertDialog.Builder(this, R.style.DialogeTheme)
            .setTitle("Close App?")
            .setMessage("Do you really want to close ?")
            .setPositiveButton("YES") { dialog, whichButton ->
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
                finish()
                System.exit(0)
            }
            .setNegativeButton("NO") { dialog, whichButton ->
            }.show()
    }

    override fun showCofirmVesionCheck() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Alert")
        builder.setMessage(getString(R.string.text_alert_checkupdate))
        builder.setPositiveButton("Update") { dialogInterface, i ->
            dialogInterface.dismiss()
            presenter.PlayStoreRedirect()
        }
        builder.setNegativeButton("Cancel") { dialogInterface, i ->
            dialogInterface.dismiss()
        }?.show()
    }

    /**
     * Unlike showCofirmVesionCheck, this dialog cannot be dismissed by Back or by an outside tap.
     * Cancel sends the user to the launcher and finishes this activity.
     */
    override fun confrimForceUpdate() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Alert")
        builder.setMessage(getString(R.string.text_alert_checkupdate))
        builder.setPositiveButton("Update") { dialogInterface, i ->
            dialogInterface.dismiss()
            presenter.PlayStoreRedirect()
        }
        builder.setNegativeButton("Cancel") { dialogInterface, i ->
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)
            finish()
        }?.setCancelable(false)?.show()
    }

    fun handleOnClickOfTransactionRuningPayment() {
        presenter.handleOnItemClick(NavigationItem("", 1, NavigationItemType.PAY_INSTALLMENT))
    }

    companion object {
        /**
         * NEW_TASK together with CLEAR_TASK starts the home screen in a new task and removes any
         * activities already in that task.
         */
        fun getLauncherIntent(context: Context) =
            Intent(context, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

}
