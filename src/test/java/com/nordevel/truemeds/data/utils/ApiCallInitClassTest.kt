/*
 * Runs safeApiCall with lambdas that return a response, throw or yield null, and checks the
 * Resource each outcome becomes and what it writes into the error event.
 */
package com.nordevel.truemeds.data.utils

import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** How a repository call's outcome becomes a Resource (every repository goes through safeApiCall). */
class ApiCallInitClassTest {

    private val apiCallInitClass = ApiCallInitClass()

    @Test
    fun aReturnedResponseIsASuccessWhateverItsCode() = runBlocking {
        // A 404 is still a returned response, so it comes back unchanged inside Success, and
        // callers must read the code from the value.
        val notFound = Response.error<String>(404, "{}".toResponseBody(null))
        val result = apiCallInitClass.safeApiCall(MxInternalErrorOccurred()) { notFound }
        assertSame(notFound, (result as Resource.Success).value)
    }

    @Test
    fun aThrownCallIsAFailureAndFillsTheErrorEvent() = runBlocking {
        val event = MxInternalErrorOccurred()
        // An IOException becomes Failure(true, null, null), and its message is copied into the
        // event's errorStatement.
        val network = apiCallInitClass.safeApiCall<String>(event) { throw java.io.IOException("offline") }
        assertEquals(Resource.Failure(true, null, null), network)
        assertEquals("offline", event.errorStatement)

        // An HttpException is not a network error and keeps its HTTP code, 503 here.
        val http = apiCallInitClass.safeApiCall<String>(MxInternalErrorOccurred()) {
            throw HttpException(Response.error<String>(503, "".toResponseBody(null)))
        } as Resource.Failure
        assertEquals(false, http.isNetworkError)
        assertEquals(503, http.errorCode)
    }

    @Test
    fun noResponseAtAllIsANetworkFailure() = runBlocking {
        // A null result is treated like a lost connection: a network failure with no error code.
        val result = apiCallInitClass.safeApiCall<Response<String>>(MxInternalErrorOccurred()) { null }
        assertEquals(true, (result as Resource.Failure).isNetworkError)
        assertNull(result.errorCode)
    }
}
