/*
 * Holds a cart summary: a button title, item count, amount and prescription count.
 */
package com.nordevel.salt.models

/**
 * count is nullable and has no default, so every caller must pass it.
 */
data class CartModel(
    var btnTitle: String = "",
    var count: Int?,
    var amount: Double = 0.0,
    var prescriptionCount:Int = 0
)
