/*
 * Exposes argument-less PaidLandingActivity methods as Kotlin Function0 values. Kind 0 calls S,
 * kind 1 calls H, and any other kind calls I; invoke passes back the called method's return value.
 */
package com.nordevel.truemeds.presentation.activity;

import kotlin.jvm.functions.Function0;

public final class PaidLandingThunk implements Function0 {

    public final int kind;
    public final PaidLandingActivity activity;

    public PaidLandingThunk(PaidLandingActivity paidLandingActivity, int i) {
        this.kind = i;
        this.activity = paidLandingActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PaidLandingActivity.S(this.activity);
            case 1:
                return PaidLandingActivity.H(this.activity);
            default:
                return PaidLandingActivity.I(this.activity);
        }
    }
}
