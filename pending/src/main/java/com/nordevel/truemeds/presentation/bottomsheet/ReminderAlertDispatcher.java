/*
 * Routes a view callback on a ReminderAlertFragment to its confirm handler for case 0 or its close
 * handler for any other case, and returns the handler's result.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ReminderAlertDispatcher implements Function1 {
    public final int caseId;
    public final ReminderAlertFragment fragment;

    public ReminderAlertDispatcher(ReminderAlertFragment reminderAlertFragment, int i) {
        this.caseId = i;
        this.fragment = reminderAlertFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The fragment field is typed as the concrete class, so no downcast happens here.
        switch (this.caseId) {
            case 0:
                return ReminderAlertFragment.onConfirmClick(this.fragment, (View) obj);
            default:
                return ReminderAlertFragment.onCloseClick(this.fragment, (View) obj);
        }
    }
}
