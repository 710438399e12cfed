/*
 * Reports every unsuccessful HTTP response to analytics and error tracking without changing the
 * response. intercept forwards the request first, and on failure it rebuilds the request body as
 * JSON, copies the response body, and splits the URL with splitUrl. It then fills an
 * MxInternalErrorOccurred, sends it through MixPanelEventUseCase on a background coroutine, and
 * passes the same details to SentryHelper. Any exception while reporting is swallowed, so the
 * caller always gets the original response back.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.domain.usecase.analytics.MixPanelEventUseCase
import com.nordevel.truemeds.utils.SentryHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

class ErrorHandlingInterceptor @Inject constructor(
    private val mixPanelEventUseCase: MixPanelEventUseCase
) : Interceptor {

    private fun splitUrl(input: String): Pair<String, String?> {
        return if (input.contains('?')) {
            val parts = input.split("?", limit = 2)
            parts[0] to parts[1]
        } else {
            input to null
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (!response.isSuccessful) {
            try {
                // Safely extract request body via reflection
                val requestBodyObj = try {
                    var originalBody = request.body
                    if (originalBody != null) {
                        try {
                            // If the body class declares a field named "delegate", its value is
                            // used as the inner body. A missing field is ignored, and a
                            // non-RequestBody value becomes null and yields an empty JSONObject.
                            val field = originalBody::class.java.getDeclaredField("delegate")
                            field.isAccessible = true
                            originalBody = field.get(originalBody) as? RequestBody
                        }catch (e: Exception){
                        }
                        val requestBodyCopy = originalBody
                        if (requestBodyCopy != null){
                            val buffer = Buffer()
                            requestBodyCopy.writeTo(buffer)
                            // A body that is not a JSON object makes this constructor throw, and
                            // the outer catch turns that into an empty JSONObject.
                            JSONObject(buffer.readUtf8())
                        }else{
                            JSONObject()
                        }
                    }else{
                        JSONObject()
                    }
                } catch (e: Exception) {
                    JSONObject()
                }

                // peekBody copies the body without consuming it, so the response returned below
                // can still be read by the caller.
                val responseBodyStr = response.peekBody(Long.MAX_VALUE).string()

                MxInternalErrorOccurred(
                ).apply {
                    val (endPoint, queryParams) = splitUrl(request.url.toString())
                    errorCode = response.code
                    errorStatement = responseBodyStr
                    this.endPoint = endPoint
                    this.requestBody = requestBodyObj
                    this.queryParams = queryParams
                }.run {
                    // The event is sent on a fresh IO-dispatcher scope and is not awaited, so the
                    // network chain is not delayed.
                    CoroutineScope(Dispatchers.IO).launch {
                        mixPanelEventUseCase.sendInternalErrorOccurred(this@run)
                    }
                }

                // Send request/response details to Sentry
                SentryHelper.logNetworkError(
                    url = request.url.toString(),
                    method = request.method,
                    statusCode = response.code,
                    errorBody = responseBodyStr
                )
            } catch (e: Exception) {
            }
        }
        return response
    }
}
