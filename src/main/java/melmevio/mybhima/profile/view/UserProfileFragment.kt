/*
 * Shows the user's profile screen, with an avatar image and a list of options, and hosts the
 * change-password sheet. UserProfilePresenter is injected and given this fragment as its target
 * before the view exists, and presenter.setUp runs once the view is ready. The presenter then
 * fills the screen through the UserProfileTarget callbacks. Option clicks in the list go back to
 * the presenter by id, and it may ask for the change-password dialog.
 */
package melmevio.mybhima.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.view_user_profile.view.*

import melmevio.mybhima.R
import melmevio.mybhima.application.BhimApplication
import melmevio.mybhima.common.BaseFragment
import melmevio.mybhima.extentions.loadAvatarUrl
import melmevio.mybhima.homescreen.view.HomeActivity
import melmevio.mybhima.profile.adapter.ProfileAdapter
import melmevio.mybhima.profile.model.ProfileOptions
import melmevio.mybhima.profile.presenter.UserProfilePresenter
import melmevio.mybhima.profile.target.UserProfileTarget

class UserProfileFragment : BaseFragment(), UserProfileTarget {
    override fun getLayout(): Int {
        // The layout id is handed to BaseFragment, which builds the view in super.onCreateView.
        return R.layout.view_user_profile;
    }

    @Inject
    lateinit var presenter: UserProfilePresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        BhimApplication.injection.inject(this)
        presenter.takeTarget(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setUp()

        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val horizontalLine = ContextCompat.getDrawable(requireContext(), R.drawable.recyclerview_divider)
        // The `!!` throws if the divider drawable can't be loaded, which stops the screen from
        // building.
        dividerItemDecoration.setDrawable(horizontalLine!!)
        requireView().recyclerViewProfileOptions.addItemDecoration(dividerItemDecoration)

    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.dropTarget()
    }

    //region UserProfileTarget
    override fun drawProfileOptions(list: ArrayList<ProfileOptions>) {
        // Each call puts in a new ProfileAdapter and replaces the old list; requireView throws if
        // this runs before the view is created or after it is destroyed.
        requireView().recyclerViewProfileOptions.let {
            it.adapter = ProfileAdapter(list) { id -> presenter.handleOnOptionItemClick(id) }
        }
    }

    override fun loadUserImage(imageURL: String?) {
        requireView().userImage.loadAvatarUrl(imageURL)
    }

    override fun openChangePasswordDialog() {
        val dialog = ChangePasswordDialog()
        // Back presses and taps outside can't close the sheet, so it closes only through its own
        // close button or after a successful change.
        dialog.isCancelable=false
        (context as HomeActivity).let {
            dialog.show(it.supportFragmentManager, "TagFragmentChangePassword")
        }
    }
    //endregion
}
