package com.nordevel.salt.utils

import android.content.res.Resources

/** dp to px with the device density, for callers that pass the dp value ([toPx] as a function). */
fun getToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

/** px to dp with the device density ([toDp] as a function). */
fun getToDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density).toInt()
