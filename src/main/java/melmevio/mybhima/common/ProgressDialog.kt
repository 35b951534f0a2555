/*
 * Non-cancelable dialog that shows the dialog_progress layout on a transparent window, so only
 * that layout's content is drawn over the screen.
 */
package melmevio.mybhima.common

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import melmevio.mybhima.R

class ProgressDialog(context: Context) : AppCompatDialog(context) {


    init {
        val systemService: LayoutInflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = systemService.inflate(R.layout.dialog_progress,          null)
        setContentView(view)
        getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Neither the back key nor a tap outside can close it; only dismiss, which closeProgress
        // calls, removes it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        super.show()
    }
}
