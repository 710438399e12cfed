package com.nordevel.truemeds.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain view holder for the referrals fragment layout. It holds no data binding logic.
 */
public final class MyReferralsFragmentBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnReferFriend;

    @NonNull
    public final ConstraintLayout clNoReferFound;

    @NonNull
    public final RecyclerView rvMyReferralsData;

    /**
     * imgNoReferral and tvReferNow are accepted by the constructor but not stored, so callers
     * cannot reach them through this holder.
     */
    public MyReferralsFragmentBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppCompatButton btnReferFriend,
                                       @NonNull ConstraintLayout clNoReferFound,
                                       @NonNull AppCompatImageView imgNoReferral,
                                       @NonNull RecyclerView rvMyReferralsData,
                                       @NonNull TextView tvReferNow) {
        this.rootView = rootView;
        this.btnReferFriend = btnReferFriend;
        this.clNoReferFound = clNoReferFound;
        this.rvMyReferralsData = rvMyReferralsData;
    }
}
