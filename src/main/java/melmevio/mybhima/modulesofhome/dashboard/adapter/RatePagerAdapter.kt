/*
 * Pages through a list of Rate values and builds one RateFragment for each entry. Each fragment
 * receives its Rate as a JSON string in its arguments, stored under RateFragment.EXTRA_BUNDLE.
 */
package melmevio.mybhima.modulesofhome.dashboard.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.gson.Gson
import melmevio.mybhima.modulesofhome.dashboard.model.Rate
import melmevio.mybhima.modulesofhome.dashboard.view.RateFragment
import java.util.ArrayList

class RatePagerAdapter(fragmentManager: FragmentManager,private val rateList: ArrayList<Rate>) : FragmentStatePagerAdapter(fragmentManager) {




    override fun getCount(): Int {
        return rateList.size
    }

    override fun getItem(position: Int): Fragment {
        val rateFragment = RateFragment()
        val bundle = Bundle()
        // Gson turns the Rate at this position into JSON. An empty list gives a count of zero, so
        // no page is requested.
        bundle.putString(RateFragment.EXTRA_BUNDLE, Gson().toJson(rateList[position]))
        rateFragment.arguments = bundle
        return rateFragment;
    }
}
