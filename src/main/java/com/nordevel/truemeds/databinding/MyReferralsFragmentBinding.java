/*
 * Holds typed references to the child views of one layout resource, built either by inflating that
 * layout or by binding an already-inflated root. inflate always goes through bind, and bind
 * returns a binding only after every listed id resolves, so the public fields are never null.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordevel.truemeds.R;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MyReferralsFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnReferFriend;

    @NonNull
    public final ConstraintLayout clNoReferFound;

    @NonNull
    public final RecyclerView rvMyReferralsData;

    /**
     * Takes five child views but keeps three as fields. imgNoReferral and tvReferNow are still
     * required by bind, so removing either from the layout makes binding throw even though no
     * field exposes it.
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyReferralsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyReferralsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_referrals_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; a missing one fails with the id's name.
     */
    @NonNull
    public static MyReferralsFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first view that
        // was not found.
        int id;
        missingId: {
            id = R.id.btnReferFriend;
            AppCompatButton btnReferFriend = ViewBindings.findChildViewById(rootView, id);
            if (btnReferFriend == null) {
                break missingId;
            }
            id = R.id.clNoReferFound;
            ConstraintLayout clNoReferFound = ViewBindings.findChildViewById(rootView, id);
            if (clNoReferFound == null) {
                break missingId;
            }
            id = R.id.imgNoReferral;
            AppCompatImageView imgNoReferral = ViewBindings.findChildViewById(rootView, id);
            if (imgNoReferral == null) {
                break missingId;
            }
            id = R.id.rvMyReferralsData;
            RecyclerView rvMyReferralsData = ViewBindings.findChildViewById(rootView, id);
            if (rvMyReferralsData == null) {
                break missingId;
            }
            id = R.id.tvReferNow;
            TextView tvReferNow = ViewBindings.findChildViewById(rootView, id);
            if (tvReferNow == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout here; a root of another type fails with
            // ClassCastException rather than the missing-view error.
            return new MyReferralsFragmentBinding((ConstraintLayout) rootView, btnReferFriend, clNoReferFound, imgNoReferral, rvMyReferralsData, tvReferNow);
        }
        // getResourceName yields the package:type/entry form; for example, a missing
        // clNoReferFound gives a message ending in id/clNoReferFound.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
