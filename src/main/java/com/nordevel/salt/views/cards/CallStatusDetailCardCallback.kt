/*
 * Receives the action and calling number chosen on a call-status card.
 */
package com.nordevel.salt.views.cards

interface CallStatusDetailCardCallback {
    fun buttonClick(action: ButtonAction , callingNumber: String)
}
