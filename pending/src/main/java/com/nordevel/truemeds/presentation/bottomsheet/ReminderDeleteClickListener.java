/*
 * Lets ReminderDeleteFragment use one Function1 class for its three buttons. Id 0 sends the
 * clicked View to onConfirmClick, id 1 to onCancelClick, and any other id to onCloseClick.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ReminderDeleteClickListener implements Function1 {
    public final /* synthetic */ int actionId;
    public final /* synthetic */ ReminderDeleteFragment fragment;

    public /* synthetic */ ReminderDeleteClickListener(ReminderDeleteFragment reminderDeleteFragment, int i) {
        this.actionId = i;
        this.fragment = reminderDeleteFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                return ReminderDeleteFragment.onConfirmClick(this.fragment, (View) obj);
            case 1:
                return ReminderDeleteFragment.onCancelClick(this.fragment, (View) obj);
            // Handles id 2 and any unexpected id alike.
            default:
                return ReminderDeleteFragment.onCloseClick(this.fragment, (View) obj);
        }
    }
}
