/*
 * Shows one branch's rates as a pager page. The Rate arrives as a JSON string in the fragment
 * arguments under EXTRA_BUNDLE, is parsed with Gson and is copied into four text views.
 */
package melmevio.mybhima.modulesofhome.dashboard.view

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.google.gson.Gson

import melmevio.mybhima.R
import melmevio.mybhima.common.BaseFragment
import melmevio.mybhima.modulesofhome.dashboard.model.Rate

class RateFragment : BaseFragment(){

    companion object {
        val EXTRA_BUNDLE = "bundle_extra_rate"
        /**
         * Returns null when there are no arguments or no string under the key, and onViewCreated
         * then leaves the layout untouched.
         */
        private fun getRateObject(arguments: Bundle?): Rate? {
            return arguments?.getString(EXTRA_BUNDLE)?.let { Gson().fromJson(it,Rate::class.java) }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_rate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getRateObject(arguments)?.also{

            requireView().findViewById<TextView>(R.id.nameOfBranch).text = it.branchcName
            requireView().findViewById<TextView>(R.id.goldratepergram).text = it.goldRate
            requireView().findViewById<TextView>(R.id.silverratepergram).text = it.silverRate
            // Wraps the gold effective date, so a value X reads "( Updated on X )".
            requireView().findViewById<TextView>(R.id.texteffectivedate).text = "( Updated on " +  it.effectiveDateGold + " )"
        }
    }



}
