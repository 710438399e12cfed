/*
 * Fetches the FAQs for one category and turns them into a list of questions plus a map from each
 * question to a one-item answer list, then posts both along with the question count to the view
 * model.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import com.nordevel.truemeds.model.faq.FaqPayloadItem

suspend fun loadPaymentOptionsFaqByCategory(mainViewModel: PaymentOptionsViewModel, categoryId: Int) {
    val listDataHeaderFinal = ArrayList<String>()
    val listDataChildFinal = HashMap<String, ArrayList<String>>()
    val defaultFaqResponse: List<FaqPayloadItem>? = mainViewModel.getPaymentOptionsFaqByCategoryUseCase.getPaymentOptionsFaqByCategory(categoryId)
    // A null response posts nothing at all, so observers keep their previous values.
    if (defaultFaqResponse != null) {
        for (faqPayloadItem in defaultFaqResponse) {
            val faqQuestion = faqPayloadItem.question
            val faqAns = faqPayloadItem.answer
            listDataHeaderFinal.add(faqQuestion)
            val childList: ArrayList<String> = ArrayList<String>()
            childList.add(faqAns)
            // A repeated question appears twice in the header list, but the map keeps only its
            // last answer.
            listDataChildFinal[faqQuestion] = childList
        }
        listDataHeaderFinal.takeIf { it.size > 0 }?.let {
            mainViewModel.tmListDataHeader.postValue(listDataHeaderFinal)
            mainViewModel.tmListDataChildMap.postValue(listDataChildFinal)
            mainViewModel.listDataHeaderSize.postValue(listDataHeaderFinal.size)
        } ?: mainViewModel.listDataHeaderSize.postValue(listDataHeaderFinal.size)
    }
}
