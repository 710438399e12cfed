/*
 * Three outcomes for closing a bottom sheet, kept as plain constants.
 */
package com.nordevel.truemeds.domain.enums

enum class BottomSheetCloseAction {
    EDITED,
    NEW_ADDED,
    NO_ACTION_PREFORMED
}
