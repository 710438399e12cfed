/*
 * Groups the settings of a product display ad: banner and native ad sizes, scroll direction,
 * product and layout style, text styles, an optional view and two optional NativeAd callbacks.
 */
package com.ai.osmos.ads.views.style

import android.view.View
import com.ai.osmos.ads.views.PDAProductStyle
import com.ai.osmos.internal.NativeAd
import com.ai.osmos.models.enums.NativeAdLayoutType

/**
 * Sizes and callbacks may be left null, but the other fields have no default and must be given.
 */
data class PDAAdCustomStyle(
  val bannerWidth: Int? = null,
  val bannerHeight: Int? = null,
  val productScrollDirection: Int,
  val pdaProductStyle: PDAProductStyle,
  val nativeAdWidth: Int? = null,
  val nativeAdHeight: Int? = null,
  val nativeAdLayoutType: NativeAdLayoutType,
  val nativeStyle: NativeAdCustomStyle,
  val ctaButton: View? = null,
  val nativeAdViewLoad: ((NativeAd) -> Void)? = null,
  val nativeAdClicked: ((NativeAd) -> Void)? = null,
)
