/*
 * Rating-bar listener reused by two cards and two bottom sheets. On each rating change it casts
 * the stored target by selector. It then forwards the bar, the new rating and the user flag
 * unchanged to that type's static handler.
 */
package com.nordevel.salt.views.cards;

import android.widget.RatingBar;

import com.nordevel.truemeds.presentation.bottomsheet.home.RatingsBottomSheet;
import com.nordevel.truemeds.presentation.bottomsheet.orderstatus.CSATCallRatingBottomSheet;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final int selector;
    /**
     * The selector fixes the needed type: 0 is DoctorCallCard, 1 is OrderStatusRatedCard, 2 is
     * RatingsBottomSheet, and any other value is CSATCallRatingBottomSheet. A mismatch fails with
     * a ClassCastException when the rating changes.
     */
    public final Object target;

    public RatingChangeListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        switch (selector) {
            case 0:
                DoctorCallCard.handleRatingChange((DoctorCallCard) target, ratingBar, f, z);
                return;
            case 1:
                OrderStatusRatedCard.handleRatingChanged((OrderStatusRatedCard) target, ratingBar, f, z);
                return;
            case 2:
                RatingsBottomSheet.onRatingChanged((RatingsBottomSheet) target, ratingBar, f, z);
                return;
            default:
                CSATCallRatingBottomSheet.onRatingChanged((CSATCallRatingBottomSheet) target, ratingBar, f, z);
                return;
        }
    }
}
