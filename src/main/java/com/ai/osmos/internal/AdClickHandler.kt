package com.ai.osmos.internal

/** The native product ad a click or impression listener reports (see NativeAdViewController). */
typealias AdClickHandler = NativeAd

/** The ad as the host's click and view-load listeners receive it. */
internal fun NativeAd.toMap(): Map<String, Any?> = toEventMap()

/** An ad as the compose banner's listeners receive it. */
typealias AdInfo = Map<String, Any?>
