/*
 * Glide bitmap transformation with rounded corners. Its equality, hash and disk cache key all
 * derive from radius and margin, so transformations with equal settings share cached results.
 */
package melmevio.mybhima.common.transformation

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Rounds the image's corners by radius pixels; Glide does the drawing.
 */
class RoundedCornersTransformation(private val radius: Int, private val margin: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
            TransformationUtils.roundedCorners(pool, toTransform, radius)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Both fields go into the key, so each radius and margin pair is cached on its own; radius
        // 8 and margin 0 give RoundedCornersTransformation(8,0).
        messageDigest.update("RoundedCornersTransformation($radius,$margin)".toByteArray())
    }

    override fun equals(other: Any?) =
            other is RoundedCornersTransformation && other.radius == radius && other.margin == margin

    /**
     * Hashes the same fields that equals compares; radius 8 and margin 2 give 8*31+2 = 250.
     */
    override fun hashCode() = radius * 31 + margin
}
