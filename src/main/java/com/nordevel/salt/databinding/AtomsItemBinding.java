/*
 * Declares the binding for the atoms_item layout: sixteen view references and a bindable chip name
 * string. The constructor stores each view handed in by the concrete subclass and passes the local
 * field count on to ViewDataBinding. The static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.atoms_item, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;

public abstract class AtomsItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraitMain;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so changing it
     * shows or hides all of its members at once.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group defaultTooltipGroup;

    @NonNull
    public final android.widget.ImageView ivToolTip1;

    @NonNull
    public final android.widget.ImageView ivToolTip2;

    @NonNull
    public final android.widget.ImageView ivToolTip3;

    @NonNull
    public final android.widget.ImageView ivToolTip4;

    @NonNull
    public final android.widget.ImageView ivToolTipM1;

    @NonNull
    public final android.widget.ImageView ivToolTipM2;

    @NonNull
    public final android.widget.ImageView ivToolTipM3;

    @NonNull
    public final android.widget.ImageView ivToolTipM4;

    /**
     * A second Group with the same rule; its member views are set together through this single
     * handle.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group llCustomToolTipGroup;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llOrderDetailsCard;

    @NonNull
    public final com.nordevel.salt.views.TextView tvDoctorCall;

    @NonNull
    public final com.nordevel.salt.views.TextView tvOrderedCard;

    @NonNull
    public final com.nordevel.salt.views.TextView tvPersonalDetail;

    /**
     * This is a plain android.widget.TextView, unlike the other text fields, which use the app's
     * own TextView class.
     */
    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected String mChipName;

    public AtomsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraitMain
        , androidx.constraintlayout.widget.Group defaultTooltipGroup
        , android.widget.ImageView ivToolTip1
        , android.widget.ImageView ivToolTip2
        , android.widget.ImageView ivToolTip3
        , android.widget.ImageView ivToolTip4
        , android.widget.ImageView ivToolTipM1
        , android.widget.ImageView ivToolTipM2
        , android.widget.ImageView ivToolTipM3
        , android.widget.ImageView ivToolTipM4
        , androidx.constraintlayout.widget.Group llCustomToolTipGroup
        , androidx.constraintlayout.widget.ConstraintLayout llOrderDetailsCard
        , com.nordevel.salt.views.TextView tvDoctorCall
        , com.nordevel.salt.views.TextView tvOrderedCard
        , com.nordevel.salt.views.TextView tvPersonalDetail
        , android.widget.TextView tvTitle
    ) {
        // _localFieldCount is passed on unchanged; it is the number of observable fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount

        );
        this.constraitMain = constraitMain;
        this.defaultTooltipGroup = defaultTooltipGroup;
        this.ivToolTip1 = ivToolTip1;
        this.ivToolTip2 = ivToolTip2;
        this.ivToolTip3 = ivToolTip3;
        this.ivToolTip4 = ivToolTip4;
        this.ivToolTipM1 = ivToolTipM1;
        this.ivToolTipM2 = ivToolTipM2;
        this.ivToolTipM3 = ivToolTipM3;
        this.ivToolTipM4 = ivToolTipM4;
        this.llCustomToolTipGroup = llCustomToolTipGroup;
        this.llOrderDetailsCard = llOrderDetailsCard;
        this.tvDoctorCall = tvDoctorCall;
        this.tvOrderedCard = tvOrderedCard;
        this.tvPersonalDetail = tvPersonalDetail;
        this.tvTitle = tvTitle;
    }

    /**
     * Concrete bindings decide how the name is stored and when the views are refreshed.
     */
    public abstract void setChipName(@Nullable String chipName);
    @Nullable
    public String getChipName() {
        // Returns the last stored name, or null until one is set.
        return mChipName;
    }

    @NonNull
    public static AtomsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's root and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AtomsItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AtomsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so no parent layout params are applied.
        return (AtomsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.atoms_item, null, false, component);
    }


    @Deprecated
    @NonNull
    public static AtomsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, nothing is attached whatever attachToRoot says, because LayoutInflater
        // needs a parent to attach to.
        return (AtomsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.atoms_item, root, attachToRoot, component);
    }

    public static AtomsItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AtomsItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from atoms_item.
        return (AtomsItemBinding) ViewDataBinding.bind(component, view, R.layout.atoms_item);
    }

}
