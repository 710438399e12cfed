/*
 * Suspends on getVideoTestimonialForHomePage and adds no behaviour of its own.
 */
package com.nordevel.truemeds.presentation.viewmodel

internal suspend fun HomeViewModel.fetchVideoTestimonialForPaidPage() {
    getVideoTestimonialForHomePage()
}
