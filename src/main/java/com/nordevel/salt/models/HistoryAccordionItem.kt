/*
 * Immutable data class of four required strings, so instances compare equal by content.
 */
package com.nordevel.salt.models

data class HistoryAccordionItem(
    val title: String,
    val subTitle: String,
    val iconUrl: String,
    val lineColor: String
)
