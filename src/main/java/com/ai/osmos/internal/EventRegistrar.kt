/*
 * Builds funnel tracking events and posts them as JSON. Each register method first puts its own
 * arguments into a TrackingParams, merges any caller params, and passes the result to sendEvent.
 * sendEvent adds the shared fields from buildBaseParams and posts to the Events endpoint. Clicks
 * take a separate path: they skip event_name and post to the Click endpoint. A null result from
 * AdRequestExecutor.executeRequest comes back to the caller as an empty map.
 */
package com.ai.osmos.internal

import com.ai.osmos.models.events.TrackingParams
import com.ai.osmos.models.events.VideoActionType
import com.ai.osmos.tracking.events.RegisterEventInterface
import com.ai.osmos.utils.error.ErrorCallback

class EventRegistrar(
    private val config: AdConfig2
) : RegisterEventInterface {

    /**
     * Every post made by this class goes through this one sender.
     */
    internal val eventDispatcher = HttpRequestSender()

    /**
     * Returns a mutable map so that event-specific keys can be added. A later key with the same
     * name replaces the base value; for example, a param named client_id would override
     * config.clientId.
     */
    private fun buildBaseParams(cliUbid: String, eventTime: Long): MutableMap<String, Any> {
        return mutableMapOf(
            "client_id" to config.clientId,
            "cli_ubid" to cliUbid,
            "event_time" to eventTime,
            "os_name" to "Android",
            "os_version" to "2.3.0"
        )
    }

    suspend fun sendEvent(
        cliUbid: String,
        eventName: String,
        params: TrackingParams,
        errorCallback: ErrorCallback?
    ): Map<String, Any?> {
        // The event time is read when the event is sent, in milliseconds from
        // System.currentTimeMillis, not when the event happened.
        val requestParams = buildBaseParams(cliUbid, System.currentTimeMillis())

        // The name ad_click is left out of the body, while every other name is written as
        // event_name.
        if (eventName != "ad_click") {
            requestParams["event_name"] = eventName
        }

        val paramsMap = params.toMap()

        // Null values are dropped, so an unset field never reaches the body, and a non-null entry
        // overwrites any base field with the same key.
        paramsMap.forEach { (key, value) ->
            if (value != null) requestParams[key] = value
        }

        // The elvis operator keeps the return non-null, so callers get an empty map instead of
        // null.
        return AdRequestExecutor.executeRequest(errorCallback) {
            postEvent(ApiEndpointFactory.Events, requestParams, errorCallback)
        } ?: emptyMap()
    }

    private suspend fun postEvent(
        url: String,
        requestParams: Map<String, Any>,
        errorCallback: ErrorCallback?
    ): Map<String, Any?>? = AdRequestExecutor.executeRequest(errorCallback) {
        // Each request is a POST with JSON Content-Type and Accept headers and a timeout of
        // 10_000.
        eventDispatcher.executeAsync<Map<String, Any?>>(
            endpoint = url,
            method = HttpRequestMethod.POST,
            body = requestParams,
            headers = mapOf(
                "Content-Type" to "application/json",
                "Accept" to "application/json"
            ),
            timeout = 10_000
        )
    }

     override suspend fun registerVideoProgressEvent(
        cliUbid: String,
        uclid: String,
        videoWatchedSeconds: Float,
        videoTotalSeconds: Float,
        params: TrackingParams?,
        errorCallback: ErrorCallback?
    ): Map<String, Any?> {
        // watched and total seconds go into separate fields, so the backend receives both values
        // of the progress pair.
        val baseParams = TrackingParams.builder()
            .uclid(uclid)
            .videoViewSec(videoWatchedSeconds)
            .videoDurationSec(videoTotalSeconds)
            .build()

        // Caller params are combined through merge; which side wins a key clash is up to merge.
        // With no caller params, the base set is sent alone. The other register methods follow the
        // same pattern.
        val finalParams = if (params != null) {
            baseParams.merge(params.toMap())
        } else {
            baseParams
        }

        return sendEvent(cliUbid, "funnel_video_progress", finalParams, errorCallback)
    }

    override suspend fun registerVideoActionEvent(
        cliUbid: String,
        uclid: String,
        videoCurrentSeconds: Float,
        actionType: VideoActionType,
        params: TrackingParams?,
        errorCallback: ErrorCallback?
    ): Map<String, Any?> {
        // The current playback second reuses the same videoViewSec field as progress events, and
        // action_type takes the enum's actionType value.
        val baseParams = TrackingParams.builder()
            .uclid(uclid)
            .videoViewSec(videoCurrentSeconds)
            .add("action_type", actionType.actionType)
            .build()

        val finalParams = if (params != null) {
            baseParams.merge(params.toMap())
        } else {
            baseParams
        }

        return sendEvent(cliUbid, "funnel_video_action", finalParams, errorCallback)
    }

    override suspend fun registerPurchaseEvent(
        cliUbid: String,
        quantity: Int,
        uclid: String,
        productItems: List<Any>,
        params: TrackingParams?,
        errorCallback: ErrorCallback?
    ): Map<String, Any?> {
        // Prices, quantities and SKU ids are pipe-joined lists with one slot per item, so their
        // positions line up. For example, ["A", {skuId=B, price=9.5, quantity=2}] gives prices
        // "|9.5", quantities "|2" and SKUs "A|B". A String item counts only as a SKU id, and any
        // other type leaves an empty slot. An empty list gives empty strings.
        val productPrices = productItems
            .joinToString("|") { item ->
                when (item) {
                    is String -> ""
                    is Map<*, *> -> item["price"]?.toString() ?: ""
                    else -> ""
                }
            }

        val productQuantities = productItems
            .joinToString("|") { item ->
                when (item) {
                    is String -> ""
                    is Map<*, *> -> item["quantity"]?.toString() ?: ""
                    else -> ""
                }
            }

        val skuIds = productItems
            .joinToString("|") { item ->
                when (item) {
                    is String -> item
                    is Map<*, *> -> item["skuId"]?.toString() ?: ""
                    else -> ""
                }
            }

        // Unlike the lists above, seller ids skip items that have none, so they do not line up by
        // position. If no item has a seller, the value is null and no seller id is set at all.
        val sellerIds = productItems
            .mapNotNull { item ->
                when (item) {
                    is String -> null
                    is Map<*, *> -> item["sellerId"]?.toString()
                    else -> null
                }
            }
            .takeIf { it.isNotEmpty() }
            ?.joinToString("|")

        // The quantity argument goes under sales, and the uclid goes under item_identifier instead
        // of the uclid field.
        val baseParamsBuilder = TrackingParams.builder()
            .productPrices(productPrices)
            .productQuantities(productQuantities)
            .skuId(skuIds)
            .add("sales", quantity)
            .add("item_identifier", uclid)

        sellerIds?.let { baseParamsBuilder.sellerId(it) }

        val baseParams = baseParamsBuilder.build()

        val finalParams = if (params != null) {
            baseParams.merge(params.toMap())
        } else {
            baseParams
        }

        return sendEvent(cliUbid, "funnel_salecomplete", finalParams, errorCallback)
    }

    override suspend fun registerAdd2CartEvent(
        cliUbid: String,
        skuId: String,
        price: Float?,
        sellerId: String?,
        params: TrackingParams?,
        errorCallback: ErrorCallback?
    ): Map<String, Any?> {
        // The quantity is always "1". The price is turned into text with Float.toString, so 9.5f
        // becomes "9.5".
        val baseParams = TrackingParams.builder()
            .skuId(skuId)
            .productPrices(price?.toString())
            .sellerId(sellerId)
            .productQuantities("1")
            .build()

        val finalParams = if (params != null) {
            baseParams.merge(params.toMap())
        } else {
            baseParams
        }

        return sendEvent(cliUbid, "funnel_add2cart", finalParams, errorCallback)
    }

    override suspend fun registerViewProductEvent(
        cliUbid: String,
        skuId: String,
        price: Float?,
        sellerId: String?,
        params: TrackingParams?,
        errorCallback: ErrorCallback?
    ): Map<String, Any?> {
        // Builds the same fields as registerAdd2CartEvent; only the event name differs.
        val baseParams = TrackingParams.builder()
            .skuId(skuId)
            .productPrices(price?.toString())
            .sellerId(sellerId)
            .productQuantities("1")
            .build()

        val finalParams = if (params != null) {
            baseParams.merge(params.toMap())
        } else {
            baseParams
        }

        return sendEvent(cliUbid, "viewproduct", finalParams, errorCallback)
    }

    override suspend fun registerAdImpressionEvent(
        cliUbid: String,
        uclid: String,
        contentPosition: Int?,
        params: TrackingParams?,
        errorCallback: ErrorCallback?
    ): Map<String, Any?> {
        // contentPosition may be null and is passed to the builder as it is.
        val baseParams = TrackingParams.builder()
            .uclid(uclid)
            .position(contentPosition)
            .build()

        val finalParams = if (params != null) {
            baseParams.merge(params.toMap())
        } else {
            baseParams
        }

        return sendEvent(cliUbid, "funnel_impression", finalParams, errorCallback)
    }

    override suspend fun registerAdClickEvent(
        cliUbid: String,
        uclid: String,
        params: TrackingParams?,
        errorCallback: ErrorCallback?
    ): Map<String, Any?> {
        // Clicks skip sendEvent, so the body carries the base fields and params but no event_name.
        val baseParams = TrackingParams.builder()
            .uclid(uclid)
            .build()

        val finalParams = if (params != null) {
            baseParams.merge(params.toMap())
        } else {
            baseParams
        }

        val requestParams = buildBaseParams(cliUbid, System.currentTimeMillis())
        finalParams.toMap().forEach { (key, value) ->
            if (value != null) requestParams[key] = value
        }

        return AdRequestExecutor.executeRequest(errorCallback) {
            // Clicks post to the Click endpoint, not to Events.
            postEvent(ApiEndpointFactory.Click, requestParams, errorCallback)
        } ?: emptyMap()
    }
}
