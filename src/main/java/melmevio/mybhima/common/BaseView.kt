/*
 * Custom layout that forwards its BaseTarget calls to the hosting BaseActivity, so its progress
 * dialog and alerts are that activity's own.
 */
package melmevio.mybhima.common

import android.content.Context
import android.widget.RelativeLayout
import melmevio.mybhima.application.BhimApplication
import melmevio.mybhima.common.daggermodules.Injector
import melmevio.mybhima.error.AppException

open class BaseView : RelativeLayout,BaseTarget{

    constructor(context: Context) : super(context)

    override fun showProgress() {
        getBaseActivity()?.showProgress()
    }

    override fun closeProgress() {
        getBaseActivity()?.closeProgress()
    }

    override fun onException(e: AppException) {
        getBaseActivity()?.onException(e)
    }

    /**
     * When the view's context is not a BaseActivity, such as a wrapped context, this returns null
     * and every forwarded call does nothing.
     */
    fun getBaseActivity(): BaseActivity? {
        if (context is BaseActivity) {
            return context as BaseActivity
        } else {
            return null
        }
    }

    open fun onStart() {}

    open fun onStop() {

    }

    open fun onDestroy() {}

    fun getInjection():Injector{
        return BhimApplication.injection
    }


}
