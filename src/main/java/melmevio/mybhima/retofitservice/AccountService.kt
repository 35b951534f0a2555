/*
 * Retrofit interface for passbook, ledger, app-config and FCM-key endpoints. Each GET returns an
 * RxJava Observable of a Retrofit Response, so status and body reach the subscriber together and
 * non-2xx replies do not arrive as errors. pushKeyToBackend returns a Completable, which carries
 * no body and signals an error on a non-2xx reply.
 */
package melmevio.mybhima.retofitservice

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import melmevio.mybhima.common.usecase.AppConfigInfo
import melmevio.mybhima.common.usecase.UpdateFCMKey
import melmevio.mybhima.modulesofhome.account.model.CustomerAccountDetailsInfo
import melmevio.mybhima.modulesofhome.account.model.CustomerAccountInfo

interface AccountService {
    @GET("api/Passbook/ClosedMemberships")
    fun getClosedAccountsPassbook(): Observable<Response<Array<CustomerAccountInfo>>>

    @GET("api/Passbook/LiveMemberships")
    fun getRunningAccountsPassbook(): Observable<Response<Array<CustomerAccountInfo>>>

    @GET("api/Passbook/PaymentLedger")
    fun getAccountPaymentLedger(@Query("memberID") memberID:String): Observable<Response<ArrayList<CustomerAccountDetailsInfo>>>

    @GET("api/appconfig/get")
    fun getAppConfigInfo(): Observable<Response<ArrayList<AppConfigInfo>>>

    @POST("api/fcm/post")
    fun pushKeyToBackend(@Body body: UpdateFCMKey.Body): Completable
}
