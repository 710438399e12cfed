/*
 * Holds internal settings for a PDA ad. adType and width are required with no defaults, unlike
 * NativeAdSettings, so callers must supply both. Height, custom style, label text and alignment,
 * badge view, attribute set and error callback default to null.
 */
package com.ai.osmos.ads.views.managers

import android.util.AttributeSet
import android.view.View
import com.ai.osmos.ads.views.style.PDAAdCustomStyle
import com.ai.osmos.models.enums.NativeAdStyle
import com.ai.osmos.utils.error.ErrorCallback

internal data class PDAAdSettings( val adType: NativeAdStyle,
                                   val width : Int,
                                   val height: Int? = null,
                                   val pdaAdCustomStyle: PDAAdCustomStyle? = null,
                                   val adLabelText: String? = null,
                                   val adLabelAlignment : Int? = null,
                                   val customBadgeView: View? = null,
                                   val attributeSet: AttributeSet? = null,
                                   val errorCallback: ErrorCallback? = null)
