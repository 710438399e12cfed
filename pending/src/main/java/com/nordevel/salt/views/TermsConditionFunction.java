/*
 * Joins the two click handlers of a terms-and-conditions view into one Function1. Mode 0 sends the
 * clicked View to the checkbox handler, and any other mode sends it to the checkbox-area handler,
 * returning that handler's result.
 */
package com.nordevel.salt.views;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class TermsConditionFunction implements Function1 {

    public final int mode;

    public final TermsConditionView termsView;

    public TermsConditionFunction(TermsConditionView termsConditionView, int mode) {
        this.mode = mode;
        this.termsView = termsConditionView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return TermsConditionView.onCheckBoxClicked(this.termsView, (View) obj);
            default:
                return TermsConditionView.onCheckBoxAreaClicked(this.termsView, (View) obj);
        }
    }
}
