/*
 * Tells which kind a reminder card is; ReminderCard reports it on click, defaulting to REMINDER.
 */
package com.nordevel.salt.views.cards

import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.models.ReminderCardModel

@BindingMethods(
    BindingMethod(
        type = ReminderCardModel::class,
        attribute = "app:setCompositionData",
        method = "setCompositionData"
    )
)
enum class ReminderCardType {
    REMINDER,
    ORDER_MOD,
    PRICE_LOCK,
}
