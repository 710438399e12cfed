/*
 * Hosts OrderHistoryFragment in an AddPatientDetailsActivity and runs it against the server from
 * AppStart, signed in as customer 1581. Setup starts the server, goes online and signs in, then
 * commits the fragment and waits until its adapter holds orders. Each test reads the order list
 * through the list getter and shownOrders. One test checks the order of the list and narrowing by
 * a patient chip. The other presses reorder on the first row, confirms the dialog, then checks the
 * activity started and the cart rows. Teardown empties the cart and signs out so the next test
 * inherits neither.
 */
package com.nordevel.truemeds.presentation.fragment

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.mvvm.ui.activity.OrderSummaryActivity
import com.nordevel.truemeds.presentation.activity.AddPatientDetailsActivity
import com.nordevel.truemeds.presentation.adapter.OrderHistoryAdapter
import com.nordevel.truemeds.start.AppStart
import com.nordevel.truemeds.utils.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The G3 order history (OrderHistoryFragment) added to a Hilt screen as its absent host MyHistoryActivity would add
 * it: it lists customer 1581's orders from the stand-in, a patient chip narrows them, and a row's reorder fills the cart.
 */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryFragmentTest {
    /**
     * Assigned in openHistory before any test runs; every helper reads views through it.
     */
    private lateinit var fragment: OrderHistoryFragment
    /**
     * A getter, so the RecyclerView is looked up again on each use; requireView throws if the
     * fragment's view has not been created yet.
     */
    private val list get() = fragment.requireView().findViewById<RecyclerView>(R.id.rvProductList)
    /**
     * Returns null until the adapter is an OrderHistoryAdapter with a loaded ordersList. Setup
     * polls on that null to know loading has finished. Once loaded it gives the order ids in
     * display order.
     */
    private fun shownOrders() = (list.adapter as? OrderHistoryAdapter)?.items?.ordersList?.map { it.orderId }

    @Before
    fun openHistory() {
        // The server, network state and session must all exist before the fragment is committed,
        // because the order list is awaited straight after commitNow.
        AppStart.server()
        AppStart.online()
        AppStart.signIn("9000015810", "1581", "Arjun Nair")
        // The activity serves only as a host whose supportFragmentManager receives the fragment.
        // setup() takes it through create, start and resume first.
        val activity = Robolectric.buildActivity(AddPatientDetailsActivity::class.java).setup().get()
        fragment = OrderHistoryFragment()
        // commitNow runs the transaction synchronously, so the fragment's view exists before the
        // wait below starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Setup fails here, and no test runs, if no orders appear within 15 seconds.
        assertTrue("the orders load", AppStart.waitFor({ shownOrders() != null }, Duration.ofSeconds(15)))
    }

    @After
    fun emptyCartAndSignOut() {
        // Reorder fills the local cart, so it is emptied after each test; signing out comes after
        // that.
        Constants.clearAddedMeds(AppController.getInstance().appDao)
        AppStart.signOut()
    }

    @Test
    fun listsTheCustomersOrdersNewestFirstAndAPatientChipNarrowsThem() {
        // Newest first: the higher id 51582 is listed before 51581.
        assertEquals(listOf(51582L, 51581L), shownOrders())
        val chips = fragment.requireView().findViewById<RecyclerView>(R.id.rvProductCardChips)
        assertEquals(View.VISIBLE, chips.visibility)
        assertEquals(3, chips.adapter!!.itemCount)
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the third chip is scrolled to, and then awaited until it is bound.
        chips.scrollToPosition(2)
        assertTrue(AppStart.waitFor({ chips.findViewHolderForAdapterPosition(2) != null }, Duration.ofSeconds(5)))
        // The click goes to the tmChipName view inside the chip rather than to the item view
        // itself.
        chips.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.tmChipName).performClick()
        // After filtering, only 51581 is left; the wait polls because the new list arrives
        // asynchronously.
        assertTrue("Arjun's order only", AppStart.waitFor({ shownOrders() == listOf(51581L) }, Duration.ofSeconds(15)))
    }

    @Test
    fun reorderingARowPutsItsMedicinesInTheCartAndOpensTheSummary() {
        // Row 0 is order 51582, the newest; its view holder must be bound before its reorder
        // button can be clicked.
        assertTrue(AppStart.waitFor({ list.findViewHolderForAdapterPosition(0) != null }, Duration.ofSeconds(5)))
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivReorder).performClick()
        // Runs the transaction that shows the dialog, so the lookup by tag below finds it; without
        // this the tag lookup could return null.
        fragment.parentFragmentManager.executePendingTransactions()
        // The cast fails the test if no fragment with this tag was added.
        val dialog = fragment.parentFragmentManager.findFragmentByTag("truemeds_my_history") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.btnReplace).performClick()
        // The Robolectric shadow of the application records each activity that is started.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peekNextStartedActivity leaves the intent in place; nextStartedActivity on the next line
        // takes it off.
        assertTrue("the summary opens", AppStart.waitFor({ app.peekNextStartedActivity() != null }, Duration.ofSeconds(15)))
        assertEquals(OrderSummaryActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // The cart must hold exactly one medicine, TM-SYRP-003, with quantity 2. associate keys on
        // medicineId, so two rows with the same id would collapse into one entry.
        assertEquals(mapOf("TM-SYRP-003" to 2),
            AppController.getInstance().appDao.getMedsList().associate { it.medicineId to it.addedQty })
    }
}
