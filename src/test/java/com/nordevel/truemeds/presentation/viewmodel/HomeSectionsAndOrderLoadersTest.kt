/*
 * Exercises view-model loaders against the local test server: HomeViewModel's paged product
 * sections and its order edit, PaymentSelectionViewModel's order and bill load, and
 * OrderDetailsJob on a PrescriptionViewModel. Each test builds its use cases by hand on
 * hiltRetrofit. signIn starts the server, initialises SharedPrefManager and signs a customer in
 * before any authorised request. cleanUp undoes the shared state the tests leave behind: the
 * TM0101 cart row, the incomplete order id and the session. The call helper reads and writes
 * orders on the server directly, so results can be checked outside the view models.
 */
package com.nordevel.truemeds.presentation.viewmodel

import android.os.Looper
import com.google.gson.JsonParser
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.data.api.DashboardApiKtx
import com.nordevel.truemeds.data.model.orderflow.CustomerOrderDetailsResponseData
import com.nordevel.truemeds.data.model.orderflow.MedicineDto
import com.nordevel.truemeds.data.repository.OrderFlowRepositoryImpl
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.OrderFlowRemoteDataSourceImpl
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.di.HelpFaqTncNetworkModule
import com.nordevel.truemeds.di.OrderFlowNetworkModule
import com.nordevel.truemeds.domain.enums.ProductCardSectionType
import com.nordevel.truemeds.domain.usecase.HelpFaqTncUseCase
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase
import com.nordevel.truemeds.domain.usecase.OrderFlowUseCase
import com.nordevel.truemeds.domain.usecase.PaymentOptionsUseCase
import com.nordevel.truemeds.domain.usecase.ProductListAndDetailsUseCase
import com.nordevel.truemeds.mvvm.entity.CartMedicine
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.start.AppStart
import com.nordevel.truemeds.start.hiltRetrofit
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The G3 home's product sections and the order loaders of the payment, prescription and home view models. */
@RunWith(RobolectricTestRunner::class)
class HomeSectionsAndOrderLoadersTest {

    /**
     * A getter, so each use reads the app controller's current DAO rather than one captured when
     * the test class is built.
     */
    private val dao get() = AppController.getInstance().appDao

    /**
     * Each call builds a new order-flow repository, with its own remote data source, on the
     * Retrofit returned by hiltRetrofit.
     */
    private fun orderFlow() = OrderFlowRepositoryImpl(ApiCallInitClass(),
        OrderFlowRemoteDataSourceImpl(OrderFlowNetworkModule().providesOrderFlowApi(hiltRetrofit()), "application/json"))

    private fun signIn(customerId: Int) {
        AppStart.server()
        SharedPrefManager.initialize(RuntimeEnvironment.getApplication())
        AppStart.online()
        // The mobile number is derived from the id, so each customer signs in with its own number;
        // for example, 1551 gives 100000 + 1551 = 101551 and the mobile 9000101551.
        AppStart.signIn("9000%d".format(100000 + customerId), customerId.toString(), "Menon $customerId")
    }

    @After
    fun cleanUp() {
        // Removes the cart row inserted by the deals test; the two resets below undo the
        // incompleteOrderId set in the payment test and the signIn session.
        dao.removeAddedMedicineFromCart("TM0101")
        SharedPrefManager.getInstance().incompleteOrderId = 0L
        AppStart.signOut()
    }

