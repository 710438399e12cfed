/*
 * Turns one row of a DeliveryDetailsAddressAdapter into a Kotlin Function1 that takes the clicked
 * View. It forwards the adapter, the row position and the View to onAddressItemClick for id 0, and
 * to onAddressActionClick for any other id.
 */
package com.nordevel.truemeds.presentation.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DeliveryAddressClickListener implements Function1 {

    public final /* synthetic */ int actionId;
    public final /* synthetic */ DeliveryDetailsAddressAdapter adapter;
    public final /* synthetic */ int position;

    /**
     * The position comes before the id in the parameters, while the fields are assigned id first.
     * Swapping the two ints at a call site would route to the wrong handler and row.
     */
    public /* synthetic */ DeliveryAddressClickListener(DeliveryDetailsAddressAdapter deliveryDetailsAddressAdapter, int i, int i2) {
        this.actionId = i2;
        this.adapter = deliveryDetailsAddressAdapter;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                return DeliveryDetailsAddressAdapter.onAddressItemClick(this.adapter, this.position, (View) obj);
            default:
                return DeliveryDetailsAddressAdapter.onAddressActionClick(this.adapter, this.position, (View) obj);
        }
    }
}
