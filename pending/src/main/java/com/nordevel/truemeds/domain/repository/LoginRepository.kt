/*
 * Declares the login and token calls as suspend functions. Each takes an MxInternalErrorOccurred
 * alongside its request data and returns a retrofit Response wrapped in Resource, so callers get
 * both the HTTP response and the Resource state.
 */
package com.nordevel.truemeds.domain.repository

import com.google.gson.JsonObject
import com.nordevel.truemeds.data.model.login.AuthSessionTokenRequest
import com.nordevel.truemeds.data.model.login.AuthSessionTokenResponse
import com.nordevel.truemeds.data.model.login.DefaultTokenResponse
import com.nordevel.truemeds.data.model.login.LogoutResponse
import com.nordevel.truemeds.data.model.login.MobileOtpRequest
import com.nordevel.truemeds.data.model.login.RefreshOldTokenRequest
import com.nordevel.truemeds.data.model.login.SendMobileOtpResponse
import com.nordevel.truemeds.data.model.login.TokenResponse
import com.nordevel.truemeds.data.model.login.TruecallerTokenResponse
import com.nordevel.truemeds.data.model.login.VerifyOtpRequest
import com.nordevel.truemeds.data.model.login.VerifyOtpResponse
import com.nordevel.truemeds.data.model.login.VerifyTruecallerRequest
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.utils.Resource
import retrofit2.Response

interface LoginRepository {

    /**
     * Logout takes no token or request body, only the error-tracking object.
     */
    suspend fun logout(mxInternalErrorOccurred: MxInternalErrorOccurred): Resource<Response<LogoutResponse>>

    /**
     * The sessionToken here is nullable, unlike in sendMobileOtp and verifyTrueCallerToken, so
     * callers may verify without one. The useAuthService flag is passed on unchanged for the
     * implementation to act on.
     */
    suspend fun verifyOtp(
        useAuthService : Boolean,
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        sessionToken: String?,
        verifyOtpRequest: VerifyOtpRequest
    ): Resource<Response<VerifyOtpResponse>>

    suspend fun sendMobileOtp(
        useAuthService : Boolean,
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        mobileOtpRequest : MobileOtpRequest,
        sessionToken: String
    ): Resource<Response<SendMobileOtpResponse>>

    /**
     * This method is overloaded by a version taking AuthSessionTokenRequest. The JsonObject form
     * yields DefaultTokenResponse and the other yields AuthSessionTokenResponse. Both results, and
     * fetchDefaultToken's, are nullable, so callers must handle null as well as the Resource
     * states.
     */
    suspend fun getSessionToken(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        encodeToString: JsonObject
    ): Resource<Response<DefaultTokenResponse>>?

    suspend fun getSessionToken(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        authSessionTokenRequest: AuthSessionTokenRequest
    ): Resource<Response<AuthSessionTokenResponse>>?

    suspend fun fetchDefaultToken(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        encodeToString: String
    ): Resource<Response<DefaultTokenResponse>>?

    suspend fun refreshOldToken(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        refreshOldTokenRequest: RefreshOldTokenRequest
    ): Resource<Response<TokenResponse>>

    /**
     * Unlike verifyTrueCallerToken, this takes no useAuthService flag or session token, only the
     * authorization codes, client id and code verifier.
     */
    suspend fun getTrueCallerToken(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        textAuthorizationCode: String,
        clientId: String,
        authorizationCode: String,
        codeVerifier: String,
    ): Resource<Response<TruecallerTokenResponse>>

    /**
     * This returns VerifyOtpResponse, the same type as verifyOtp, so both verification routes
     * produce one result shape.
     */
    suspend fun verifyTrueCallerToken(
        useAuthService: Boolean,
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        sessionToken: String,
        verifyTruecallerRequest: VerifyTruecallerRequest
    ): Resource<Response<VerifyOtpResponse>>
}
