/*
 * Empties a container and drops its click listener. It always returns true, so removeAll drops
 * every container it is given.
 */
package com.ai.osmos.internal

import android.widget.FrameLayout

internal object  ContainerClearLambda : Function1<FrameLayout, Boolean> {
    override fun invoke(container: FrameLayout): Boolean {
        container.removeAllViews()
        container.setOnClickListener(null)
        return true
    }
}
