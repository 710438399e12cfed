/*
 * Removes a carousel impression pre-draw listener when the layout leaves the window, then
 * unregisters itself.
 */
package com.ai.osmos.internal

import android.view.View
import android.widget.FrameLayout
import kotlin.jvm.internal.Ref

/**
 * Attach/detach listener that removes the pre-draw listener once the layout is detached.
 */
internal class PreDrawAttachListener(
    private val preDrawListenerRef: Ref.ObjectRef<out CarouselImpressionPreDrawListener?>,
    private val layout: FrameLayout
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}
    override fun onViewDetachedFromWindow(v: View) {
        // The ref is read at detach time, so a listener set after construction is still removed.
        preDrawListenerRef.element?.let { layout.viewTreeObserver.removeOnPreDrawListener(it) }
        layout.removeOnAttachStateChangeListener(this)
    }
}
