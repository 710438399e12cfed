package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.PDAAdHorizontalView

/** Shows this view's placeholder for the given context. */
internal fun PDAAdHorizontalView.performRefresh(context: Context) {
    // Refreshing does the same thing as loading and shows the placeholder.
    showPlaceholder(context)
}
