package com.ai.osmos.models.ads

/** One group of targeting values of a display-ads request; toMap gives its query parameters. */
interface TargetingParams {
    fun toMap(): Map<String, Any>
}
