/*
 * Stores a snapshot of the existing cart map on the adapter for use when a bottom sheet closes.
 */
package com.nordevel.truemeds.presentation.adapter

internal class SuggestionClickPreviousMapLoader(private val cartAdapter: CartAdapter) {

    suspend fun load() {
        cartAdapter.previousMap = cartAdapter.viewmodel.getExistingCartMap()
    }
}