    @Test
    fun dealsAndNewArrivalsLoadPageByPageWithCartQuantities() = runBlocking {
        AppStart.server()
        // Puts TM0101 in the cart with a quantity of 2, which the deals section is expected to
        // copy onto that product's card.
        dao.insertOriginalMedicine(
            CartMedicine(null, "TM0101", "Dolo 650mg Tablet", "Micro Labs Ltd", 33.6, 33.6, 2, "Paracetamol", "15",
                28.56, false, false, null, 0.0, null, null, false, "Tablet", 33.6, 0.0, false, 10, 0,
                "India", null, null, "tablets", null, null, true, 0L, 0L, 0L)
        )
        val model = HomeViewModel().apply {
            localDbUseCase = LocalDbUseCase()
            productListAndDetailsUseCase = ProductListAndDetailsUseCase(hiltRetrofit().create(DashboardApiKtx::class.java))
        }
        // A Kotlin Ref holder starting at 1, shared by every call below, so the method receives a
        // mutable warehouse value rather than a plain string.
        val warehouse = Ref.ObjectRef<String?>().apply { element = "1" }
        // Requests pages 0, 1 and 2 of the TOP section in order on this runBlocking scope. Idling
        // the Robolectric main looper then runs any queued work, so the lists are filled before
        // the asserts.
        for (page in 0..2) model.callBothStackedProductApi(this, "token", ProductCardSectionType.TOP, page, warehouse, "App", 0L)
        shadowOf(Looper.getMainLooper()).idle()

        // pages of five products discounted 15% or more, until an empty page ends the paging
        assertEquals(listOf("TM0101", "TM0102", "TM0201", "TM0202", "TM0301", "TM0302"), model.limitedOfferList.map { it.product.productCode })
        assertFalse(model.hasMoreLimitedOfferPages)
        // The first card is the TM0101 cart row: its qty comes from the cart, and TM0102 is
        // attached as its suggestion.
        val dolo = model.limitedOfferList[0]
        assertEquals(2, dolo.product.qty)
        assertEquals("TM0102", dolo.suggestion?.productCode)
        assertEquals("deals_you_will_love", dolo.sectionHeading)
        assertEquals(MESSAGES.LIMITED_OFFER_LIST_RESPONSE, model.showMessageNewArrivalList.value?.type)

        // The STACKED type fills newArrivalsList instead, and reports through the same
        // showMessageNewArrivalList with a different message type.
        model.callBothStackedProductApi(this, "token", ProductCardSectionType.STACKED, 0, warehouse, "App", 0L)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("TM0401", "TM0301", "TM0103"), model.newArrivalsList.map { it.product.productCode })
        assertEquals(MESSAGES.NEW_ARRIVALS_LIST_RESPONSE, model.showMessageNewArrivalList.value?.type)
    }

    @Test
    fun paymentAndPrescriptionPagesLoadTheOrderDetails() = runBlocking {
        signIn(1551)
        val retrofit = hiltRetrofit()
        val model = PaymentSelectionViewModel(PaymentOptionsUseCase(orderFlow()),
            HelpFaqTncUseCase(HelpFaqTncNetworkModule().providesHelpFaqTncApi(retrofit), ApiCallInitClass(), "application/json"),
            RuntimeEnvironment.getApplication()).apply { orderFlowUseCase = OrderFlowUseCase(orderFlow()) }
        // orderId is set before getOnCreateData, which loads that order's details and bill.
        model.orderId = 51551L

        model.getOnCreateData()
        // The load is asynchronous; isShimmerVisible turning false is the signal that it has
        // finished, polled for up to 10 seconds.
        assertTrue(AppStart.waitFor({ model.isShimmerVisible.value == false }, Duration.ofSeconds(10)))
        // the order holds a prescription medicine: a doctor's call is due; its bill loaded too
        assertEquals(true, model.orderDetailsResponse?.drCallRequired)
        assertNotNull(model.billDetailsResponse)

        // The job is run with this order id stored as incompleteOrderId; cleanUp resets it to 0
        // afterwards.
        SharedPrefManager.getInstance().incompleteOrderId = 51551L
        val details = Ref.ObjectRef<CustomerOrderDetailsResponseData>()
        // execute puts the fetched order details into details.element, the Ref passed in.
        OrderDetailsJob(details, PrescriptionViewModel().apply { orderFlowUseCase = OrderFlowUseCase(orderFlow()) }).execute()
        assertEquals(true, details.element?.drCallRequired)
    }

    @Test
    fun homeOrderEditReachesTheServer() = runBlocking {
        signIn(1552)
        // Creates a fresh order on the server with a single line, so the edit starts from a known
        // state; the new order's id is read from the JSON response.
        val orderId = call("POST", "/OrderManagementService/saveMedsAndCreateOrder?orderId=0", """[{"productCode":"TM-SYRP-003","quantity":1}]""")
            .get("orderId").asLong
        val home = HomeViewModel().apply { orderFlowUseCase = OrderFlowUseCase(orderFlow()) }

        // Sends TM-TABS-001 with quantity 3 from the HOME source; the final map expects it added
        // beside the existing line, not replacing it.
        home.sendEditedMedicine(listOf(MedicineDto(productCode = "TM-TABS-001", quantity = "3")), orderId, "HOME")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, home.editMedicineApiSuccess.value)
        // Reads the order back from the server and maps each MyMedicines entry's prescribed
        // productCode to its quantity.
        val lines = call("GET", "/CustomerService/getOrderDetails?orderId=$orderId", null).getAsJsonArray("MyMedicines")
            .associate { it.asJsonObject["prescribed"].asJsonObject.let { p -> p["productCode"].asString to p["quantity"].asInt } }
        assertEquals(mapOf("TM-SYRP-003" to 1, "TM-TABS-001" to 3), lines)
    }

    /**
     * A direct HTTP helper that bypasses the app's API layer. It sends the signed-in access token,
     * adds a JSON body when body is non-null, and parses the response as a JSON object. An error
     * status makes HttpURLConnection throw when inputStream is read, which fails the test.
     */
    private fun call(method: String, path: String, body: String?) =
        (URL(AppStart.server().baseUrl() + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            setRequestProperty("Authorization", SharedPrefManager.getInstance().loggedInUserAccessToken)
            if (body != null) {
                // doOutput must be set before outputStream is requested, or the connection refuses
                // to write a body.
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(body.toByteArray()) }
            }
            inputStream.use { JsonParser.parseString(String(it.readAllBytes())).asJsonObject }
        }
}
