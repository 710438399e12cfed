/*
 * Packages a keyboard-showing step for a mobile-number input layout as a Runnable so it can run
 * later. It calls either the layout's own showInputKeyboard or the static showKeyboard of
 * LoginMobileNumberFragment$checkEmptySpaceAndShowKeyboard$1, and both receive the captured
 * layout.
 */
package com.nordevel.salt.views.edittext;

import com.nordevel.truemeds.presentation.fragment.LoginMobileNumberFragment$checkEmptySpaceAndShowKeyboard$1;

public final class MobileNumberInputFieldLayoutDeferredAction implements Runnable {
    // Selects which keyboard handler this instance runs.
    public final int actionId;
    public final MobileNumberInputFieldLayout mobileNumberInputFieldLayout;

    public MobileNumberInputFieldLayoutDeferredAction(MobileNumberInputFieldLayout mobileNumberInputFieldLayout, int i) {
        this.actionId = i;
        this.mobileNumberInputFieldLayout = mobileNumberInputFieldLayout;
    }

    @Override
    public final void run() {
        // Id 0 uses the layout's own method; any other id uses the fragment-side one.
        switch (this.actionId) {
            case 0:
                MobileNumberInputFieldLayout.showInputKeyboard(this.mobileNumberInputFieldLayout);
                return;
            default:
                LoginMobileNumberFragment$checkEmptySpaceAndShowKeyboard$1.showKeyboard(this.mobileNumberInputFieldLayout);
                return;
        }
    }
}
