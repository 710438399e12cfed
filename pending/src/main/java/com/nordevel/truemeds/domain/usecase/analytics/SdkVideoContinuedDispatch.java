/*
 * Binds an SdkEventUseCase to an MxVideoContinued payload as a Kotlin Function0. Invoke calls one
 * of three static trackVideoContinuedEvent methods, picked by id.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxVideoContinued;

import kotlin.jvm.functions.Function0;

// Runs the event call selected by id.
public final class SdkVideoContinuedDispatch implements Function0 {
    public final int id;
    public final SdkEventUseCase useCase;
    public final MxVideoContinued videoContinued;

    public SdkVideoContinuedDispatch(SdkEventUseCase sdkEventUseCase, MxVideoContinued mxVideoContinued, int i) {
        this.id = i;
        this.useCase = sdkEventUseCase;
        this.videoContinued = mxVideoContinued;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 select their own method. Id 2 and any other id run
        // trackVideoContinuedEvent2, always with the use case first.
        switch (this.id) {
            case 0:
                return SdkEventUseCase.trackVideoContinuedEvent0(this.useCase, this.videoContinued);
            case 1:
                return SdkEventUseCase.trackVideoContinuedEvent1(this.useCase, this.videoContinued);
            default:
                return SdkEventUseCase.trackVideoContinuedEvent2(this.useCase, this.videoContinued);
        }
    }
}
