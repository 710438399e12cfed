/*
 * Bundles optional banner size, ad label, XML attributes and error callback, which
 * BannerAdViewManager unpacks into BannerAdView's constructor.
 */
package com.ai.osmos.ads.views.managers

import android.util.AttributeSet
import com.ai.osmos.utils.error.ErrorCallback

data class BannerAdSettings(
    val width: Int? = null,
    val height: Int? = null,
    val adLabelText: String? = null,
    val adLabelAlignment: Int? = null,
    val attrs: AttributeSet? = null,
    val errorCallback: ErrorCallback? = null,
)
