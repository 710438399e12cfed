/*
 * Forwards a focus change on an address field to one of two activity classes. It passes the stored
 * EditText, the stored target, the view whose focus changed and its new focus state.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;
import android.widget.EditText;

/**
 * Focus listener for address input fields, forwarding by caseId.
 */
public final class AddressFocusListener implements View.OnFocusChangeListener {
    public final int caseId;
    public final EditText editText;
    /**
     * Its type depends on caseId: case 0 casts it to
     * AddAddressActivity$setupGlobalTypingWatcher$watcher$1 and any other case to
     * AddAddressDetailsActivityV3.
     */
    public final Object target;

    public AddressFocusListener(EditText editText, Object target, int caseId) {
        this.caseId = caseId;
        this.editText = editText;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (caseId) {
            case 0:
                AddAddressActivity.onFieldFocusChanged(editText, (AddAddressActivity$setupGlobalTypingWatcher$watcher$1)target, view, hasFocus);
                return;
            default:
                AddAddressDetailsActivityV3.onFieldFocusChanged(editText, (AddAddressDetailsActivityV3)target, view, hasFocus);
                return;
        }
    }
}
