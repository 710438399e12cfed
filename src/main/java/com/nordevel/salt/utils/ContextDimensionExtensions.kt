package com.nordevel.salt.utils

import android.content.Context

/**
 * Receiver form of [dpToPixel], as callers such as the salt Toast write it: `context.dpToPixel(80f)`.
 */
fun Context?.dpToPixel(dp: Float): Int = dpToPixel(this, dp)
