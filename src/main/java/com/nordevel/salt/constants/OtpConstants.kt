/*
 * Maps three named states to the fixed integers 0, 1 and 2 through value.
 */
package com.nordevel.salt.constants

enum class OtpConstants(val value: Int) {
    STATE_UNSELECTED(0),
    STATE_ERROR(1),
    STATE_SELECTED(2)
}
