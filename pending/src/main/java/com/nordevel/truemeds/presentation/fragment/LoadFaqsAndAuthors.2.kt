package com.nordevel.truemeds.presentation.fragment

/**
 * Loads FAQs and authors for the fragment's current product code.
 */
suspend fun ProductDetailFragment.loadFaqsAndAuthors(){
    viewModel.getFAQsAndAuthors(productCode)
}
