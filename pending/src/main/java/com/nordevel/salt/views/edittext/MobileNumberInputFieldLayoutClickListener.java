/*
 * Routes clicks on a mobile-number input layout to its button handler or its label handler. It
 * passes the captured layout and the clicked view, and the target is fixed by the id given at
 * construction.
 */
package com.nordevel.salt.views.edittext;

import android.view.View;

public final class MobileNumberInputFieldLayoutClickListener implements View.OnClickListener {
    // Selects which click handler this instance dispatches to.
    public final int actionId;
    public final MobileNumberInputFieldLayout mobileNumberInputFieldLayout;

    public MobileNumberInputFieldLayoutClickListener(MobileNumberInputFieldLayout mobileNumberInputFieldLayout, int i) {
        this.actionId = i;
        this.mobileNumberInputFieldLayout = mobileNumberInputFieldLayout;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 is the button; every other id is treated as a label click.
        switch (this.actionId) {
            case 0:
                MobileNumberInputFieldLayout.handleButtonClick(this.mobileNumberInputFieldLayout, view);
                return;
            default:
                MobileNumberInputFieldLayout.handleLabelClick(this.mobileNumberInputFieldLayout, view);
                return;
        }
    }
}
