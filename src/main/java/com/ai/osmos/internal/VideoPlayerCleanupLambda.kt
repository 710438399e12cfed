/*
 * A zero-argument function that, when invoked, clears the session of the given
 * VideoPlayerLifecycleObserver.
 */
package com.ai.osmos.internal

import com.ai.osmos.ads.renderer.VideoPlayerLifecycleObserver
import kotlin.jvm.internal.Lambda

internal class VideoPlayerCleanupLambda(
    private val vplo: VideoPlayerLifecycleObserver
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        vplo.session = null
    }
}
