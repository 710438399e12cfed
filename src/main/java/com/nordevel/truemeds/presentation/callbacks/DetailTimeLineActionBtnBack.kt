/*
 * Passes the tapped action button's action string to the listener.
 */
package com.nordevel.truemeds.presentation.callbacks

interface DetailTimeLineActionBtnBack {
    fun actionButtonClick(action: String)
}
