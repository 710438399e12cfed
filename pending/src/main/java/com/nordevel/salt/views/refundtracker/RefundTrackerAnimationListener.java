/*
 * Routes animator frames for a refund tracker view: id 0 sends each update to
 * RefundTracker.onCollapseAnimationUpdate, and any other id, negative ones included, goes to
 * onExpandAnimationUpdate, both given the animator and the stored view.
 */
package com.nordevel.salt.views.refundtracker;

import android.animation.ValueAnimator;
import android.view.View;

public final class RefundTrackerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int id;

    public RefundTrackerAnimationListener(View view, int i) {
        this.id = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.id) {
            case 0:
                RefundTracker.onCollapseAnimationUpdate(valueAnimator, this.view);
                return;
            default:
                RefundTracker.onExpandAnimationUpdate(valueAnimator, this.view);
                return;
        }
    }
}
