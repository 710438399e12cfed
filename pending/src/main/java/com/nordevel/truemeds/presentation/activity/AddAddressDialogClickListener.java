/*
 * Routes a dialog button press to one of two static AddAddressActivity handlers and passes along
 * the dialog and the button index it received.
 */
package com.nordevel.truemeds.presentation.activity;

import android.content.DialogInterface;

/**
 * Dialog button listener that forwards to AddAddressActivity, chosen by caseId.
 */
public final class AddAddressDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final AddAddressActivity activity;

    public AddAddressDialogClickListener(AddAddressActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface a1, int a2) {
        // Only caseId 0 reaches the positive handler, and every other value, such as 1 or -1, goes
        // to the negative one. The button index a2 plays no part in choosing the branch.
        switch (caseId) {
            case 0:
                AddAddressActivity.onDialogPositiveClick(activity, a1,
                        a2);
                return;
            default:
                AddAddressActivity.onDialogNegativeClick(activity, a1,
                        a2);
                return;
        }
    }
}
