/*
 * Sends ad click, add-to-cart, ad impression and product view events to the Osmos SDK's event
 * registrar. Each public suspend method first gets the registrar from getRegisterEvent, which
 * gives null when the preference flag is off or the SDK instance can't be fetched. It then builds
 * TrackingParams where the call takes them and passes fields from OsEventData, using "" in place
 * of null ids. SDK-reported errors are only logged through the callback, and thrown exceptions are
 * swallowed, so callers never see a failure.
 */
package com.nordevel.truemeds.presentation.analytics

import android.content.Context

import com.ai.osmos.core.OsmosSDK
import com.ai.osmos.models.events.TrackingParams
import com.ai.osmos.tracking.events.RegisterEventInterface
import com.ai.osmos.utils.error.ErrorCallback
import com.nordevel.truemeds.presentation.analytics.model.onlinesales.OsEventData
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.utils.mlogD

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.text.Regex

@Singleton
class OnlineSalesEvent @Inject constructor(
    @ApplicationContext private val context: Context
) {

    companion object

    /**
     * Builds a callback that only logs the message, tagged with the event type; the errorCode and
     * throwable are dropped.
     */
    private fun createErrorCallback(eventType: String): ErrorCallback {
        return object : ErrorCallback {
            override fun onError(errorCode: String, errorMessage: String, throwable: Throwable?) {
                mlogD("OnlineSalesEvent", "Event Error: $eventType, errorMessage: $errorMessage")
            }
        }
    }

    /**
     * Any exception from globalInstance is turned into null, so a failure here is handled the same
     * way as a disabled feature.
     */
    private fun getOsmosSDK(): OsmosSDK? {
        return try {
            OsmosSDK.globalInstance()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The flag is checked first, so when it is off the SDK is never touched.
     */
    private fun getRegisterEvent(): RegisterEventInterface? {
        return if (isOnlineSalesEnabled()) {
            getOsmosSDK()?.registerEvent()
        } else {
            null
        }
    }

    suspend fun registerAdClickEvent(eventData: OsEventData) {
        try {
            // A null registrar ends the method quietly, with no log line.
            val registerEvent = getRegisterEvent() ?: return
            val params = com.ai.osmos.models.events.TrackingParams.builder()
                .sellerId(eventData.sellerId)
                .build()

            registerEvent.registerAdClickEvent(
                eventData.cliUbid ?: "",
                eventData.uclid ?: "",
                params,
                createErrorCallback("Ad Click")
            )
            // This log line is reached only if the register call returned without throwing.
            mlogD( "OnlineSalesEvent", "Ad Click event sent -: ${eventData.toString().removeNullKeys()}")
        } catch (e: Exception) {
        }
    }

    suspend fun registerAddToCartEvent(eventData: OsEventData) {
        try {
            val registerEvent = getRegisterEvent() ?: return
            val params = com.ai.osmos.models.events.TrackingParams.builder()
                .storeId(eventData.storeId ?: SharedPrefManager.getInstance().selectedWarehouseID)
                .build()

            registerEvent.registerAdd2CartEvent(
                eventData.cliUbid ?: "",
                eventData.skuId ?: "",
                eventData.price,
                eventData.merchantId,
                params,
                createErrorCallback("Add to Cart")
            )
            mlogD("OnlineSalesEvent", "Add to Cart event sent - ${eventData.toString().removeNullKeys()}")
        } catch (e: Exception) {
        }
    }

    suspend fun registerImpressionEvent(eventData: OsEventData) {
        try {
            val registerEvent = getRegisterEvent() ?: return
            // A null position is sent as 0, and null is passed where the other events pass
            // TrackingParams.
            registerEvent.registerAdImpressionEvent(
                eventData.cliUbid ?: "",
                eventData.uclid ?: "",
                eventData.position ?: 0,
                null,
                createErrorCallback("Ad Impression")
            )
            mlogD("OnlineSalesEvent", "Ad Impression event sent - ${eventData.toString().removeNullKeys()}")
        } catch (e: Exception) {
        }
    }

    suspend fun registerViewProductEvent(eventData: OsEventData) {
        try {
            val registerEvent = getRegisterEvent() ?: return
            val params = com.ai.osmos.models.events.TrackingParams.builder()
                .storeId(SharedPrefManager.getInstance().selectedWarehouseID)
                .build()

            registerEvent.registerViewProductEvent(
                eventData.cliUbid ?: "",
                eventData.skuId ?: "",
                eventData.price,
                eventData.merchantId,
                params,
                createErrorCallback("View Product")
            )
            mlogD("OnlineSalesEvent", "View Product event sent - ${eventData.toString().removeNullKeys()}")
        } catch (e: Exception) {
        }
    }
}

/**
 * The preference is read again on every event, so a change to the flag applies from the next call.
 */
internal fun isOnlineSalesEnabled() = SharedPrefManager.getInstance().enableOnlineSalesEvent

// Drops "key=null" entries from a data class toString() output.
fun String.removeNullKeys(): String {
    // For example, "Data(a=null, b=1)" first loses "a=null" and becomes "Data(, b=1)". The second
    // replace then turns "(, " into "(", giving "Data(b=1)". A later entry such as ", c=null" is
    // removed together with its leading comma.
    return this.replace(Regex(",?\\s*\\w+=null"), "")
        .replace(Regex("\\(,\\s*"), "(")
}
