/*
 * Drives the wallet's transactions screen from end to end under Robolectric. open signs a customer
 * in, launches the app until the home screen is reached, taps the wallet icon and then the TM
 * reward card, and returns once the list has rows. Each test then works on that loaded screen: the
 * default list, the last-7-days and custom date filters, and the FAQ and terms section. AppStart
 * keeps the session between calls, which is why tearDown signs out after every test.
 */
package com.nordevel.truemeds.wallet

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import com.nordevel.truemeds.View.TnCActivity
import com.nordevel.truemeds.checkout.CheckoutJobTest
import com.nordevel.truemeds.mvvm.bindingadapters.TmTransactionKtAdapter
import com.nordevel.truemeds.mvvm.bottomtabs.HomeFragment
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity
import com.nordevel.truemeds.mvvm.ui.activity.TmTransactionKtActivity
import com.nordevel.truemeds.mvvm.ui.activity.TmWalletKtActivity
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDatePickerDialog

/** From home's wallet, the TM reward card opens the transactions screen (customer 1621's ledger, acct-g3-data.json). */
@RunWith(RobolectricTestRunner::class)
class TmTransactionScreenTest {

    @After
    fun tearDown() = AppStart.signOut()

    /**
     * Each step waits on AppStart.next for the named activity with its own timeout, and the !!
     * fails the test at once if a screen never starts. Returning only after the adapter has a row
     * means every test begins from a loaded ledger.
     */
    private fun open(): TmTransactionKtActivity {
        AppStart.online()
        AppStart.signIn("9000101621", "1621", "Meera Iyer")
        val start = AppStart()
        val home = start.launch({ it is HomePageActivity }, Duration.ofSeconds(20)) as HomePageActivity
        (home.supportFragmentManager.findFragmentByTag("HOME") as HomeFragment).binding.ivWallet.performClick()
        start.next(TmWalletKtActivity::class.java, Duration.ofSeconds(10))!!.binding.cvTmReward.performClick()
        val screen = start.next(TmTransactionKtActivity::class.java, Duration.ofSeconds(10))!!
        assertTrue(AppStart.waitFor({ (screen.binding.rvTransactions.adapter?.itemCount ?: 0) > 0 }, Duration.ofSeconds(15)))
        return screen
    }

    @Test
    fun rewardTransactionsListTheLedgerNewestFirst() {
        val screen = open()
        val rv = screen.binding.rvTransactions
        // Measuring the list and laying it out on a 1000x2000 box makes it bind a holder for each
        // position. Without that, findViewHolderForAdapterPosition has nothing to return.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        val rows = (0 until rv.adapter!!.itemCount).map { (rv.findViewHolderForAdapterPosition(it) as TmTransactionKtAdapter.Holder).binding }
        assertEquals(listOf("Used on order", "Cashback", "Referral bonus"), rows.map { it.tvTitle.text.toString() })
        // The order fields follow the row order of the titles above, and the referral bonus row
        // has an empty one.
        assertEquals(listOf("Order ID: 60102", "Order ID 60101", ""), rows.map { it.tvOrderID.text.toString() })
        assertTrue(rows[0].tvAmount.text.startsWith("- ₹30") && rows[1].tvAmount.text.startsWith("+ ₹40"))
        assertEquals("TM Reward balance", screen.binding.tvMyTmRewardLabel.text.toString())
        assertEquals("110.0", screen.binding.tvWalletBalance.text.toString())
        assertEquals("Recent", screen.binding.tvSelectedFilter.text.toString())
    }

