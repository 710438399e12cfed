package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.PDAAdHorizontalView

/** Shows this view's placeholder for the given context. */
internal fun PDAAdHorizontalView.performLoad(context: Context) {
    // Loading currently only shows the placeholder.
    showPlaceholder(context)
}
