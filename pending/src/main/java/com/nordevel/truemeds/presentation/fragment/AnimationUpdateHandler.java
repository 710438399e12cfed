/*
 * Lets one animator update listener serve three animation callbacks. On each frame it hands a
 * stored target, a stored int and the animator to the static handler that the id selects. The
 * constructor's argument order differs from its field order: the second argument becomes the int,
 * and the third becomes the id.
 */
package com.nordevel.truemeds.presentation.fragment;

import android.animation.ValueAnimator;
import android.view.View;

import com.nordevel.salt.utils.RefundTimelineDecoration;

public final class AnimationUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    // Selects which animation callback this instance forwards to
    public final int lambdaId;
    public final Object target;
    public final int value;

    public AnimationUpdateHandler(Object obj, int i, int i2) {
        this.lambdaId = i2;
        this.target = obj;
        this.value = i;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.lambdaId;
        int i2 = this.value;
        Object obj = this.target;
        // Ids 0 and 1 cast the target to View. Any other id casts it to RefundTimelineDecoration.
        switch (i) {
            case 0:
                ProductDetailFragmentKt.onViewAnimationUpdate((View) obj, i2, valueAnimator);
                return;
            case 1:
                ProductDetailFragmentKt.onOtherViewAnimationUpdate((View) obj, i2, valueAnimator);
                return;
            default:
                RefundTimelineDecoration.onTimelineAnimationUpdate((RefundTimelineDecoration) obj, i2, valueAnimator);
                return;
        }
    }
}
