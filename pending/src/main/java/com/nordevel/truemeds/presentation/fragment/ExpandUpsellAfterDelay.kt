/*
 * Suspends for 100 ms, then sets the upsell view's initial expanded state.
 */
package com.nordevel.truemeds.presentation.fragment

import kotlinx.coroutines.delay

suspend fun expandUpsellAfterDelay(fragment: ProductDetailFragment) {
    delay(100)
    fragment.binding.tmRecommendedSubstituteUpsell.initialExpandedState()
}
