/*
 * Tri-state selection whose values 0, 1 and 2 match ordinal order.
 */
package com.nordevel.salt.constants

enum class CheckFieldConstants(val value: Int) {
    STATE_UNSELECTED(0),
    STATE_SEMI_SELECTED(1),
    STATE_SELECTED(2);
}
