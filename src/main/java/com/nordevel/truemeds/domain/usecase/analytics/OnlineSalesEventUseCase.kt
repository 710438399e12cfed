/*
 * Forwards four kinds of analytics event, each carrying an OsEventData, unchanged to the injected
 * OnlineSalesEvent, adding no logic of its own.
 */
package com.nordevel.truemeds.domain.usecase.analytics

import com.nordevel.truemeds.presentation.analytics.OnlineSalesEvent
import com.nordevel.truemeds.presentation.analytics.model.onlinesales.OsEventData
import javax.inject.Inject

class OnlineSalesEventUseCase @Inject constructor(
    private val onlineSalesEvent: OnlineSalesEvent
) {
    /**
     * Suspends, so it must be called from a coroutine; any exception from the register call
     * reaches the caller uncaught.
     */
    suspend fun sendAdClickEvent(eventData: OsEventData) {
        onlineSalesEvent.registerAdClickEvent(eventData)
    }

    suspend fun sendAddToCartEvent(eventData: OsEventData) {
        onlineSalesEvent.registerAddToCartEvent(eventData)
    }

    suspend fun sendImpressionEvent(eventData: OsEventData) {
        onlineSalesEvent.registerImpressionEvent(eventData)
    }

    suspend fun sendViewProductEvent(eventData: OsEventData) {
        onlineSalesEvent.registerViewProductEvent(eventData)
    }
}
