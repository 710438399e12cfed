/*
 * Holds mutable text, an amount, optional drawables and a color string for one notification; the
 * last four fields default to null.
 */
package com.nordevel.salt.models

import android.graphics.drawable.Drawable

data class StickyNonStickyNotificationModel(
    var message: String,
    var amount: Double,
    var subTitle: String,
    var timer: String,
    var buttonText: String,
    var drawableRight: Drawable? = null,
    var drawableLeft: Drawable? = null,
    var buttonIcon: Drawable? = null,
    var updateColor: String? = null
)
