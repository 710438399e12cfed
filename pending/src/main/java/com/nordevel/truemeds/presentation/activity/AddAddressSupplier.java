/*
 * Wraps one of three no-argument AddAddressActivity actions as a Kotlin Function0, so the action
 * can be passed as a callback and run later with no input.
 */
package com.nordevel.truemeds.presentation.activity;

import kotlin.jvm.functions.Function0;

// Forwards to the AddAddressActivity action picked by lambdaId.
public final class AddAddressSupplier implements Function0 {
    public final int lambdaId;
    public final AddAddressActivity activity;

    public AddAddressSupplier(AddAddressActivity addAddressActivity, int i) {
        this.lambdaId = i;
        this.activity = addAddressActivity;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 pick the two permission outcomes, and 2 or any other value picks
        // onDismissed.
        switch (this.lambdaId) {
            case 0:
                return AddAddressActivity.onPermissionGranted(this.activity);
            case 1:
                return AddAddressActivity.onPermissionDenied(this.activity);
            default:
                return AddAddressActivity.onDismissed(this.activity);
        }
    }
}
