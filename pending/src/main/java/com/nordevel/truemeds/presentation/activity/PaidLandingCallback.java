/*
 * Provides PaidLandingActivity callbacks as Kotlin Function1 values, with one class covering
 * thirteen targets selected by the kind stored at construction. invoke casts its single argument
 * to the type its route needs (Boolean, View, String, Video, List, HomeFragmentData or
 * VideoTestimonialSectionModel) and returns the static method's result.
 */
package com.nordevel.truemeds.presentation.activity;

import android.view.View;

import com.nordevel.salt.models.Video;
import com.nordevel.salt.models.VideoTestimonialSectionModel;
import com.nordevel.truemeds.data.utils.HomeFragmentData;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PaidLandingCallback implements Function1 {

    public final int kind;
    public final PaidLandingActivity activity;

    public PaidLandingCallback(PaidLandingActivity paidLandingActivity, int i) {
        this.kind = i;
        this.activity = paidLandingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0–3 and 8 all take a Boolean but reach different methods, so the kind, not the
        // argument type, decides the target; likewise 7, 10 and 11 all take a raw List. Kind 12
        // and any value not listed cast to VideoTestimonialSectionModel and call G.
        switch (this.kind) {
            case 0:
                return PaidLandingActivity.J(this.activity, (Boolean) obj);
            case 1:
                return PaidLandingActivity.E(this.activity, (Boolean) obj);
            case 2:
                return PaidLandingActivity.N(this.activity, (Boolean) obj);
            case 3:
                return PaidLandingActivity.P(this.activity, (Boolean) obj);
            case 4:
                return PaidLandingActivity.F(this.activity, (View) obj);
            case 5:
                return PaidLandingActivity.M(this.activity, (String) obj);
            case 6:
                return PaidLandingActivity.O(this.activity, (Video) obj);
            case 7:
                return PaidLandingActivity.U(this.activity, (List) obj);
            case 8:
                return PaidLandingActivity.Q(this.activity, (Boolean) obj);
            case 9:
                return PaidLandingActivity.L(this.activity, (HomeFragmentData) obj);
            case 10:
                return PaidLandingActivity.T(this.activity, (List) obj);
            case 11:
                return PaidLandingActivity.K(this.activity, (List) obj);
            default:
                return PaidLandingActivity.G(this.activity, (VideoTestimonialSectionModel) obj);
        }
    }
}
