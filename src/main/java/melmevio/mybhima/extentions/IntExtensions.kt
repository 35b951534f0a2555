package melmevio.mybhima.extentions

import android.content.res.Resources

/**
 * Converts dp to pixels at the screen's density.
 */
fun Int.toPixel(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
