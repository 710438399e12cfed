package com.nordevel.truemeds.presentation.adapter;

import com.nordevel.truemeds.data.model.user.GetAllAddressResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The position is fixed at construction, and the constructor's second int is the action id.
 */
public final class SavedAddressClickListener implements Function1 {
    public final /* synthetic */ int actionId;
    public final /* synthetic */ SavedAddressAdapter adapter;
    public final /* synthetic */ int position;

    public /* synthetic */ SavedAddressClickListener(SavedAddressAdapter savedAddressAdapter, int i, int i2) {
        this.actionId = i2;
        this.adapter = savedAddressAdapter;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 sends the tapped address's city, id and pincode to the callback's locationClicked; all
        // other ids send the address to its editAddressClicked. A null address or callback does nothing.
        GetAllAddressResponse.ResponseObj address = this.adapter.getList().get(this.position);
        if (address != null && this.adapter.getCallback() != null) {
            switch (this.actionId) {
                case 0:
                    this.adapter.getCallback().locationClicked(address.getCityName(), address.getAddressId(), address.getPincode());
                    break;
                default:
                    this.adapter.getCallback().editAddressClicked(address);
            }
        }
        return Unit.INSTANCE;
    }
}
