/*
 * Exposes three click handlers of a substitute coupon progress bar as one Kotlin one-argument
 * function. Each instance captures the progress bar and an id, and invoke passes the clicked view
 * to the handler that id selects and returns its result.
 */
package com.nordevel.salt.views.progressbar;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SubstituteCouponProgressBarAction implements Function1 {
    // Selects which progress bar handler this instance dispatches to.
    public final int actionId;
    public final SubstituteCouponProgressBar substituteCouponProgressBar;

    public SubstituteCouponProgressBarAction(SubstituteCouponProgressBar substituteCouponProgressBar, int i) {
        this.actionId = i;
        this.substituteCouponProgressBar = substituteCouponProgressBar;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 and 1 are the listener and coupon handlers; any other id reaches the progress
        // handler.
        switch (this.actionId) {
            case 0:
                return SubstituteCouponProgressBar.handleListenerClick(this.substituteCouponProgressBar, (View) obj);
            case 1:
                return SubstituteCouponProgressBar.handleCouponClick(this.substituteCouponProgressBar, (View) obj);
            default:
                return SubstituteCouponProgressBar.handleProgressClick(this.substituteCouponProgressBar, (View) obj);
        }
    }
}
