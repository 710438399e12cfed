package com.ai.osmos.models.events

/**
 * Tracking parameters for event registration
 *
 * This class provides a convenient way to build tracking parameters
 * with optional values that are only added when provided.
 *
 * Example:
 * ```kotlin
 * val params = TrackingParams.builder()
 *     .uclid("unique-click-id")
 *     .source("mobile")
 *     .position(1)
 *     .build()
 * ```
 */
class TrackingParams private constructor(
    private val params: Map<String, Any?>
) {
    /**
     * Convert to map for API request
     */
    fun toMap(): Map<String, Any?> = params

    /**
     * Merge with another map
     */
    fun merge(other: Map<String, Any?>): TrackingParams {
        // Copies the map so the receiver stays unchanged; on a shared key the value from other
        // wins.
        val newParams = params.toMutableMap()
        newParams.putAll(other)
        return TrackingParams(newParams)
    }

    companion object {
        /**
         * Empty tracking params
         */
        @JvmStatic
        fun empty(): TrackingParams = TrackingParams(emptyMap())

        /**
         * Create builder
         */
        @JvmStatic
        fun builder(): Builder = Builder()
    }

    class Builder {
        /**
         * Later calls overwrite earlier ones for the same key, so the last setter or merge wins.
         */
        private val parameters = mutableMapOf<String, Any?>()

        /** Add unique click identifier (for ad events) */
        fun uclid(value: String) = apply { parameters["uclid"] = value }

        /** Add source identifier */
        fun source(value: String) = apply { parameters["source"] = value }

        /** Add position (for ad impressions) */
        fun position(value: Int?) = apply { value?.let { parameters["position"] = it } }

        /** Add sku id (for product events) */
        fun skuId(value: String) = apply { parameters["sku_id"] = value }

        /** Add seller id (for product events) */
        fun sellerId(value: String?) = apply { value?.let { parameters["seller_id"] = it } }

        /** Add purchase line values */
        fun productPrices(value: String?) = apply { value?.let { parameters["product_prices"] = it } }
        /**
         * Unlike productPrices, this and productQuantities take non-null values and always set
         * their key.
         */
        fun storeId(value: String) = apply { parameters["store_id"] = value }
        fun productQuantities(value: String) = apply { parameters["product_quantities"] = value }

        /** Add video metrics */
        fun videoViewSec(value: Float) = apply { parameters["video_view_sec"] = value }
        fun videoDurationSec(value: Float) = apply { parameters["video_duration_sec"] = value }

        /** Add video action type (for VIDEO_ACTION events) */
        fun actionType(value: VideoActionType) = apply { parameters["action_type"] = value.actionType }

        /** Add custom parameter */
        fun add(key: String, value: Any) = apply { parameters[key] = value }

        /** Merge with existing parameters */
        fun merge(dictionary: Map<String, Any?>) = apply { parameters.putAll(dictionary) }

        /** Build the tracking parameters */
        fun build(): TrackingParams = TrackingParams(parameters.toMap())

        /** Get builder parameters as map */
        fun toMap(): Map<String, Any?> = parameters.toMap()
    }

}
