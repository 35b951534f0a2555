/*
 * Retrofit endpoints for token login, profile reads, registration, OTP checks, password changes
 * and feedback. OTP and password calls return a raw ResponseBody inside a Response, leaving status
 * and body parsing to the caller. resetPassword mixes transports: mobileNo and otp go in the URL
 * query, while newPassword goes in the form body. updateUserFeedback is a Completable and signals
 * an error on a non-2xx reply.
 */
package melmevio.mybhima.retofitservice

import io.reactivex.Completable
import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import melmevio.mybhima.modulesofhome.feedbackform.usecase.SubmitRating
import melmevio.mybhima.modulesofhome.payinstallment.model.NewMemberDetails
import melmevio.mybhima.modulesofhome.payinstallment.model.PayinstallmentDetails
import melmevio.mybhima.register.model.UserLoginModel
import melmevio.mybhima.register.model.UserProfile

interface UserService {
    // Auth token
    @FormUrlEncoded
    @POST("auth/token")
    fun getAuthToken(
            @Field("grant_type") grantType: String,
            @Field("username") username: String,
            @Field("password") passwordEncrypted: String): Observable<Response<UserLoginModel>>

    //user
    @GET("api/user/GetPortalUser")
    fun getUser(): Observable<Response<Array<UserProfile>>>

    /**
     * Same endpoint as getUser, but each element of the returned array is parsed as
     * PayinstallmentDetails instead of UserProfile.
     */
    @GET("api/user/GetPortalUser")
    fun getUserDetail(): Observable<Response<Array<PayinstallmentDetails>>>

    /**
     * A third parse of the same endpoint, this time into NewMemberDetails.
     */
    @GET("api/user/GetPortalUser")
    fun getNewUserDetail(): Observable<Response<Array<NewMemberDetails>>>

    // new user registration
    @POST("api/user/AddPortalUser")
    fun createUser(@Body body: UserProfile): Observable<Response<UserProfile>>

    // new user OTP post
    @POST("api/User/NewUserOTPValidate")
    fun validateNewUserOtp(
            @Query("mobileNo") mobileNumber: String,
            @Query("otp") otp: String
    ): Observable<Response<ResponseBody>>

    // Password reset request OTP requested
    @POST("api/User/ResetPasswordOTPRequest")
    fun resetPasswordOtpRequest(
            @Query("mobileNo") mobileNo: String
    ): Observable<Response<ResponseBody>>

    // Password reset with OTP; the password goes in the form body, not the URL
    @FormUrlEncoded
    @POST("api/User/ResetPasswordOTPValidate")
    fun resetPassword(
            @Query("mobileNo") mobileNo: String,
            @Query("otp") otp: String,
            @Field("newPassword") newPassword: String
    ): Observable<Response<ResponseBody>>

    // Change password; both passwords go in the form body, not the URL
    @FormUrlEncoded
    @POST("api/User/ChangePassword")
    fun changePassword(
            @Field("oldPassword") oldPassword: String,
            @Field("newPassword") newPassword: String
    ): Observable<Response<ResponseBody>>

    //User Feedback
    @PUT("api/feedback/Put")
    fun updateUserFeedback(@Body body: SubmitRating.Body): Completable
}
