/*
 * Checks that login values written through one SharedPrefManager are read back through the other,
 * in both directions. It also checks that the application's own Hilt graph refreshes an expired
 * access token and retries an order lookup. The G3 login path stores tokens with a Bearer prefix,
 * which the G1 store then reads unchanged. The session is signed out after each test.
 */
package com.nordevel.truemeds.di

import com.nordevel.truemeds.data.model.login.VerifyOtpResponse
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.LoginUtil
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel
import com.nordevel.truemeds.sharedPrefStorage.StorageManager
import com.nordevel.truemeds.start.AppStart
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The session as both generations keep it (the G1/G2 store and the G3 one, started by ApplicationClass), and the
 * Hilt graph the processors make from the app's modules refreshing a stale token (customer 1761, order 51761).
 */
@RunWith(RobolectricTestRunner::class)
class SessionAcrossGenerationsTest {

    /**
     * Both are getters, so each read goes to the current singleton instance.
     */
    private val g3 get() = SharedPrefManager.getInstance()
    private val g1 get() = com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager.getInstance()

    @After
    fun end() = AppStart.signOut()

    /** The G3 login's save (LoginUtil) of a verified OTP's tokens. */
    private fun g3Login(access: String, refresh: String) = LoginUtil.processUserLoginDetails(VerifyOtpResponse(
        data = VerifyOtpResponse.ResponseData(accessToken = access, refreshToken = refresh, skippedLogin = false, isNewCustomer = false)))

    @Test
    fun prefsWrittenByOneGenerationAreReadByTheOther() {
        StorageManager.getInstance().updateLoginDetails("9000017611", "Bearer g1", "", "", "Neha Kulkarni", "", "", "1761", 42, "")
        assertEquals("Bearer g1", g3.loggedInUserAccessToken)
        assertEquals("1761", g3.loggedInUserId)
        assertEquals("9000017611", g3.loggedInUserMobile)
        g3.incompleteOrderId = 51761L
        g3.patientId = 7
        // Logging in with access token g3 stores it as Bearer g3, which the G1 store is then
        // expected to return.
        g3Login("g3", "r3")
        assertEquals(51761L, g1.incompleteOrderId)
        assertEquals(7, g1.patientId)
        assertEquals("Bearer g3", g1.loggedInUserAccessToken)
    }

    @Test
    fun hiltGraphRefreshesAStaleTokenOnceAndRetriesTheCall() = runBlocking {
        val server = AppStart.server()
        val (access, refresh) = server.signIn("9000017611")
        g3Login(access, refresh)
        server.expire(access)
        // Use cases come from the application's Hilt graph through the Calls entry point rather
        // than being built by hand.
        val calls = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), OtcSuperCategoryViewModel.Calls::class.java)

        val details = calls.orderFlowUseCase().getCustomerOrderDetails(51761L)

        // drCallRequired being true shows the retried call returned the order, and both tokens
        // having changed shows the refresh ran.
        assertEquals(true, details?.drCallRequired)
        assertNotEquals("Bearer $access", g3.loggedInUserAccessToken)
        assertNotEquals(refresh, g3.userRefreshToken)
    }
}
