package com.nordevel.truemeds.domain.usecase.analytics

import android.content.Context
import com.google.gson.Gson
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxEtaShownPdpViewed
import com.nordevel.truemeds.utils.MixPanelEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONObject

/**
 * Sends the network layer's and the product page's Mixpanel events. Each event's properties are
 * its model serialized by Gson (the models' SerializedName keys); a failure is logged by
 * MixPanelEvent and never reaches the caller.
 */
class MixPanelEventUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val mixPanelEvent by lazy { MixPanelEvent(context) }
    private val gson = Gson()

    private fun send(eventName: String, model: Any?) {
        mixPanelEvent.sendMixPanelEvent(eventName, gson.mixPanelProperties(model))
    }

    /** A failed API call seen by ErrorHandlingInterceptor: its code, end point, request and answer. */
    fun sendInternalErrorOccurred(model: MxInternalErrorOccurred) {
        // The request body is already JSON: it goes in as it is, not through Gson.
        val properties = gson.mixPanelProperties(model.copy(requestBody = null)).apply {
            model.requestBody?.let { put("request_body", it) }
        }
        mixPanelEvent.sendMixPanelEvent("internal_error_occurred", properties)
    }

    /** The delivery estimate shown on the product page. */
    fun trackEtaShownPdpViewed(model: MxEtaShownPdpViewed) = send("eta_shown_pdp_viewed", model)
}
