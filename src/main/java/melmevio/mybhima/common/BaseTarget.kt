/*
 * Callbacks that presenters use to show progress and report errors; sendErrorToTarget wraps any
 * throwable that is not an AppException as AppException(0).
 */
package melmevio.mybhima.common

import melmevio.mybhima.error.AppException

interface BaseTarget {
    fun showProgress()
    fun closeProgress()
    fun onException(e:AppException)

    fun sendErrorToTarget( it: Throwable){
        if (it is AppException) {
            onException( it)
        }else{
            onException( AppException(0))
        }
    }
}
