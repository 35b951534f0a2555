package melmevio.mybhima.extentions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.io.File
import melmevio.mybhima.R
import melmevio.mybhima.common.transformation.RoundedCornersTransformation

/**
 * A null url returns without touching the view, so it keeps its previous image.
 */
fun ImageView.loadUrl(url: String?) {
    if (url == null)
        return
    // An empty string fails both prefix checks and is loaded as File("").
    if (!url.startsWith("http://") && !url.startsWith("https://")) {
        Glide.with(context)
            .load(File(url))
            .apply(RequestOptions().centerCrop())
            .into(this)

    } else {
        Glide.with(context)
            .load(url)
            .apply(RequestOptions().centerCrop())
            .into(this)
    }
}

/**
 * A null or empty url loads nothing. When a remote load fails, the error option shows the fallback
 * drawable.
 */
fun ImageView.loadAvatarUrl(url: String?, @DrawableRes fallbackDrawableId: Int = R.drawable.ic_default_user_pic_white_24dp) {
    if (url.isNullOrEmpty())
        return
    if (!url.startsWith("http://") && !url.startsWith("https://")) {
        Glide.with(context)
            .load(File(url))
            .apply(RequestOptions().circleCrop().fallback(fallbackDrawableId))
            .into(this)
    } else {
        Glide.with(context)
            .load(url)
           .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
            .apply(RequestOptions().error(fallbackDrawableId))
            .apply(RequestOptions().circleCrop().fallback(fallbackDrawableId))
            .into(this)
    }
}


fun ImageView.loadUrlWithCornerRadius(
    url: String?,
    @DrawableRes fallbackDrawableId: Int = R.drawable.ic_notifications_paused_black_24dp,
    radiusInDP: Int = 10
) {
    // The local file branch keeps Glide's default disk caching, while the remote branch turns it
    // off.
    if (url == null)
        return
    if (!url.startsWith("http://") && !url.startsWith("https://")) {
        Glide.with(context)
            .load(File(url))
            .apply(RequestOptions().error(fallbackDrawableId))
            .apply(RequestOptions().transform(RoundedCornersTransformation(radiusInDP.toPixel(),10)))
            .into(this)

    } else {
        Glide.with(context)
            .load(url)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
            .apply(RequestOptions().error(fallbackDrawableId))
            .apply(RequestOptions().transform(RoundedCornersTransformation(radiusInDP.toPixel(),10)))
            .into(this)
    }
}

/**
 * Behaves like loadUrlWithCornerRadius, but first writes the url to standard output.
 */
fun ImageView.NotificationloadUrlWithCornerRadius(
    url: String?,
    @DrawableRes fallbackDrawableId: Int = R.drawable.ic_notifications_paused_black_24dp,
    radiusInDP: Int = 10
                                                 ) {


    if (url == null)
        return
    println("url :: "+url)
    if (!url.startsWith("http://") && !url.startsWith("https://")) {
        Glide.with(context)
            .load(File(url))
            .apply(RequestOptions().error(fallbackDrawableId))
            .apply(RequestOptions().transform(RoundedCornersTransformation(radiusInDP.toPixel(),10)))
            .into(this)
    } else {
        Glide.with(context)
            .load(url)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
            .apply(RequestOptions().error(fallbackDrawableId))
            .apply(RequestOptions().transform(RoundedCornersTransformation(radiusInDP.toPixel(),10)))
            .into(this)
    }
}
