/*
 * Asks the view model for FAQs and authors of productCode.
 */
package com.nordevel.truemeds.presentation.fragment

suspend fun ProductDetailFragment.loadFaqsAndAuthors() {
    viewModel.getFAQsAndAuthors(productCode)
}
