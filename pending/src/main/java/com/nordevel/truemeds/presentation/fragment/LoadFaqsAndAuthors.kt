package com.nordevel.truemeds.presentation.fragment

/**
 * Loads FAQs and authors for productCode.
 */
private suspend fun ProductDetailFragment.loadFaqsAndAuthors() {
    viewModel.getFAQsAndAuthors(productCode)
}
