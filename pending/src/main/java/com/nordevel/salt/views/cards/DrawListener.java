/*
 * Draw listener shared by several owners. On each draw pass it casts the stored target by selector
 * and calls that type's static method. The selector and target must agree, or the cast fails on
 * the first draw.
 */
package com.nordevel.salt.views.cards;

import android.view.ViewTreeObserver;

import com.mixpanel.mixpanel_android_session_replay.MPSessionReplayInstance;

public final class DrawListener implements ViewTreeObserver.OnDrawListener {
    public final int selector;
    /**
     * Typed as Object because it holds a FullWidthProductCard, a FullWidthProductCardV2 or an
     * MPSessionReplayInstance.
     */
    public final Object target;

    public DrawListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onDraw() {
        switch (selector) {
            case 0:
                FullWidthProductCard.shrinkTextOnOverlap((FullWidthProductCard) target);
                return;
            case 1:
                FullWidthProductCardV2.onPriceChangeDrawn((FullWidthProductCardV2) target);
                return;
            // Any selector other than 0 or 1 needs an MPSessionReplayInstance target.
            default:
                MPSessionReplayInstance.a((MPSessionReplayInstance) target);
                return;
        }
    }
}
