/*
 * Plain Int constants for drop-down state, running from 0 for closed to 2 for selected.
 */
package com.nordevel.salt.constants

object DropDownState {
    const val CLOSED = 0
    const val OPEN = 1
    const val SELECTED = 2
}
