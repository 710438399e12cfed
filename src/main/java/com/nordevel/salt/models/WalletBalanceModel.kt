/*
 * Immutable wallet balance entry with a Double amount; only type may be omitted.
 */
package com.nordevel.salt.models

data class WalletBalanceModel(
    val title: String,
    val amount: Double,
    val message: String,
    val type: String = ""
)
