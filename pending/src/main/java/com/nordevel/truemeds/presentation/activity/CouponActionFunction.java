/*
 * Adapts CouponActivity callbacks to Kotlin's Function1 so they can be handed to code that expects
 * a lambda. The kind fixed at construction picks which static activity method receives the
 * argument, and that method's return value is passed back.
 */
package com.nordevel.truemeds.presentation.activity;

import kotlin.jvm.functions.Function1;

public final class CouponActionFunction implements Function1 {
    public final int kind;
    public final CouponActivity activity;

    public CouponActionFunction(CouponActivity couponActivity, int i) {
        this.kind = i;
        this.activity = couponActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 2 cast the argument to Long, String and Boolean; any other kind, such as 3 or
        // -1, casts it to Boolean and goes to T.
        switch (this.kind) {
            case 0:
                return CouponActivity.M(this.activity, (Long) obj);
            case 1:
                return CouponActivity.K(this.activity, (String) obj);
            case 2:
                return CouponActivity.L(this.activity, (Boolean) obj);
            default:
                return CouponActivity.T(this.activity, (Boolean) obj);
        }
    }
}
