/*
 * Drives OrderModificationViewModel against the test server's orders for customer 1211. viewModel
 * builds the use cases on hiltRetrofit by hand, sets the private sdkEventUseCase through
 * reflection, then calls setupInitialData. Each test then calls onCreateAPICall and polls until
 * loading ends and both the card list and the price-update sheet are filled. signIn copies the
 * session into the presentation.pref store, and the @After method clears it again, so no signed-in
 * user carries over between tests. The last test signs in as another customer and expects the
 * server error and an empty card list.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.constants.FullWidthProductCardConstants
import com.nordevel.truemeds.start.hiltRetrofit
import com.nordevel.truemeds.data.repository.OrderFlowRepositoryImpl
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.OrderFlowRemoteDataSourceImpl
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.di.ApiModule
import com.nordevel.truemeds.di.HelpFaqTncNetworkModule
import com.nordevel.truemeds.di.OrderFlowNetworkModule
import com.nordevel.truemeds.di.OrderStatusNetworkModule
import com.nordevel.truemeds.domain.enums.PriceUpdateViewType
import com.nordevel.truemeds.domain.usecase.HelpFaqTncUseCase
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase
import com.nordevel.truemeds.domain.usecase.OrderFlowUseCase
import com.nordevel.truemeds.domain.usecase.OrderStatusUseCase
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * The G3 order modification page's view model on the chain Hilt wires (network modules on ApiModule's
 * Retrofit -> use cases), against the stand-in's orders of customer 1211: order 51211 was changed while
 * packed (one item replaced, one quantity reduced, one removed, one price changed).
 */
@RunWith(RobolectricTestRunner::class)
class OrderModificationJobTest {

    @After
    fun signOut() {
        AppStart.signOut()
        // Empties the token copied in by signIn, so each test relies on its own signIn.
        SharedPrefManager.getInstance().userAccessToken = ""
        // commit writes synchronously, so the removal is done before the next test starts.
        g3Prefs().edit().remove("pref_current_user_id").commit()
    }

    /** The G3 store keeps the first Application of this test JVM (one process holds one on a device): hand it the session. */
    private fun signIn(mobile: String, customerId: String, name: String) {
        // AppStart.signIn stores the token in the sharedPrefStorage manager. The presentation.pref
        // store is then given the same token and the user id by hand.
        AppStart.signIn(mobile, customerId, name)
        SharedPrefManager.getInstance().userAccessToken =
            com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager.getInstance().loggedInUserAccessToken
        g3Prefs().edit().putString("pref_current_user_id", customerId).commit()
    }

    /**
     * The presentation.pref manager's own SharedPreferences, where pref_current_user_id is kept.
     */
    private fun g3Prefs(): android.content.SharedPreferences = SharedPrefManager.getInstance().sharedPreferences

    private fun viewModel(orderId: Long): OrderModificationViewModel {
        AppStart.server()
        AppStart.online()
        val app = RuntimeEnvironment.getApplication()
        val retrofit = hiltRetrofit()
        val orderStatusApi = OrderStatusNetworkModule().providesOrderStatusApi(retrofit)
        val helpFaq = HelpFaqTncUseCase(HelpFaqTncNetworkModule().providesHelpFaqTncApi(retrofit), ApiCallInitClass(), "application/json")
        // The FAQ use case also gets the order status API, assigned after construction.
        helpFaq.orderStatusApi = orderStatusApi
        val vm = OrderModificationViewModel(OrderStatusUseCase(orderStatusApi, ApiCallInitClass(), "application/json"), helpFaq)
        vm.localDbUseCase = LocalDbUseCase()
        vm.orderFlowUseCase = OrderFlowUseCase(
            OrderFlowRepositoryImpl(
                ApiCallInitClass(),
                OrderFlowRemoteDataSourceImpl(OrderFlowNetworkModule().providesOrderFlowApi(retrofit), "application/json")
            )
        )
        // sdkEventUseCase is a private field declared on BaseViewModel, so reflection must look it
        // up on BaseViewModel itself; getDeclaredField on the subclass would not find it.
        val sdk = BaseViewModel::class.java.getDeclaredField("sdkEventUseCase")
        sdk.isAccessible = true
        sdk.set(vm, SdkEventUseCase(app))
        // setupInitialData runs only after every use case and the SDK field are in place, with the
        // order id that onCreateAPICall later loads.
        vm.setupInitialData(orderId, false, true)
        return vm
    }

    /**
     * True once loading has stopped and both orderModificationData and priceUpdateBottomSheetData
     * are non-empty, checked for up to 20 seconds; false if that never happens in time.
     */
    private fun loaded(vm: OrderModificationViewModel): Boolean =
        AppStart.waitFor({
            vm._isLoading.value == false && vm.orderModificationData.value?.isNotEmpty() == true &&
                vm.priceUpdateBottomSheetData.value?.isNotEmpty() == true
        },
            Duration.ofSeconds(20))

