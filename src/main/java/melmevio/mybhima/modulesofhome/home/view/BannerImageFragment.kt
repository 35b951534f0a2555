/*
 * Shows a single banner inside the pager. Its arguments carry a BannerImage as a JSON string under
 * EXTRA_BUNDLE, which is decoded with Gson so that its image URL can be loaded into the ImageView
 * with rounded corners.
 */
package melmevio.mybhima.modulesofhome.home.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.google.gson.Gson

import melmevio.mybhima.R
import melmevio.mybhima.common.BaseFragment
import melmevio.mybhima.extentions.loadUrlWithCornerRadius
import melmevio.mybhima.modulesofhome.home.model.BannerImage

class BannerImageFragment : BaseFragment() {

    companion object {
        val EXTRA_BUNDLE =
            "bundle_extra_banner_image_object"

        private fun Bundle?.getImageUrlToLoad(): String? {
            // A null bundle, a missing key or a null imageUrl all yield null, and that null is
            // passed on to the image loader.
            val imageData = this?.getString(EXTRA_BUNDLE)?.let {
                Gson().fromJson(it, BannerImage::class.java)
            }
            return imageData?.imageUrl
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bannerImage = requireView().findViewById<ImageView>(R.id.bannerImageId)

        bannerImage.loadUrlWithCornerRadius(arguments.getImageUrlToLoad())

    }

    override fun getLayout() =
        R.layout.fragment_banner_image
}
