package com.nordevel.truemeds.wallet

import com.nordevel.truemeds.mvvm.viewmodel.TmTransactionKtViewModel
import com.nordevel.truemeds.start.AppStart
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The wallet transactions' ledger of a date range (TmTransactionKtViewModel against the stand-in's
 * walletInfo): only entries that moved the module's balance, completed ones as they are, one row per
 * order for pending ones, cancelled ones left out, newest first.
 */
@RunWith(RobolectricTestRunner::class)
class AccountWalletLedgerTest {

    @After
    fun tearDown() = AppStart.signOut()

    private fun ledgerOf(module: String): TmTransactionKtViewModel {
        AppStart.server()
        AppStart.online()
        AppStart.signIn("9000101224", "1224", "Pooja Bhat")
        val vm = TmTransactionKtViewModel(RuntimeEnvironment.getApplication())
        vm.moduleName = module
        // The wallet call of the start comes first: the ledger is kept in its reply.
        assertTrue(AppStart.waitFor({ vm.eventTransactionResponse.value != null }, Duration.ofSeconds(10)))
        vm.getWalletTransactions("2025-12-01", "2025-12-31")
        assertTrue(AppStart.waitFor({ vm.isHideWalletInfoProgress.value == true && vm.tmFinalLedgerItems.value!!.isNotEmpty() }, Duration.ofSeconds(10)))
        return vm
    }

    @Test
    fun cashLedgerFoldsPendingEntriesPerOrder() {
        val vm = ledgerOf("TmReward")
        val rows = vm.tmFinalLedgerItems.value!!.map { it!! }
        // Entry 5 moved nothing, 6 was cancelled, 8 is outside the range, 7 is credit.
        assertEquals(listOf(4L, 2L, 1L), rows.map { it.id })
        // The pending order's row is its latest entry with the text of its first one.
        assertEquals("Used on order 50102", rows.first().transaction)
        assertEquals("155.0", vm.tmWalletBalance.value)
        assertEquals("TmReward", vm.myTmRewardLabel.value)
    }

    @Test
    fun creditLedgerHasOnlyCreditEntries() {
        val vm = ledgerOf("TmCredit")
        assertEquals(listOf(7L), vm.tmFinalLedgerItems.value!!.map { it!!.id })
        assertEquals("60.0", vm.tmWalletBalance.value)
    }
}
