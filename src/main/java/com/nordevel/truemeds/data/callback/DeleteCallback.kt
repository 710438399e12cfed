package com.nordevel.truemeds.data.callback

/**
 * Told when the user confirms the remove-product sheet; keeping the product or closing the sheet
 * tells nothing.
 */
interface DeleteCallback {
    fun yesClick()
}
