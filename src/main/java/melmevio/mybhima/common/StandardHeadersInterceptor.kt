/*
 * OkHttp interceptor that reads the token from PreferenceHelper on every request. A token saved
 * after the client was built therefore applies to the next call.
 */
package melmevio.mybhima.common

import android.app.Application
import okhttp3.Interceptor
import okhttp3.Response
import melmevio.mybhima.utils.PreferenceHelper

/**
 * Sends the stored token as "Authorization: Bearer <token>" once there is one.
 */
class StandardHeadersInterceptor(val app: Application, private val preferenceHelper: PreferenceHelper) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = preferenceHelper.authToken
        // With no token yet, the request goes out unchanged.
        if (token.isEmpty()) {
            return chain.proceed(chain.request())
        }
        // header() replaces any Authorization header already on the request.
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}
