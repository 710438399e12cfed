package com.ai.osmos.tracking.events

import com.ai.osmos.models.events.TrackingParams
import com.ai.osmos.models.events.VideoActionType
import com.ai.osmos.utils.error.ErrorCallback

/**
 * Interface for Marketplace Event Registration
 *
 * Defines methods for registering marketplace events.
 * All methods are suspending functions.
 */
interface RegisterEventInterface {

    /**
     * Register Ad Impression Event
     *
     * @param cliUbid Client user identifier (required)
     * @param uclid Unique click identifier (required)
     * @param position Position of the ad (optional, default: null)
     * @param trackingParams Additional tracking parameters (optional)
     * @param errorCallback Error callback (optional)
     *
     * @return API response
     */
    suspend fun registerAdImpressionEvent(
        cliUbid: String,
        uclid: String,
        position: Int? = null,
        trackingParams: TrackingParams? = null,
        errorCallback: ErrorCallback? = null
    ): Map<String, Any?>

    /**
     * Register Ad Click Event
     *
     * @param cliUbid Client user identifier (required)
     * @param uclid Unique click identifier (required)
     * @param trackingParams Additional tracking parameters (optional)
     * @param errorCallback Error callback (optional)
     *
     * @return API response
     */
    suspend fun registerAdClickEvent(
        cliUbid: String,
        uclid: String,
        trackingParams: TrackingParams? = null,
        errorCallback: ErrorCallback? = null
    ): Map<String, Any?>

    /**
     * Register View Product Event
     *
     * @param cliUbid Client user identifier (required)
     * @param skuId SKU identifier (required)
     * @param price Price of the product (optional)
     * @param merchantId ID of the seller (optional)
     * @param trackingParams Additional tracking parameters (optional)
     * @param errorCallback Error callback (optional)
     *
     * @return API response
     */
    suspend fun registerViewProductEvent(
        cliUbid: String,
        skuId: String,
        price: Float? = null,
        merchantId: String? = null,
        trackingParams: TrackingParams? = null,
        errorCallback: ErrorCallback? = null
    ): Map<String, Any?>

    /**
     * Register Add to Cart Event
     *
     * @param cliUbid Client user identifier (required)
     * @param skuId SKU identifier (required)
     * @param price Price of the product (optional)
     * @param merchantId ID of the seller (optional)
     * @param trackingParams Additional tracking parameters (optional)
     * @param errorCallback Error callback (optional)
     *
     * @return API response
     */
    suspend fun registerAdd2CartEvent(
        cliUbid: String,
        skuId: String,
        price: Float? = null,
        merchantId: String? = null,
        trackingParams: TrackingParams? = null,
        errorCallback: ErrorCallback? = null
    ): Map<String, Any?>

    /**
     * Register Purchase Event
     *
     * @param cliUbid Client user identifier (required)
     * @param sales Total sales amount (required)
     * @param orderId Order identifier (required)
     * @param products List of products (required)
     * @param trackingParams Additional tracking parameters (optional)
     * @param errorCallback Error callback (optional)
     *
     * @return API response
     */
    suspend fun registerPurchaseEvent(
        cliUbid: String,
        sales: Int,
        orderId: String,
        products: List<Any>,
        trackingParams: TrackingParams? = null,
        errorCallback: ErrorCallback? = null
    ): Map<String, Any?>

    /**
     * Register Video Progress Event
     *
     * @param cliUbid Client user identifier (required)
     * @param uclid Unique click identifier (required)
     * @param videoViewSec Video view time in seconds (required)
     * @param videoDurationSec Video duration in seconds (required)
     * @param trackingParams Additional tracking parameters (optional)
     * @param errorCallback Error callback (optional)
     *
     * @return API response
     */
    suspend fun registerVideoProgressEvent(
        cliUbid: String,
        uclid: String,
        videoViewSec: Float,
        videoDurationSec: Float,
        trackingParams: TrackingParams? = null,
        errorCallback: ErrorCallback? = null
    ): Map<String, Any?>

    /**
     * Register Video Action Event
     *
     * @param cliUbid Client user identifier (required)
     * @param uclid Unique click identifier (required)
     * @param videoViewSec Video view time in seconds (required)
     * @param actionType Video action type (required)
     * @param trackingParams Additional tracking parameters (optional)
     * @param errorCallback Error callback (optional)
     *
     * @return API response
     */
    suspend fun registerVideoActionEvent(
        cliUbid: String,
        uclid: String,
        videoViewSec: Float,
        actionType: VideoActionType,
        trackingParams: TrackingParams? = null,
        errorCallback: ErrorCallback? = null
    ): Map<String, Any?>
}
