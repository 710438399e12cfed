/*
 * A RecyclerView holder whose item view is a FrameLayout, with a player view slot that starts
 * null.
 */
package com.ai.osmos.internal

import android.widget.FrameLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView

internal class VideoViewHolder2(val frame: FrameLayout) : RecyclerView.ViewHolder(frame) {
    var playerView: PlayerView? = null
}
