/*
 * Builds the OkHttp client, token authenticator and Retrofit by hand from the DI modules for each
 * test, pointed at a local API server started once for the whole class, and drives repositories
 * through them. Tests sign in on the server and store the tokens in SharedPrefManager. They then
 * check response codes, token refresh and rotation, the header interceptor, and when the
 * authenticator stops retrying. Because safeApiCall wraps every returned response as Success,
 * codes such as 401 or 404 are read from Success values too.
 */
package com.nordevel.truemeds.di

import android.app.Application
import com.nordevel.truemeds.data.api.LoginApi
import com.nordevel.truemeds.data.api.SearchLocationApi
import com.nordevel.truemeds.data.model.login.RefreshTokenRequest
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.repository.CashFreeRepositoryImpl
import com.nordevel.truemeds.data.repository.SearchLocationRepositoryImpl
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.CashFreeRemoteDataSourceImpl
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.SearchLocationRemoteDataSourceImpl
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.server.StubApiServer

/**
 * The G3 network layer as Hilt wires it (OkHttpClientModule -> TokenAuthenticator ->
 * ApiModule's Retrofit on truemeds.baseUrl), against the stand-in API server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkLayerTest {

    companion object {
        lateinit var server: StubApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the server take any free port, and its URL is set as truemeds.baseUrl
            // before buildGraph creates any Retrofit instance.
            server = StubApiServer.start(0)
            System.setProperty("truemeds.baseUrl", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private lateinit var retrofit: Retrofit
    private lateinit var prefs: SharedPrefManager

    @Before
    fun buildGraph() {
        val app = RuntimeEnvironment.getApplication()
        SharedPrefManager.initialize(app)
        prefs = SharedPrefManager.getInstance()
        val okHttpModule = OkHttpClientModule()
        val apiModule = ApiModule()
        // The client needs the authenticator, the authenticator needs LoginApi from Retrofit, and
        // Retrofit needs the client. The lambda therefore reads retrofit only when a refresh
        // actually happens, by which time the next lines have assigned it.
        val authenticator = TokenAuthenticator { apiModule.providesLoginApi(retrofit) }
        val client = okHttpModule.providesOkHttpClient(okHttpModule.cache(okHttpModule.file(app)), app, authenticator)
        retrofit = apiModule.providesRetrofit(client)
    }

    private fun signIn(): Array<String> {
        val tokens = server.signIn("9876543210")
        // The access token is stored with its Bearer prefix and the refresh token bare; the
        // returned array is access then refresh.
        prefs.userAccessToken = "Bearer " + tokens[0]
        prefs.userRefreshToken = tokens[1]
        return tokens
    }

    private fun repository() = SearchLocationRepositoryImpl(
        SearchLocationRemoteDataSourceImpl(ApiModule().providesSearchLocationApi(retrofit), "application/json"),
        ApiCallInitClass()
    )

    private fun codeOf(resource: Resource<retrofit2.Response<*>>?): Int =
        (resource as Resource.Success).value.code()

    @Test
    fun addressSearchReturnsWhatTheServerComputes() = runBlocking {
        signIn()
        val repository = repository()
        assertEquals(200, codeOf(repository.getSearchAddressResponse(MxInternalErrorOccurred(), "Mumbai", null, null)))
        assertEquals(200, codeOf(repository.getAddressDetailsFromPlaceId(MxInternalErrorOccurred(), "pl-003")))
        // No text and no coordinates: the server refuses; an unknown place is not found.
        assertEquals(400, codeOf(repository.getSearchAddressResponse(MxInternalErrorOccurred(), null, null, null)))
        assertEquals(404, codeOf(repository.getAddressDetailsFromPlaceId(MxInternalErrorOccurred(), "pl-999")))
    }

    @Test
    fun cashfreePaymentOfANewOrderTokenIsUnpaid() = runBlocking {
        signIn()
        val repository = CashFreeRepositoryImpl(
            CashFreeRemoteDataSourceImpl(CashFreeNetworkModule().providesCashFreeApi(retrofit), "application/json"),
            ApiCallInitClass()
        )
        // Order 5001 gets a payment session first, so its status reads PENDING; no token was
        // created for 5002, and its status check comes back as 404.
        val token = (repository.createOrderTokenInCashFree(MxInternalErrorOccurred(), "txn-1", 5001L, 3) as Resource.Success).value
        assertTrue(token.body()!!.string().contains("paymentSessionId"))
        val status = (repository.cashFreePaymentStatusCheck(MxInternalErrorOccurred(), 5001L) as Resource.Success).value.body()!!
        assertEquals("PENDING", status.txStatus)
        assertEquals(404, codeOf(repository.cashFreePaymentStatusCheck(MxInternalErrorOccurred(), 5002L)))
    }

    @Test
    fun staleTokenIsRefreshedOnceAndTheCallRetried() = runBlocking {
        val (access, refresh) = signIn()
        // Only the access token is expired, so the first attempt is refused and the authenticator
        // refreshes and retries.
        server.expire(access)

        val result = repository().getSearchAddressResponse(MxInternalErrorOccurred(), "Bengaluru", null, null)

        assertEquals(200, codeOf(result))
        // The retry succeeded with new tokens stored: a different Bearer-prefixed access token and
        // a rotated refresh token.
        val newAccess = prefs.loggedInUserAccessToken
        assertTrue(newAccess.startsWith("Bearer "))
        assertNotEquals("Bearer $access", newAccess)
        assertNotEquals(refresh, prefs.userRefreshToken)
        // The server rotated the refresh token: the old one is used up.
        val loginApi = retrofit.create(LoginApi::class.java)
        assertEquals(401, loginApi.refreshAccessToken("application/json", RefreshTokenRequest(refresh)).code())
    }

    @Test
    fun failedRefreshGivesUpWithTheTokensKept() = runBlocking {
        val (access, refresh) = signIn()
        server.expire(access)
        // With the refresh token expired as well, the refresh fails, the 401 is returned as the
        // result and the stored tokens stay as they were.
        server.expire(refresh)

        val result = repository().getSearchAddressResponse(MxInternalErrorOccurred(), "Mumbai", null, null)

        assertEquals(401, codeOf(result))
        assertEquals("Bearer $access", prefs.loggedInUserAccessToken)
        assertEquals(refresh, prefs.userRefreshToken)
    }

    @Test
    fun headerInterceptorAddsTheStoredTokenOnlyWhereNoneIsSet() {
        val sent = mutableListOf<String?>()
        // The second interceptor records the Authorization header the first one leaves and answers
        // 204 itself, so nothing reaches the network.
        val client = okhttp3.OkHttpClient.Builder()
            .addInterceptor(OkHttpClientModule().headerInterceptor(RuntimeEnvironment.getApplication()))
            .addInterceptor { chain ->
                sent += chain.request().header("Authorization")
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("")
                    .body(okhttp3.ResponseBody.Companion.create(null, "")).build()
            }.build()
        fun call(own: String?) = client.newCall(Request.Builder().url(server.baseUrl() + "/x")
            .apply { if (own != null) header("Authorization", own) }.build()).execute().close()

        // Three calls in order: no usable stored token and no own header, then a stored token,
        // then a header the caller set, which the stored token must not replace.
        prefs.userAccessToken = ""
        call(null)
        prefs.userAccessToken = "Bearer stored"
        call(null)
        call("Bearer own")
        assertEquals(listOf(null, "Bearer stored", "Bearer own"), sent)
    }

    @Test
    fun noRefreshOnceTheResponseChainReachesTheCap() {
        signIn()
        // Any call into this lambda fails the test, so both checks show that authenticate returned
        // null without trying a refresh.
        val authenticator = TokenAuthenticator { throw AssertionError("refresh must not be called") }
        val request = Request.Builder().url(server.baseUrl() + "/ThirdPartyService/searchAddress")
            .header("Authorization", prefs.loggedInUserAccessToken).build()
        fun unauthorized(prior: Response?) = Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
            .code(401).message("Unauthorized").priorResponse(prior).build()
        // Three 401 responses linked through priorResponse reach the retry cap, so authenticate
        // gives up with null.
        assertNull(authenticator.authenticate(null, unauthorized(unauthorized(unauthorized(null)))))
        // The refresh path itself is never refreshed.
        val refreshRequest = request.newBuilder().url(server.baseUrl() + "/auth/v1/refreshToken").build()
        assertNull(authenticator.authenticate(null, unauthorized(null).newBuilder().request(refreshRequest).build()))
    }
}
