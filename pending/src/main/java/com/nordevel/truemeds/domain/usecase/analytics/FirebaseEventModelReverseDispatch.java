/*
 * Holds a FirebaseEventModel and a FirebaseEventUseCase and exposes them as a Kotlin Function0.
 * Invoke passes both to the static logReverseModelEvent method whose number equals id and returns
 * its result as an Object. The class keeps no state beyond its three final fields. Repeated invoke
 * calls therefore repeat the same logging call with the same arguments.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.analytics.model.firebase.FirebaseEventModel;

import kotlin.jvm.functions.Function0;

// Runs the event call selected by id.
public final class FirebaseEventModelReverseDispatch implements Function0 {
    /**
     * Selectors 0 to 28 match their own case. Every other integer, not just 29, reaches the
     * default branch.
     */
    public final int id;
    public final FirebaseEventModel model;
    public final FirebaseEventUseCase useCase;

    /**
     * This is the use-case-first overload, and it assigns the same fields as the model-first one.
     * Neither constructor checks its arguments, so nulls are stored as given.
     */
    public FirebaseEventModelReverseDispatch(FirebaseEventUseCase firebaseEventUseCase, FirebaseEventModel firebaseEventModel, int i) {
        this.id = i;
        this.useCase = firebaseEventUseCase;
        this.model = firebaseEventModel;
    }

    /**
     * This is the model-first overload. For example, new FirebaseEventModelReverseDispatch(model,
     * useCase, 7) makes invoke run logReverseModelEvent7(useCase, model).
     */
    public FirebaseEventModelReverseDispatch(FirebaseEventModel firebaseEventModel, FirebaseEventUseCase firebaseEventUseCase, int i) {
        this.id = i;
        this.model = firebaseEventModel;
        this.useCase = firebaseEventUseCase;
    }

    @Override
    public final Object invoke() {
        // Arguments are always passed as (useCase, model), whichever constructor built the
        // instance, because the call reads the fields rather than the constructor parameters.
        switch (this.id) {
            case 0:
                // Each branch returns immediately, so no break statements are needed between
                // cases.
                return FirebaseEventUseCase.logReverseModelEvent0(this.useCase, this.model);
            case 1:
                return FirebaseEventUseCase.logReverseModelEvent1(this.useCase, this.model);
            case 2:
                return FirebaseEventUseCase.logReverseModelEvent2(this.useCase, this.model);
            case 3:
                return FirebaseEventUseCase.logReverseModelEvent3(this.useCase, this.model);
            case 4:
                return FirebaseEventUseCase.logReverseModelEvent4(this.useCase, this.model);
            case 5:
                return FirebaseEventUseCase.logReverseModelEvent5(this.useCase, this.model);
            case 6:
                return FirebaseEventUseCase.logReverseModelEvent6(this.useCase, this.model);
            case 7:
                return FirebaseEventUseCase.logReverseModelEvent7(this.useCase, this.model);
            case 8:
                return FirebaseEventUseCase.logReverseModelEvent8(this.useCase, this.model);
            case 9:
                return FirebaseEventUseCase.logReverseModelEvent9(this.useCase, this.model);
            case 10:
                return FirebaseEventUseCase.logReverseModelEvent10(this.useCase, this.model);
            case 11:
                return FirebaseEventUseCase.logReverseModelEvent11(this.useCase, this.model);
            case 12:
                return FirebaseEventUseCase.logReverseModelEvent12(this.useCase, this.model);
            case 13:
                return FirebaseEventUseCase.logReverseModelEvent13(this.useCase, this.model);
            case 14:
                return FirebaseEventUseCase.logReverseModelEvent14(this.useCase, this.model);
            case 15:
                return FirebaseEventUseCase.logReverseModelEvent15(this.useCase, this.model);
            case 16:
                return FirebaseEventUseCase.logReverseModelEvent16(this.useCase, this.model);
            case 17:
                return FirebaseEventUseCase.logReverseModelEvent17(this.useCase, this.model);
            case 18:
                return FirebaseEventUseCase.logReverseModelEvent18(this.useCase, this.model);
            case 19:
                return FirebaseEventUseCase.logReverseModelEvent19(this.useCase, this.model);
            case 20:
                return FirebaseEventUseCase.logReverseModelEvent20(this.useCase, this.model);
            case 21:
                return FirebaseEventUseCase.logReverseModelEvent21(this.useCase, this.model);
            case 22:
                return FirebaseEventUseCase.logReverseModelEvent22(this.useCase, this.model);
            case 23:
                return FirebaseEventUseCase.logReverseModelEvent23(this.useCase, this.model);
            case 24:
                return FirebaseEventUseCase.logReverseModelEvent24(this.useCase, this.model);
            case 25:
                return FirebaseEventUseCase.logReverseModelEvent25(this.useCase, this.model);
            case 26:
                return FirebaseEventUseCase.logReverseModelEvent26(this.useCase, this.model);
            case 27:
                return FirebaseEventUseCase.logReverseModelEvent27(this.useCase, this.model);
            case 28:
                return FirebaseEventUseCase.logReverseModelEvent28(this.useCase, this.model);
            // Handles id 29 and any unmatched id, such as 42, so an invalid selector runs
            // logReverseModelEvent29 with no error raised by this class.
            default:
                return FirebaseEventUseCase.logReverseModelEvent29(this.useCase, this.model);
        }
    }
}
