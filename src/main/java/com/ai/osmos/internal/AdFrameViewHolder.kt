/*
 * RecyclerView holder that uses the given FrameLayout as its item view and keeps it reachable as
 * frameLayout.
 */
package com.ai.osmos.internal

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class AdFrameViewHolder(
    val frameLayout: FrameLayout
) : RecyclerView.ViewHolder(frameLayout)
