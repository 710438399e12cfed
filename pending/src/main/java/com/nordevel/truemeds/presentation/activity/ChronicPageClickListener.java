/*
 * Dispatches clicks for a ChronicPageActivity to its back-button, banner-back or explore handler,
 * chosen by the constructor's selector.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

// Click handlers of ChronicPageActivity, picked by selector
public final class ChronicPageClickListener implements View.OnClickListener {
    /**
     * 0 picks the back button and 1 the banner back. Any other value, negative ones included,
     * picks explore.
     */
    public final int selector;
    public final ChronicPageActivity activity;
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each handler receives the activity and the clicked view as its two arguments.
        switch (this.selector) {
            case 0:
                ChronicPageActivity.onBackButtonClick(this.activity, view);
                return;

            case 1:
                ChronicPageActivity.onBannerBackClick(this.activity, view);
                return;

            default:
                ChronicPageActivity.onExploreButtonClick(this.activity, view);
                return;
        }
    }
    public ChronicPageClickListener(ChronicPageActivity activity, int i) {
        this.selector = i;
        this.activity=activity;
    }
}
