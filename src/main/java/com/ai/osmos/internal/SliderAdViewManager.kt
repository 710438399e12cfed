package com.ai.osmos.internal

/** Manager handed out by OsmosSDK.sliderAdView(); holds the SDK configuration it was built with. */
class SliderAdViewManager(private val config: AdConfig2)
