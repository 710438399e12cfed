/*
 * Checks that the substitutes listed for a medicine come only from the join of two tables: the
 * substitute-link rows recorded against that original, and the cart rows present for those
 * substitutes. The product view model and the search view model each run the lookup over the same
 * data, and removeRows clears both tables for every code used.
 */
package com.nordevel.truemeds.presentation.viewmodel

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

/**
 * The substitutes the product page and search list show as "in the cart" for a medicine: only the
 * cart rows of substitutes recorded against that medicine.
 */
@RunWith(RobolectricTestRunner::class)
class SubsCartRowsTest {

    private val dao get() = AppController.getInstance().appDao

    @After
    fun removeRows() {
        // Each code is removed from both the cart table and the link table, because the test
        // writes some codes to one table and some to both.
        listOf("W2E-ORG", "W2E-SUB", "W2E-SUB2", "W2E-OTHERORG", "W2E-OTHERSUB").forEach {
            dao.removeAddedMedicineFromCart(it)
            dao.removeOrgSubsMedicineFromCart(it)
        }
    }

    private fun cartRow(code: String) = CartMedicine(
        null, code, "Med $code", "Acme", 10.0, 100.0, 1, "Paracetamol", "20", 80.0, false, false,
        null, 0.0, null, null, false, "Tablet", 10.0, 0.0, false, 5, 0, "India", null, null,
        "tablets", null, null, true, 0L, 0L, 0L
    )

    private fun subsOf(org: String, subs: String) = OrgSubsInfo(
        null, org, "Crocin", "Acme", 0.0, 100.0, 1, "Paracetamol", "20", 80.0, true, true, subs,
        60.0, "Generic", "GenCo", false, "Tablet", 10.0, 10.0, false, 5, 1, "India", "India",
        "tablets", "tablets", null, null, true
    )

    @Test
    fun onlyCartRowsOfThisMedicinesSubstitutes() = runBlocking {
        dao.insertOriginalMedicine(cartRow("W2E-ORG"))
        dao.insertOriginalMedicine(cartRow("W2E-SUB"))
        dao.insertOriginalMedicine(cartRow("W2E-OTHERSUB"))
        dao.insertSubsOrgInfo(subsOf("W2E-ORG", "W2E-SUB"))
        // recorded as a substitute but not (or no longer) in the cart
        dao.insertSubsOrgInfo(subsOf("W2E-ORG", "W2E-SUB2"))
        dao.insertSubsOrgInfo(subsOf("W2E-OTHERORG", "W2E-OTHERSUB"))

        val pdp = ProductDetailViewModel().apply { localDbUseCase = LocalDbUseCase() }
        // ORG has two substitutes recorded but only SUB has a cart row, so the result is just SUB.
        assertEquals(listOf("W2E-SUB"), pdp.getAddedSubsInfoByOrg("W2E-ORG").map { it.medicineId })

        val search = searchViewModel()
        assertEquals(listOf("W2E-OTHERSUB"), search.getAddedSubsInfoByOrgInDb("W2E-OTHERORG").map { it.medicineId })
        // Asking by a substitute code finds nothing, because the lookup matches the original
        // column of the link rows.
        assertEquals(emptyList<String>(), search.getAddedSubsInfoByOrgInDb("W2E-SUB").map { it.medicineId })
    }
}
