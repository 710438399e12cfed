/*
 * Serves an OtcCategoryActivity as two callback types at once. It is a TabLayoutMediator strategy
 * that configures each tab, and an EventHandler that passes unhandled events to one of four
 * activity methods picked by the selector.
 */
package com.nordevel.truemeds.presentation.activity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

// Tab configuration and event handlers of OtcCategoryActivity, picked by selector
public final class OtcCategoryTabHandler implements TabLayoutMediator.TabConfigurationStrategy, EventHandler {
    public final int selector;
    public final OtcCategoryActivity activity;
    /**
     * Ignores the selector, so every instance configures tabs identically, passing on the tab and
     * its position.
     */
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        OtcCategoryActivity.configureCategoryTab(this.activity, tab, i);
    }

    @Override // com.nordevel.truemeds.presentation.viewmodel.events.EventHandler
    public final void onEventUnHandled(Object obj) {
        // Cases start at 1, so selector 0, like any value above 3 or below 1, reaches
        // openCartActivity. The event payload is passed on uncast.
        switch (this.selector) {
            case 1:
                OtcCategoryActivity.onProceedToCartClicked(this.activity, obj);
                return;

            case 2:
                OtcCategoryActivity.openOrderSummaryActivity(this.activity, obj);
                return;

            case 3:
                OtcCategoryActivity.openPrescriptionActivity(this.activity, obj);
                return;

            default:
                OtcCategoryActivity.openCartActivity(this.activity, obj);
                return;
        }
    }
    public OtcCategoryTabHandler(OtcCategoryActivity activity, int i) {
        this.selector = i;
        this.activity=activity;
    }
}
