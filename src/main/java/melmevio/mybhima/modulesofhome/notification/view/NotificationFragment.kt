/*
 * Displays the notification list and acts as the presenter's target. It injects itself and
 * attaches to the presenter in onCreateView, starts loading in onViewCreated and detaches in
 * onDestroy. A row tap goes through the presenter to a dialog whose delete action calls
 * presenter.delete, and a successful delete removes the row from the adapter. A 401 response shows
 * a toast, clears the stored token and opens the login screen.
 */
package melmevio.mybhima.modulesofhome.notification.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_notification.*
import melmevio.mybhima.R
import melmevio.mybhima.common.BaseFragment
import melmevio.mybhima.modulesofhome.notification.adapter.NotificationAdapter
import melmevio.mybhima.modulesofhome.notification.dialog.NotificationDialog
import melmevio.mybhima.modulesofhome.notification.model.NotificationInfo
import melmevio.mybhima.modulesofhome.notification.presenter.NotificationPresenter
import melmevio.mybhima.modulesofhome.notification.target.NotificationTarget
import melmevio.mybhima.register.view.LoginActivity
import melmevio.mybhima.utils.PreferenceHelper

class NotificationFragment : BaseFragment(), NotificationTarget {
    @Inject
    lateinit var presenter: NotificationPresenter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection has to come first, because presenter is lateinit and reading it earlier
        // throws.
        getInjector().inject(this)
        presenter.takeTarget(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_notification
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts here rather than in onCreateView because the callbacks touch
        // notificationsRecyclerView and noDataLayout, which need the inflated view.
        presenter.setUp()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.dropTarget()
    }

    override fun setList(notification: ArrayList<NotificationInfo>) {
        // Every load installs a new adapter, and a row tap goes back to the presenter, which then
        // calls openNotification.
        notificationsRecyclerView.adapter = NotificationAdapter(notification,
                { presenter.handleOnItemClick(it) })
    }

    override fun openNotification(notification: NotificationInfo, preferenceHelper: PreferenceHelper) {
        // context!! throws if the fragment is detached. The dialog's last argument runs
        // presenter.delete for this notification.
        NotificationDialog(context!!, R.style.dialogTheme).show(notification, preferenceHelper, {
            presenter.delete(notification)
        })
    }

    override fun showNoDataLayout() {
        notificationsRecyclerView.visibility = View.GONE
        noDataLayout.visibility = View.VISIBLE
    }

    override fun updateDataSet(notification: NotificationInfo) {
        // Removal is skipped when no NotificationAdapter is set, for example after the empty
        // layout was shown, because a null adapter fails the type check.
        if (notificationsRecyclerView.adapter is NotificationAdapter) {
            notificationsRecyclerView.adapter.apply {
                (this as NotificationAdapter).remove(notification)
            }
        }
    }

    override fun openIntent(with: Intent) {
        // When no activity can handle the intent, the exception is caught and nothing is shown.
        try {
            startActivity(with)
        } catch (activityNotFoundException: ActivityNotFoundException) {
        }
    }

    override fun openSessionClosed() {
        Toast.makeText(activity, "Session Closed Please Login Again", Toast.LENGTH_LONG).show()
        presenter.logOutUser()
    }

    override fun openLoginScreen() {
        startActivity(Intent(context, LoginActivity::class.java))
        // The login activity is started first, then finishAffinity closes this activity and those
        // below it with the same affinity, so Back does not return to the home screens.
        activity?.finishAffinity()
    }
}