    @Test
    fun aRangeWithoutEntriesShowsNoRecords() {
        val screen = open()
        // The filter card opens from clFilter, and the wait lets it become visible before a period
        // is picked.
        screen.binding.clFilter.performClick()
        assertTrue(AppStart.waitFor({ screen.binding.cvFilter.visibility == View.VISIBLE }, Duration.ofSeconds(5)))
        screen.binding.tvLastSevenDays.performClick()
        // The ledger's entries are of December 2025.
        assertTrue(AppStart.waitFor({ screen.binding.tvNoRecordsFound.visibility == View.VISIBLE }, Duration.ofSeconds(15)))
        assertEquals(View.GONE, screen.binding.rvTransactions.visibility)
        // Picking a period closes the filter card again as well as hiding the list.
        assertEquals(View.GONE, screen.binding.cvFilter.visibility)
        assertEquals("Last 7 Days", screen.binding.tvSelectedFilter.text.toString())
    }

    @Test
    fun aCustomRangeListsItsEntries() {
        val screen = open()
        screen.binding.tvCustom.performClick()
        assertTrue(AppStart.waitFor({ screen.binding.clSelectedCustomDate.visibility == View.VISIBLE }, Duration.ofSeconds(5)))
        // Each pair clicks a date field, takes the DatePickerDialog that click showed and confirms
        // a day. DatePicker counts months from 0, so 11 is December: the from field gets the 3rd
        // and the to field the 31st.
        for ((field, day) in listOf(screen.binding.tvFromDate to 3, screen.binding.tvToDate to 31)) {
            field.performClick()
            val dialog = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
            dialog.updateDate(2025, 11, day)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // 3 to 31 December 2025 leaves out the referral bonus of the 2nd.
        assertTrue(AppStart.waitFor({ screen.binding.rvTransactions.adapter!!.itemCount == 2 }, Duration.ofSeconds(15)))
        // The from field shows the picked day in year-month-day form.
        assertEquals("2025-12-03", screen.binding.tvFromDate.text.toString())
        assertEquals("Custom", screen.binding.tvSelectedFilter.text.toString())
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theModulesFaqsAndTerms() {
        val screen = open()
        // The stand-in's "TM Rewards" category has four questions: three shown, and "view more".
        assertTrue(AppStart.waitFor({ screen.binding.elvFAQ.expandableListAdapter?.groupCount == 3 }, Duration.ofSeconds(10)))
        assertEquals(View.VISIBLE, screen.binding.clFAQ.visibility)
        assertEquals(View.VISIBLE, screen.binding.clFaqViewMore.visibility)
        // The failure message carries the view-more text the screen actually drew.
        assertNotNull("\"View more\" reads: \"" + screen.findViewById<android.widget.TextView>(com.nordevel.truemeds.R.id.tvFaqViewMore).text + "\"",
            AppStart.shownText(screen.binding.clFaqViewMore, "View more"))
        // the terms row, scrolled to and touched at its centre, opens the terms
        val row = screen.binding.clTnC
        (row.parent.parent as android.widget.ScrollView).scrollTo(0, row.top)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val window = screen.window.decorView
        AppStart.screenshot(window, java.io.File("target/screens/wallet-transactions-terms.png"), window.width, window.height)
        assertEquals("Terms & Conditions", screen.binding.tvTnC.text.toString())
        AppStart.assertTextsApart(window)
        CheckoutJobTest.tap(window, row)
        // The terms screen must start within five seconds of the tap, so a missed tap fails here
        // rather than at the header check.
        val terms = AppStart().next(TnCActivity::class.java, Duration.ofSeconds(5))
        assertNotNull("terms opened", terms)
        // The header fills in only after the terms load, so the test waits for text before
        // touching back.
        assertTrue(AppStart.waitFor({ terms!!.tvHeader.text.isNotEmpty() }, Duration.ofSeconds(10)))
        // the page's back arrow, touched at its centre, closes the page
        val page = terms!!.window.decorView
        AppStart.screenshot(page, java.io.File("target/screens/wallet-terms-page.png"), page.width, page.height)
        CheckoutJobTest.tap(page, terms.ivBack)
        // The message includes the back arrow's size, because a zero-sized view cannot be hit by a
        // tap at its centre.
        assertTrue("back " + terms.ivBack.width + "x" + terms.ivBack.height + " closes the terms", terms.isFinishing)
    }
}
