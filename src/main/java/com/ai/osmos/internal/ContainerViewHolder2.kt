/*
 * Wraps a FrameLayout as a RecyclerView item and exposes it as container.
 */
package com.ai.osmos.internal

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class ContainerViewHolder2(val container: FrameLayout) : RecyclerView.ViewHolder(container)
