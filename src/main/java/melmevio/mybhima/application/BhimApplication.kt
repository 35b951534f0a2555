/*
 * Builds the Dagger Injector graph at startup and keeps it in a companion field that screens read
 * through injection. onCreate builds it only when that field is empty. getNetComponentInject
 * rebuilds it with a given URL, so later lookups see the new NetModule. getNetComponent builds a
 * separate graph that is stored only in mNetComponent and leaves the shared injector unchanged.
 */
package melmevio.mybhima.application

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import melmevio.mybhima.common.daggermodules.AppModule
import melmevio.mybhima.common.daggermodules.DaggerInjector
import melmevio.mybhima.common.daggermodules.Injector
import melmevio.mybhima.common.daggermodules.NetModule

class BhimApplication  : Application() {
    var mNetComponent: Injector? = null

    companion object{
        /**
         * Shared by all callers through the companion; clearComponent sets it back to null.
         */
        var injector: Injector? = null

        /**
         * Throws NullPointerException while injector is null, so it must not be read before
         * onCreate has built the graph or after clearComponent.
         */
        val injection: Injector get() {
            println("injector ::1 "+injector)
            return injector!!
        }
    }

    override fun onCreate() {
        super.onCreate()
        println("injector :: "+injector )
        if(injector==null){
            createComponent()
        }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }



    private fun createComponent(){
        println("injector ::1 create")
        injector = DaggerInjector.builder()
                .appModule(AppModule(this))
                .netModule(NetModule("")).build()
        mNetComponent = DaggerInjector.builder()
                .appModule(AppModule(this))
                .netModule(NetModule("")).build()
    }

    fun clearComponent(){
        injector = null
    }

    fun getNetComponent(Url: String): Injector {

        mNetComponent = DaggerInjector.builder()
                .appModule(AppModule(this))
                .netModule(NetModule(Url)).build()

        return mNetComponent!!
    }

    fun getNetComponentInject(Url: String): Injector {

        injector = DaggerInjector.builder()
                .appModule(AppModule(this))
                .netModule(NetModule(Url)).build()

        return injector!!
    }
}
