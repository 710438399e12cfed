package com.nordevel.truemeds.presentation.adapter;

import android.view.View;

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
        // 0 goes to onLocationClicked; all other ids go to onEditAddressClicked.
        switch (this.actionId) {
            case 0:
                return SavedAddressAdapter.onLocationClicked(this.adapter, this.position, (View) obj);
            default:
                return SavedAddressAdapter.onEditAddressClicked(this.adapter, this.position, (View) obj);
        }
    }
}
