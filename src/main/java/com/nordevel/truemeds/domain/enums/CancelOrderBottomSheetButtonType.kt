/*
 * Three button kinds for the cancel-order bottom sheet, no data attached.
 */
package com.nordevel.truemeds.domain.enums

enum class CancelOrderBottomSheetButtonType {
    CALL_TO_SUPPORT,
    DONT_CANCEL,
    CANCEL
}
