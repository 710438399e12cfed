package com.nordevel.truemeds.domain.usecase

import com.nordevel.truemeds.data.api.HelpFaqTncApi
import com.nordevel.truemeds.data.api.OrderStatusApi
import com.nordevel.truemeds.presentation.model.FaqOrderModificationResponse
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import javax.inject.Inject
import javax.inject.Named

/**
 * FAQs of the help pages.
 */
class HelpFaqTncUseCase @Inject constructor(
    private val helpFaqTncApi: HelpFaqTncApi,
    private val apiCallInitClass: ApiCallInitClass,
    @param:Named("content_type") private val contentType: String
) {
    /** The order status pages' API, which also serves the order modification FAQs; field-injected. */
    @Inject
    lateinit var orderStatusApi: OrderStatusApi

    /**
     * The order modification page's FAQ sections (one per kind of change: its type, title and
     * questions). Null when the call failed or the server answered with an error.
     */
    suspend fun fetchOrderModificationFAQs(mxInternalErrorOccurred: MxInternalErrorOccurred): FaqOrderModificationResponse? =
        bodyOf(
            apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
                orderStatusApi.getOrderModificationFaqs(contentType, SharedPrefManager.getInstance().loggedInUserAccessToken ?: "")
            }
        )

    /**
     * The question and answer pairs of the FAQ category with this name (case ignored). Null when
     * the categories or the FAQs could not be read or no category has the name.
     */
    suspend fun getFaqByCategory(category: String): List<Pair<String, String>>? {
        val token = SharedPrefManager.getInstance().loggedInUserAccessToken ?: ""
        val categories = bodyOf(
            apiCallInitClass.safeApiCall(MxInternalErrorOccurred()) {
                helpFaqTncApi.getAllFAQCategory(contentType, token)
            }
        )?.payload ?: return null
        val match = categories.firstOrNull { it.name.equals(category, ignoreCase = true) } ?: return null
        val faqs = bodyOf(
            apiCallInitClass.safeApiCall(MxInternalErrorOccurred()) {
                helpFaqTncApi.getFAQByCategory(contentType, token, match.id)
            }
        )?.payload ?: return null
        return faqs.map { Pair(it.question ?: "", it.answer ?: "") }
    }
}
