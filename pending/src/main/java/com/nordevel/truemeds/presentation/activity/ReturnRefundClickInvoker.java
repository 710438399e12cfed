/*
 * Routes the two navigation clicks of ReturnRefundWebViewActivity through one Kotlin one-argument
 * function.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click callback that forwards to ReturnRefundWebViewActivity, chosen by caseId.
 */
public final class ReturnRefundClickInvoker implements Function1 {
    public final int caseId;
    public final ReturnRefundWebViewActivity activity;

    public ReturnRefundClickInvoker(ReturnRefundWebViewActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object a1) {
        // Only 0 maps to the close handler, and 1 and every other value reach the back handler,
        // both receiving the clicked View.
        switch (caseId) {
            case 0:
                return ReturnRefundWebViewActivity.onCloseClicked(activity, (View)a1);
            default:
                return ReturnRefundWebViewActivity.onBackClicked(activity, (View)a1);
        }
    }
}
