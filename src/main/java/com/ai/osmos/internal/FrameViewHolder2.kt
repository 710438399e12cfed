/*
 * RecyclerView holder whose whole item view is one exposed FrameLayout.
 */
package com.ai.osmos.internal

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

internal class FrameViewHolder2(val frame: FrameLayout) : RecyclerView.ViewHolder(frame)
