package com.nordevel.salt.models

/**
 * One wallet transaction row: its title, date text (shown as given), description (e.g. the
 * order id) and signed amount.
 */
data class TransactionLineItemModel(
    val transactionText: String? = null,
    val transactionDate: String? = null,
    val transactionDescription: String? = null,
    val transactionAmount: Double? = null
)
