/*
 * Cashback callback whose click handler does nothing, so every cashback click is ignored.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.salt.callbacks.CashbackCalls

class EmptyCashbackCallback : CashbackCalls {
    override fun onCashbackClicked() {}
}
