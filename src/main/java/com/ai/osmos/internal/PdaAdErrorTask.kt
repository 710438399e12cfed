/*
 * Calling execute shows the view's placeholder, built with the stored context.
 */
package com.ai.osmos.internal

import android.content.Context

import com.ai.osmos.ads.views.PDAAdHorizontalView

internal class PdaAdErrorTask(
    private val view: PDAAdHorizontalView,
    private val context: Context
) {
    fun execute() {
        view.showPlaceholder(context)
    }
}
