package melmevio.mybhima.retofitservice

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Query

import melmevio.mybhima.modulesofhome.notification.model.NotificationInfo

/**
 * Fetches notifications as Observable<Response<...>> and deletes one by id.
 */
interface NotificationService {
    @GET("api/notification/Get")
    fun getNotification(): Observable<Response<ArrayList<NotificationInfo>>>

    @DELETE("api/notification/delete")
    fun deleteNotification(@Query("id") id:Long): Completable
}
