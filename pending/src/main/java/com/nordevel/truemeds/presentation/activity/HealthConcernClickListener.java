/*
 * Turns a HealthConcernActivity and a selector into a View click listener. Each click's view and
 * the activity go to one of two static handlers.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

// Forwards clicks to the HealthConcernActivity handler picked by lambdaId.
public final class HealthConcernClickListener implements View.OnClickListener {
    public final int lambdaId;
    public final HealthConcernActivity activity;

    public HealthConcernClickListener(HealthConcernActivity healthConcernActivity, int i) {
        this.lambdaId = i;
        this.activity = healthConcernActivity;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 means skip, and any other id starts the journey.
        switch (this.lambdaId) {
            case 0:
                HealthConcernActivity.onSkipClick(this.activity, view);
                return;
            default:
                HealthConcernActivity.onStartJourneyClick(this.activity, view);
                return;
        }
    }
}
