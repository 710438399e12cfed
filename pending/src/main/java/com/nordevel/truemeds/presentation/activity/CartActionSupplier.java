/*
 * Packs five no-argument cart callbacks into one Function0 class. The caseId given with the
 * activity picks which CartActivity static handler invoke runs, and that handler's return value is
 * passed back unchanged to the caller.
 */
package com.nordevel.truemeds.presentation.activity;

import kotlin.jvm.functions.Function0;

public final class CartActionSupplier implements Function0 {
    public final int caseId;
    public final CartActivity activity;

    public CartActionSupplier(CartActivity cartActivity, int i) {
        this.caseId = i;
        this.activity = cartActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 3 map one-to-one to handlers. Any other id, such as 4 or -1, falls through to
        // onCartDismissed.
        switch (this.caseId) {
            case 0:
                return CartActivity.onCartCloseClicked(this.activity);
            case 1:
                return CartActivity.onCartRetryClicked(this.activity);
            case 2:
                return CartActivity.onCartConfirmClicked(this.activity);
            case 3:
                return CartActivity.onCartCancelClicked(this.activity);
            default:
                return CartActivity.onCartDismissed(this.activity);
        }
    }
}
