package com.nordevel.truemeds.data.callback

import com.nordevel.truemeds.domain.enums.BottomSheetCloseAction

/**
 * Told when the product detail sheet closes, with what was done in it.
 */
interface ProductBottomSheetCallback {
    fun closeClick(actionType: BottomSheetCloseAction)
}
