/*
 * Loads the FAQ category list from PaymentOptionsRepository, sending a JSON content type and the
 * current user access token, and unwraps the returned Resource into a plain list.
 */
package com.nordevel.truemeds.mvvm.usecase.psp

import android.app.Application

import com.nordevel.truemeds.model.faq.FaqCategoryPayloadItem
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.mvvm.repository.PaymentOptionsRepository
import com.nordevel.truemeds.utils.CommonFunc

class GetAllFAQCategoryUseCase(context: Application) {
    var paymentOptionsRepository: PaymentOptionsRepository = PaymentOptionsRepository(context)
    suspend fun getAllFAQCategory(): List<FaqCategoryPayloadItem> {
        return when (val reps = paymentOptionsRepository.getAllFAQCategory("application/json",
            CommonFunc.getUserAccessToken()
        )) {
            is Resource.Success -> {
                reps.value.payload
            }
            is Resource.Failure -> {
                // Failure and every other non-success Resource state give an empty list, so
                // callers cannot tell a failed request from one that returned no categories.
                emptyList()
            }
            else -> {
                emptyList()
            }
        }
    }


}
