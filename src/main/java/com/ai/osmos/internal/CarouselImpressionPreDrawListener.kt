/*
 * Fires a carousel ad's impression on the first draw pass in which ViewVisibility.isHalfVisible
 * accepts the layout. It reports the impression through the loader's adTracker with the ad's
 * third-party impression trackers and signals OMID on the loader's current session. It then
 * unregisters itself and the attach-state listener held in the shared Ref, so the impression is
 * not fired again.
 */
package com.ai.osmos.internal

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.ai.osmos.ads.renderer.loaders.CarouselAdLoader
import kotlin.jvm.internal.Ref

internal class CarouselImpressionPreDrawListener(
    private val layout: FrameLayout,
    private val loader: CarouselAdLoader,
    private val carouselAd: CarouselAd,
    private val placement: String,
    private val viewable: Boolean,
    private val attachListener: Ref.ObjectRef<View.OnAttachStateChangeListener>
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        if (ViewVisibility.isHalfVisible(layout)) {
            with(loader) {
                adTracker.trackImpression(
                    carouselAd.uclid,
                    placement,
                    trackers = carouselAd.elements.thirdPartyImpressionTrackers
                )

                // OMID impression for carousel ad
                try {
                    // sendLoaded runs before signalImpression, and both are skipped when the
                    // loader has no current session.
                    currentSession?.sendLoaded(viewable)
                    currentSession?.signalImpression()
                } catch (e: Exception) {
                    TrackingException(
                        ErrorType.UNKNOWN,
                        "Failed to fire carousel OMID impression: ${e}",
                        e
                    )
                }
            }
            // Remove listener after first impression
            layout.viewTreeObserver.removeOnPreDrawListener(this)
            attachListener.element?.let { layout.removeOnAttachStateChangeListener(it) }
        }
        // Returning true lets the frame draw whether or not the impression fired.
        return true
    }
}
