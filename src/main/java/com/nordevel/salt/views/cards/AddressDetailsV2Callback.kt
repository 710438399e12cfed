/*
 * Receives an address card's tap, overflow (with the tapped view), edit and delete events.
 */
package com.nordevel.salt.views.cards

import android.view.View

interface AddressDetailsV2Callback {
    fun addressCardClick()
    fun overFlowMenuClicked(view:View)
    fun addressCardDeleteClick()
    fun addressCardEditClick()
}
