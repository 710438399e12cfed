/*
 * Holds an SdkEventUseCase and a String and runs one of thirteen static trackStringEvent methods
 * on them when invoked through Kotlin's Function0. The method is chosen by id.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import kotlin.jvm.functions.Function0;

// Runs the event call selected by id.
public final class SdkStringDispatch implements Function0 {
    public final int id;
    public final SdkEventUseCase useCase;
    /**
     * Passed through as given, since this class does not check it for null or emptiness before the
     * call.
     */
    public final String value;

    /**
     * This is the use-case-first overload. The string-first overload below sets the same fields,
     * so both lead to identical calls.
     */
    public SdkStringDispatch(SdkEventUseCase sdkEventUseCase, String str, int i) {
        this.id = i;
        this.useCase = sdkEventUseCase;
        this.value = str;
    }

    public SdkStringDispatch(String str, SdkEventUseCase sdkEventUseCase, int i) {
        this.id = i;
        this.value = str;
        this.useCase = sdkEventUseCase;
    }

    @Override
    public final Object invoke() {
        // Whichever constructor was used, the call is always (useCase, value). Ids 0 to 11 select
        // their method by number.
        switch (this.id) {
            case 0:
                return SdkEventUseCase.trackStringEvent0(this.useCase, this.value);
            case 1:
                return SdkEventUseCase.trackStringEvent1(this.useCase, this.value);
            case 2:
                return SdkEventUseCase.trackStringEvent2(this.useCase, this.value);
            case 3:
                return SdkEventUseCase.trackStringEvent3(this.useCase, this.value);
            case 4:
                return SdkEventUseCase.trackStringEvent4(this.useCase, this.value);
            case 5:
                return SdkEventUseCase.trackStringEvent5(this.useCase, this.value);
            case 6:
                return SdkEventUseCase.trackStringEvent6(this.useCase, this.value);
            case 7:
                return SdkEventUseCase.trackStringEvent7(this.useCase, this.value);
            case 8:
                return SdkEventUseCase.trackStringEvent8(this.useCase, this.value);
            case 9:
                return SdkEventUseCase.trackStringEvent9(this.useCase, this.value);
            case 10:
                return SdkEventUseCase.trackStringEvent10(this.useCase, this.value);
            case 11:
                return SdkEventUseCase.trackStringEvent11(this.useCase, this.value);
            // Id 12 and every other unmatched id, such as 13 or -1, run trackStringEvent12.
            default:
                return SdkEventUseCase.trackStringEvent12(this.useCase, this.value);
        }
    }
}
