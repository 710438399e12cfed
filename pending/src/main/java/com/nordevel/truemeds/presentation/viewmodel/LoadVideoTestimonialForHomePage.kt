/*
 * Delegates straight to getVideoTestimonialForHomePage with no arguments.
 */
package com.nordevel.truemeds.presentation.viewmodel

suspend fun HomeViewModel.loadVideoTestimonialForHomePage() {
    getVideoTestimonialForHomePage()
}
