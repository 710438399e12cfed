/*
 * Callback for a tap on a cashback streak row that has bound data.
 */
package com.nordevel.truemeds.presentation.adapter

interface CashBackStreakClickCallback {
    fun cashbackStreakClick()
}
