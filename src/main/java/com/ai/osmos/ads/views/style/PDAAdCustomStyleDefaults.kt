/*
 * Provides a ready PDAAdCustomStyle with a 250 by 250 banner, 150 by 150 native ads, horizontal
 * products and a medium layout.
 */
@file:JvmName("PDAAdCustomStyleKt")

package com.ai.osmos.ads.views.style

import com.ai.osmos.ads.views.PDAProductStyle
import com.ai.osmos.models.enums.NativeAdLayoutType

val defaultPDAAdCustomStyle =
  PDAAdCustomStyle(
    250,
    250,
    productScrollDirection = 0,
    pdaProductStyle = PDAProductStyle.Horizontal,
    nativeAdWidth = 150,
    nativeAdHeight = 150,
    nativeAdLayoutType = NativeAdLayoutType.Medium,
    nativeStyle = NativeAdCustomStyle(),
  )
