/*
 * Defers one subscription-view logging call on FirebaseEventUseCase. The constructor stores the
 * view model, the use case and a kind, and invoke picks one of six static methods by that kind.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.analytics.model.firebase.FbSubsView;

import kotlin.jvm.functions.Function0;

public final class FirebaseSubsViewInvoker implements Function0 {
    public final int kind;
    public final FbSubsView subsView;
    public final FirebaseEventUseCase useCase;

    public FirebaseSubsViewInvoker(FbSubsView fbSubsView, FirebaseEventUseCase firebaseEventUseCase, int i) {
        this.kind = i;
        this.subsView = fbSubsView;
        this.useCase = firebaseEventUseCase;
    }

    /**
     * Arguments are passed as view model first, then use case. Kinds 0 to 4 pick their own method,
     * and every other value, negatives included, runs logSubsViewKind5.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FirebaseEventUseCase.logSubsViewKind0(this.subsView, this.useCase);
            case 1:
                return FirebaseEventUseCase.logSubsViewKind1(this.subsView, this.useCase);
            case 2:
                return FirebaseEventUseCase.logSubsViewKind2(this.subsView, this.useCase);
            case 3:
                return FirebaseEventUseCase.logSubsViewKind3(this.subsView, this.useCase);
            case 4:
                return FirebaseEventUseCase.logSubsViewKind4(this.subsView, this.useCase);
            default:
                return FirebaseEventUseCase.logSubsViewKind5(this.subsView, this.useCase);
        }
    }
}
