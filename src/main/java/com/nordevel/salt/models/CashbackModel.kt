/*
 * Holds display fields for a cashback entry, where only title lacks a default.
 */
package com.nordevel.salt.models

data class CashbackModel(
    var title: String?,
    var subtitle: String? = null,
    var backgroundHexColor: String = "#F7F0FF",
    var cashbackType: Int = 1,
    var isSubsCoupon: Boolean? = false,
)
