/*
 * Packages a FirebaseEventModel with a FirebaseEventUseCase into a zero-argument Kotlin function.
 * Invoke forwards both to one of thirty static logModelEvent methods chosen by id and returns that
 * method's result as an Object. The three fields are final and set once in a constructor, so one
 * instance always runs the same target. It can be invoked any number of times.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.analytics.model.firebase.FirebaseEventModel;

import kotlin.jvm.functions.Function0;

// Runs the event call selected by id.
public final class FirebaseEventModelDispatch implements Function0 {
    /**
     * Selects the target in invoke: ids 0 through 28 map to the method with the same number, and
     * every other value goes to logModelEvent29.
     */
    public final int id;
    public final FirebaseEventModel model;
    public final FirebaseEventUseCase useCase;

    /**
     * Takes the use case first, while the overload below takes the model first. Both store the
     * same three fields, so callers may use either order with the same outcome.
     */
    public FirebaseEventModelDispatch(FirebaseEventUseCase firebaseEventUseCase, FirebaseEventModel firebaseEventModel, int i) {
        this.id = i;
        this.useCase = firebaseEventUseCase;
        this.model = firebaseEventModel;
    }

    /**
     * This is the model-first overload. With id 3, an instance built by either constructor runs
     * logModelEvent3(useCase, model).
     */
    public FirebaseEventModelDispatch(FirebaseEventModel firebaseEventModel, FirebaseEventUseCase firebaseEventUseCase, int i) {
        this.id = i;
        this.model = firebaseEventModel;
        this.useCase = firebaseEventUseCase;
    }

    @Override
    public final Object invoke() {
        // Each case returns directly, so no branch falls through. The use case is always the first
        // argument and the model the second.
        switch (this.id) {
            case 0:
                return FirebaseEventUseCase.logModelEvent0(this.useCase, this.model);
            case 1:
                return FirebaseEventUseCase.logModelEvent1(this.useCase, this.model);
            case 2:
                return FirebaseEventUseCase.logModelEvent2(this.useCase, this.model);
            case 3:
                return FirebaseEventUseCase.logModelEvent3(this.useCase, this.model);
            case 4:
                return FirebaseEventUseCase.logModelEvent4(this.useCase, this.model);
            case 5:
                return FirebaseEventUseCase.logModelEvent5(this.useCase, this.model);
            case 6:
                return FirebaseEventUseCase.logModelEvent6(this.useCase, this.model);
            case 7:
                return FirebaseEventUseCase.logModelEvent7(this.useCase, this.model);
            case 8:
                return FirebaseEventUseCase.logModelEvent8(this.useCase, this.model);
            case 9:
                return FirebaseEventUseCase.logModelEvent9(this.useCase, this.model);
            case 10:
                return FirebaseEventUseCase.logModelEvent10(this.useCase, this.model);
            case 11:
                return FirebaseEventUseCase.logModelEvent11(this.useCase, this.model);
            case 12:
                return FirebaseEventUseCase.logModelEvent12(this.useCase, this.model);
            case 13:
                return FirebaseEventUseCase.logModelEvent13(this.useCase, this.model);
            case 14:
                return FirebaseEventUseCase.logModelEvent14(this.useCase, this.model);
            case 15:
                return FirebaseEventUseCase.logModelEvent15(this.useCase, this.model);
            case 16:
                return FirebaseEventUseCase.logModelEvent16(this.useCase, this.model);
            case 17:
                return FirebaseEventUseCase.logModelEvent17(this.useCase, this.model);
            case 18:
                return FirebaseEventUseCase.logModelEvent18(this.useCase, this.model);
            case 19:
                return FirebaseEventUseCase.logModelEvent19(this.useCase, this.model);
            case 20:
                return FirebaseEventUseCase.logModelEvent20(this.useCase, this.model);
            case 21:
                return FirebaseEventUseCase.logModelEvent21(this.useCase, this.model);
            case 22:
                return FirebaseEventUseCase.logModelEvent22(this.useCase, this.model);
            case 23:
                return FirebaseEventUseCase.logModelEvent23(this.useCase, this.model);
            case 24:
                return FirebaseEventUseCase.logModelEvent24(this.useCase, this.model);
            case 25:
                return FirebaseEventUseCase.logModelEvent25(this.useCase, this.model);
            case 26:
                return FirebaseEventUseCase.logModelEvent26(this.useCase, this.model);
            case 27:
                return FirebaseEventUseCase.logModelEvent27(this.useCase, this.model);
            case 28:
                return FirebaseEventUseCase.logModelEvent28(this.useCase, this.model);
            // Reached for id 29 and for any out-of-range id, such as 30 or -1. A bad id therefore
            // still runs a logging call instead of raising an error in this class.
            default:
                return FirebaseEventUseCase.logModelEvent29(this.useCase, this.model);
        }
    }
}
