/*
 * Click listener for an EditAddressBottomSheet that calls its apply handler for case 0 and its
 * close handler for any other case, passing the clicked view.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

public final class EditAddressClickDispatcher implements View.OnClickListener {
    public final int caseId;
    public final EditAddressBottomSheet sheet;

    public EditAddressClickDispatcher(EditAddressBottomSheet editAddressBottomSheet, int i) {
        this.caseId = i;
        this.sheet = editAddressBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each instance is bound to one action, so the apply and close buttons each need their own
        // listener.
        switch (this.caseId) {
            case 0:
                EditAddressBottomSheet.onApplyClicked(this.sheet, view);
                return;
            default:
                EditAddressBottomSheet.dismissOnClose(this.sheet, view);
                return;
        }
    }
}
