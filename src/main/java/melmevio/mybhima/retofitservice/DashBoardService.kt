package melmevio.mybhima.retofitservice

import io.reactivex.Observable

import java.util.List

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET

import melmevio.mybhima.modulesofhome.dashboard.model.DashBoardMemeberInfo
import melmevio.mybhima.modulesofhome.dashboard.model.DashBoardRateLinesInfo

/**
 * Dashboard endpoints for member summary and rates, both wrapped in Observable<Response<...>>.
 */
interface DashBoardService {
    @GET("api/Dashboard/Get")
    fun getDashBoardMemberDetails(): Observable<Response<Array<DashBoardMemeberInfo>>>

    @GET("api/Rates/Get")
    fun getRates(): Observable<Response<Array<DashBoardRateLinesInfo>>>

    /**
     * Same path as getRates, but returns a Call that the caller runs with execute or enqueue. The
     * body is typed with the java.util.List imported above.
     */
    @GET("api/Rates/Get")
    fun getTestRates(): Call<List<DashBoardRateLinesInfo>>
}
