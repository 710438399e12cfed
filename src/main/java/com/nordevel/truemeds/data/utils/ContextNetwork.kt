package com.nordevel.truemeds.data.utils

import android.content.Context

/** Receiver form of isNetworkAvailable(context), as the G3 view models call it. */
fun Context.isNetworkAvailable(): Boolean = isNetworkAvailable(this)
