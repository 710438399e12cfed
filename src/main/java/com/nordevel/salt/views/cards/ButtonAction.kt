/*
 * The two actions a card button can trigger: call me, or customer care.
 */
package com.nordevel.salt.views.cards

enum class ButtonAction {
    CALL_ME, CUSTOMER_CARE
}
