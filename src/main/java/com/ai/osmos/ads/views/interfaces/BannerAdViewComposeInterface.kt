package com.ai.osmos.ads.views.interfaces

import com.ai.osmos.utils.error.ErrorCallback

/** Listener and error-callback setup of a compose banner ad. */
interface BannerAdViewComposeInterface {
    fun setAdClickListener(listener: (Map<String, Any?>) -> Unit)

    fun setViewLoadListener(listener: (Map<String, Any?>, String) -> Unit)

    fun setErrorCallback(callback: ErrorCallback?)

    fun clearErrorCallback()
}
