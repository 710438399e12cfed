/*
 * Composable entry point that passes every argument unchanged to the loader's renderVideoAd. The
 * loader alone therefore decides how the video ad is drawn and when the load, error and content
 * callbacks run.
 */
package com.ai.osmos.internal

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ai.osmos.ads.compose.loaders.VideoLoaderCompose

@Composable
internal fun AdComposeContent(
    loader: VideoLoaderCompose,
    context: Context,
    state: VideoAdState,
    clientId: String,
    modifier: Modifier,
    onAdLoadSent: (Map<String, Any>) -> Unit,
    onAdErrorSent: (Map<String, Any?>, Map<String, String>) -> Unit,
    content: (Map<String, Any>, Map<String, Any>?, Intent, () -> Unit) -> Unit
) {
    loader.renderVideoAd(
        context, state, clientId, modifier, onAdLoadSent, onAdErrorSent, content
    )
}
