/*
 * Lets a coupon confirmation dialog hand out its two button handlers as Kotlin one-argument
 * functions. invoke casts the argument to View and returns whatever the chosen static handler
 * returns.
 */
package com.nordevel.salt.views.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CouponConfirmationDialogAction implements Function1 {
    // Selects which dialog handler this instance dispatches to.
    public final int actionId;
    public final CouponConfirmationDialog couponConfirmationDialog;

    public CouponConfirmationDialogAction(CouponConfirmationDialog couponConfirmationDialog, int i) {
        this.actionId = i;
        this.couponConfirmationDialog = couponConfirmationDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only id 0 reaches the primary button; any other id is treated as the secondary button.
        switch (this.actionId) {
            case 0:
                return CouponConfirmationDialog.handlePrimaryButtonClick(this.couponConfirmationDialog, (View) obj);
            default:
                return CouponConfirmationDialog.handleSecondaryButtonClick(this.couponConfirmationDialog, (View) obj);
        }
    }
}
