/*
 * RecyclerView holder that wraps a FrameLayout, with a mutable playerView that stays null until it
 * is assigned.
 */
package com.ai.osmos.internal

import android.widget.FrameLayout
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView

@UnstableApi
internal class VideoViewHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container) {
    var playerView: PlayerView? = null
}
