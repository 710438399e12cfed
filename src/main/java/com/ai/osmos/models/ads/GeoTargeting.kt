package com.ai.osmos.models.ads

/**
 * Geographic targeting parameters
 *
 * Example:
 * ```kotlin
 * // Store targeting
 * GeoTargeting.storeIds(listOf("STORE-123", "STORE-456"))
 *
 * // Location targeting
 * GeoTargeting.location(
 *     city = "San Francisco",
 *     state = "CA",
 *     country = "USA"
 * )
 *
 * // Individual location parameter
 * GeoTargeting.city("New York")
 * ```
 */
class GeoTargeting private constructor(
    private val parameters: Map<String, Any>
) : TargetingParams {


    companion object {
        /**
         * Creates targeting with store IDs
         * @param storeIds List of store identifiers
         * @return GeoTargeting instance
         */
        fun storeIds(storeIds: List<String>): GeoTargeting {
            // Copying the list keeps later changes to the caller's list out of this instance.
            return GeoTargeting(mapOf("storeIds" to storeIds.toList()))
        }

        /**
         * Creates targeting with network identifiers
         * @param networks List of network identifiers
         * @return GeoTargeting instance
         */
        fun networks(networks: List<String>): GeoTargeting {
            return GeoTargeting(mapOf("networks" to networks.toList()))
        }

        /**
         * Creates targeting with location information
         * @param city Optional city name
         * @param state Optional state name
         * @param country Optional country name
         * @return GeoTargeting instance
         */
        fun location(
            city: String? = null,
            state: String? = null,
            country: String? = null
        ): GeoTargeting {
            // Null arguments add no key, so location() with no arguments yields no location
            // entries.
            val locationMap = mutableMapOf<String, String>()

            city?.let { locationMap["city"] = it }
            state?.let { locationMap["state"] = it }
            country?.let { locationMap["country"] = it }

            return GeoTargeting(locationMap.toMap())
        }

        /**
         * Creates targeting with city information only
         * @param city The city name
         * @return GeoTargeting instance
         */
        fun city(city: String): GeoTargeting {
            return GeoTargeting(mapOf("city" to city))
        }

        /**
         * Creates targeting with state information only
         * @param state The state name
         * @return GeoTargeting instance
         */
        fun state(state: String): GeoTargeting {
            return GeoTargeting(mapOf("state" to state))
        }

        /**
         * Creates targeting with country information only
         * @param country The country name
         * @return GeoTargeting instance
         */
        fun country(country: String): GeoTargeting {
            return GeoTargeting(mapOf("country" to country))
        }
    }

    /**
     * List entries map to singular keys, for example storeIds becomes f.store_id and networks
     * becomes f.network.
     */
    override fun toMap(): Map<String, Any> {
        val result = mutableMapOf<String, Any>()

        val storeIds = parameters["storeIds"] as? List<*>
        // Store and network lists are sent only when non-empty.
        if (!storeIds.isNullOrEmpty()) {
            result["f.store_id"] = storeIds
        }

        val networks = parameters["networks"] as? List<*>
        if (!networks.isNullOrEmpty()) {
            result["f.network"] = networks
        }

        // City, state and country are sent whenever present, even as empty strings, unlike the
        // list entries above.
        parameters["city"]?.let { result["f.city"] = it }
        parameters["state"]?.let { result["f.state"] = it }
        parameters["country"]?.let { result["f.country"] = it }

        return result
    }



}
