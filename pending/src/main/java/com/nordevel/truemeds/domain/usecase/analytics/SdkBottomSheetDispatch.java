/*
 * Stores an SdkEventUseCase and an MxSrpAddSubBottomSheetViewed payload. Invoke, as a Kotlin
 * Function0, can later run one of four static trackBottomSheetEvent methods chosen by id.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.data.model.mixpanel.MxSrpAddSubBottomSheetViewed;

import kotlin.jvm.functions.Function0;

// Runs the event call selected by id.
public final class SdkBottomSheetDispatch implements Function0 {
    public final int id;
    public final SdkEventUseCase useCase;
    public final MxSrpAddSubBottomSheetViewed viewed;

    public SdkBottomSheetDispatch(SdkEventUseCase sdkEventUseCase, MxSrpAddSubBottomSheetViewed mxSrpAddSubBottomSheetViewed, int i) {
        this.id = i;
        this.useCase = sdkEventUseCase;
        this.viewed = mxSrpAddSubBottomSheetViewed;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 2 select their own method, while 3 and any out-of-range id go to
        // trackBottomSheetEvent3. The use case is passed before the payload.
        switch (this.id) {
            case 0:
                return SdkEventUseCase.trackBottomSheetEvent0(this.useCase, this.viewed);
            case 1:
                return SdkEventUseCase.trackBottomSheetEvent1(this.useCase, this.viewed);
            case 2:
                return SdkEventUseCase.trackBottomSheetEvent2(this.useCase, this.viewed);
            default:
                return SdkEventUseCase.trackBottomSheetEvent3(this.useCase, this.viewed);
        }
    }
}
