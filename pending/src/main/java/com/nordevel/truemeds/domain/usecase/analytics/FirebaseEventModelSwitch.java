/*
 * Defers one of three static logSwitchModelEvent calls on a FirebaseEventModel and a
 * FirebaseEventUseCase behind Kotlin's Function0. The call is chosen by id when invoke runs.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.analytics.model.firebase.FirebaseEventModel;

import kotlin.jvm.functions.Function0;

// Runs the event call selected by id.
public final class FirebaseEventModelSwitch implements Function0 {
    public final int id;
    public final FirebaseEventModel model;
    public final FirebaseEventUseCase useCase;

    public FirebaseEventModelSwitch(FirebaseEventModel firebaseEventModel, FirebaseEventUseCase firebaseEventUseCase, int i) {
        this.id = i;
        this.model = firebaseEventModel;
        this.useCase = firebaseEventUseCase;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 pick their own methods. Id 2 and any other value, such as -1 or 7, run
        // logSwitchModelEvent2, always with the use case before the model.
        switch (this.id) {
            case 0:
                return FirebaseEventUseCase.logSwitchModelEvent0(this.useCase, this.model);
            case 1:
                return FirebaseEventUseCase.logSwitchModelEvent1(this.useCase, this.model);
            default:
                return FirebaseEventUseCase.logSwitchModelEvent2(this.useCase, this.model);
        }
    }
}
