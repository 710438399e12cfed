/*
 * Single-argument callback into VideoFaqActivity that casts the argument for the handler chosen by
 * the construction-time id and forwards it with the activity to one of four static methods.
 */
package com.nordevel.truemeds.presentation.activity;

import kotlin.jvm.functions.Function1;

public final class VideoFaqFunction implements Function1 {
    public final int lambdaId;
    public final VideoFaqActivity activity;

    public VideoFaqFunction(VideoFaqActivity videoFaqActivity, int i) {
        this.lambdaId = i;
        this.activity = videoFaqActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                // Cases 0 to 2 unbox to primitives, so a null argument there throws
                // NullPointerException.
                return VideoFaqActivity.o(this.activity, ((Integer) obj).intValue());
            case 1:
                return VideoFaqActivity.k(this.activity, ((Boolean) obj).booleanValue());
            case 2:
                return VideoFaqActivity.B(this.activity, ((Boolean) obj).booleanValue());
            default:
                return VideoFaqActivity.u(this.activity, (String) obj);
        }
    }
}
