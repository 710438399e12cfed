/*
 * Declares the two click actions a reorder bottom sheet reports to its host.
 */
package com.nordevel.truemeds.presentation.bottomsheet.callbacks

interface ReorderBottomSheetCallback {

    fun closeClick()
    fun reorderClick()
}
