/*
 * Reports a carousel item as shown once its layout is at least half visible, checked before each
 * draw. On such a pass it records the index in the owner's shownPositions, fires the owner's
 * callbacks for the ad at that index when it has a cliUbid, then calls owner.onViewShown.
 */
package com.ai.osmos.internal;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

public final class CarouselPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final NativeAdCarouselAdapter owner;
    public final int index;
    public final FrameLayout layout;

    public CarouselPreDrawListener(FrameLayout layout, NativeAdCarouselAdapter owner, int index) {
        this.layout = layout;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public boolean onPreDraw() {
        if (ViewVisibility.isHalfVisible(layout)) {
            owner.shownPositions.add(index);

            NativeAd ad = (NativeAd) owner.ads.get(index);
            String ubid = ad.cliUbid;

            // Both callbacks need cliUbid, and the impression callback also needs uclid, so an ad
            // whose uclid is null still reaches clickCallback.
            if (ubid != null) {
                String pv = ad.uclid;
                ImpressionTrackingCallback impressionTrackingCallback = owner.impressionCallback;
                if (pv != null && impressionTrackingCallback != null) {
                    impressionTrackingCallback.invoke(pv, ubid);
                }

                Function2 clickCallback = owner.clickCallback;
                if (clickCallback != null) {
                    clickCallback.invoke(EventMaps.toEventMap(ad), ubid);
                }
            }
            owner.onViewShown(layout);
        }
        // Returning true lets the draw continue.
        return true;
    }
}
