/*
 * Serves two roles for several dialog fragments. As a Material TabConfigurationStrategy, it lets
 * FaqBottomSheet set up each tab. As an EventHandler, it forwards an unhandled event to the
 * fragment type that matches the id. The stored fragment is typed as DialogFragment and cast in
 * each branch, so its real class must match the id.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.nordevel.truemeds.data.utils.MESSAGES;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

public final class DialogEventHandler implements EventHandler, TabLayoutMediator.TabConfigurationStrategy {
    public final /* synthetic */ int actionId;
    public final /* synthetic */ DialogFragment fragment;

    public /* synthetic */ DialogEventHandler(DialogFragment dialogFragment, int i) {
        this.actionId = i;
        this.fragment = dialogFragment;
    }

    /**
     * Ignores the id and always casts to FaqBottomSheet, so only instances built around that sheet
     * may be given to a TabLayoutMediator.
     */
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        FaqBottomSheet.configureTab((FaqBottomSheet) this.fragment, tab, i);
    }

    @Override // com.nordevel.truemeds.presentation.viewmodel.events.EventHandler
    public void onEventUnHandled(Object obj) {
        switch (this.actionId) {
            case 0:
                AddReminderBottomSheet.onMessage((AddReminderBottomSheet) this.fragment, (MESSAGES) obj);
                return;
            // Id 1 shares the default branch, so any id other than 0, 2 or 3 treats the fragment
            // as a ReminderEditFragment.
            case 1:
            default:
                ReminderEditFragment.onMessage((ReminderEditFragment) this.fragment, (MESSAGES) obj);
                return;
            // Unlike the other branches, this one passes the event object on without casting it to
            // MESSAGES.
            case 2:
                PaymentUnsuccessfulBottomsheet.onPaymentFailed((PaymentUnsuccessfulBottomsheet) this.fragment, obj);
                return;
            case 3:
                ReminderDeleteFragment.onMessage((ReminderDeleteFragment) this.fragment, (MESSAGES) obj);
                return;
        }
    }
}
