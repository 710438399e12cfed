/*
 * Combines four click handlers of a Carts view into one Function1 that receives the clicked View,
 * and invoke returns whatever the chosen handler returns. The mode given at construction fixes the
 * handler for the object's whole life, since the field is final.
 */
package com.nordevel.salt.views;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CartsActionFunction implements Function1 {

    public final int mode;

    public final Carts carts;

    public CartsActionFunction(Carts carts, int mode) {
        this.mode = mode;
        this.carts = carts;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return Carts.onViewCartButtonClick(this.carts, (View) obj);
            case 1:
                return Carts.onViewCartCardClick(this.carts, (View) obj);
            case 2:
                return Carts.onProceedToCartClick(this.carts, (View) obj);
            // Mode 3 lands here, and so does any other value not matched above, including
            // negatives, so a mistyped mode silently opens the bill instead of failing.
            default:
                return Carts.onViewBillClick(this.carts, (View) obj);
        }
    }
}
