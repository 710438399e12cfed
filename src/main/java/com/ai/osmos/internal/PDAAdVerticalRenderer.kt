/*
 * Shows the view's placeholder with the given context; render does nothing else.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.PDAAdVerticalView

internal class PDAAdVerticalRenderer(
    private val view: PDAAdVerticalView,
    private val context: Context
) {
    fun render() {
        view.showPlaceholder(context)
    }
}
