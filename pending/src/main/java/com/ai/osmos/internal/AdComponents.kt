/*
 * Groups what an ad renderer needs: the image and video loaders share one coroutine scope and
 * analytics sink, alongside the config, a view factory and an optional error callback.
 */
package com.ai.osmos.internal

import android.view.View
import android.widget.LinearLayout
import com.ai.osmos.ads.renderer.loaders.ImageAdLoader
import com.ai.osmos.utils.error.ErrorCallback
import kotlinx.coroutines.CoroutineScope

class AdComponents(
    coroutineScope: CoroutineScope,
    adTracker: AnalyticsEventSink,
    val config: AdRendererConfig
) {
    var errorCallback: ErrorCallback? = null
    val loader: ImageAdLoader = ImageAdLoader(coroutineScope, adTracker)
    val videoLoader: VideoLoader = VideoLoader(coroutineScope, adTracker)
    val pageState: AdViewFactory = AdViewFactory()

    companion object{
        // Null entries are skipped, and the others are added to the layout in argument order.
        fun addViewsTo(layout: LinearLayout, vararg views: View?) {
            views.forEach { view ->
                view?.let { layout.addView(it) }
            }
        }
    }
}
