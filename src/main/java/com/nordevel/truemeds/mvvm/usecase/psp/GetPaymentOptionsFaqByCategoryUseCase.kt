/*
 * Loads the FAQ entries for one category from PaymentOptionsRepository, passing a JSON content
 * type, the current user access token and the category id, and unwraps the returned Resource into
 * a plain list.
 */
package com.nordevel.truemeds.mvvm.usecase.psp

import android.app.Application

import com.nordevel.truemeds.model.faq.FaqPayloadItem
import com.nordevel.truemeds.mvvm.network.Resource
import com.nordevel.truemeds.mvvm.repository.PaymentOptionsRepository
import com.nordevel.truemeds.utils.CommonFunc

class GetPaymentOptionsFaqByCategoryUseCase(context: Application) {
    var paymentOptionsRepository: PaymentOptionsRepository = PaymentOptionsRepository(context)
    /**
     * categoryId is passed to the repository as given, with no range check here.
     */
    suspend fun getPaymentOptionsFaqByCategory(categoryId: Int): List<FaqPayloadItem> {
        return when (val reps = paymentOptionsRepository.getFAQByCategory("application/json",
            CommonFunc.getUserAccessToken(),
            categoryId
        )) {
            is Resource.Success -> {
                reps.value.payload
            }
            is Resource.Failure -> {
                // A failed request and any other non-success state both map to an empty list,
                // which looks the same as a category with no entries.
                emptyList()
            }
            else -> {
                emptyList()
            }
        }
    }


}
