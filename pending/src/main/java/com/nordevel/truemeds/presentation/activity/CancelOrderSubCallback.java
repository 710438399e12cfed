/*
 * A Function1 bound to a CancelOrderSubActivity. It forwards its argument, cast according to a
 * selector, to one of four static handlers and returns that handler's result.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CancelOrderSubCallback implements Function1 {
    /**
     * 0 expects a View, 1 a List, and 2 and 3 a Boolean. Selectors above 3 or below 0 also reach
     * handleBooleanEvent1.
     */
    public final int type;
    public final CancelOrderSubActivity activity;

    public CancelOrderSubCallback(CancelOrderSubActivity cancelOrderSubActivity, int i) {
        this.type = i ;
        this.activity = cancelOrderSubActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return CancelOrderSubActivity.onViewClicked(this.activity, (View) obj);
            case 1:
                return CancelOrderSubActivity.handleList(this.activity, (List) obj);
            case 2:
                return CancelOrderSubActivity.handleBooleanEvent0(this.activity, (Boolean) obj);
            default:
                return CancelOrderSubActivity.handleBooleanEvent1(this.activity, (Boolean) obj);
        }
    }
}
