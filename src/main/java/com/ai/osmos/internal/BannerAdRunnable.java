/*
 * Defers adding the ad-label indicator to a BannerAdView until run. Type 0 calls
 * BannerAdRenderCoroutine.addAdLabelIndicator and any other value calls addAdLabelIndicatorOnce,
 * each with the same view, tracker and result.
 */
package com.ai.osmos.internal;

import com.ai.osmos.ads.views.BannerAdView;

public final class BannerAdRunnable implements Runnable {
    public final int type;
    public final BannerAdView bannerView;
    public final AdSessionTracker state;
    public final AdContainerResult result;

    /**
     * Type is the last argument. All references are stored as given, and run reads them from the
     * fields, so a reused instance repeats the same call.
     */
    public BannerAdRunnable(BannerAdView bannerAdView, AdSessionTracker tracker, AdContainerResult containerResult, int i) {
        this.type = i;
        this.bannerView = bannerAdView;
        this.state = tracker;
        this.result = containerResult;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                BannerAdRenderCoroutine.addAdLabelIndicator(this.bannerView, this.state, this.result);
                return;
            default:
                BannerAdRenderCoroutine.addAdLabelIndicatorOnce(this.bannerView, this.state, this.result);
                return;
        }
    }
}
