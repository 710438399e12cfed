package com.ai.osmos.internal

import android.widget.FrameLayout
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView

/**
 * Pure Kotlin ViewHolder - no Compose dependency
 */
@UnstableApi
internal class FrameViewHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container)
