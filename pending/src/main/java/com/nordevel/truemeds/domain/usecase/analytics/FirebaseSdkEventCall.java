/*
 * Packages one Firebase analytics dispatch as a Function0 so it can be passed around and run
 * later. The constructor records a SdkEventUseCase, a FirebaseEventModel and an int selector.
 * invoke reads the selector and calls the matching static trackFirebaseEvent method on
 * SdkEventUseCase with the same two captured objects, then returns that call's result. All three
 * fields are final, so nothing changes after construction.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import com.nordevel.truemeds.presentation.analytics.model.firebase.FirebaseEventModel;

import kotlin.jvm.functions.Function0;

public final class FirebaseSdkEventCall implements Function0 {
    /**
     * Explicit values are 0 through 8; anything else, for example 9, 12 or -1, falls through to
     * trackFirebaseEvent9, so an out-of-range selector never throws here.
     */
    public final int type;
    public final SdkEventUseCase useCase;
    public final FirebaseEventModel model;

    public FirebaseSdkEventCall(SdkEventUseCase receiver, FirebaseEventModel model, int i) {
        this.type = i ;
        // All ten branches assign identically, so construction does not depend on the selector and
        // never rejects a value.
        switch (this.type) {
            case 0:
                this.useCase = receiver;
                this.model = model;
                return;
            case 1:
                this.useCase = receiver;
                this.model = model;
                return;
            case 2:
                this.useCase = receiver;
                this.model = model;
                return;
            case 3:
                this.useCase = receiver;
                this.model = model;
                return;
            case 4:
                this.useCase = receiver;
                this.model = model;
                return;
            case 5:
                this.useCase = receiver;
                this.model = model;
                return;
            case 6:
                this.useCase = receiver;
                this.model = model;
                return;
            case 7:
                this.useCase = receiver;
                this.model = model;
                return;
            case 8:
                this.useCase = receiver;
                this.model = model;
                return;
            default:
                this.useCase = receiver;
                this.model = model;
                return;
        }
    }

    @Override
    public final Object invoke() {
        // The selector is read on every invoke, so calling invoke twice repeats the same tracking
        // call with the same model instead of reusing the first result.
        switch (this.type) {
            case 0:
                return SdkEventUseCase.trackFirebaseEvent0(this.useCase, this.model);
            case 1:
                return SdkEventUseCase.trackFirebaseEvent1(this.useCase, this.model);
            case 2:
                return SdkEventUseCase.trackFirebaseEvent2(this.useCase, this.model);
            case 3:
                return SdkEventUseCase.trackFirebaseEvent3(this.useCase, this.model);
            case 4:
                return SdkEventUseCase.trackFirebaseEvent4(this.useCase, this.model);
            case 5:
                return SdkEventUseCase.trackFirebaseEvent5(this.useCase, this.model);
            case 6:
                return SdkEventUseCase.trackFirebaseEvent6(this.useCase, this.model);
            case 7:
                return SdkEventUseCase.trackFirebaseEvent7(this.useCase, this.model);
            case 8:
                return SdkEventUseCase.trackFirebaseEvent8(this.useCase, this.model);
            default:
                return SdkEventUseCase.trackFirebaseEvent9(this.useCase, this.model);
        }
    }
}
