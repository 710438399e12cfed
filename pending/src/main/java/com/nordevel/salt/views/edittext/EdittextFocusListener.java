/*
 * Relays an edit text's focus changes, with the view and its new focus state, to the focus handler
 * of either FloatingLabelInputField or InputField; both also receive the captured
 * EdittextCallback.
 */
package com.nordevel.salt.views.edittext;

import android.view.View;

import com.nordevel.salt.callbacks.EdittextCallback;

public final class EdittextFocusListener implements View.OnFocusChangeListener {
    // Selects which input field handler this instance dispatches to.
    public final int actionId;
    public final EdittextCallback edittextCallback;

    public EdittextFocusListener(EdittextCallback edittextCallback, int i) {
        this.actionId = i;
        this.edittextCallback = edittextCallback;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Id 0 picks the floating-label field; every other id picks InputField.
        switch (this.actionId) {
            case 0:
                FloatingLabelInputField.handleCallbackFocusChange(this.edittextCallback, view, z);
                return;
            default:
                InputField.handleCallbackFocusChange(this.edittextCallback, view, z);
                return;
        }
    }
}
