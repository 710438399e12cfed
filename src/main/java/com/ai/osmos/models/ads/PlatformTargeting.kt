package com.ai.osmos.models.ads

/**
 * Platform and device targeting parameters
 *
 * Example:
 * ```kotlin
 * // Target mobile devices
 * PlatformTargeting.device("mobile")
 *
 * // Target connected TV
 * PlatformTargeting.device("ctv")
 * ```
 */
class PlatformTargeting private constructor(
    private val parameters: Map<String, Any>
) : TargetingParams {


    companion object {
        /**
         * Creates targeting for specific devices
         * @param device The device type
         * @return PlatformTargeting instance
         */
        fun device(device: String): PlatformTargeting {
            // The device string is not checked against any set of values; it is passed through as
            // given.
            return PlatformTargeting(mapOf("device" to device))
        }
    }

    override fun toMap(): Map<String, Any> {
        val result = mutableMapOf<String, Any>()

        // Produces a single f.device entry, for example device("ctv") gives f.device = "ctv".
        parameters["device"]?.let { result["f.device"] = it }

        return result
    }



}
