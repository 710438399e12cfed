package com.ai.osmos.models.ads

/**
 * Custom targeting parameters
 *
 * Example:
 * ```kotlin
 * // Individual key-value pair
 * CustomTargeting.customTarget("campaign_type", "festive")
 *
 * // Multiple parameters
 * CustomTargeting.from(mapOf(
 *     "key1" to "value1",
 *     "key2" to listOf("value2a", "value2b")
 * ))
 * ```
 */
class CustomTargeting private constructor(
    private val parameters: Map<String, Any>
) : TargetingParams {


    companion object {
        /**
         * Creates a targeting with a single custom key-value pair
         * @param key The custom key
         * @param value The custom value
         * @return CustomTargeting instance
         */
        fun customTarget(key: String, value: Any): CustomTargeting {
            return CustomTargeting(mapOf(key to value))
        }

        /**
         * Creates targeting from multiple custom parameters
         * @param parameters Map of custom key-value pairs
         * @return CustomTargeting instance
         */
        fun from(parameters: Map<String, Any>): CustomTargeting {
            // Copies the caller's map so later changes to it do not change this instance.
            return CustomTargeting(parameters.toMap())
        }
    }

    override fun toMap(): Map<String, Any> {
        val result = mutableMapOf<String, Any>()

        // Keys are sent as given with an "f." prefix and are not checked against the fixed keys
        // the other targeting types use.
        for ((k, v) in parameters) {
            when (v) {
                is List<*> -> {
                    // A list value gets a "[]" suffix, so "key2" to ["a","b"] becomes f.key2[] =
                    // ["a","b"]; an empty list is dropped.
                    if (v.isNotEmpty()) {
                        result["f.$k[]"] = v
                    }
                }
                else -> {
                    // Non-list values pass through unchanged, so "key1" to "value1" becomes f.key1
                    // = "value1".
                    result["f.$k"] = v
                }
            }
        }

        return result
    }



}
