/*
 * Dagger module that hands out the Application it was built with, one shared Gson instance and the
 * app's private "app_preference" SharedPreferences file, each as a singleton.
 */
package melmevio.mybhima.common.daggermodules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(val app: Application) {

    @Provides
    @Singleton
    fun providesApplication() = app

    @Provides
    @Singleton
    fun providesGsonObject(): Gson = Gson()

    @Provides
    @Singleton
    fun providesSharedPreference(): SharedPreferences = app.getSharedPreferences("app_preference", Context.MODE_PRIVATE)
}
