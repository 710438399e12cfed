/*
 * Wraps one model-based analytics call so it can be run later as a Kotlin no-argument function. A
 * constructor stores a FirebaseEventUseCase, a FirebaseEventModel and an integer kind. invoke uses
 * the kind to choose one of thirty static logging methods on FirebaseEventUseCase and passes it
 * the use case and the model, in that order. The stored values never change, so the same instance
 * logs the same event each time it is invoked.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.analytics.model.firebase.FirebaseEventModel;

import kotlin.jvm.functions.Function0;

/**
 * Both constructors fill the same three fields and differ only in parameter order, so choosing one
 * over the other has no effect on what invoke calls.
 */
public final class FirebaseEventModelInvoker implements Function0 {
    /**
     * Selects the logging method. Values 0 to 28 map one to one onto the method with the same
     * number.
     */
    public final int kind;
    public final FirebaseEventModel model;
    public final FirebaseEventUseCase useCase;

    public FirebaseEventModelInvoker(FirebaseEventUseCase firebaseEventUseCase, FirebaseEventModel firebaseEventModel, int i) {
        this.kind = i;
        this.useCase = firebaseEventUseCase;
        this.model = firebaseEventModel;
    }

    /**
     * Gives the same result as the constructor above: new FirebaseEventModelInvoker(model,
     * useCase, 5) and new FirebaseEventModelInvoker(useCase, model, 5) both invoke
     * logModelEventKind5(useCase, model).
     */
    public FirebaseEventModelInvoker(FirebaseEventModel firebaseEventModel, FirebaseEventUseCase firebaseEventUseCase, int i) {
        this.kind = i;
        this.model = firebaseEventModel;
        this.useCase = firebaseEventUseCase;
    }

    /**
     * Each branch makes one call and returns its result unchanged. No argument is checked here, so
     * a null use case or model is handed straight to the logging method.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FirebaseEventUseCase.logModelEventKind0(this.useCase, this.model);
            case 1:
                return FirebaseEventUseCase.logModelEventKind1(this.useCase, this.model);
            case 2:
                return FirebaseEventUseCase.logModelEventKind2(this.useCase, this.model);
            case 3:
                return FirebaseEventUseCase.logModelEventKind3(this.useCase, this.model);
            case 4:
                return FirebaseEventUseCase.logModelEventKind4(this.useCase, this.model);
            case 5:
                return FirebaseEventUseCase.logModelEventKind5(this.useCase, this.model);
            case 6:
                return FirebaseEventUseCase.logModelEventKind6(this.useCase, this.model);
            case 7:
                return FirebaseEventUseCase.logModelEventKind7(this.useCase, this.model);
            case 8:
                return FirebaseEventUseCase.logModelEventKind8(this.useCase, this.model);
            case 9:
                return FirebaseEventUseCase.logModelEventKind9(this.useCase, this.model);
            case 10:
                return FirebaseEventUseCase.logModelEventKind10(this.useCase, this.model);
            case 11:
                return FirebaseEventUseCase.logModelEventKind11(this.useCase, this.model);
            case 12:
                return FirebaseEventUseCase.logModelEventKind12(this.useCase, this.model);
            case 13:
                return FirebaseEventUseCase.logModelEventKind13(this.useCase, this.model);
            case 14:
                return FirebaseEventUseCase.logModelEventKind14(this.useCase, this.model);
            case 15:
                return FirebaseEventUseCase.logModelEventKind15(this.useCase, this.model);
            case 16:
                return FirebaseEventUseCase.logModelEventKind16(this.useCase, this.model);
            case 17:
                return FirebaseEventUseCase.logModelEventKind17(this.useCase, this.model);
            case 18:
                return FirebaseEventUseCase.logModelEventKind18(this.useCase, this.model);
            case 19:
                return FirebaseEventUseCase.logModelEventKind19(this.useCase, this.model);
            case 20:
                return FirebaseEventUseCase.logModelEventKind20(this.useCase, this.model);
            case 21:
                return FirebaseEventUseCase.logModelEventKind21(this.useCase, this.model);
            case 22:
                return FirebaseEventUseCase.logModelEventKind22(this.useCase, this.model);
            case 23:
                return FirebaseEventUseCase.logModelEventKind23(this.useCase, this.model);
            case 24:
                return FirebaseEventUseCase.logModelEventKind24(this.useCase, this.model);
            case 25:
                return FirebaseEventUseCase.logModelEventKind25(this.useCase, this.model);
            case 26:
                return FirebaseEventUseCase.logModelEventKind26(this.useCase, this.model);
            case 27:
                return FirebaseEventUseCase.logModelEventKind27(this.useCase, this.model);
            case 28:
                return FirebaseEventUseCase.logModelEventKind28(this.useCase, this.model);
            // Kind 29 lands here, and so does any other value outside 0 to 28, including
            // negatives. A kind of 40 also runs logModelEventKind29.
            default:
                return FirebaseEventUseCase.logModelEventKind29(this.useCase, this.model);
        }
    }
}
