/*
 * Presets of TextStyle for native ad text, each setting a typeface, a text color and a size while
 * leaving the background unset, except for the rating preset.
 */
package com.ai.osmos.ads.views.style

import android.graphics.Color
import android.graphics.Typeface

val DEFAULT_TEXT_STYLE =
  TextStyle(Typeface.DEFAULT, Color.BLACK, textSizeSp = 20F)

val defaultTitleStyle =
  TextStyle(Typeface.DEFAULT, Color.BLACK, textSizeSp = 18F)

/**
 * The description, delivery, original price and rating count presets use the same typeface, color
 * and 14 sp size.
 */
val defaultSkuDescriptionStyle =
  TextStyle(Typeface.DEFAULT, -0x565657, textSizeSp = 14F)

val defaultDeliveryDetailStyle =
  TextStyle(Typeface.DEFAULT, -0x565657, textSizeSp = 14F)

val defaultOriginalPriceStyle =
  TextStyle(Typeface.DEFAULT, -0x565657, textSizeSp = 14F)

val defaultDiscountedPriceStyle =
  TextStyle(Typeface.DEFAULT_BOLD, Color.BLACK, textSizeSp = 18F)

val defaultOfferStyle =
  TextStyle(Typeface.DEFAULT, -0xff9c00, textSizeSp = 14F)

val defaultMembershipStyle =
  TextStyle(Typeface.DEFAULT, Color.BLACK, textSizeSp = 14F)

/**
 * The third positional argument is backgroundColor, so the offer's text color becomes the rating
 * background behind white text.
 */
val defaultRatingStyle =
  TextStyle(Typeface.DEFAULT, Color.WHITE, -0xff9c00, 14F)

val defaultRatingCountStyle =
  TextStyle(Typeface.DEFAULT, -0x565657, textSizeSp = 14F)
