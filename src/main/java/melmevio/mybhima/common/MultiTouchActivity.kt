/*
 * Shows one image that fills the screen and zooms when pinched. onCreate builds the ImageView in
 * code and loads the image into it. It then sends every touch on the view to a
 * ScaleGestureDetector, whose listener scales one shared Matrix and assigns it back to the view.
 */
package melmevio.mybhima.common

import android.graphics.Matrix
import android.os.Bundle
import android.view.ScaleGestureDetector
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import melmevio.mybhima.extentions.loadUrl

/**
 * Full-screen view of the image whose path or URL comes in the "patch" extra, zoomed with two
 * fingers.
 */
class MultiTouchActivity : AppCompatActivity() {

    /**
     * Holds the combined scale of every gesture, so zoom builds up from one pinch to the next;
     * nothing resets it.
     */
    private val matrix = Matrix()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = ImageView(this)
        // With the MATRIX scale type the view draws through imageMatrix; other scale types would
        // ignore it.
        imageView.scaleType = ImageView.ScaleType.MATRIX
        setContentView(imageView)
        imageView.loadUrl(intent.getStringExtra("patch"))

        val detector = ScaleGestureDetector(this, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // postScale multiplies onto the current matrix about the focus point, so factors
                // 1.1 and then 1.1 give 1.21 overall.
                matrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
                imageView.imageMatrix = matrix
                return true
            }
        })
        imageView.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
    }
}
