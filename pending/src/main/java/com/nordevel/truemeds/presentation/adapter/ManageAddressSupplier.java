/*
 * Wraps a ManageAddressAdapter and one address entry in a Kotlin Function0, so a caller can later
 * run an action on that address with no arguments. Id 0 invokes onAddressPrimaryAction and any
 * other id invokes onAddressSecondaryAction, returning the handler's result.
 */
package com.nordevel.truemeds.presentation.adapter;

import com.nordevel.truemeds.data.model.user.GetAllAddressResponse;

import kotlin.jvm.functions.Function0;

public final class ManageAddressSupplier implements Function0 {
    public final /* synthetic */ int actionId;
    public final /* synthetic */ ManageAddressAdapter adapter;
    /**
     * Held as the object given at construction, so the handler receives this entry rather than
     * whatever later sits at its list position.
     */
    public final /* synthetic */ GetAllAddressResponse.ResponseObj address;

    public /* synthetic */ ManageAddressSupplier(ManageAddressAdapter manageAddressAdapter, GetAllAddressResponse.ResponseObj responseObj, int i) {
        this.actionId = i;
        this.adapter = manageAddressAdapter;
        this.address = responseObj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                return ManageAddressAdapter.onAddressPrimaryAction(this.adapter, this.address);
            default:
                return ManageAddressAdapter.onAddressSecondaryAction(this.adapter, this.address);
        }
    }
}
