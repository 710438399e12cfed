/*
 * Fires an image ad's impression once the view is half visible at a pre-draw pass. It then
 * unregisters itself and the attach-state listener held in the shared Ref.
 */
package com.ai.osmos.internal

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.ai.osmos.ads.renderer.loaders.ImageAdLoader
import kotlin.jvm.internal.Ref

internal class ImageImpressionPreDrawListener(
    private val view: ImageView,
    private val tracker: ImageAdLoader,
    private val adItem: ImageAd,
    private val cliUbid: String,
    private val omidSession: AdSession2?,
    private val listenerRef: Ref.ObjectRef<*>
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if (view.isHalfVisible()) {
            tracker.adTracker.trackImpression(
                    adItem.uclid,
                    cliUbid,
                    trackers = adItem.elements.impressionTrackers
                )
            // OMID failures are reported instead of thrown, so the listener removal below still
            // happens after a tracking error.
            try {
                omidSession?.sendLoaded(false)
                omidSession?.signalImpression()
            } catch (e: Exception) {
                tracker.reportError("Failed to Fire OMID impression event", ErrorType.UNKNOWN, e)
            }
            // Removing the listener stops later frames from firing the impression again.
            view.viewTreeObserver.removeOnPreDrawListener(this)
            (listenerRef.element as? View.OnAttachStateChangeListener)?.let { view.removeOnAttachStateChangeListener(it) }
        }
        // Always returns true, so drawing never waits on this check.
        return true
    }
}
