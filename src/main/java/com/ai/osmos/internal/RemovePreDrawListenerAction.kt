/*
 * Map-entry function that removes the entry's pre-draw listener from its container's tree observer
 * and returns true for every entry.
 */
package com.ai.osmos.internal

import android.view.ViewTreeObserver
import android.widget.FrameLayout

internal object RemovePreDrawListenerAction : Function1<MutableMap.MutableEntry<FrameLayout, ViewTreeObserver.OnPreDrawListener>, Boolean> {
    override fun invoke(entry: MutableMap.MutableEntry<FrameLayout, ViewTreeObserver.OnPreDrawListener>): Boolean {
        val (container, listener) = entry
        container?.viewTreeObserver?.removeOnPreDrawListener(listener)
        return true
    }
}
