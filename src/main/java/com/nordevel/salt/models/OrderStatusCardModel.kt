/*
 * Holds display values for one order-status card: texts, colour, icon, optional button, timer and
 * progress.
 */
package com.nordevel.salt.models

/**
 * Only showPointer, buttonType and isButtonEnable can be reassigned after construction.
 */
data class OrderStatusCardModel(
    val header: String,
    val subHeader: String,
    val cardColor: Int,
    val isButtonPresent: Boolean,
    val buttonText: String,
    val buttonAction: String,
    val cardIcon: Int,
    val isTimerPresent: Boolean,
    val timerInMillis: Long,
    val progressPercent: Double,
    val loaderVisible: Boolean,
    val rightIcon: String = "",
    var showPointer: Boolean = true,
    var buttonType: Int = 0,
    var isButtonEnable: Boolean = true
)
