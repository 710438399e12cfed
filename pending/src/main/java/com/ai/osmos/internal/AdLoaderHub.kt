/*
 * Groups an image loader and a video loader that share one coroutine scope and analytics sink,
 * plus a view factory, the renderer config and an optional error callback.
 */
package com.ai.osmos.internal

import android.view.View
import android.widget.LinearLayout
import com.ai.osmos.ads.renderer.loaders.ImageAdLoader
import com.ai.osmos.utils.error.ErrorCallback
import kotlinx.coroutines.CoroutineScope

class AdLoaderHub(
    coroutineScope: CoroutineScope,
    adTracker: AnalyticsEventSink,
    val config: AdRendererConfig
) {
    val adLoader = ImageAdLoader(coroutineScope, adTracker)
    val pdaLoader = VideoLoader(coroutineScope, adTracker)
    val renderer = AdViewFactory()
    var errorCallback: ErrorCallback? = null

    companion object {
        /**
         * Adds the given views to the layout in argument order and skips null entries.
         */
        fun addAllViews(layout: LinearLayout, vararg views: View?) {
            for (view in views) {
                view?.let { layout.addView(it) }
            }
        }
    }
}
