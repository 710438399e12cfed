package com.ai.osmos.internal

import android.util.Log

/** Logs SDK request traces when the SDK was built with debug on (GlobalFlags.initialized). */
internal fun debugLog(message: String) {
    if (GlobalFlags.initialized) Log.d("OsmosSDK", message)
}