    @Test
    fun thePageShowsOneCardPerChangeOfThePackedOrder() {
        signIn("9000012111", "1211", "Kavya Rao")
        val vm = viewModel(51211)
        vm.onCreateAPICall()
        assertTrue(loaded(vm))
        // errorOccurredInAPI stays false on a successful load.
        assertFalse(vm.errorOccurredInAPI)
        assertEquals("Updates in your order", vm.headerText.value)
        val cards = vm.orderModificationData.value!!
        // Four cards, one per changed item, in this product order, each using the MODIFICATION
        // component type.
        assertEquals(listOf("TM-AZI500", "TM-PAN40", "TM-SHEL500", "TM-TEL40"), cards.map { it.product.productCode })
        assertTrue(cards.all { it.componentType == FullWidthProductCardConstants.MODIFICATION })
        // A replaced item: the packed product is the suggestion; the server gave no colours, so the type's own show.
        val replaced = cards[0]
        assertEquals("TM-AZE500", replaced.suggestion!!.productCode)
        assertEquals("#E8F0FC", replaced.modificationInfo!!.cardBadgeBgColor)
        assertEquals("medicine_green", replaced.modificationInfo!!.cardIcon)
        assertEquals("#94C8B1", replaced.modificationInfo!!.cardBorderColor)
        assertFalse(replaced.product.cxAcceptedSubs)
        // A removed item has no suggestion and its card is disabled.
        assertNull(cards[2].suggestion)
        assertTrue(cards[2].modificationInfo!!.cardDisability)
        assertEquals("#fde8e8", cards[2].modificationInfo!!.cardBadgeBgColor)
        // The price lock sheet: one section, its subtotal row then one row per group of changed items.
        val sheet = vm.priceUpdateBottomSheetData.value!!
        assertEquals(listOf("Price lock"), sheet.map { it.title })
        assertEquals(listOf(PriceUpdateViewType.SUB_TOTAL, PriceUpdateViewType.ITEM_LIST), sheet[0].dataList.map { it.type })
        assertEquals("priceUpdated", sheet[0].dataList[1].itemsGroup!!.items[0].type)
    }

    @Test
    fun infoOpensTheFaqOfTheCardsTypeAndATapItsProduct() {
        signIn("9000012111", "1211", "Kavya Rao")
        val vm = viewModel(51211)
        vm.onCreateAPICall()
        assertTrue(loaded(vm))
        // INFO on card 1 selects that card's FAQ type. PRODUCT with true selects the card's own
        // product, and with false selects its suggestion.
        vm.productClickHandler("INFO", 1, false)
        assertTrue(AppStart.waitFor({ vm.selectedFAQsType.value == "packSizeAndQuantityChange" }, Duration.ofSeconds(5)))
        vm.productClickHandler("PRODUCT", 0, true)
        assertTrue(AppStart.waitFor({ vm.selectedProductInfoModel.value?.product?.productCode == "TM-AZI500" }, Duration.ofSeconds(5)))
        vm.productClickHandler("PRODUCT", 0, false)
        assertTrue(AppStart.waitFor({ vm.selectedProductInfoModel.value?.product?.productCode == "TM-AZE500" }, Duration.ofSeconds(5)))
        // The removed item has no suggestion: nothing new is shown.
        vm.productClickHandler("PRODUCT", 2, false)
        // A fixed 300 ms wait, since the condition never holds, giving any queued update time to
        // land before the unchanged value is checked.
        AppStart.waitFor({ false }, Duration.ofMillis(300))
        assertEquals("TM-AZE500", vm.selectedProductInfoModel.value?.product?.productCode)
        // faqsOrderModificationData holds four entries after these clicks.
        assertEquals(4, vm.faqsOrderModificationData.value!!.size)
    }

    @Test
    fun anotherCustomersOrderShowsTheServerErrorAndNoCards() {
        signIn("9000012121", "1212", "Rohan Das")
        // Order 51211 belongs to customer 1211, so customer 1212 here requests another customer's
        // order.
        val vm = viewModel(51211)
        vm.onCreateAPICall()
        assertTrue(AppStart.waitFor({ vm.eventShowInternalServerError.value != null }, Duration.ofSeconds(20)))
        assertEquals("Internal server error, please try again", vm.eventShowInternalServerError.value)
        // Loading still ends on the error, and the card list is an empty list rather than null,
        // since value!! is read.
        assertTrue(AppStart.waitFor({ vm._isLoading.value == false }, Duration.ofSeconds(5)))
        assertTrue(vm.orderModificationData.value!!.isEmpty())
    }
}
