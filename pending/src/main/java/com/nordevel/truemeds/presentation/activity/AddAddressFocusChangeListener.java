/*
 * Relays focus changes on an address form field to AddAddressActivity. It passes along the
 * EditText it was built for, the activity, the view whose focus changed and the new focus state.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;
import android.widget.EditText;

// Forwards focus changes of an address field to the handler picked by lambdaId.
public final class AddAddressFocusChangeListener implements View.OnFocusChangeListener {
    public final int lambdaId;
    public final EditText editText;
    public final AddAddressActivity activity;

    public AddAddressFocusChangeListener(EditText editText, AddAddressActivity addAddressActivity, int i) {
        this.lambdaId = i;
        this.editText = editText;
        this.activity = addAddressActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Selector 0 goes to the address-field handler, and every other value goes to the pincode
        // handler.
        switch (this.lambdaId) {
            case 0:
                AddAddressActivity.onAddressFieldFocusChange(this.editText, this.activity, view, z);
                return;
            default:
                AddAddressActivity.onPincodeFieldFocusChange(this.editText, this.activity, view, z);
                return;
        }
    }
}
