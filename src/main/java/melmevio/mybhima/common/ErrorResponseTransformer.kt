package melmevio.mybhima.common

import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import retrofit2.Response
import melmevio.mybhima.error.ApiError
import melmevio.mybhima.error.AppException

// Unwraps successful responses and turns failed ones into an AppException built from the error body.
// A success without a body, such as a 204, emits emptyBody, or just completes when there is none.
class ErrorResponseTransformer<T>(private val emptyBody: T? = null) : ObservableTransformer<Response<T>, T> {

    override fun apply(upstream: Observable<Response<T>>): ObservableSource<T> {

        return upstream.flatMap { response ->
            if (response.isSuccessful) {
                println(response.code())
                (response.body() ?: emptyBody)?.let { Observable.just(it) } ?: Observable.empty()
            } else {
                println(response.code())
                println(response.message())
                // This fallback is kept when the error body yields no usable fields.
                var ex: Exception = AppException(-1, "Server Error")
                val gson = Gson()
                // Gson returns null for a null body, and a body that is not JSON, such as an HTML
                // error page, leaves myerror null too, so the fallback above is emitted.
                val myerror: ApiError? = try {
                    gson.fromJson(response.errorBody()?.string(), ApiError::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                println(myerror?.errorMessage)
                println(myerror?.autherrorMessage)

                // Only this exact text maps to the message "401".
                if (myerror?.errorMessage.equals("Authorization has been denied for this request.")) {
                    println(myerror?.errorMessage)
                    ex = AppException(0, "401")
                } else {if (myerror?.details != null) {
                    ex = AppException(0, myerror?.details)
                } else if (myerror?.errorMessage != null) {
                    ex = AppException(0, myerror?.errorMessage)
                } else if (myerror?.autherrorMessage != null) {
                    ex = AppException(0, myerror?.autherrorMessage)
                } else if (myerror?.error != null) {
                    ex = AppException(0, myerror?.error)
                }

                }

                // Emitted as a stream error, so it reaches the subscriber's onError.
                Observable.error<T>(ex)

            }
        }
    }
}
