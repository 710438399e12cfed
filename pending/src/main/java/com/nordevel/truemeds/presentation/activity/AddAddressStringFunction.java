/*
 * Supplies a two-argument Kotlin function. It passes a pair of strings, together with the stored
 * AddAddressActivity, to one of two resolution handlers and returns that handler's result.
 */
package com.nordevel.truemeds.presentation.activity;

import kotlin.jvm.functions.Function2;

// Forwards two string values to the AddAddressActivity handler picked by lambdaId.
public final class AddAddressStringFunction implements Function2 {
    public final int lambdaId;
    public final AddAddressActivity activity;

    public AddAddressStringFunction(AddAddressActivity addAddressActivity, int i) {
        this.lambdaId = i;
        this.activity = addAddressActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 selects onCityStateResolved, and any other id selects onAddressResolved.
        switch (this.lambdaId) {
            case 0:
                return AddAddressActivity.onCityStateResolved(this.activity, (String) obj, (String) obj2);
            default:
                return AddAddressActivity.onAddressResolved(this.activity, (String) obj, (String) obj2);
        }
    }
}
