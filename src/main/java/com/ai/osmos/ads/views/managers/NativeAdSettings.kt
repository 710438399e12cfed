/*
 * Holds optional native ad settings, all defaulting to null. NativeAdViewManager checks
 * contentView first to pick a custom layout, otherwise uses adType for vertical or horizontal, and
 * both of those need a non-null width.
 */
package com.ai.osmos.ads.views.managers

import android.util.AttributeSet
import android.view.View
import com.ai.osmos.ads.views.style.NativeAdCustomStyle
import com.ai.osmos.models.enums.NativeAdStyle
import com.ai.osmos.utils.error.ErrorCallback

data class NativeAdSettings(
    val adType: NativeAdStyle? = null,
    val width: Int? = null,
    val height: Int? = null,
    val adLabelText: String? = null,
    val adLabelAlignment: Int? = null,
    val customStyle: NativeAdCustomStyle? = null,
    val customCtaView: View? = null,
    val customBadgeView: View? = null,
    val contentView: View? = null,
    val attributeSet: AttributeSet? = null,
    val errorCallback: ErrorCallback? = null,
)
