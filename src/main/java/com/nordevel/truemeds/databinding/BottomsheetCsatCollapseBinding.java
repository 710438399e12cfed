/*
 * Declares the views and bindable values of the collapsed rating layout, and the ways to get a
 * binding for it: binding an existing view or inflating the layout. The four view references are
 * fixed at construction. The six values sit in protected fields that plain getters read back.
 * Storing those values and updating views is left to the abstract setters of a subclass. Every
 * factory resolves to the same layout resource and casts the result to this type.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.models.PersonRatingDetailsModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.PersonCard;
import com.nordevel.truemeds.R;

public abstract class BottomsheetCsatCollapseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout csatCollpaseLayout;
    @NonNull
    public final RatingBar ratingBarBottomSheet;
    @NonNull
    public final PersonCard tmPersonRatingCard;
    @NonNull
    public final TextView tvSubHeader;
    /**
     * These fields are written only by subclass setters. Each getter returns the value stored
     * last, or null before any setter has run.
     */
    @Bindable
    protected String mBottomSheetHeader;
    @Bindable
    protected String mOptionsSubHeader;
    @Bindable
    protected PersonRatingDetailsModel mPersonModel;
    @Bindable
    protected Integer mRatingCount;
    @Bindable
    protected Boolean mShowRatingBar;
    @Bindable
    protected String mSubHeader;

    /**
     * _localFieldCount is the number of observable fields the binding will watch; it is passed
     * straight to ViewDataBinding.
     */
    public BottomsheetCsatCollapseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout csatCollpaseLayout, RatingBar ratingBarBottomSheet,
            PersonCard tmPersonRatingCard, TextView tvSubHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.csatCollpaseLayout = csatCollpaseLayout;
        this.ratingBarBottomSheet = ratingBarBottomSheet;
        this.tmPersonRatingCard = tmPersonRatingCard;
        this.tvSubHeader = tvSubHeader;
    }

    @Deprecated
    public static BottomsheetCsatCollapseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view belonging to the collapse layout. A view from another layout
        // produces a different binding type, and the cast then fails.
        return (BottomsheetCsatCollapseBinding)bind(component, view, R.layout.bottomsheet_csat_collapse);
    }

    public static BottomsheetCsatCollapseBinding bind(@NonNull View view) {
        // Uses the default binding component held by DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomsheetCsatCollapseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the inflated view is not added to root, though root still
        // supplies its layout parameters.
        return (BottomsheetCsatCollapseBinding)inflateInternal(inflater, R.layout.bottomsheet_csat_collapse, root, attachToRoot, component);
    }

    @NonNull
    public static BottomsheetCsatCollapseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomsheetCsatCollapseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the new view has no parent layout parameters until it is
        // added somewhere.
        return (BottomsheetCsatCollapseBinding)inflateInternal(inflater, R.layout.bottomsheet_csat_collapse, null, false, component);
    }

    @NonNull
    public static BottomsheetCsatCollapseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getBottomSheetHeader() {
        return this.mBottomSheetHeader;
    }

    /**
     * The implementation decides whether a change marks the binding dirty and triggers a rebind.
     */
    public abstract void setBottomSheetHeader(@Nullable String bottomSheetHeader);

    @Nullable
    public String getOptionsSubHeader() {
        return this.mOptionsSubHeader;
    }

    public abstract void setOptionsSubHeader(@Nullable String optionsSubHeader);

    @Nullable
    public PersonRatingDetailsModel getPersonModel() {
        return this.mPersonModel;
    }

    public abstract void setPersonModel(@Nullable PersonRatingDetailsModel personModel);

    @Nullable
    public Integer getRatingCount() {
        return this.mRatingCount;
    }

    public abstract void setRatingCount(@Nullable Integer ratingCount);

    @Nullable
    public Boolean getShowRatingBar() {
        return this.mShowRatingBar;
    }

    public abstract void setShowRatingBar(@Nullable Boolean showRatingBar);

    @Nullable
    public String getSubHeader() {
        return this.mSubHeader;
    }

    public abstract void setSubHeader(@Nullable String subHeader);
}
