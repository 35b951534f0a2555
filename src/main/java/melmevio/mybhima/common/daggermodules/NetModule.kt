/*
 * Builds the networking graph: one OkHttpClient that runs StandardHeadersInterceptor on every
 * request, a Retrofit on top of it with Gson conversion and RxJava2 call adapters, and the five
 * service interfaces created from that Retrofit. The base URL is chosen when Retrofit is provided,
 * from PreferenceHelper's serverurl or else the bundled baseurl string.
 */
package melmevio.mybhima.common.daggermodules

import android.app.Application

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import melmevio.mybhima.R
import melmevio.mybhima.common.StandardHeadersInterceptor
import melmevio.mybhima.retofitservice.AccountService
import melmevio.mybhima.retofitservice.DashBoardService
import melmevio.mybhima.retofitservice.MiscServices
import melmevio.mybhima.retofitservice.NotificationService
import melmevio.mybhima.retofitservice.UserService
import melmevio.mybhima.utils.PreferenceHelper

@Module
class NetModule(var mBaseUrl: String?) {

    @Provides
    @Singleton
    internal fun provideOkHttpClient(app: Application, preference: PreferenceHelper): okhttp3.OkHttpClient {
        val builder = okhttp3.OkHttpClient.Builder()

        builder.addInterceptor(StandardHeadersInterceptor(app, preference))

        return builder.build()

    }

    /**
     * Unscoped: each singleton service provider that asks for Retrofit gets a fresh one, so
     * serverurl is read when each service is first created, and later changes don't reach services
     * already built.
     */
    @Provides
    internal fun provideRetrofit(app: Application, okHttpClient: okhttp3.OkHttpClient, preference: PreferenceHelper): Retrofit {

        // A server URL stored in the preferences overrides the bundled default
        var url: String
        if(preference.serverurl.isEmpty()){
            url = app.getString(R.string.baseurl)
        }else{
            url = preference.serverurl
            if(!url.endsWith("/")){
                url += "/"
            }
        }
        println("url test :" + url)

        return Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
    }

    @Provides
    @Singleton
    internal fun provideUserService(retrofit: Retrofit): UserService = retrofit.create(UserService::class.java)

    @Provides
    @Singleton
    internal fun provideAccountService(retrofit: Retrofit): AccountService = retrofit.create(AccountService::class.java)

    @Provides
    @Singleton
    internal fun provideMiscService(retrofit: Retrofit): MiscServices = retrofit.create(MiscServices::class.java)

    @Provides
    @Singleton
    internal fun provideDashBoardService(retrofit: Retrofit): DashBoardService = retrofit.create(DashBoardService::class.java)

    @Provides
    @Singleton
    internal fun provideNotificationService(retrofit: Retrofit): NotificationService = retrofit.create(NotificationService::class.java)
}
