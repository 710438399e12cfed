/*
 * Declares typed handles for the fourteen views of the section header layout and two bindable
 * values, a stepper callback and a header data model, with abstract setters that a concrete
 * subclass implements to push them into the views. The static inflate and bind methods resolve the
 * mobile_section_headers layout through ViewDataBinding and return the binding cast to this type.
 * A caller gets the binding from one of those factories and then sets the data and the callback.
 * Each getter returns only what its setter last stored.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.StepperCallback;
import com.nordevel.salt.models.MobileSectionHeadersModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.buttons.QuantityStepper;
import com.nordevel.salt.views.chip.HeaderChip;
import com.nordevel.salt.views.toggle.language.LanguageToggleView;

/**
 * All view fields are final and set once in the constructor, so later data changes only update
 * these views and never replace them.
 */
public abstract class MobileSectionHeadersBinding extends ViewDataBinding {
    @NonNull
    public final QuantityStepper btnQuantityStepper;
    @NonNull
    public final Button btnSecondaryXSmall;
    @NonNull
    public final ConstraintLayout clActionButtons;
    @NonNull
    public final ConstraintLayout clSectionHeaders;
    @NonNull
    public final AppCompatImageView ivBackArrow;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivOverFlowIcon;
    @NonNull
    public final LanguageToggleView languageToggle;
    @NonNull
    public final HeaderChip tmHeaderChipCart;
    @NonNull
    public final HeaderChip tmHeaderChipSearch;
    @NonNull
    public final TextView tvAvailabilityStatus;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvSubHeader;
    @NonNull
    public final TextView tvSubHeaderTextTwo;
    /**
     * Both bindable values stay null until their setters run; this class itself never pushes them
     * into any view.
     */
    @Bindable
    protected StepperCallback mStepperCallback;
    @Bindable
    protected MobileSectionHeadersModel mData;

    /**
     * Parameters are assigned by position, and several share a type such as AppCompatImageView or
     * TextView, so a caller passing them out of order would wire fields to the wrong views without
     * a cast error.
     */
    public MobileSectionHeadersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QuantityStepper btnQuantityStepper, Button btnSecondaryXSmall, ConstraintLayout clActionButtons,
            ConstraintLayout clSectionHeaders, AppCompatImageView ivBackArrow, AppCompatImageView ivClose,
            AppCompatImageView ivOverFlowIcon, LanguageToggleView languageToggle, HeaderChip tmHeaderChipCart,
            HeaderChip tmHeaderChipSearch, TextView tvAvailabilityStatus, TextView tvHeader, TextView tvSubHeader,
            TextView tvSubHeaderTextTwo) {
        // The binding component, root and observed local field count go unchanged to
        // ViewDataBinding, which owns rebind scheduling.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnQuantityStepper = btnQuantityStepper;
        this.btnSecondaryXSmall = btnSecondaryXSmall;
        this.clActionButtons = clActionButtons;
        this.clSectionHeaders = clSectionHeaders;
        this.ivBackArrow = ivBackArrow;
        this.ivClose = ivClose;
        this.ivOverFlowIcon = ivOverFlowIcon;
        this.languageToggle = languageToggle;
        this.tmHeaderChipCart = tmHeaderChipCart;
        this.tmHeaderChipSearch = tmHeaderChipSearch;
        this.tvAvailabilityStatus = tvAvailabilityStatus;
        this.tvHeader = tvHeader;
        this.tvSubHeader = tvSubHeader;
        this.tvSubHeaderTextTwo = tvSubHeaderTextTwo;
    }

    @Nullable
    public StepperCallback getStepperCallback() {
        return mStepperCallback;
    }

    /**
     * Storing the callback and scheduling a rebind are left to the concrete subclass.
     */
    public abstract void setStepperCallback(@Nullable StepperCallback stepperCallback);

    @Nullable
    public MobileSectionHeadersModel getData() {
        return mData;
    }

    /**
     * Storing the model and scheduling a rebind are left to the concrete subclass; null is
     * allowed.
     */
    public abstract void setData(@Nullable MobileSectionHeadersModel data);

    /**
     * Uses the default binding component; with attachToRoot true the header is added to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static MobileSectionHeadersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the binding component passed through to inflation instead of the
     * default.
     */
    @Deprecated
    @NonNull
    public static MobileSectionHeadersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mobile_section_headers, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned header root is detached and has no parent layout
     * parameters yet.
     */
    @NonNull
    public static MobileSectionHeadersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MobileSectionHeadersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mobile_section_headers, null, false, component);
    }

    /**
     * Wraps a header view that is already inflated instead of creating a new one.
     */
    public static MobileSectionHeadersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MobileSectionHeadersBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout resource id tells the lookup which layout the view is expected to come from.
        return (MobileSectionHeadersBinding)bind(component, view, R.layout.mobile_section_headers);
    }
}
