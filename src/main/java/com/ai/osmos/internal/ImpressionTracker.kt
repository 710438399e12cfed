package com.ai.osmos.internal

/** A third-party impression or click tracker of an ad: type, vendor and the tracker URL. */
data class ImpressionTracker(
    val type: String,
    val vendor: String,
    val value: String
) {
    val trackingUrl: String get() = value

    val url: String get() = value

    /** The "type|vendor|value" form the tracking workers keep in work data (entries joined by ";;"). */
    fun toDelimited(): String = "$type|$vendor|$value"
}
