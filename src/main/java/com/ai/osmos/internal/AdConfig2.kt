/*
 * Holds the client id, the debug flag and three service hosts.
 */
package com.ai.osmos.internal

data class AdConfig2(
    val clientId: String,
    val debug: Boolean,
    val displayAdsHost: String,
    val productAdsHost: String,
    val eventTrackingHost: String
) {
    /**
     * Every construction, including copy(), overwrites the shared ApiEndpointFactory host, so the
     * most recently built config wins.
     */
    init {
        ApiEndpointFactory.eventTrackingHost = eventTrackingHost
    }

    override fun toString(): String {
        return "Config(clientId=$clientId, debug=$debug, displayAdsHost=$displayAdsHost, productAdsHost=$productAdsHost, eventTrackingHost=$eventTrackingHost)"
    }
}
