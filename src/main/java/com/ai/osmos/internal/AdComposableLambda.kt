/*
 * Composable that draws a label overlay by forwarding text, corner radius and modifier to the view
 * state's AdLabelOverlay.
 */
package com.ai.osmos.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun AdComposableLambda(
    viewState: BannerAdViewCompose,
    text: String,
    cornerRadius: Int?,
    modifier: Modifier
) {
    viewState.AdLabelOverlay(text, cornerRadius, modifier)
}
