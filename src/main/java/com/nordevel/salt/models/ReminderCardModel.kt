/*
 * Carries a reminder card's display values; title, time, snooze and both image URLs have no
 * defaults and must be passed.
 */
package com.nordevel.salt.models

import com.nordevel.salt.views.cards.ReminderCardType

/**
 * savedOrderColor and reminderCardType stay mutable after construction, which also changes
 * equality.
 */
data class ReminderCardModel(
    val title: String?,
    val time: String?,
    val snooze: String?,
    val leftImgUrl: String?,
    val rightImgUrl: String?,
    val iconUrl: String? = null,
    val imageSize: Int = 240,
    val savingWithPriceLock: String? = null,
    val isInnerIconShow: Boolean = false,
    val isOuterIconShow: Boolean = false,
    val savingPrice: String? = null,
    var savedOrderColor: String? = null,
    var reminderCardType: ReminderCardType = ReminderCardType.REMINDER
)
