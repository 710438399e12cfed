package com.ai.osmos.ads.views

/** Screen position (pixels) requested for a PIP or interstitial ad. */
data class Coordinates(val x: Int, val y: Int)
