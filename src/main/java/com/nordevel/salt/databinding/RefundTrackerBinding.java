/*
 * Declares the view handles of the refund_tracker layout and the static entry points that create
 * them. The inflate and bind overloads that take no component fill in DataBindingUtil's default
 * component. They then delegate to the overloads that take one, which pass the layout id to
 * ViewDataBinding. The subclass supplies the views through the constructor into final fields, and
 * no bindable variable is declared.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.molecules.RefundProgress;
import com.nordevel.salt.views.molecules.RefundState;

public abstract class RefundTrackerBinding extends ViewDataBinding {

    @NonNull
    public final com.nordevel.salt.views.organisms.CompositeRefund compositeRefund;
    @NonNull
    public final LinearLayout expandableContent;
    @NonNull
    public final RefundProgress refundProgress;
    @NonNull
    public final RefundState refundState;

    public RefundTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nordevel.salt.views.organisms.CompositeRefund compositeRefund
        , LinearLayout expandableContent
        , RefundProgress refundProgress
        , RefundState refundState
    ) {
        // _localFieldCount tells the base class how many observable fields it watches; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.compositeRefund = compositeRefund;
        this.expandableContent = expandableContent;
        this.refundProgress = refundProgress;
        this.refundState = refundState;
    }

    @NonNull
    public static RefundTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. When it is false, root
        // only lends layout parameters and the binding alone holds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RefundTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RefundTrackerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefundTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RefundTrackerBinding>inflateInternal(inflater, com.nordevel.salt.R.layout.refund_tracker, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static RefundTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RefundTrackerBinding>inflateInternal(inflater, com.nordevel.salt.R.layout.refund_tracker, null, false, bindingComponent);
    }
    @Deprecated
    public static RefundTrackerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind call receives the refund_tracker layout id, and its result is cast to
        // RefundTrackerBinding.
        return (RefundTrackerBinding)bind(bindingComponent, view, com.nordevel.salt.R.layout.refund_tracker);
    }

}
