/*
 * Turns a view click into a retry action (id 0) or a close action (any other id) on the owning
 * BaseActivity, passing the clicked view along.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

// Adapts lambda to OnClickListener
public final class BaseActivityOnClickListener implements View.OnClickListener {
    public final int lambdaId;
    public final BaseActivity activity;

    public BaseActivityOnClickListener(BaseActivity baseActivity, int i) {
        this.lambdaId = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // Neither branch casts the activity, so any BaseActivity works with either id.
        switch (this.lambdaId) {
            case 0:
                BaseActivity.onRetryClick(this.activity, view);
                return;
            default:
                BaseActivity.onCloseClick(this.activity, view);
                return;
        }
    }
}
