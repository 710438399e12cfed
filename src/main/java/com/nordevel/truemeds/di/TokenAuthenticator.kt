package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.api.LoginApi
import com.nordevel.truemeds.data.model.login.RefreshTokenRequest
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.applyTryCatch
import com.nordevel.truemeds.utils.SentryHelper

import io.sentry.SentryLevel

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Handles 401 Unauthorized responses by refreshing the access token and retrying the request.
 *
 * ## Endpoints Excluded
 * Auth endpoints are excluded from automatic refresh to prevent infinite loops:
 * - `/CustomerService/v1/mobileMaster`
 * - `/CustomerService/v1/sendMobileOtp`, `/auth/v1/sendMobileOTP`
 * - `/CustomerService/v2/verifyOtp`, `/auth/v1/verifyOTP`
 * - `/CustomerService/v2/verifyTruecallerToken`, `/auth/v1/verifyTruecallerTokenApp`
 * - `/auth/v1/refreshToken`, `/auth/v1/refreshOldToken`
 *
 * Endpoint: /auth/v1/refreshToken
 * Trigger: HTTP 401 Unauthorized during any authenticated request
 * Timeout: 60s
 * Success: Retry original request with new token
 * Failure: Return null and report the failure to Sentry
 */
@Singleton
class TokenAuthenticator @Inject constructor(
    private val loginApi: dagger.Lazy<@JvmSuppressWildcards LoginApi>
) : Authenticator {
    
    companion object {
        const val TAG = "TokenAuthenticator"
        // Header marking a request that was already retried after a token refresh.
        private const val HEADER_TOKEN_REFRESH_ATTEMPTED = "X-Token-Refresh-Attempted"
        private const val AUTHORIZATION = "Authorization"
        private const val BEARER_QUERY = "Bearer "

        // Hard cap on the length of the response chain for a single request.
        private const val MAX_AUTH_RETRY_COUNT = 3

        private const val REFRESH_TOKEN_TIMEOUT_MS = 60_000L

        private const val REFRESH_TOKEN_PATH = "/auth/v1/refreshToken"

        // Endpoints excluded from automatic refresh to avoid recursion and to let the
        // login flow drive its own 401-handling.
        private val EXCLUDED_ENDPOINTS = setOf(
            "/CustomerService/v1/mobileMaster",
            "/CustomerService/v1/sendMobileOtp",
            "/auth/v1/sendMobileOTP",
            "/CustomerService/v2/verifyOtp",
            "/auth/v1/verifyOTP",
            "/CustomerService/v2/verifyTruecallerToken",
            "/auth/v1/verifyTruecallerTokenApp",
            "/auth/v1/refreshToken",
            "/auth/v1/refreshOldToken",
        )
    }

    /**
     * Serialises token checks and refreshes so that concurrent 401s trigger only one refresh.
     */
    private val lock = Any()

    override fun authenticate(route: Route?, response: Response): Request? {
        val requestPath = response.request.url.encodedPath

        // Skip auth endpoints to prevent infinite recursion.
        if (requestPath in EXCLUDED_ENDPOINTS) return null

        // A request already retried after a refresh is not retried again.
        if (response.request.header(HEADER_TOKEN_REFRESH_ATTEMPTED) != null) return null

        // Null when the request had no Authorization header; a null never equals the stored token,
        // so any non-empty stored token is tried first.
        val currentToken = response.request.header(AUTHORIZATION)?.removePrefix(BEARER_QUERY)

        // Hard retry cap on the response chain.
        val retryCount = generateSequence(response) { it.priorResponse }.count()
        // Counts this response plus every prior one, so a request that has already drawn two
        // earlier responses stops here instead of refreshing again.
        if (retryCount >= MAX_AUTH_RETRY_COUNT) return null

        return synchronized(lock) {
            // Read inside the lock so a thread that waited sees the token saved by whichever
            // thread refreshed before it.
            val latestToken = SharedPrefManager.getInstance().loggedInUserAccessToken.removePrefix(BEARER_QUERY)

            // Another thread already refreshed while we waited on the monitor; retry with the latest token.
            if (currentToken != latestToken && latestToken.isNotEmpty()) {
                // No refresh marker here, so if the shared token is also rejected, this request
                // may still trigger one refresh of its own.
                return@synchronized buildRequestWithNewToken(response.request, latestToken, addRefreshMarker = false)
            }

            // Bridges the suspending refresh call into the synchronous OkHttp Authenticator contract.
            val newToken = runBlocking { refreshAccessToken(requestPath) }

            // Token refresh failed; returning null gives up on the request.
            newToken?.let { buildRequestWithNewToken(response.request, it.removePrefix(BEARER_QUERY), addRefreshMarker = true) }
        }
    }

    private fun buildRequestWithNewToken(originalRequest: Request, token: String, addRefreshMarker: Boolean): Request =
        originalRequest.newBuilder()
            .header(AUTHORIZATION, "$BEARER_QUERY$token")
            .apply { if (addRefreshMarker) header(HEADER_TOKEN_REFRESH_ATTEMPTED, "true") }
            .build()

    /**
     * Performs the actual token refresh network call.
     *
     * Returns the new access token with its "Bearer " prefix and persists it (and a new
     * refresh token, if one is issued), or returns null after reporting the failure.
     */
    private suspend fun refreshAccessToken(currentEndpoint: String?): String? {
        return try {
            val refreshToken = SharedPrefManager.getInstance().userRefreshToken
                ?.takeIf { it.isNotEmpty() }
                ?: run {
                    trackRefreshTokenFailure(
                        endpoint = REFRESH_TOKEN_PATH,
                        httpCode = null,
                        reason = "missing_refresh_token",
                        triggeredByEndpoint = currentEndpoint,
                    )
                    // Returns from refreshAccessToken itself, skipping the network call when no
                    // refresh token is stored.
                    return null
                }

            // withTimeout cancels the call after 60s and throws TimeoutCancellationException,
            // which the first catch below reports as "timeout".
            val response = kotlinx.coroutines.withTimeout(REFRESH_TOKEN_TIMEOUT_MS) {
                loginApi.get().refreshAccessToken("application/json", RefreshTokenRequest(refreshToken))
            }

            if (response.isSuccessful) {
                val tokenResponse = response.body()
                val accessToken = tokenResponse?.data?.accessToken?.let { "$BEARER_QUERY$it" }
                if (accessToken != null) {
                    // Stored with the "Bearer " prefix; authenticate() strips it before comparing
                    // against the request header.
                    SharedPrefManager.getInstance().userAccessToken = accessToken
                    // An absent or empty refresh token in the response keeps the old one, so a
                    // refresh that doesn't rotate it still leaves a usable value.
                    tokenResponse.data?.refreshToken?.takeIf { it.isNotEmpty() }?.let {
                        SharedPrefManager.getInstance().userRefreshToken = it
                    }
                    // Return the new access token so authenticate() can retry the original request.
                    accessToken
                } else {
                    // Server returned a successful response without an access token.
                    trackRefreshTokenFailure(
                        endpoint = REFRESH_TOKEN_PATH,
                        httpCode = response.code(),
                        reason = "empty_access_token_in_response",
                        triggeredByEndpoint = currentEndpoint,
                    )
                    null
                }
            } else {
                // For a non-2xx reply the HTTP status message becomes the reason, so it may be
                // empty.
                trackRefreshTokenFailure(
                    endpoint = REFRESH_TOKEN_PATH,
                    httpCode = response.code(),
                    reason = response.message(),
                    triggeredByEndpoint = currentEndpoint,
                )
                null
            }
        } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
            trackRefreshTokenFailure(
                endpoint = REFRESH_TOKEN_PATH,
                httpCode = null,
                reason = "timeout",
                triggeredByEndpoint = currentEndpoint,
            )
            null
        } catch (e: Exception) {
            trackRefreshTokenFailure(
                endpoint = REFRESH_TOKEN_PATH,
                httpCode = null,
                reason = e.javaClass.simpleName,
                triggeredByEndpoint = currentEndpoint,
            )
            null
        }
    }

    /**
     * Wrapped in applyTryCatch so a reporting error cannot escape from the token refresh path.
     */
    private fun trackRefreshTokenFailure(
        endpoint: String,
        httpCode: Int?,
        reason: String?,
        triggeredByEndpoint: String?,
    ) = applyTryCatch {
        SentryHelper.logEvent(
            "refreshToken api failure",
            SentryLevel.ERROR,
            mapOf(
                "feature" to "auth.login",
                "endpoint" to endpoint,
                "api_stack" to "auth",
                "result" to "failure",
            ),
            mapOf(
                "http_code" to (httpCode ?: -1),
                "reason" to (reason ?: ""),
                "triggered_by_endpoint" to triggeredByEndpoint.orEmpty(),
            ),
        )
    }
}
