/*
 * Shows the contact-us list and implements ContactUsTarget for ContactUsPresenter. onCreateView
 * injects the presenter and registers this fragment as its target. onViewCreated then starts the
 * load, so the view exists by the time results arrive, and onDestroyView detaches the fragment
 * again. Session expiry runs a chain of calls: openSessionClosed shows a toast, the presenter
 * clears the token, and openLoginScreen replaces the task's activities with login.
 */
package melmevio.mybhima.modulesofhome.contactus.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import javax.inject.Inject

import melmevio.mybhima.R
import melmevio.mybhima.common.BaseFragment
import melmevio.mybhima.modulesofhome.contactus.adapter.ContactUsAdapter
import melmevio.mybhima.modulesofhome.contactus.model.ContactUsDetails
import melmevio.mybhima.modulesofhome.contactus.presenter.ContactUsPresenter
import melmevio.mybhima.modulesofhome.contactus.target.ContactUsTarget
import melmevio.mybhima.register.view.LoginActivity

class ContactUsFragment : BaseFragment(),ContactUsTarget{
    override fun getLayout(): Int  = R.layout.fragment_contact_us

    @Inject
    lateinit var presenter: ContactUsPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        getInjector().inject(this)
        // Injection must come first, because presenter is a lateinit property and reading it
        // earlier throws.
        presenter.takeTarget(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with takeTarget in onCreateView. After the target is dropped with the view, the
        // presenter's null-safe target calls do nothing.
        presenter.dropTarget()
    }

    override fun loadList(listOfContacts: ArrayList<ContactUsDetails>) {
        // requireView is safe here because setUp only runs from onViewCreated and results arrive
        // on the main thread. Each load sets a new adapter, and each row click is forwarded to the
        // presenter.
        requireView().findViewById<RecyclerView>(R.id.contactUsRecyclerView).adapter = ContactUsAdapter(listOfContacts) {
                presenter.handleOnItemClicked(it)
        }
    }

    override fun openMapIntent(intent: Intent) {
        try {
            activity?.startActivity(intent)
        }catch (e:ActivityNotFoundException){ }

    }

    override fun openSessionClosed() {
        Toast.makeText(activity, "Session Closed Please Login Again", Toast.LENGTH_LONG).show()
        presenter.logOutUser()
    }

    override fun openLoginScreen() {
        startActivity(Intent(context, LoginActivity::class.java))
        // finishAffinity closes this activity and those below it in the task, so pressing Back
        // from login does not return here.
        activity?.finishAffinity()
    }
}
