/*
 * Names the string identifiers for the call, cancel and dismiss actions of order cancellation.
 */
package com.nordevel.truemeds.presentation.utils

object CancelOrderCTA {
    const val CALL = "call"
    const val CANCEL = "cancel"
    const val DISMISS = "dismiss"
}
