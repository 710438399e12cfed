/*
 * Optional text styling: a typeface, text and background colors marked as color ints, and a text
 * size.
 */
package com.ai.osmos.ads.views.style

import android.graphics.Typeface
import androidx.annotation.ColorInt

data class TextStyle(
  val font: Typeface? = null,
  @ColorInt val color: Int? = null,
  @ColorInt val backgroundColor: Int? = null,
  val textSizeSp: Float? = null,
)
