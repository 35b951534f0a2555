/*
 * Sends single Retrofit responses through ErrorResponseTransformer and checks what the subscriber
 * gets. An error status yields an AppException with a chosen message. A success yields its body. A
 * success without a body yields either the given fallback or a bare completion.
 */
package melmevio.mybhima

import io.reactivex.Observable
import melmevio.mybhima.common.ErrorResponseTransformer
import melmevio.mybhima.error.AppException
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

/** How error bodies from the server become the messages the app shows. */
class ErrorResponseTransformerTest {

    /**
     * Wraps the body as a JSON error response with the given status. It takes the first error the
     * transformer emits and casts it to AppException, so the test fails if there is no error or it
     * is of another type.
     */
    private fun messageFor(status: Int, body: String): String? {
        val error = Observable.just(Response.error<String>(status, ResponseBody.create(MediaType.parse("application/json"), body)))
                .compose(ErrorResponseTransformer<String>())
                .test().errors()[0] as AppException
        return error.mesage
    }

    @Test
    fun errorBodiesMapInOrder() {
        // Precedence, traced: 401 gives "401" whatever the body says. Otherwise Details beats
        // Message, Message beats error_description, and error_description beats error. A 500 with
        // an empty object falls to "Server Error".
        assertEquals("401", messageFor(401, """{"Message":"Authorization has been denied for this request."}"""))
        assertEquals("detail", messageFor(400, """{"Details":"detail","Message":"message"}"""))
        assertEquals("message", messageFor(400, """{"Message":"message","error_description":"description"}"""))
        assertEquals("description", messageFor(400, """{"error_description":"description","error":"code"}"""))
        assertEquals("code", messageFor(400, """{"error":"code"}"""))
        assertEquals("Server Error", messageFor(500, "{}"))
    }

    @Test
    fun successPassesTheBodyOn() {
        Observable.just(Response.success("body")).compose(ErrorResponseTransformer<String>()).test().assertValue("body")
    }

    @Test
    fun successWithoutBodyIsNoError() {
        // With a fallback, the empty success emits "empty". Without one, it completes with no
        // value and no error.
        Observable.just(Response.success<String>(null)).compose(ErrorResponseTransformer("empty")).test().assertValue("empty")
        Observable.just(Response.success<String>(null)).compose(ErrorResponseTransformer<String>()).test().assertNoValues().assertComplete()
    }
}
