package com.nordevel.salt.models

/**
 * A coupon's progress: the cart value that unlocks it (the bar's end), how far the cart is
 * (percent), the two lines of text, and whether it is unlocked (then Apply shows).
 */
data class ProgressModel(
    val progressBarThreshold: Double = 0.0,
    val value: Number = 0,
    val firstText: String? = null,
    val isCompleted: Boolean = false,
    val secondText: String? = null
) {
    val endValue: Double get() = progressBarThreshold
    val progressValue: Double get() = value.toDouble()
    val showApplyBtn: Boolean get() = isCompleted
}
