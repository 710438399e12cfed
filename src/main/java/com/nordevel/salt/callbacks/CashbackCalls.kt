/*
 * Declares one argument-less hook for a cashback click.
 */
package com.nordevel.salt.callbacks

interface CashbackCalls {
    fun onCashbackClicked()
}
