/*
 * Wraps one of two SubstitutesActivity handlers as a Kotlin Function1. Id 0 forwards a View to
 * onViewClicked, and any other id forwards a CartModel to onCartUpdated. Each call returns the
 * handler's result.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import com.nordevel.salt.models.CartModel;

import kotlin.jvm.functions.Function1;

public final class SubstitutesCallback implements Function1 {

    public final /* synthetic */ int actionId;
    public final /* synthetic */ SubstitutesActivity activity;

    public /* synthetic */ SubstitutesCallback(SubstitutesActivity substitutesActivity, int i) {
        this.actionId = i;
        this.activity = substitutesActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                return SubstitutesActivity.onViewClicked(this.activity, (View) obj);
            default:
                return SubstitutesActivity.onCartUpdated(this.activity, (CartModel) obj);
        }
    }
}
