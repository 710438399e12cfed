/*
 * Pairs a MixPanelEventUseCase with an MxEtaShownPdpViewed record as a Kotlin Function0. Its
 * invoke runs one of two static trackEtaShownEvent methods, chosen by id.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxEtaShownPdpViewed;

import kotlin.jvm.functions.Function0;

// Runs the event call selected by id.
public final class MixPanelEtaShownDispatch implements Function0 {
    public final int id;
    public final MixPanelEventUseCase useCase;
    public final MxEtaShownPdpViewed viewed;

    public MixPanelEtaShownDispatch(MixPanelEventUseCase mixPanelEventUseCase, MxEtaShownPdpViewed mxEtaShownPdpViewed, int i) {
        this.id = i;
        this.useCase = mixPanelEventUseCase;
        this.viewed = mxEtaShownPdpViewed;
    }

    @Override
    public final Object invoke() {
        // Only id 0 is matched explicitly. Every other id, not just 1, runs trackEtaShownEvent1,
        // always with the use case before the record.
        switch (this.id) {
            case 0:
                return MixPanelEventUseCase.trackEtaShownEvent0(this.useCase, this.viewed);
            default:
                return MixPanelEventUseCase.trackEtaShownEvent1(this.useCase, this.viewed);
        }
    }
}
