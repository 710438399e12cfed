/*
 * RecyclerView holder wrapping a frame; playerView must be assigned during binding before anything
 * reads it.
 */
package com.ai.osmos.internal

import android.widget.FrameLayout

import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView

internal class PlayerViewHolder(val frame: FrameLayout) : RecyclerView.ViewHolder(frame) {
    lateinit var playerView: PlayerView
}
