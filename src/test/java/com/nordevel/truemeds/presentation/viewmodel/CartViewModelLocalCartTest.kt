/*
 * Drives CartViewModel's local cart rules through LocalDbUseCase on the app database. cartRow and
 * replaced build a cart row and a substitution record for given codes. Adding with the substitute
 * flag true stores both, while false stores only the cart row. Later quantity updates and removals
 * act on both tables. The OTC test fills otcApiList and expects only offers missing from the cart
 * in otcMedicineList. Teardown deletes every test code from both tables.
 */
package com.nordevel.truemeds.presentation.viewmodel

import android.os.Looper
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.data.model.orderflow.MedicineDto
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase
import com.nordevel.truemeds.mvvm.entity.CartMedicine
import com.nordevel.truemeds.mvvm.entity.OrgSubsInfo
import com.nordevel.salt.models.ProductInfoModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The cart view model's rules on the local cart: a substitute added in place of a medicine, its
 * quantity, its removal (with the record of what it replaced), and the OTC offers not in the cart.
 */
@RunWith(RobolectricTestRunner::class)
class CartViewModelLocalCartTest {

    private val dao get() = AppController.getInstance().appDao

    /**
     * Every code a test may write; teardown removes each one from both the cart and the
     * substitution table.
     */
    private val codes = listOf("CVM-ORG", "CVM-SUB", "CVM-OTC1", "CVM-OTC2")

    @After
    fun removeRows() {
        codes.forEach {
            dao.removeAddedMedicineFromCart(it)
            dao.removeOrgSubsMedicineFromCart(it)
        }
    }

    private fun viewModel() = CartViewModel().apply { localDbUseCase = LocalDbUseCase() }

    /**
     * Only the code and quantity vary; every other field is fixed.
     */
    private fun cartRow(code: String, qty: Int) = CartMedicine(
        null, code, "Med $code", "Acme", 10.0, 100.0, qty, "Paracetamol", "20", 80.0, false, false,
        null, 0.0, null, null, false, "Tablet", 10.0, 0.0, false, 5, 0, "India", null, null,
        "tablets", null, null, true, 0L, 0L, 0L
    )

    /**
     * Records that subs was chosen in place of org.
     */
    private fun replaced(org: String, subs: String) = OrgSubsInfo(
        null, org, "Crocin", "Acme", 0.0, 100.0, 1, "Paracetamol", "20", 80.0, true, true, subs,
        60.0, "Generic", "GenCo", false, "Tablet", 10.0, 10.0, false, 5, 1, "India", "India",
        "tablets", "tablets", null, null, true
    )

    @Test
    fun substituteAddedChangedAndRemoved() = runBlocking {
        val vm = viewModel()
        // true marks the row as a substitute, so the substitution record is stored with it.
        vm.addMedicineToLocalCart(cartRow("CVM-SUB", 2), replaced("CVM-ORG", "CVM-SUB"), true)

        // The count is looked up by the row's code; the quantity 0 in the row passed in does not
        // matter.
        assertEquals(2, vm.getMedicineCountForCart(cartRow("CVM-SUB", 0)))
        // Rows from other tests may exist, so the list is filtered to this test's codes.
        assertEquals(listOf("CVM-SUB"), vm.fetchSubsMedList().map { it.medicineId }.filter { it in codes })
        assertTrue(vm.isReplaceableItemAddedInCart(ProductInfoModel.Product(productCode = "CVM-SUB")))
        assertTrue(vm.checkAlreadyAddedSubsAsOrg("CVM-ORG"))

        vm.updateMedicineQuantityLocal(cartRow("CVM-SUB", 4))
        assertEquals(4, vm.getMedicineCount("CVM-SUB"))

        // Removing the substitute also removes the record of the medicine it replaced.
        vm.removeEditedMedicineFromCart("CVM-SUB")
        assertEquals(0, vm.getMedicineCount("CVM-SUB"))
        assertFalse(vm.checkAlreadyAddedSubsAsOrg("CVM-ORG"))
        assertFalse(vm.isReplaceableItemAddedInCart(ProductInfoModel.Product(productCode = "CVM-SUB")))
    }

    @Test
    fun plainMedicineKeepsNoSubstituteRecord() = runBlocking {
        val vm = viewModel()
        // not added as a substitute: what it would replace is not recorded
        vm.addMedicineToLocalCart(cartRow("CVM-ORG", 1), replaced("CVM-ORG", "CVM-SUB"), false)
        assertEquals(1, vm.getMedicineCount("CVM-ORG"))
        assertFalse(vm.checkAlreadyAddedSubsAsOrg("CVM-ORG"))
        assertTrue(vm.fetchSubsMedList().none { it.medicineId in codes })

        // Only CVM-ORG is in the cart, so only its removal is checked.
        vm.removeFirstMedicineFromCart(mutableListOf(MedicineDto(productCode = "CVM-ORG"), MedicineDto(productCode = "CVM-OTC1")))
        assertEquals(0, vm.getMedicineCount("CVM-ORG"))
    }

    @Test
    fun otcOffersNotInTheCart() = runBlocking {
        val vm = viewModel()
        // CVM-OTC1 is put in the cart so it should drop out of the offers.
        vm.addMedicineToLocalCart(cartRow("CVM-OTC1", 1), null, false)
        val offers = listOf("CVM-OTC1", "CVM-OTC2").map {
            ProductInfoModel(product = ProductInfoModel.Product(productCode = it))
        }
        vm.otcApiList.value = offers

        vm.addOtcMedicinesNotAddedToCart(null)
        // Runs what is queued on the main looper, so the posted otcMedicineList value is in place
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()

        // Only the offer missing from the cart is kept.
        assertEquals(listOf("CVM-OTC2"), vm.otcMedicineList.value!!.map { it.product.productCode })
    }
}
