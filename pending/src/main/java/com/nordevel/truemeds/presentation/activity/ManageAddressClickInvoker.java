/*
 * Routes three ManageAddressActivity callbacks, two clicks and a loading flag, through one Kotlin
 * one-argument function chosen by the case number.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback that forwards to ManageAddressActivity, chosen by caseId.
 */
public final class ManageAddressClickInvoker implements Function1 {
    public final int caseId;
    public final ManageAddressActivity activity;

    public ManageAddressClickInvoker(ManageAddressActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object a1) {
        // Cases 0 and 1 cast to View, and any other value casts to Boolean. For example, caseId 2
        // given a View argument throws ClassCastException.
        switch (caseId) {
            case 0:
                return ManageAddressActivity.onAddAddressClicked(activity, (View)a1);
            case 1:
                return ManageAddressActivity.onBackClicked(activity, (View)a1);
            default:
                return ManageAddressActivity.onLoadingChanged(activity, (Boolean)a1);
        }
    }
}
