package com.ai.osmos.internal

/** The analytics sink a video player's lifecycle observer reports to. */
internal typealias VideoPlayerLifecycleOwner = AnalyticsEventSink
