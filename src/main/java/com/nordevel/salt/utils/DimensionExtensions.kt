package com.nordevel.salt.utils

/** dp to px on the receiver: `12.getToPx()`. */
fun Int.getToPx(): Int = getToPx(this)

/** px to dp on the receiver: `12.getToDp()`. */
fun Int.getToDp(): Int = getToDp(this)
