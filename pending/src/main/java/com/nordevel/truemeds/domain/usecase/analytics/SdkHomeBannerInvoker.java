/*
 * Defers one home-page banner impression tracking call on SdkEventUseCase. It chooses between two
 * static methods by the stored kind and passes them the stored use case and impression model.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxHomePageBannerImpression;

import kotlin.jvm.functions.Function0;

public final class SdkHomeBannerInvoker implements Function0 {
    public final MxHomePageBannerImpression impression;
    public final int kind;
    public final SdkEventUseCase useCase;

    public SdkHomeBannerInvoker(SdkEventUseCase sdkEventUseCase, MxHomePageBannerImpression mxHomePageBannerImpression, int i) {
        this.kind = i;
        this.useCase = sdkEventUseCase;
        this.impression = mxHomePageBannerImpression;
    }

    /**
     * Only kind 0 selects the first method, so kinds 1, 2 or -1 all run
     * trackHomePageBannerImpressionKind1. The chosen call's result is returned as is.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return SdkEventUseCase.trackHomePageBannerImpressionKind0(this.useCase, this.impression);
        }
        // any other kind runs the second call
        return SdkEventUseCase.trackHomePageBannerImpressionKind1(this.useCase, this.impression);
    }
}
