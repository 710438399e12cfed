/*
 * Waits 700 ms, then posts manufacturer FAQ details to the view model's live data; cancellation
 * during the wait skips the post.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.models.FaqModel

import kotlinx.coroutines.delay

class FaqManufacturerPoster(
    private val viewModel: ProductDetailViewModel,
    private val manufacturerDetails: FaqModel,
) {
    suspend fun post() {
        delay(700L)
        viewModel.manufacturerDetailLiveData.postValue(manufacturerDetails)
    }
}
