/*
 * Routes clicks on a ChronicDiseaseSearchActivity's views to one of two static handlers, chosen by
 * the selector passed to the constructor.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

// Click handlers of ChronicDiseaseSearchActivity, picked by selector
public final class ChronicDiseaseSearchClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the explore handler; every other value selects the skip handler.
     */
    public final int selector;
    public final ChronicDiseaseSearchActivity activity;
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is passed through unchanged, together with the stored activity.
        switch (this.selector) {
            case 0:
                ChronicDiseaseSearchActivity.onExploreClick(this.activity, view);
                return;

            default:
                ChronicDiseaseSearchActivity.onSkipClick(this.activity, view);
                return;
        }
    }
    public ChronicDiseaseSearchClickListener(ChronicDiseaseSearchActivity activity, int i) {
        this.selector = i;
        this.activity=activity;
    }
}
