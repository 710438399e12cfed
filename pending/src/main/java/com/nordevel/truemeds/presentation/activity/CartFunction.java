/*
 * Adapts a single-argument callback into CartActivity: invoke casts its argument to the type the
 * selected handler expects and forwards it, with the activity, to one of twenty-seven static
 * CartActivity methods picked by the id set at construction. The same class therefore serves
 * string, view, boolean, number, bill-details, list and byte-array callbacks, and the returned
 * object is whatever the chosen method returns.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import com.nordevel.salt.models.BillDetailsModel;
import com.nordevel.truemeds.presentation.viewmodel.events.Event;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CartFunction implements Function1 {
    /**
     * Fixed switch selector; it must match the argument type the caller will pass, since the cast
     * happens before the call.
     */
    public final int lambdaId;
    public final CartActivity activity;

    public CartFunction(CartActivity cartActivity, int i) {
        this.lambdaId = i;
        this.activity = cartActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrong id for the argument type fails with ClassCastException at the cast, for example
        // id 5 given a String.
        switch (this.lambdaId) {
            case 0:
                return CartActivity.N0(this.activity, (String) obj);
            case 1:
                return CartActivity.e0(this.activity, (String) obj);
            case 2:
                return CartActivity.n0(this.activity, (String) obj);
            case 3:
                return CartActivity.I(this.activity, (BillDetailsModel) obj);
            case 4:
                return CartActivity.j0(this.activity, (String) obj);
            case 5:
                return CartActivity.W(this.activity, (View) obj);
            case 6:
                return CartActivity.M0(this.activity, (View) obj);
            case 7:
                return CartActivity.F0(this.activity, (View) obj);
            case 8:
                return CartActivity.Y(this.activity, (View) obj);
            case 9:
                // Case 9 unboxes to a primitive, so a null argument here throws
                // NullPointerException, unlike cases 12, 16, 18, 20, 22 and 23, which pass the
                // boxed Boolean on as is.
                return CartActivity.T(this.activity, ((Boolean) obj).booleanValue());
            case 10:
                return CartActivity.m0(this.activity, (View) obj);
            case 11:
                return CartActivity.P(this.activity, (View) obj);
            case 12:
                return CartActivity.x0(this.activity, (Boolean) obj);
            case 13:
                return CartActivity.L(this.activity, (String) obj);
            case 14:
                return CartActivity.R(this.activity, (String) obj);
            case 15:
                return CartActivity.E0(this.activity, (Event) obj);
            case 16:
                return CartActivity.Q(this.activity, (Boolean) obj);
            case 17:
                return CartActivity.o0(this.activity, (Long) obj);
            case 18:
                return CartActivity.d0(this.activity, (Boolean) obj);
            case 19:
                return CartActivity.K(this.activity, (Integer) obj);
            case 20:
                return CartActivity.O(this.activity, (Boolean) obj);
            case 21:
                return CartActivity.l0(this.activity, (String) obj);
            case 22:
                return CartActivity.S(this.activity, (Boolean) obj);
            case 23:
                return CartActivity.y0(this.activity, (Boolean) obj);
            case 24:
                return CartActivity.I0(this.activity, (List) obj);
            case 25:
                return CartActivity.r0(this.activity, (byte[]) obj);
            // Ids 26 and above, or negative ones, all land here and expect a byte array.
            default:
                return CartActivity.J0(this.activity, (byte[]) obj);
        }
    }
}
