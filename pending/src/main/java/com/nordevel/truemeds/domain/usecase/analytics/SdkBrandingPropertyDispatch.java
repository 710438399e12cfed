/*
 * Captures an MxBrandingProperty and an SdkEventUseCase as a Kotlin Function0. Invoke hands both
 * to one of eleven static trackBrandingEvent methods, selected by id, and returns that call's
 * result.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.data.model.mixpanel.MxBrandingProperty;

import kotlin.jvm.functions.Function0;

// Runs the event call selected by id.
public final class SdkBrandingPropertyDispatch implements Function0 {
    /**
     * Ids 0 to 9 map one-to-one to their methods. Id 10 and anything else, including negatives,
     * select trackBrandingEvent10.
     */
    public final int id;
    public final MxBrandingProperty property;
    public final SdkEventUseCase useCase;

    public SdkBrandingPropertyDispatch(MxBrandingProperty mxBrandingProperty, SdkEventUseCase sdkEventUseCase, int i) {
        this.id = i;
        this.property = mxBrandingProperty;
        this.useCase = sdkEventUseCase;
    }

    @Override
    public final Object invoke() {
        // The argument order here is (property, useCase): the data object comes before the use
        // case. This differs from the SDK bottom-sheet, string and video dispatchers.
        switch (this.id) {
            case 0:
                return SdkEventUseCase.trackBrandingEvent0(this.property, this.useCase);
            case 1:
                return SdkEventUseCase.trackBrandingEvent1(this.property, this.useCase);
            case 2:
                return SdkEventUseCase.trackBrandingEvent2(this.property, this.useCase);
            case 3:
                return SdkEventUseCase.trackBrandingEvent3(this.property, this.useCase);
            case 4:
                return SdkEventUseCase.trackBrandingEvent4(this.property, this.useCase);
            case 5:
                return SdkEventUseCase.trackBrandingEvent5(this.property, this.useCase);
            case 6:
                return SdkEventUseCase.trackBrandingEvent6(this.property, this.useCase);
            case 7:
                return SdkEventUseCase.trackBrandingEvent7(this.property, this.useCase);
            case 8:
                return SdkEventUseCase.trackBrandingEvent8(this.property, this.useCase);
            case 9:
                return SdkEventUseCase.trackBrandingEvent9(this.property, this.useCase);
            // For example, id 4 runs trackBrandingEvent4, while id 11 or -1 lands here.
            default:
                return SdkEventUseCase.trackBrandingEvent10(this.property, this.useCase);
        }
    }
}
