/*
 * Declares typed handles for the six views of the mobile number input layout and seven nullable
 * bindable values, leaving every setter abstract so a concrete subclass decides how each value
 * reaches the views. The static inflate and bind methods all end in ViewDataBinding, which
 * inflates or looks up the mobile_number_input_field_layout resource and returns the binding cast
 * to this type. Callers get an instance from one of those factories and then set the bindable
 * values. A getter only returns the value last given to its setter; it never reads anything back
 * from the views.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.EdittextCallback;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.edittext.CustomTextInputView;
import com.nordevel.salt.views.edittext.FloatingLabelInputField;

/**
 * The view fields are final and set once in the constructor, so a rebind only changes what is
 * pushed into these views and never replaces them.
 */
public abstract class MobileNumberInputFieldLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView customFloatingLabel;
    @NonNull
    public final CustomTextInputView customInputLabelLayout;
    @NonNull
    public final FloatingLabelInputField etInputField;
    @NonNull
    public final ButtonLite tvButton;
    @NonNull
    public final TextInputLayout tvFloatingHint;
    @NonNull
    public final com.nordevel.salt.views.TextView tvHelperText;
    /**
     * The subclass setter stores into these fields before it flags them dirty, so each getter
     * returns the new value at once, even before the views are updated.
     */
    @Bindable
    protected Integer mEtEndIcon;
    @Bindable
    protected Integer mMaxLengthFloating;
    @Bindable
    protected String mTxtHint;
    @Bindable
    protected EdittextCallback mEtFloatingCallback;
    @Bindable
    protected Integer mMaxLineFloating;
    @Bindable
    protected Integer mMinLineFloating;
    @Bindable
    protected String mSetFloatingInputDigits;

    /**
     * Receives views already located in the inflated hierarchy and only stores them; the binding
     * component, root and observed local field count pass to ViewDataBinding unchanged.
     */
    public MobileNumberInputFieldLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView customFloatingLabel, CustomTextInputView customInputLabelLayout,
            FloatingLabelInputField etInputField, ButtonLite tvButton, TextInputLayout tvFloatingHint,
            com.nordevel.salt.views.TextView tvHelperText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customFloatingLabel = customFloatingLabel;
        this.customInputLabelLayout = customInputLabelLayout;
        this.etInputField = etInputField;
        this.tvButton = tvButton;
        this.tvFloatingHint = tvFloatingHint;
        this.tvHelperText = tvHelperText;
    }

    @Nullable
    public Integer getEtEndIcon() {
        return mEtEndIcon;
    }

    /**
     * Storing the value, flagging it dirty and scheduling a rebind are left to the concrete
     * subclass.
     */
    public abstract void setEtEndIcon(@Nullable Integer etEndIcon);

    @Nullable
    public String getTxtHint() {
        return mTxtHint;
    }

    public abstract void setTxtHint(@Nullable String txtHint);

    @Nullable
    public Integer getMaxLengthFloating() {
        return mMaxLengthFloating;
    }

    public abstract void setMaxLengthFloating(@Nullable Integer maxLengthFloating);

    @Nullable
    public EdittextCallback getEtFloatingCallback() {
        return mEtFloatingCallback;
    }

    public abstract void setEtFloatingCallback(@Nullable EdittextCallback etFloatingCallback);

    @Nullable
    public Integer getMaxLineFloating() {
        return mMaxLineFloating;
    }

    public abstract void setMaxLineFloating(@Nullable Integer maxLineFloating);

    @Nullable
    public Integer getMinLineFloating() {
        return mMinLineFloating;
    }

    public abstract void setMinLineFloating(@Nullable Integer minLineFloating);

    @Nullable
    public String getSetFloatingInputDigits() {
        return mSetFloatingInputDigits;
    }

    public abstract void setSetFloatingInputDigits(@Nullable String setFloatingInputDigits);

    /**
     * Uses the default binding component; with attachToRoot true the inflated layout is added to
     * root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static MobileNumberInputFieldLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the binding component passed through to inflation instead of the
     * default.
     */
    @Deprecated
    @NonNull
    public static MobileNumberInputFieldLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mobile_number_input_field_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is detached and has no parent layout
     * parameters yet.
     */
    @NonNull
    public static MobileNumberInputFieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MobileNumberInputFieldLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.mobile_number_input_field_layout, null, false, component);
    }

    /**
     * Wraps a view of this layout that is already inflated instead of creating a new one.
     */
    public static MobileNumberInputFieldLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MobileNumberInputFieldLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout resource id tells the lookup which layout the view is expected to come from.
        return (MobileNumberInputFieldLayoutBinding)bind(component, view, R.layout.mobile_number_input_field_layout);
    }
}
