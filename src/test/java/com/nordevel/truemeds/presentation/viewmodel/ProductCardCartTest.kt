package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.data.repository.OrderFlowRepositoryImpl
import com.nordevel.truemeds.data.repository.datasourceimpl.remote.OrderFlowRemoteDataSourceImpl
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.di.ApiModule
import com.nordevel.truemeds.di.OkHttpClientModule
import com.nordevel.truemeds.di.OrderFlowNetworkModule
import com.nordevel.truemeds.di.TokenAuthenticator
import com.nordevel.truemeds.domain.enums.ElasticSearchType
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase
import com.nordevel.truemeds.domain.usecase.OrderFlowUseCase
import com.nordevel.truemeds.start.AppStart
import android.os.Looper
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import com.nordevel.truemeds.domain.usecase.analytics.SdkEventUseCase
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The product cards' and substitute sheets' stepper on the local cart, through the view model's
 * cart calls: the substitute added in place of a medicine, plus, and minus to zero removing the
 * row with the record of what it replaced; and the substitute sheet's lookup of a product by its
 * code against the stand-in's search.
 */
@RunWith(RobolectricTestRunner::class)
class ProductCardCartTest {

    private val dao get() = AppController.getInstance().appDao

    @After
    fun removeRows() {
        listOf("PCC-ORG", "PCC-SUB").forEach {
            dao.removeAddedMedicineFromCart(it)
            dao.removeOrgSubsMedicineFromCart(it)
        }
    }

    private fun viewModel() = CartViewModel().apply {
        localDbUseCase = LocalDbUseCase()
        // Hilt field-injects the analytics use case after construction.
        BaseViewModel::class.java.getDeclaredField("sdkEventUseCase").apply { isAccessible = true }
            .set(this, SdkEventUseCase(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun substituteAddedPlusAndMinusToZero() = runBlocking {
        val vm = viewModel()
        val card = ProductInfoModel(
            product = ProductInfoModel.Product(productCode = "PCC-ORG", skuName = "Crocin", mrp = 100.0, sellingPrice = 90.0),
            suggestion = ProductInfoModel.Product(productCode = "PCC-SUB", skuName = "Generic", mrp = 60.0, sellingPrice = 40.0),
            isSubsSelected = true
        )

        vm.addToCart(card, card.isSubsSelected, 1, MxItemAdded(clickedOnPage = "pdp"))
        assertEquals(1, vm.getMedicineCountFromDB("PCC-SUB"))
        assertEquals(0, vm.getMedicineCountFromDB("PCC-ORG"))
        assertTrue(vm.localDbUseCase.checkAlreadyAddedSubsAsOrg("PCC-ORG"))

        vm.updateQuantity(card, 3, card.isSubsSelected)
        assertEquals(3, vm.getMedicineCountFromDB("PCC-SUB"))

        vm.removeItemFromCart(card, card.isSubsSelected, clickedOnPage = "pdp")
        assertEquals(0, vm.getMedicineCountFromDB("PCC-SUB"))
        assertFalse(vm.localDbUseCase.checkAlreadyAddedSubsAsOrg("PCC-ORG"))
    }

    @Test
    fun sheetLooksUpProductByCode() = runBlocking {
        AppStart.server()
        AppStart.online()
        val app = RuntimeEnvironment.getApplication()
        val okHttpModule = OkHttpClientModule()
        val apiModule = ApiModule()
        lateinit var retrofit: Retrofit
        retrofit = apiModule.providesRetrofit(okHttpModule.providesOkHttpClient(
            okHttpModule.cache(okHttpModule.file(app)), app, TokenAuthenticator { apiModule.providesLoginApi(retrofit) }))
        val vm = viewModel().apply {
            orderFlowUseCase = OrderFlowUseCase(OrderFlowRepositoryImpl(ApiCallInitClass(),
                OrderFlowRemoteDataSourceImpl(OrderFlowNetworkModule().providesOrderFlowApi(retrofit), "application/json")))
        }

        vm.getProductInfoData("TM0101", ElasticSearchType.FETCH_PRODUCT_DETAILS.toString(), 1, "pdp")
        shadowOf(Looper.getMainLooper()).idle()
        val found = vm.getProductInfoModel().value!!
        assertEquals("Dolo 650mg Tablet", found.product.skuName)
        assertEquals("TM0102", found.suggestion?.productCode)

        vm.getProductInfoData("TM-NONE", ElasticSearchType.FETCH_PRODUCT_DETAILS.toString(), 1, "pdp")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(vm.getProductInfoModel().value)
    }
}
