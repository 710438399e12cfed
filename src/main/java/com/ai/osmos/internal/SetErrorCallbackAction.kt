package com.ai.osmos.internal

import com.ai.osmos.utils.error.ErrorCallback

/**
 * Wraps errorCallback assignment as a named invocable.
 *
 * ### Fields
 * @param loader Object whose [BannerAdViewCompose.errorCallback] will be set.
 * @param errorCallback Callback to assign.
 */
internal class SetErrorCallbackAction(
    private val loader: BannerAdViewCompose,
    private val errorCallback: ErrorCallback
) {

    /**
     * Assigns [errorCallback] to [BannerAdViewCompose.errorCallback].
     *
     * ### Side effects
     * - Sets loader.errorCallback = errorCallback (overwrites any previous callback)
     */
    operator fun invoke() {
        // Replaces any earlier callback; no chaining to the previous one.
        loader.errorCallback = errorCallback
    }
}
