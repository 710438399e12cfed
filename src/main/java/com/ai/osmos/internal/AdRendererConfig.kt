package com.ai.osmos.internal

/** The SDK configuration built by OsmosSDK.Builder: client id, debug flag and the three host URLs. */
typealias AdRendererConfig = AdConfig2

/** Base URL of the event and click endpoints ("/events", "/aclick"). */
internal val AdConfig2.baseUrl: String
    get() = eventTrackingHost
