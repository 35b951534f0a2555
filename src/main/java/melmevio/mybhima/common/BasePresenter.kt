/*
 * Holds a presenter's attached target and its subscriptions; dropTarget disposes them and creates
 * a fresh container, so a later takeTarget can subscribe again.
 */
package melmevio.mybhima.common

import androidx.annotation.CallSuper
import io.reactivex.disposables.CompositeDisposable

open abstract class BasePresenter<T>{
    protected var target : T?=null
    protected var compositeDisposable = CompositeDisposable()


    @CallSuper
    open fun takeTarget(targetIn:T){
       target= targetIn
    }
    @CallSuper
    open fun dropTarget(){
        target=null
        compositeDisposable.dispose()
        compositeDisposable=CompositeDisposable()

    }
}
