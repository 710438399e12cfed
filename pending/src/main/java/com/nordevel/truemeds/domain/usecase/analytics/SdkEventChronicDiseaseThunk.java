/*
 * Pairs a chronic-disease position model with a use case so that one of four static
 * SdkEventUseCase methods runs later, when the Kotlin Function0 invoke() is called with no
 * arguments. Nothing is sent at construction. The selector is fixed when the thunk is built, so
 * every invocation repeats the same call with the same captured model and returns that method's
 * result.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.analytics.model.firebase.FirebaseChronicDiseasePositionEventModel;

import kotlin.jvm.functions.Function0;

/** Deferred SDK event call for a {@code FirebaseChronicDiseasePositionEventModel}; the selector picks the event method. */
public final class SdkEventChronicDiseaseThunk implements Function0<Object> {

    public final SdkEventUseCase useCase;
    public final FirebaseChronicDiseasePositionEventModel model;
    public final int selector;

    public SdkEventChronicDiseaseThunk(SdkEventUseCase useCase,
                                       FirebaseChronicDiseasePositionEventModel model,
                                       int selector) {
        this.selector = selector;
        this.useCase = useCase;
        this.model = model;
    }

    @Override public Object invoke() {
        switch (selector) {
            case 0: return SdkEventUseCase.logChronicDiseasePosition(useCase, model);
            case 1: return SdkEventUseCase.trackChronicDiseasePosition(useCase, model);
            case 2: return SdkEventUseCase.sendChronicDiseasePosition(useCase, model);
            // Selector 3, and any value other than 0, 1 or 2 (negatives included), lands in this
            // branch.
            default: return SdkEventUseCase.reportChronicDiseasePosition(useCase, model);
        }
    }
}
