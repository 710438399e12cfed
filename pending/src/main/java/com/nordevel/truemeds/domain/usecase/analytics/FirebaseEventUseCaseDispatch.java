/*
 * Wraps only a FirebaseEventUseCase as a Kotlin Function0, so invoke can run one of five static
 * logUseCaseEvent methods that take the use case alone.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import kotlin.jvm.functions.Function0;

// Runs the event call selected by id.
public final class FirebaseEventUseCaseDispatch implements Function0 {
    public final int id;
    public final FirebaseEventUseCase useCase;

    public FirebaseEventUseCaseDispatch(FirebaseEventUseCase firebaseEventUseCase, int i) {
        this.id = i;
        this.useCase = firebaseEventUseCase;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 3 match their methods, and 4 and every other id fall to logUseCaseEvent4, for
        // example 9 or -2.
        switch (this.id) {
            case 0:
                return FirebaseEventUseCase.logUseCaseEvent0(this.useCase);
            case 1:
                return FirebaseEventUseCase.logUseCaseEvent1(this.useCase);
            case 2:
                return FirebaseEventUseCase.logUseCaseEvent2(this.useCase);
            case 3:
                return FirebaseEventUseCase.logUseCaseEvent3(this.useCase);
            default:
                return FirebaseEventUseCase.logUseCaseEvent4(this.useCase);
        }
    }
}
