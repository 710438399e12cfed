/*
 * Single-argument callback for VideoTestimonialActivity; invoke casts the argument to the type its
 * case expects and forwards it, with the activity, to one of eight static methods chosen by the id
 * set at construction.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import com.nordevel.truemeds.presentation.viewmodel.events.Event;

import kotlin.jvm.functions.Function1;

public final class VideoTestimonialFunction implements Function1 {
    public final int lambdaId;
    public final VideoTestimonialActivity activity;

    public VideoTestimonialFunction(VideoTestimonialActivity videoTestimonialActivity, int i) {
        this.lambdaId = i;
        this.activity = videoTestimonialActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 2 and 3 unbox, so a null there throws NullPointerException; a mismatched type in
        // any case fails at the cast with ClassCastException.
        switch (this.lambdaId) {
            case 0:
                return VideoTestimonialActivity.x(this.activity, (Event) obj);
            case 1:
                return VideoTestimonialActivity.u(this.activity, (String) obj);
            case 2:
                return VideoTestimonialActivity.D(this.activity, ((Integer) obj).intValue());
            case 3:
                return VideoTestimonialActivity.y(this.activity, ((Boolean) obj).booleanValue());
            case 4:
                return VideoTestimonialActivity.p(this.activity, (View) obj);
            case 5:
                return VideoTestimonialActivity.n(this.activity, (View) obj);
            case 6:
                return VideoTestimonialActivity.k(this.activity, (View) obj);
            // Ids 7 and up, or below 0, treat the argument as a String.
            default:
                return VideoTestimonialActivity.v(this.activity, (String) obj);
        }
    }
}
