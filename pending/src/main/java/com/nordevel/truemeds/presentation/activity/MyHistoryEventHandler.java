/*
 * Acts as both an event handler and a TabLayoutMediator tab strategy for MyHistoryActivity. Tab
 * configuration ignores the id and always asks the activity to title the tab at the given
 * position. Unhandled events are routed by id to login, order summary, prescription or cart
 * handling, and each receives the raw payload without a cast.
 */
package com.nordevel.truemeds.presentation.activity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

// Adapts lambda to EventHandler
public final class MyHistoryEventHandler implements EventHandler, TabLayoutMediator.TabConfigurationStrategy {
    public final int lambdaId;
    public final MyHistoryActivity activity;

    public MyHistoryEventHandler(MyHistoryActivity myHistoryActivity, int i) {
        this.lambdaId = i;
        this.activity = myHistoryActivity;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        MyHistoryActivity.configureTabTitle(this.activity, tab, i);
    }

    @Override // com.nordevel.truemeds.presentation.viewmodel.events.EventHandler
    public void onEventUnHandled(Object obj) {
        switch (this.lambdaId) {
            case 0:
                MyHistoryActivity.onLoginInitiated(this.activity, obj);
                return;
            case 1:
                MyHistoryActivity.openOrderSummaryActivity(this.activity, obj);
                return;
            case 2:
                MyHistoryActivity.openPrescriptionActivity(this.activity, obj);
                return;
            // Any id above 2, and any negative id, opens the cart.
            default:
                MyHistoryActivity.openCartActivity(this.activity, obj);
                return;
        }
    }
}
