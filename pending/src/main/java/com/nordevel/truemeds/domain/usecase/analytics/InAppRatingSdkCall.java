/*
 * Turns an in-app-rating analytics call into a Function0. The constructor keeps a SdkEventUseCase,
 * an MxInAppRatingEvents object and a selector. invoke forwards the use case and events to one of
 * six static trackInAppRating methods on SdkEventUseCase and returns that method's result.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxInAppRatingEvents;

import kotlin.jvm.functions.Function0;

public final class InAppRatingSdkCall implements Function0 {
    /**
     * Selectors 0 to 4 pick the method with the same suffix; 5 and every other int, such as 7 or
     * -2, land on trackInAppRating5.
     */
    public final int type;
    public final SdkEventUseCase useCase;
    public final MxInAppRatingEvents events;

    public InAppRatingSdkCall(SdkEventUseCase receiver, MxInAppRatingEvents events, int i) {
        this.type = i ;
        // The six assignment branches are identical, so any selector value constructs successfully
        // and only invoke tells them apart.
        switch (this.type) {
            case 0:
                this.useCase = receiver;
                this.events = events;
                return;
            case 1:
                this.useCase = receiver;
                this.events = events;
                return;
            case 2:
                this.useCase = receiver;
                this.events = events;
                return;
            case 3:
                this.useCase = receiver;
                this.events = events;
                return;
            case 4:
                this.useCase = receiver;
                this.events = events;
                return;
            default:
                this.useCase = receiver;
                this.events = events;
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Each call runs the dispatch again; nothing is cached between invocations.
        switch (this.type) {
            case 0:
                return SdkEventUseCase.trackInAppRating0(this.useCase, this.events);
            case 1:
                return SdkEventUseCase.trackInAppRating1(this.useCase, this.events);
            case 2:
                return SdkEventUseCase.trackInAppRating2(this.useCase, this.events);
            case 3:
                return SdkEventUseCase.trackInAppRating3(this.useCase, this.events);
            case 4:
                return SdkEventUseCase.trackInAppRating4(this.useCase, this.events);
            default:
                return SdkEventUseCase.trackInAppRating5(this.useCase, this.events);
        }
    }
}
