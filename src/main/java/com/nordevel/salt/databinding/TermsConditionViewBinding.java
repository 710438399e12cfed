/*
 * Declares the view references and bindable TermsConditionModel for the terms_condition_view
 * layout. Static factories inflate or bind that layout and cast the result to this type. A
 * concrete subclass supplies setMData.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.TermsConditionModel;
import com.nordevel.salt.views.CheckFieldLayout;

public abstract class TermsConditionViewBinding extends ViewDataBinding {

    @NonNull
    public final CheckFieldLayout checkbox;
    @NonNull
    public final ConstraintLayout clCheckBox;
    @NonNull
    public final TextView tvTxt;

    /**
     * Holds the current model; getMData returns it, and it may be null before any setMData call.
     */
    @Bindable
    protected TermsConditionModel mMData;

    public TermsConditionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckFieldLayout checkbox, ConstraintLayout clCheckBox, TextView tvTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.clCheckBox = clCheckBox;
        this.tvTxt = tvTxt;
    }

    public abstract void setMData(@Nullable TermsConditionModel mData);

    @Nullable
    public TermsConditionModel getMData() {
        return mMData;
    }

    /**
     * Delegates to the component overload with DataBindingUtil's default component.
     */
    @NonNull
    public static TermsConditionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TermsConditionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.terms_condition_view producing this binding type.
        return (TermsConditionViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.terms_condition_view,
                root, attachToRoot, component);
    }

    @NonNull
    public static TermsConditionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TermsConditionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned binding's root view is not
        // attached to any parent.
        return (TermsConditionViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.terms_condition_view,
                null, false, component);
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static TermsConditionViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TermsConditionViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (TermsConditionViewBinding) ViewDataBinding.bind(component, view, R.layout.terms_condition_view);
    }
}
