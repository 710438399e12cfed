/*
 * Wraps the two click handlers of a home terms-and-conditions view in one Function1. Mode 0
 * forwards the clicked View to the checkbox handler, and any other mode forwards it to the
 * check-field handler; the handler's result is returned unchanged.
 */
package com.nordevel.salt.views;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class HomeTermsConditionFunction implements Function1 {

    public final int mode;

    public final HomeTermsConditionView termsView;

    public HomeTermsConditionFunction(HomeTermsConditionView homeTermsConditionView, int mode) {
        this.mode = mode;
        this.termsView = homeTermsConditionView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return HomeTermsConditionView.toggleCheckBoxClick(this.termsView, (View) obj);
            default:
                return HomeTermsConditionView.toggleCheckFieldClick(this.termsView, (View) obj);
        }
    }
}
