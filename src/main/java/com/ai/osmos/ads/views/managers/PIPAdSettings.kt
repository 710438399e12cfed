/*
 * Holds the optional settings that PIPAdViewManager forwards to PIPAdView. Every field defaults to
 * null, so callers set only what they need.
 */
package com.ai.osmos.ads.views.managers

import android.util.AttributeSet
import com.ai.osmos.ads.views.Coordinates
import com.ai.osmos.utils.error.ErrorCallback

data class PIPAdSettings(
    val width: Int ?= null,
    val height: Int ?= null,
    val coordinates: Coordinates ?= null,
    val adLabelText: String ?= null,
    val adLabelAlignment: Int ?= null,
    val attributeSet: AttributeSet ?= null,
    val errorCallback: ErrorCallback? = null
)
