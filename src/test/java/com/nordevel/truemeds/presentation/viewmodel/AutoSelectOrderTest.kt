/*
 * Checks CartViewModel's autoSelectAddress and autoSelectPatient against the AppStart server.
 * signIn builds the view model with the user data and order flow use cases assigned after
 * construction. Each test sets up its account through the use cases and creates an order through
 * call, a raw HTTP helper that sends the session's access token. Then it starts the auto-selection
 * and waits until the relevant LiveData is initialized. Teardown signs out and resets the stored
 * patientId, which the first test changes.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.domain.model.PatientDetails
import com.nordevel.truemeds.data.repository.OrderFlowRepositoryImpl
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.OrderFlowRemoteDataSourceImpl
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.di.OrderFlowNetworkModule
import com.nordevel.truemeds.domain.usecase.OrderFlowUseCase
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.start.AppStart
import com.nordevel.truemeds.start.hiltRetrofit
import com.nordevel.truemeds.start.userDataUseCase
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The cart's autoSelectAddress/autoSelectPatient (BaseViewModel) against the stand-in's account and cart routes. */
@RunWith(RobolectricTestRunner::class)
class AutoSelectOrderTest {

    /**
     * Returns a view model whose userUseCase and orderFlowUseCase are set after construction from
     * the retrofit that hiltRetrofit gives.
     */
    private fun signIn(customerId: Int): CartViewModel {
        AppStart.server()
        SharedPrefManager.initialize(RuntimeEnvironment.getApplication())
        AppStart.online()
        // For 1451, 100000 + 1451 = 101451, giving "9000101451".
        AppStart.signIn("9000%d".format(100000 + customerId), customerId.toString(), "Auto $customerId")
        val retrofit = hiltRetrofit()
        return CartViewModel().apply {
            userUseCase = userDataUseCase()
            orderFlowUseCase = OrderFlowUseCase(OrderFlowRepositoryImpl(ApiCallInitClass(),
                OrderFlowRemoteDataSourceImpl(OrderFlowNetworkModule().providesOrderFlowApi(retrofit), "application/json")))
        }
    }

    @After
    fun signOut() {
        AppStart.signOut()
        // Put back to -1 because selecting the only patient writes that patient's id into
        // preferences.
        SharedPrefManager.getInstance().patientId = -1
    }

    /**
     * The parentheses make the cast apply to runBlocking's result; a failed add throws
     * ClassCastException. The value returned is the new patient's id.
     */
    private fun addPatient(customerId: Int, first: String) = (runBlocking {
        userDataUseCase().addPatient(MxInternalErrorOccurred(), PatientDetails("8", first, "Joshi", "35", "8", null, null, null), customerId.toLong())
    } as Resource.Success).value

    @Test
    fun selectedAddressAndOnlyPatientGoOnTheOrder() {
        val model = signIn(1451)
        // The saveAddress results are kept in save order, so ids[0] belongs to the Home address.
        val ids = listOf("Home" to "5 Lake Road", "Office" to "9 Park Street").map { (type, line) ->
            runBlocking {
                model.userUseCase.saveAddress(MxInternalErrorOccurred(), JsonObject().apply {
                    addProperty("addressId", ""); addProperty("addressType", type); addProperty("addressline1", line)
                    addProperty("pincode", "400001"); addProperty("customerCity", "Mumbai"); addProperty("customerState", "Maharashtra")
                }, 1451)
            }
        }
        val patientId = addPatient(1451, "Neha")
        // The order is created over raw HTTP with one item, and its id is read from the JSON
        // response.
        val orderId = call("POST", "/OrderManagementService/saveMedsAndCreateOrder?orderId=0",
            """[{"productCode":"TM-SYRP-003","quantity":1}]""").get("orderId").asLong

        model.autoSelectAddress("1451", orderId)
        model.autoSelectPatient(orderId)
        // isInitialized becomes true once any value is posted, null included, so the wait ends
        // even when nothing is chosen.
        assertTrue(AppStart.waitFor({ model.autoSelectedAddress.isInitialized && model.autoSelectedPatient.isInitialized }, Duration.ofSeconds(10)))

        // the server marks the first saved address selected and took it for the order; the one patient is the order's
        assertEquals(ids[0], model.autoSelectedAddress.value?.addressId)
        val order = call("GET", "/CustomerService/getOrderDetails?orderId=$orderId", null)
        assertEquals(patientId, order.getAsJsonArray("patientsDetails")[0].asJsonObject.get("patientId").asLong)
        // The chosen patient's id is also stored in preferences, as an Int.
        assertEquals(patientId.toInt(), SharedPrefManager.getInstance().patientId)
    }

    @Test
    fun noPatientIsChosenAmongSeveral() {
        val model = signIn(1452)
        // With two patients there is no single one, so no automatic choice is expected.
        addPatient(1452, "Amit")
        addPatient(1452, "Rohan")
        val orderId = call("POST", "/OrderManagementService/saveMedsAndCreateOrder?orderId=0",
            """[{"productCode":"TM-SYRP-003","quantity":1}]""").get("orderId").asLong

        model.autoSelectPatient(orderId)
        assertTrue(AppStart.waitFor({ model.autoSelectedPatient.isInitialized }, Duration.ofSeconds(10)))

        // The LiveData was set, but to null.
        assertNull(model.autoSelectedPatient.value)
    }

    /**
     * Sends a request outside Retrofit and parses the response body as a JSON object, so a JSON
     * array or an error status fails the test.
     */
    private fun call(method: String, path: String, body: String?): JsonObject {
        // AppStart.server() is called again only to read its base URL.
        val connection = URL(AppStart.server().baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // The access token is sent as the Authorization value, exactly as stored.
        connection.setRequestProperty("Authorization", SharedPrefManager.getInstance().loggedInUserAccessToken)
        if (body != null) {
            // doOutput must be set before the body is written; GET calls pass a null body and skip
            // this.
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        // Reading inputStream sends the request, and throws on an HTTP error status.
        return connection.inputStream.use { JsonParser.parseString(String(it.readAllBytes())).asJsonObject }
    }
}
