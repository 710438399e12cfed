/*
 * Shows the reorder sheet over a signed-in AddPatientDetailsActivity with a past order of two
 * medicines. It checks that Reorder produces a new incomplete order id, puts both medicines with
 * their quantities in the local cart and starts the order summary activity. A second test
 * recreates the activity while the sheet shows and expects no fragment under its tag afterwards.
 * Cart rows live in the app DAO and the session in AppStart, so @After clears both.
 */
package com.nordevel.truemeds.presentation.bottomsheet.home

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordevel.truemeds.R
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.data.model.home.AllCustomersOrdersResponseModel.ResponseData.Orders
import com.nordevel.truemeds.data.model.home.HomeReorderBottomSheetModel
import com.nordevel.truemeds.mvvm.ui.activity.OrderSummaryActivity
import com.nordevel.truemeds.presentation.activity.AddPatientDetailsActivity
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.start.AppStart
import com.nordevel.truemeds.utils.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The G3 reorder sheet opened as the order history opens it ("my_history"), on a Hilt screen (its hosts, the G3
 * MyHistoryActivity and HomeFragment, are absent): "Reorder" makes a cart order of the past order on the stand-in, puts
 * its medicines in the local cart and opens the order summary (customer 1521).
 */
@RunWith(RobolectricTestRunner::class)
class ReorderV2BottomSheetTest {
    /**
     * A getter, so each use reads the DAO of the current AppController instance.
     */
    private val dao get() = AppController.getInstance().appDao

    @After
    fun emptyCartAndSignOut() {
        Constants.clearAddedMeds(dao)
        AppStart.signOut()
    }

    @Test
    fun reorderPutsThePastOrdersMedicinesInTheCartAndOpensTheSummary() {
        AppStart.server()
        AppStart.online()
        AppStart.signIn("9000015210", "1521", "Kavya Rao")
        val activity = Robolectric.buildActivity(AddPatientDetailsActivity::class.java).setup().get()
        // Order 51521 has three of the tablet and one of the syrup, with an MxEvents value of
        // 15211. These quantities are what the cart must hold after the reorder.
        val order = Orders(
            51521, productNameList = listOf(Orders.ProductName("TM-TABS-001", "Crocin 650 Tablet", 3), Orders.ProductName("TM-SYRP-003", "Benadryl Syrup", 1)),
            mxEvents = Orders.MxEvents(15211)
        )
        // The trailing lambda does nothing; the test watches the cart, the saved order id and the
        // started activity instead.
        val sheet = ReorderV2BottomSheet(HomeReorderBottomSheetModel(order, "Kavya Rao"), false, "my_history") {}
        sheet.show(activity.supportFragmentManager, "REORDER")
        // Running pending transactions and then idling makes the show commit and creates the view
        // before the adapter is read.
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, sheet.requireView().findViewById<RecyclerView>(R.id.rvReorderMedicineList).adapter!!.itemCount)

        // The reorder goes through the server asynchronously, so the test polls for a started
        // activity for up to 15 seconds instead of idling once.
        sheet.requireView().findViewById<View>(R.id.tvReorder).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue("the summary opens", AppStart.waitFor({ app.peekNextStartedActivity() != null }, Duration.ofSeconds(15)))
        // nextStartedActivity takes the intent that peekNextStartedActivity only looked at.
        assertEquals(OrderSummaryActivity::class.java.name, app.nextStartedActivity.component!!.className)
        val newOrderId = SharedPrefManager.getInstance().incompleteOrderId
        // The incomplete order id must be positive and differ from 51521, which shows the reorder
        // made a new order instead of reusing the past one.
        assertTrue("a new order: $newOrderId", newOrderId > 0 && newOrderId != 51521L)
        // associate maps each medicine id to its added quantity; if an id appeared twice, only its
        // last row would be kept.
        assertEquals(mapOf("TM-TABS-001" to 3, "TM-SYRP-003" to 1), dao.getMedsList().associate { it.medicineId to it.addedQty })
    }

    /** The screen turned (a rotation) while the sheet shows: the rebuilt sheet, which can't keep its order, closes. */
    @Test
    fun sheetClosesWhenTheScreenTurns() {
        AppStart.server()
        AppStart.online()
        AppStart.signIn("9000015210", "1521", "Kavya Rao")
        val screen = Robolectric.buildActivity(AddPatientDetailsActivity::class.java).setup()
        // Only the order id is set on this order, which is enough to show the sheet.
        ReorderV2BottomSheet(HomeReorderBottomSheetModel(Orders(51521), "Kavya Rao"), false, "my_history") {}
            .show(screen.get().supportFragmentManager, "REORDER")
        shadowOf(Looper.getMainLooper()).idle()
        // recreate rebuilds the activity as a configuration change would. The fragment manager
        // restores the sheet, and it is expected to dismiss itself.
        val turned = screen.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(turned.supportFragmentManager.findFragmentByTag("REORDER"))
    }
}
