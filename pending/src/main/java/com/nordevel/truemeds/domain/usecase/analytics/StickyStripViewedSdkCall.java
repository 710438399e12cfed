/*
 * Defers a sticky-strip-viewed analytics call as a Function0. Construction keeps a
 * SdkEventUseCase, an MxStickyStripViewed and a selector. invoke passes the use case and viewed
 * object to trackStickyStripViewed0 or trackStickyStripViewed1 and returns that result.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.data.model.mixpanel.MxStickyStripViewed;

import kotlin.jvm.functions.Function0;

public final class StickyStripViewedSdkCall implements Function0 {
    /**
     * 0 selects trackStickyStripViewed0; any other value, negative or positive, selects
     * trackStickyStripViewed1.
     */
    public final int type;
    public final SdkEventUseCase useCase;
    public final MxStickyStripViewed viewed;

    public StickyStripViewedSdkCall(SdkEventUseCase receiver, MxStickyStripViewed viewed, int i) {
        this.type = i ;
        switch (this.type) {
            case 0:
                this.useCase = receiver;
                this.viewed = viewed;
                return;
            default:
                this.useCase = receiver;
                this.viewed = viewed;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return SdkEventUseCase.trackStickyStripViewed0(this.useCase, this.viewed);
            default:
                return SdkEventUseCase.trackStickyStripViewed1(this.useCase, this.viewed);
        }
    }
}
