/*
 * Suspend task that, when invoked, gives the image loader and the video loader the same error
 * callback; passing null sets both to null.
 */
package com.ai.osmos.internal

import com.ai.osmos.ads.renderer.loaders.ImageAdLoader
import com.ai.osmos.utils.error.ErrorCallback

import kotlinx.coroutines.CoroutineScope

internal class ErrorCallbackAssignmentTask(
    private val loader: ImageAdLoader,
    private val errorCallback: ErrorCallback?,
    private val playerPool: VideoLoader
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.errorCallback = errorCallback
        playerPool.errorCallback = errorCallback
    }
}
