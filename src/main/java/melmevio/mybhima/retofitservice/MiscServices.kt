package melmevio.mybhima.retofitservice

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.GET

import melmevio.mybhima.homescreen.model.SocialIconInfo
import melmevio.mybhima.modulesofhome.aboutus.model.AboutUsDetails
import melmevio.mybhima.modulesofhome.contactus.model.ContactUsDetails
import melmevio.mybhima.modulesofhome.home.model.BannerImage
import melmevio.mybhima.modulesofhome.home.model.SchemeDetails

/**
 * Read-only GET endpoints for home-screen content: scheme URL, banners, about-us, social links and
 * contact details. Each is wrapped as Observable<Response<...>>, so the subscriber checks the
 * status and a non-2xx reply does not surface as a stream error.
 */
interface MiscServices {
    @GET("api/misc/schemeUrl")
    fun getSchemaURLInfo(): Observable<Response<SchemeDetails>>

    @GET("api/misc/banners")
    fun getBanners(): Observable<Response<ArrayList<BannerImage>>>

    @GET("api/misc/aboutus")
    fun getAboutUs(): Observable<Response<AboutUsDetails>>

    @GET("api/misc/social")
    fun getSocialNetworkItems(): Observable<Response<ArrayList<SocialIconInfo>>>

    @GET("api/misc/contactUs")
    fun getContactUsInfo(): Observable<Response<ArrayList<ContactUsDetails>>>

}
