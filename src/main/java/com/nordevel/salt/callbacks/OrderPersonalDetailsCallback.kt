/*
 * Order personal details actions. All seven hooks receive an OrderPersonalDetailsModel and cover
 * modify, cancel, call-us, receiver edit, and adding or editing an alternate number or adding an
 * alternate email.
 */
package com.nordevel.salt.callbacks

import com.nordevel.salt.models.OrderPersonalDetailsModel

interface OrderPersonalDetailsCallback {
    fun onModifyOrderClick( personalDetails: OrderPersonalDetailsModel )
    fun onCancelOrderClick( personalDetails: OrderPersonalDetailsModel )
    fun onCallUsClick( personalDetails: OrderPersonalDetailsModel )
    fun onEditReceiverClick( personalDetails: OrderPersonalDetailsModel )
    fun onAddAlternateNumberClick( personalDetails: OrderPersonalDetailsModel )
    fun onEditAlternateNumberClick( personalDetails: OrderPersonalDetailsModel )
    fun onAddAlternateEmailClick( personalDetails: OrderPersonalDetailsModel )
}
