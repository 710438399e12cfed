/*
 * When the view detaches, this removes the pre-draw impression listener held in the shared Ref, if
 * there is one, and then unregisters itself. A detached view therefore stops being checked for
 * impressions.
 */
package com.ai.osmos.internal

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref

internal class ImpressionAttachStateListener(
    private val listenerRef: Ref.ObjectRef<*>,
    private val view: ImageView
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Not needed here
    }

    override fun onViewDetachedFromWindow(v: View) {
        (listenerRef.element as ImageImpressionPreDrawListener?)?.let {
            view.viewTreeObserver.removeOnPreDrawListener(it)
        }
        view.removeOnAttachStateChangeListener(this)
    }
}
