/*
 * Binds a FirebaseEventModel and a FirebaseEventUseCase into a Kotlin Function0 whose invoke calls
 * one of thirty static logModelEventAlt methods. The method is chosen by id, with the use case
 * passed first and the model second. Unlike the other dispatchers in this package, one constructor
 * takes no id and fixes it at 14. Instances built that way always route to logModelEventAlt14.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.analytics.model.firebase.FirebaseEventModel;

import kotlin.jvm.functions.Function0;

// Runs the event call selected by id.
public final class FirebaseEventModelDispatchAlt implements Function0 {
    /**
     * Final and set in the constructor. Values 0 to 28 pick the matching case, and anything else
     * picks logModelEventAlt29.
     */
    public final int id;
    public final FirebaseEventModel model;
    public final FirebaseEventUseCase useCase;

    /**
     * There is no id parameter: id is hard-wired to 14, so invoke on an instance from this
     * constructor always runs logModelEventAlt14(useCase, model).
     */
    public FirebaseEventModelDispatchAlt(FirebaseEventUseCase firebaseEventUseCase, FirebaseEventModel firebaseEventModel) {
        this.id = 14;
        this.useCase = firebaseEventUseCase;
        this.model = firebaseEventModel;
    }

    /**
     * General form with an explicit id. Passing 14 here gives the same behaviour as the
     * two-argument constructor above.
     */
    public FirebaseEventModelDispatchAlt(FirebaseEventModel firebaseEventModel, FirebaseEventUseCase firebaseEventUseCase, int i) {
        this.id = i;
        this.model = firebaseEventModel;
        this.useCase = firebaseEventUseCase;
    }

    @Override
    public final Object invoke() {
        // The switch returns in every branch, so exactly one static method runs per invoke, and
        // its return value is handed straight back.
        switch (this.id) {
            case 0:
                return FirebaseEventUseCase.logModelEventAlt0(this.useCase, this.model);
            case 1:
                return FirebaseEventUseCase.logModelEventAlt1(this.useCase, this.model);
            case 2:
                return FirebaseEventUseCase.logModelEventAlt2(this.useCase, this.model);
            case 3:
                return FirebaseEventUseCase.logModelEventAlt3(this.useCase, this.model);
            case 4:
                return FirebaseEventUseCase.logModelEventAlt4(this.useCase, this.model);
            case 5:
                return FirebaseEventUseCase.logModelEventAlt5(this.useCase, this.model);
            case 6:
                return FirebaseEventUseCase.logModelEventAlt6(this.useCase, this.model);
            case 7:
                return FirebaseEventUseCase.logModelEventAlt7(this.useCase, this.model);
            case 8:
                return FirebaseEventUseCase.logModelEventAlt8(this.useCase, this.model);
            case 9:
                return FirebaseEventUseCase.logModelEventAlt9(this.useCase, this.model);
            case 10:
                return FirebaseEventUseCase.logModelEventAlt10(this.useCase, this.model);
            case 11:
                return FirebaseEventUseCase.logModelEventAlt11(this.useCase, this.model);
            case 12:
                return FirebaseEventUseCase.logModelEventAlt12(this.useCase, this.model);
            case 13:
                return FirebaseEventUseCase.logModelEventAlt13(this.useCase, this.model);
            // This is the case that instances from the fixed-id constructor reach.
            case 14:
                return FirebaseEventUseCase.logModelEventAlt14(this.useCase, this.model);
            case 15:
                return FirebaseEventUseCase.logModelEventAlt15(this.useCase, this.model);
            case 16:
                return FirebaseEventUseCase.logModelEventAlt16(this.useCase, this.model);
            case 17:
                return FirebaseEventUseCase.logModelEventAlt17(this.useCase, this.model);
            case 18:
                return FirebaseEventUseCase.logModelEventAlt18(this.useCase, this.model);
            case 19:
                return FirebaseEventUseCase.logModelEventAlt19(this.useCase, this.model);
            case 20:
                return FirebaseEventUseCase.logModelEventAlt20(this.useCase, this.model);
            case 21:
                return FirebaseEventUseCase.logModelEventAlt21(this.useCase, this.model);
            case 22:
                return FirebaseEventUseCase.logModelEventAlt22(this.useCase, this.model);
            case 23:
                return FirebaseEventUseCase.logModelEventAlt23(this.useCase, this.model);
            case 24:
                return FirebaseEventUseCase.logModelEventAlt24(this.useCase, this.model);
            case 25:
                return FirebaseEventUseCase.logModelEventAlt25(this.useCase, this.model);
            case 26:
                return FirebaseEventUseCase.logModelEventAlt26(this.useCase, this.model);
            case 27:
                return FirebaseEventUseCase.logModelEventAlt27(this.useCase, this.model);
            case 28:
                return FirebaseEventUseCase.logModelEventAlt28(this.useCase, this.model);
            // Catches id 29 and any value outside 0 to 28, so for instance both 100 and -5 run
            // logModelEventAlt29.
            default:
                return FirebaseEventUseCase.logModelEventAlt29(this.useCase, this.model);
        }
    }
}
