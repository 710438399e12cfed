/*
 * A suspend block that asks the stored vertical view to show its placeholder with the stored
 * context; the scope parameter goes unused.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.PDAAdVerticalView
import kotlinx.coroutines.CoroutineScope

internal class PdaAdVerticalAttacher(
    private val verticalView: PDAAdVerticalView, private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        verticalView.showPlaceholder(context)
    }
}
