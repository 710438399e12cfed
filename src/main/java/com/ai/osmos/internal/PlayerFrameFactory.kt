/*
 * Produces the FrameLayout that hosts a media3 PlayerView, preferring a frame already held in a
 * Compose MutableState.
 */
package com.ai.osmos.internal

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.media3.ui.PlayerView

internal class PlayerFrameFactory(
    private val context: Context,
    private val frameState: MutableState<FrameLayout?>,
    private val playerView: PlayerView
) : (Context) -> FrameLayout {
    // Reuses the retained frame if present, otherwise wraps the player view in a new full-size frame
    override fun invoke(context: Context): FrameLayout {
        // The constructor context is used, not the invoke argument, and the player view must have
        // no parent yet, since addView throws otherwise.
        val frameLayout = frameState.value ?: FrameLayout(this.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            addView(playerView)
        }
        return frameLayout
    }
}
