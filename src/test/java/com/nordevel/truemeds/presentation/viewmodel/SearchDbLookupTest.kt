/*
 * Calls SearchViewModel's database checks directly against the cart database, with rows inserted
 * through the DAO, and no server is involved. orgSubs and reorder build complete entity rows in
 * which only the codes and the isReplace flag change between calls. removeRows deletes those rows
 * after each test, so each test starts without them.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.mvvm.entity.OrgSubsInfo
import com.nordevel.truemeds.mvvm.entity.ReorderAlternateSubs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What the G3 search screen's view model reads from the cart database before it shows a result
 * row: how many medicines a substitute stands in for, and what a reorder replaced.
 */
@RunWith(RobolectricTestRunner::class)
class SearchDbLookupTest {

    private val dao get() = AppController.getInstance().appDao

    private fun viewModel() = searchViewModel()

    /**
     * Removes by the codes the tests insert, which covers both substitute-link rows and the
     * reorder row.
     */
    @After
    fun removeRows() {
        dao.removeOrgSubsMedicineFromCart("S8G3-ORG1")
        dao.removeOrgSubsMedicineFromCart("S8G3-ORG2")
        dao.removeReorderMedItem("S8G3-RORG")
    }

    /**
     * Only the original code (second argument) and the substitute code (thirteenth argument) vary.
     * Every other column is fixed.
     */
    private fun orgSubs(org: String, subs: String) = OrgSubsInfo(
        null, org, "Crocin", "Acme", 0.0, 100.0, 1, "Paracetamol", "20", 80.0, true, true, subs,
        60.0, "Generic", "GenCo", false, "Tablet", 10.0, 10.0, false, 5, 1, "India", "India",
        "tablets", "tablets", null, null, true
    )

    @Test
    fun substituteCountsEachMedicineItReplaced() = runBlocking {
        val vm = viewModel()
        assertEquals(0, vm.fetchOrgCountFromSubsMed("S8G3-SUB"))
        dao.insertSubsOrgInfo(orgSubs("S8G3-ORG1", "S8G3-SUB"))
        dao.insertSubsOrgInfo(orgSubs("S8G3-ORG2", "S8G3-SUB"))
        // Two originals recorded against the same substitute give a count of 2. Before any insert
        // the count is 0.
        assertEquals(2, vm.fetchOrgCountFromSubsMed("S8G3-SUB"))
        assertTrue(vm.checkAlreadyAddedAsSubsInDb("S8G3-ORG1", "S8G3-SUB"))
        // ORG2 is true and SUB is false, which shows this check matches on the original column,
        // not on the substitute column.
        assertTrue(vm.checkAlreadyAddedSubsAsOrgInDb("S8G3-ORG2"))
        assertFalse(vm.checkAlreadyAddedSubsAsOrgInDb("S8G3-SUB"))
    }

    @Test
    fun reorderReplacementOnlyWhenReplaced() = runBlocking {
        val vm = viewModel()
        dao.insertReorderAltSubs(reorder(isReplace = false))
        assertFalse(vm.productReplacedInReorderInDb("S8G3-RORG"))
        assertFalse(vm.productAsReplaceInReorderInDb("S8G3-RSUB"))
        // The same row values are inserted again with only isReplace switched on. Both lookups
        // then turn true, while the original code asked as a replacement stays false.
        dao.insertReorderAltSubs(reorder(isReplace = true))
        assertTrue(vm.productReplacedInReorderInDb("S8G3-RORG"))
        assertTrue(vm.productAsReplaceInReorderInDb("S8G3-RSUB"))
        assertFalse(vm.productAsReplaceInReorderInDb("S8G3-RORG"))
    }

    private fun reorder(isReplace: Boolean) = ReorderAlternateSubs(
        1159L, "S8G3-RORG", 1159, "Stand-in", "Addr", 1, 1159L, "S8G3-RSUB", true, null, 1, null,
        0.0, 0.0, 0.0, null, null, false, null, 1, null, null, null, null, isReplace, false, 0.0,
        null, false, false, false, false, false, false
    )
}
