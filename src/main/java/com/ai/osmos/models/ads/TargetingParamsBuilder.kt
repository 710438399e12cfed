package com.ai.osmos.models.ads

/**
 * Builder that merges multiple TargetingParams
 *
 * This class provides a clean way to combine multiple targeting parameter objects
 * into a single Map for API requests.
 */
class TargetingParamsBuilder private constructor(
    private val targetingParams: List<TargetingParams>
) {
    /**
     * The constructor is private; these factories copy the input so later changes to the caller's
     * list are not seen.
     */
    companion object {
        /**
         * Creates a TargetingParamsBuilder from variable arguments
         *
         * Input: Variable number of TargetingParams objects
         * Output: TargetingParamsBuilder instance
         */
        fun from(vararg targetingParams: TargetingParams): TargetingParamsBuilder =
            TargetingParamsBuilder(targetingParams.toList())

        /**
         * Creates a TargetingParamsBuilder from a list
         *
         * Input: List of TargetingParams objects
         * Output: TargetingParamsBuilder instance
         */
        fun from(targetingParams: List<TargetingParams>): TargetingParamsBuilder =
            TargetingParamsBuilder(targetingParams.toList())

        /**
         * Creates an empty TargetingParamsBuilder
         *
         * Input: None
         * Output: Empty TargetingParamsBuilder instance
         */
        fun empty(): TargetingParamsBuilder = TargetingParamsBuilder(emptyList())
    }

    /**
     * Converts the merged targeting parameters to a Map<String, Any>
     *
     * Input: None
     * Output: Map<String, Any> containing all merged targeting parameters
     */
    fun toMap(): Map<String, Any> {
        // Starting empty means an empty builder yields an empty map.
        val resultMap = mutableMapOf<String, Any>()

        // Params are applied in list order and a later entry overwrites an earlier one with the
        // same key, so the order passed to from decides which value is kept.
        targetingParams.forEach { params ->
            params.toMap().forEach { (key, value) ->
                resultMap[key] = value
            }
        }

        // Returned as a read-only copy so callers cannot change the accumulated result.
        return resultMap.toMap()
    }
}
