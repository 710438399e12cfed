package com.ai.osmos.internal

/** An ad as the view code holds it (ImageAd, VideoAd, CarouselAd, AdSlot...). */
typealias AdViewHolder = AdRequestParams

/** Container with its ad label, as ContainerFactory builds it. */
internal typealias ContainerResult = AdContainerResult

/** The OMID session wrapper the lifecycle code ends and uncaches (see AdSessionTracker). */
typealias AdSession = AdSessionTracker

/** A fetched and parsed ad answer, as the renderer hands it to the view managers ("ad" -> the ad). */
internal typealias Ad = Map<String, Any>
