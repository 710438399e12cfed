/*
 * Hides the loader, loads all FAQ categories and requests the FAQs of the first one named "Payment
 * Screen", ignoring case, then stops looking. An empty list requests nothing.
 */
package com.nordevel.truemeds.mvvm.viewmodel

internal class PaymentOptionsViewModelGetAllFAQCategory1(
private val viewModel: PaymentOptionsViewModel
){
    suspend fun execute() {
        viewModel.showLoader.postValue(false)
        val faqCategoryList = viewModel.getAllFAQCategoryUseCase.getAllFAQCategory()
        if (faqCategoryList!!.isNotEmpty()) {
            for (category in faqCategoryList) {
                if (category.name.equals("Payment Screen", ignoreCase = true)) {
                    viewModel.getPaymentOptionsFaqByCategory(category.id)
                    break
                } else {
                    viewModel.showLoader.postValue(false)
                }
            }
        }
    }



}
