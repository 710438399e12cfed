/*
 * Inserts rows straight into the app's cart database and checks BaseViewModel's lookups against
 * them. getMedicineCountFromDB reads a cart row's quantity. checkAlreadyAddedAsSubs and
 * checkAlreadyAddedSubsAsOrg report a substitution only after an OrgSubsInfo row links the
 * original code to a substitute. Teardown removes both kinds of row for the code used.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.domain.usecase.LocalDbUseCase
import com.nordevel.truemeds.mvvm.entity.CartMedicine
import com.nordevel.truemeds.mvvm.entity.OrgSubsInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the G3 view models read from the app's cart database: a quantity and a chosen substitute. */
@RunWith(RobolectricTestRunner::class)
class CartDbLookupTest {

    private val dao get() = AppController.getInstance().appDao

    /**
     * Only localDbUseCase is assigned, since these lookups need nothing else.
     */
    private fun viewModel() = BaseViewModel().apply { localDbUseCase = LocalDbUseCase() }

    @After
    fun removeRows() {
        // Cart rows and substitution rows live apart, so each is removed by code.
        dao.removeAddedMedicineFromCart("S7G3-ORG")
        dao.removeOrgSubsMedicineFromCart("S7G3-ORG")
    }

    @Test
    fun quantityInCartAndSubstituteChosen() = runBlocking {
        dao.insertOriginalMedicine(
            CartMedicine(null, "S7G3-ORG", "Crocin", "Acme", 10.0, 100.0, 3, "Paracetamol", "20",
                80.0, false, false, null, 0.0, null, null, false, "Tablet", 10.0, 0.0, false, 5, 0,
                "India", null, null, "tablets", null, null, true, 0L, 0L, 0L)
        )
        val vm = viewModel()
        // Gives back the quantity 3 stored in the inserted row.
        assertEquals(3, vm.getMedicineCountFromDB("S7G3-ORG"))
        // A code with no row gives 0, not an error.
        assertEquals(0, vm.getMedicineCountFromDB("S7G3-NONE"))
        // A cart row alone records no substitution, so both checks are false until an OrgSubsInfo
        // row exists.
        assertFalse(vm.checkAlreadyAddedAsSubs("S7G3-ORG", "S7G3-SUB"))
        assertFalse(vm.checkAlreadyAddedSubsAsOrg("S7G3-ORG"))

        dao.insertSubsOrgInfo(
            OrgSubsInfo(null, "S7G3-ORG", "Crocin", "Acme", 0.0, 100.0, 3, "Paracetamol", "20",
                80.0, true, true, "S7G3-SUB", 60.0, "Generic", "GenCo", false, "Tablet", 10.0, 10.0,
                false, 5, 2, "India", "India", "tablets", "tablets", null, null, true)
        )
        assertTrue(vm.checkAlreadyAddedAsSubs("S7G3-ORG", "S7G3-SUB"))
        assertTrue(vm.checkAlreadyAddedSubsAsOrg("S7G3-ORG"))
        // The match needs both codes: a different substitute code for the same original is not
        // found.
        assertFalse(vm.checkAlreadyAddedAsSubs("S7G3-ORG", "S7G3-OTHER"))
    }
}
