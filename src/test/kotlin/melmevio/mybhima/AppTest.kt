package melmevio.mybhima

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import melmevio.mybhima.homescreen.adapter.NavigationItemAdapter
import melmevio.mybhima.homescreen.view.HomeActivity
import com.google.gson.Gson
import melmevio.mybhima.application.BhimApplication
import melmevio.mybhima.register.usecase.EncryptDecrypt
import melmevio.mybhima.utils.PreferenceHelper
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer

/**
 * Runs each test against a fresh back-end stand-in on a free local port, with the app's
 * serverurl preference pointed at it and the app's shared injector rebuilt for this application.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var server: BackendServer

    val app: BhimApplication get() = RuntimeEnvironment.getApplication() as BhimApplication

    val prefs: PreferenceHelper
        get() = PreferenceHelper(app.getSharedPreferences("app_preference", Context.MODE_PRIVATE), Gson())

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        // A device always has an ANDROID_ID; Robolectric's starts empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        prefs.serverurl = server.url()
        app.getNetComponentInject("")
    }

    @After
    fun stopServer() = server.stop()

    /** Lets the main looper and the io threads run until [done] holds. */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Signs in on the server as the app does and stores the token, as a past login would have. */
    fun signIn(mobile: String = "9876543210", password: String = "secret123") {
        val form = FormBody.Builder().add("grant_type", "password").add("username", mobile)
                .add("password", EncryptDecrypt().encrypt(password)).build()
        val reply = OkHttpClient().newCall(Request.Builder().url(server.url() + "auth/token").post(form).build())
                .execute().body()!!.string()
        prefs.authToken = Gson().fromJson(reply, Map::class.java)["access_token"] as String
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
            Robolectric.buildActivity(type, intent).setup().get()

    /** Waits for the app to start an activity and returns that intent. */
    fun nextStarted(what: String): Intent {
        var next: Intent? = null
        waitUntil(what) { next = shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    private var lastAlert: Dialog? = null

    /** The message of the next alert the app shows. */
    fun alertMessage(): String {
        waitUntil("an alert") {
            val dialog = ShadowDialog.getLatestDialog()
            dialog !== lastAlert && dialog?.findViewById<TextView>(android.R.id.message) != null
        }
        lastAlert = ShadowDialog.getLatestDialog()
        return lastAlert!!.findViewById<TextView>(android.R.id.message).text.toString()
    }

    fun <T> fragmentShown(activity: FragmentActivity, type: Class<T>): T {
        waitUntil(type.simpleName) { type.isInstance(activity.supportFragmentManager.findFragmentById(R.id.rootLayout)) }
        return type.cast(activity.supportFragmentManager.findFragmentById(R.id.rootLayout))
    }

    /** Waits for the dialog fragment shown under [tag] to resume and returns it. */
    fun <T> dialogShown(activity: FragmentActivity, tag: String, type: Class<T>): T {
        waitUntil(type.simpleName) { activity.supportFragmentManager.findFragmentByTag(tag)?.isResumed == true }
        return type.cast(activity.supportFragmentManager.findFragmentByTag(tag))
    }

    fun openHome(onlinePayment: Boolean = true, intent: Intent? = null): HomeActivity {
        if (prefs.authToken.isEmpty()) signIn()
        server.seed.getAsJsonObject("appConfig").addProperty("OnlinePaymentEnabled", onlinePayment)
        prefs.onlinePaymentEnable = onlinePayment
        val home = launch(HomeActivity::class.java, intent)
        waitUntil("the menu") { (menu(home).adapter?.itemCount ?: 0) > 0 }
        return home
    }

    fun menu(home: HomeActivity) = home.findViewById<RecyclerView>(R.id.navMenuItems)

    fun menuNames(home: HomeActivity) = (menu(home).adapter as NavigationItemAdapter).items.map { it.navigationItemName }

    fun clickMenu(home: HomeActivity, name: String) {
        home.findViewById<View>(R.id.menubutton).performClick()
        val position = menuNames(home).indexOf(name)
        row(menu(home), position).performClick()
    }

    /** Opens the Payments entry of the menu and clicks one of its accounts entries. */
    fun clickPaymentsEntry(home: HomeActivity, name: String) {
        clickMenu(home, "Payments")
        val payments = menu(home).findViewHolderForAdapterPosition(menuNames(home).indexOf("Payments"))!!.itemView
        val sub = payments.findViewById<RecyclerView>(R.id.ExpandableLayout)
        val position = (sub.adapter as NavigationItemAdapter).items.indexOfFirst { it.navigationItemName == name }
        waitUntil(name) { sub.findViewHolderForAdapterPosition(position) != null }
        sub.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Waits for a list to fill and returns the view of one of its rows. */
    fun row(list: RecyclerView, position: Int): View {
        waitUntil("row $position") {
            list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position) != null
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
