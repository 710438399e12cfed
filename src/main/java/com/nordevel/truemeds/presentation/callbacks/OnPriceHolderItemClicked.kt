/*
 * Reports a view-more tap together with the current expanded flag.
 */
package com.nordevel.truemeds.presentation.callbacks

interface OnPriceHolderItemClicked {
    fun onViewMoreClicked(expanded: Boolean)
}
