package com.nordevel.truemeds.presentation.utils

import android.util.Log

/**
 * Debug log lines of the G3 classes: `mlogD(tag, msg)` inside a class (or `scope.mlogD(...)`),
 * `mlogD(this, tag, msg)` and `logD(this, tag, msg)` where the caller names itself. The caller
 * only marks where the line comes from; the line goes to logcat at debug level.
 */
fun Any.mlogD(tag: String, msg: String) {
    Log.d(tag, msg)
}

@JvmName("mlogDFrom")
fun mlogD(caller: Any?, tag: String, msg: String) {
    Log.d(tag, msg)
}

fun logD(caller: Any?, tag: String, msg: String) {
    Log.d(tag, msg)
}
