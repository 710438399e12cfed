/*
 * One click handler that is told which ReminderCardType was clicked.
 */
package com.nordevel.salt.callbacks

import com.nordevel.salt.views.cards.ReminderCardType

interface ReminderCardCallback {
    fun viewClickCallback(reminderCardType: ReminderCardType)
}
