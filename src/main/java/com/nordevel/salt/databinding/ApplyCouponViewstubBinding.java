/*
 * Declares the binding for the apply_coupon_viewstub layout: two ViewStubProxy handles plus static
 * factories that inflate the layout or bind an existing view. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). Every factory path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;

public abstract class ApplyCouponViewstubBinding extends ViewDataBinding {
    /**
     * Stands in for a stub that is not inflated yet; its getBinding result stays null until the
     * stub inflates.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy couponCta;

    @NonNull
    public final androidx.databinding.ViewStubProxy couponCtaCards;

    public ApplyCouponViewstubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.databinding.ViewStubProxy couponCta
        , androidx.databinding.ViewStubProxy couponCtaCards
    ) {
        super(_bindingComponent, _root, _localFieldCount

        );
        this.couponCta = couponCta;
        this.couponCtaCards = couponCtaCards;
    }

    @NonNull
    public static ApplyCouponViewstubBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApplyCouponViewstubBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so no parent layout params are applied to
        // the root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ApplyCouponViewstubBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The cast assumes the component and layout produce this binding type.
        return (ApplyCouponViewstubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.apply_coupon_viewstub, null, false, component);
    }


    @Deprecated
    @NonNull
    public static ApplyCouponViewstubBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ApplyCouponViewstubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.apply_coupon_viewstub, root, attachToRoot, component);
    }

    public static ApplyCouponViewstubBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApplyCouponViewstubBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from apply_coupon_viewstub.
        return (ApplyCouponViewstubBinding) ViewDataBinding.bind(component, view, R.layout.apply_coupon_viewstub);
    }

}
