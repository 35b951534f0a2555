package melmevio.mybhima.common

import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import retrofit2.Response
import melmevio.mybhima.error.ApiError
import melmevio.mybhima.error.AppException

// Unwraps successful responses and turns failed ones into an AppException built from the error body.
class ErrorResponseTransformer<T> : ObservableTransformer<Response<T>, T> {

    override fun apply(upstream: Observable<Response<T>>): ObservableSource<T> {

        return upstream.flatMap { response ->
            if (response.isSuccessful) {
                println(response.code())
                Observable.just(response.body())
            } else {
                println(response.code())
                println(response.message())
                // This fallback is kept when the error body yields no usable fields.
                var ex: Exception = AppException(-1, "Server Error")
                var myerror: ApiError? = null
                val gson = Gson()
                // Gson returns null for a null body, and a body that is not JSON throws inside
                // flatMap, so the stream ends with that parse error instead.
                myerror = gson.fromJson(response.errorBody()?.string(), ApiError::class.java)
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
