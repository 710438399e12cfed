/*
 * Two ways a dialog can be closed, as plain constants.
 */
package com.nordevel.truemeds.domain.enums

enum class DialogCloseReason {
    OUTSIDE_TOUCH,
    CLOSE_ICON
}
