/*
 * Defers a call that needs a receiver plus an int index. invoke casts the stored target according
 * to the selector and passes it, together with the index, to one of two static methods, returning
 * that method's result.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.adapter.ChronicDiseaseSelectedChipAdapter;

import kotlin.jvm.functions.Function0;

public final class SdkEventIndexCall implements Function0 {
    public final int type;
    /**
     * Typed Object so either receiver fits. Selector 0 expects a SdkEventUseCase and any other
     * selector a ChronicDiseaseSelectedChipAdapter; a target of the wrong type fails with
     * ClassCastException only inside invoke.
     */
    public final Object target;
    public final int index;

    public SdkEventIndexCall(Object obj, int index, int i) {
        this.type = i ;
        switch (this.type) {
            case 0:
                this.target = obj;
                this.index = index;
                return;
            default:
                this.target = obj;
                this.index = index;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return SdkEventUseCase.trackPositionEvent((SdkEventUseCase) this.target, this.index);
            default:
                ChronicDiseaseSelectedChipAdapter chronicDiseaseSelectedChipAdapter = (ChronicDiseaseSelectedChipAdapter) this.target;
                return ChronicDiseaseSelectedChipAdapter.handleChipRemove(chronicDiseaseSelectedChipAdapter, this.index);
        }
    }
}
