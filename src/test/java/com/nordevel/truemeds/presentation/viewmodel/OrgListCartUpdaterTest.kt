/*
 * Checks the isOrgAddedToCart flag that OrgListCartUpdater sets on the product page's substitute
 * bottom sheet. orgAddedFor clears the VX3 rows and puts the substitute VX3-SUB in the cart, along
 * with a row naming the original it replaced. It then runs the updater for a VX3-SUB card whose
 * original is VX3-ORG and reads the flag once the main looper is idle. The test expects false when
 * the recorded original is VX3-ORG itself and true when it is another code.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase
import com.nordevel.truemeds.mvvm.entity.CartMedicine
import com.nordevel.truemeds.mvvm.entity.OrgSubsInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The product page's substitute card: its original counts as in the cart when the substitute replaced another medicine. */
@RunWith(RobolectricTestRunner::class)
class OrgListCartUpdaterTest {

    private val dao get() = AppController.getInstance().appDao

    @After
    fun removeRows() {
        // Each code is removed from both the cart table and the original-substitute table, so no
        // row leaks into the next run.
        listOf("VX3-SUB", "VX3-ORG", "VX3-OTHER").forEach {
            dao.removeAddedMedicineFromCart(it)
            dao.removeOrgSubsMedicineFromCart(it)
        }
    }

    private fun cartRow(code: String) = CartMedicine(
        null, code, "Med $code", "Acme", 10.0, 100.0, 1, "Paracetamol", "20", 80.0, false, false,
        null, 0.0, null, null, false, "Tablet", 10.0, 0.0, false, 5, 0, "India", null, null,
        "tablets", null, null, true, 0L, 0L, 0L
    )

    /**
     * org is stored as the replaced original and subs as the substitute that took its place.
     */
    private fun subsOf(org: String, subs: String) = OrgSubsInfo(
        null, org, "Crocin", "Acme", 0.0, 100.0, 1, "Paracetamol", "20", 80.0, true, true, subs,
        60.0, "Generic", "GenCo", false, "Tablet", 10.0, 10.0, false, 5, 1, "India", "India",
        "tablets", "tablets", null, null, true
    )

    private fun orgAddedFor(replaced: String): Boolean = runBlocking {
        // Clears earlier rows first, because the test calls this twice in one run with different
        // originals.
        removeRows()
        dao.insertOriginalMedicine(cartRow("VX3-SUB"))
        dao.insertSubsOrgInfo(subsOf(replaced, "VX3-SUB"))
        val pdp = ProductDetailViewModel().apply { localDbUseCase = LocalDbUseCase() }
        val card = ProductInfoModel(product = ProductInfoModel.Product(productCode = "VX3-SUB"))
        OrgListCartUpdater(pdp, card, ProductInfoModel(product = ProductInfoModel.Product(productCode = "VX3-ORG"))).update()
        // Idling the main looper runs any queued work, so sbsBottomSheet is set before it is read.
        ShadowLooper.idleMainLooper()
        pdp.sbsBottomSheet.value!!.isOrgAddedToCart
    }

    @Test
    fun originalCountsAsAddedOnlyWhenTheSubstituteReplacedAnotherMedicine() {
        assertEquals(false, orgAddedFor("VX3-ORG"))
        assertEquals(true, orgAddedFor("VX3-OTHER"))
    }
}
