/*
 * View holder that exposes its FrameLayout root as container for binding.
 */
package com.ai.osmos.internal

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

internal class ContainerViewHolder(container: FrameLayout) : RecyclerView.ViewHolder(container) {
    val container: FrameLayout = container
}
