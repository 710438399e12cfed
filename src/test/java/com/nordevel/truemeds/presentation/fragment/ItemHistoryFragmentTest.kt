/*
 * Checks ItemHistoryFragment under Robolectric. open signs a customer in, starts
 * AddPatientDetailsActivity with the list-your-medicine extras, and adds the fragment to the
 * content view. The tests then poll the product list's adapter for product codes in display order.
 * One test taps patient chips to narrow the list and widen it again; the other checks the empty
 * layout for a customer with no medicines.
 */
package com.nordevel.truemeds.presentation.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.presentation.activity.AddPatientDetailsActivity
import com.nordevel.truemeds.presentation.bindingadapter.ProductListViewAllAdapter
import com.nordevel.truemeds.presentation.utils.ApiParameterConstants
import com.nordevel.truemeds.start.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Duration

/**
 * The G3 item history (ItemHistoryFragment) on a Hilt screen opened with the extras its absent host MyHistoryActivity
 * would carry: customer 1661's medicines from the stand-in, narrowed by a patient chip; none bought shows the empty view.
 */
@RunWith(RobolectricTestRunner::class)
class ItemHistoryFragmentTest {
    private lateinit var fragment: ItemHistoryFragment
    private fun view(id: Int) = fragment.requireView().findViewById<View>(id)
    /**
     * Returns null while the adapter is missing or not a ProductListViewAllAdapter, so waitFor
     * keeps polling. Otherwise it gives the product codes in display order.
     */
    private fun shown() = ((view(R.id.rvProductList) as RecyclerView).adapter as? ProductListViewAllAdapter)?.items?.map { it.product.productCode }

    private fun open(mobile: String, customerId: String, name: String) {
        AppStart.server()
        AppStart.online()
        AppStart.signIn(mobile, customerId, name)
        val intent = Intent(RuntimeEnvironment.getApplication(), AddPatientDetailsActivity::class.java)
            .putExtra("type", ApiParameterConstants.CONST_LIST_YOUR_MEDICINE).putExtra("heading", "Your medicines")
            .putExtra("clickedOnPage", "homepage")
        val activity = Robolectric.buildActivity(AddPatientDetailsActivity::class.java, intent).setup().get()
        fragment = ItemHistoryFragment()
        // commitNow attaches the fragment synchronously, so requireView works as soon as open
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    @After
    fun signOut() = AppStart.signOut()

    @Test
    fun listsTheCustomersMedicinesAndThePatientChipsNarrowAndWidenThem() {
        open("9000016610", "1661", "Ravi Menon")
        // The list comparison is order-sensitive, so the medicines must come back in exactly this
        // order.
        assertTrue("the medicines load", AppStart.waitFor({ shown() == listOf("TM0101", "TM0301", "TM0401") }, Duration.ofSeconds(15)))
        val chips = view(R.id.rvProductCardChips) as RecyclerView
        // Three chips: tapping position 2 narrows the list, and tapping position 0 restores the
        // full list.
        assertTrue(AppStart.waitFor({ chips.adapter?.itemCount == 3 }, Duration.ofSeconds(5)))
        // Scrolls so the chip at position 2 gets a view holder, since
        // findViewHolderForAdapterPosition returns null for positions that are not laid out.
        chips.scrollToPosition(2)
        assertTrue(AppStart.waitFor({ chips.findViewHolderForAdapterPosition(2) != null }, Duration.ofSeconds(5)))
        chips.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.tmChipName).performClick()
        // The narrowed list lists TM0401 before TM0101, and the check expects that order.
        assertTrue("Uma's medicines only", AppStart.waitFor({ shown() == listOf("TM0401", "TM0101") }, Duration.ofSeconds(15)))
        chips.scrollToPosition(0)
        assertTrue(AppStart.waitFor({ chips.findViewHolderForAdapterPosition(0) != null }, Duration.ofSeconds(5)))
        chips.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tmChipName).performClick()
        assertTrue("all again", AppStart.waitFor({ shown() == listOf("TM0101", "TM0301", "TM0401") }, Duration.ofSeconds(15)))
    }

    @Test
    fun noMedicinesBoughtShowsTheEmptyView() {
        open("9000016620", "1662", "Nisha Pillai")
        // With no medicines, the empty layout shows and the list stays hidden.
        assertTrue(AppStart.waitFor({ view(R.id.clNoResult).visibility == View.VISIBLE }, Duration.ofSeconds(15)))
        assertEquals(View.GONE, view(R.id.rvProductList).visibility)
    }
}
