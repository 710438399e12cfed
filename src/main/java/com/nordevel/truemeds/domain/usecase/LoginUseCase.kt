package com.nordevel.truemeds.domain.usecase

import com.google.gson.JsonObject
import com.nordevel.truemeds.data.api.LoginApi
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.data.utils.Resource
import javax.inject.Inject
import javax.inject.Named

/**
 * The login flow's server calls the G3 view models use; here only the device's session token, which
 * the catalogue calls (OTC products, categories, recommendations) send with each request.
 */
class LoginUseCase @Inject constructor(
    private val loginApi: LoginApi,
    private val apiCallInitClass: ApiCallInitClass,
    @param:Named("content_type") private val contentType: String
) {

    /**
     * A session token for the device's FCM (or default) token; an empty string when the call failed
     * or the server refused it (the failure goes to mxInternalErrorOccurred).
     */
    suspend fun getSessionToken(mxInternalErrorOccurred: MxInternalErrorOccurred, fcmToken: String): String {
        val body = JsonObject().apply { addProperty("token", fcmToken) }
        val response = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            loginApi.fetchSessionToken(contentType, body)
        }
        if (response is Resource.Success) {
            if (response.value.isSuccessful) {
                return response.value.body()?.string()?.trim()?.removeSurrounding("\"") ?: ""
            }
            mxInternalErrorOccurred.errorCode = response.value.code()
        }
        return ""
    }
}
