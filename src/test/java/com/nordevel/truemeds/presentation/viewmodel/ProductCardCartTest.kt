package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase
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
 * row with the record of what it replaced.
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
}
