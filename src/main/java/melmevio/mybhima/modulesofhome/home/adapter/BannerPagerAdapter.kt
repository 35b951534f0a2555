/*
 * Supplies one BannerImageFragment per banner to a pager, passing each banner as a Gson JSON
 * string in that fragment's arguments.
 */
package melmevio.mybhima.modulesofhome.home.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.google.gson.Gson

import java.util.ArrayList

import melmevio.mybhima.modulesofhome.home.model.BannerImage
import melmevio.mybhima.modulesofhome.home.view.BannerImageFragment

class BannerPagerAdapter(fragmentManager: FragmentManager, private val bannerImageList: ArrayList<BannerImage>) :
    FragmentStatePagerAdapter(fragmentManager) {

    /**
     * A new fragment is built on each call, and the superclass saves the state of pages it drops.
     * position must be a valid list index, or the lookup throws.
     */
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        val bannerImageFragment = BannerImageFragment()
        bundle.putString(BannerImageFragment.EXTRA_BUNDLE, Gson().toJson(bannerImageList[position]))
        bannerImageFragment.arguments = bundle
        return bannerImageFragment
    }

    /**
     * The page count follows the list's size.
     */
    override fun getCount(): Int {
        return bannerImageList.size
    }
}
