/*
 * Deletes the product or suggestion from the database through the fragment.
 */
package com.nordevel.truemeds.presentation.fragment

suspend fun deleteProductOrSuggestion(fragment: ProductDetailFragment) {
    fragment.deleteProductOrSuggestionFromDatabase()
}
