/*
 * Wraps an SdkEventUseCase as a Kotlin Function0, so a caller can pass a ready-made action around.
 * Invoke runs one of twenty-six static trackUseCaseEvent methods, each given only the use case. It
 * returns that method's result as an Object.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import kotlin.jvm.functions.Function0;

// Runs the event call selected by id.
public final class SdkEventDispatch implements Function0 {
    /**
     * Final selector read on every invoke. Values 0 to 24 pick the method with the same number,
     * and all other values pick trackUseCaseEvent25.
     */
    public final int id;
    public final SdkEventUseCase useCase;

    /**
     * Stores both arguments without checks. The id is not validated, so the range rule lives only
     * in the switch default.
     */
    public SdkEventDispatch(SdkEventUseCase sdkEventUseCase, int i) {
        this.id = i;
        this.useCase = sdkEventUseCase;
    }

    @Override
    public final Object invoke() {
        // Because the fields are final, the branch taken is fixed at construction, and repeated
        // invoke calls re-run the same tracking call.
        switch (this.id) {
            case 0:
                // Case labels are contiguous from 0 to 24, so the number after trackUseCaseEvent
                // equals the id that reaches it.
                return SdkEventUseCase.trackUseCaseEvent0(this.useCase);
            case 1:
                return SdkEventUseCase.trackUseCaseEvent1(this.useCase);
            case 2:
                return SdkEventUseCase.trackUseCaseEvent2(this.useCase);
            case 3:
                return SdkEventUseCase.trackUseCaseEvent3(this.useCase);
            case 4:
                return SdkEventUseCase.trackUseCaseEvent4(this.useCase);
            case 5:
                return SdkEventUseCase.trackUseCaseEvent5(this.useCase);
            case 6:
                return SdkEventUseCase.trackUseCaseEvent6(this.useCase);
            case 7:
                return SdkEventUseCase.trackUseCaseEvent7(this.useCase);
            case 8:
                return SdkEventUseCase.trackUseCaseEvent8(this.useCase);
            case 9:
                return SdkEventUseCase.trackUseCaseEvent9(this.useCase);
            case 10:
                return SdkEventUseCase.trackUseCaseEvent10(this.useCase);
            case 11:
                return SdkEventUseCase.trackUseCaseEvent11(this.useCase);
            case 12:
                return SdkEventUseCase.trackUseCaseEvent12(this.useCase);
            case 13:
                return SdkEventUseCase.trackUseCaseEvent13(this.useCase);
            case 14:
                return SdkEventUseCase.trackUseCaseEvent14(this.useCase);
            case 15:
                return SdkEventUseCase.trackUseCaseEvent15(this.useCase);
            case 16:
                return SdkEventUseCase.trackUseCaseEvent16(this.useCase);
            case 17:
                return SdkEventUseCase.trackUseCaseEvent17(this.useCase);
            case 18:
                return SdkEventUseCase.trackUseCaseEvent18(this.useCase);
            case 19:
                return SdkEventUseCase.trackUseCaseEvent19(this.useCase);
            case 20:
                return SdkEventUseCase.trackUseCaseEvent20(this.useCase);
            case 21:
                return SdkEventUseCase.trackUseCaseEvent21(this.useCase);
            case 22:
                return SdkEventUseCase.trackUseCaseEvent22(this.useCase);
            case 23:
                return SdkEventUseCase.trackUseCaseEvent23(this.useCase);
            case 24:
                return SdkEventUseCase.trackUseCaseEvent24(this.useCase);
            // Covers id 25 and any unmatched value; for example, 26 and -3 both run
            // trackUseCaseEvent25.
            default:
                return SdkEventUseCase.trackUseCaseEvent25(this.useCase);
        }
    }
}
