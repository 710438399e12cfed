/*
 * Declares an abstract binding for the pdp_sticky_header layout that holds its five views and
 * offers static ways to inflate that layout or bind an existing view. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component to the overloads that
 * do, which then call into ViewDataBinding.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.TextView;

public abstract class PdpStickyHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clFtcBg;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgOfferArrow;

    @NonNull
    public final AppCompatImageView imgOfferPercentage;

    @NonNull
    public final MobileSectionHeaders mobileSectionHeaders;

    @NonNull
    public final TextView tvOfferTitle;

    /**
     * Stores the views handed in by a concrete subclass; _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    public PdpStickyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clFtcBg
            , androidx.appcompat.widget.AppCompatImageView imgOfferArrow
            , androidx.appcompat.widget.AppCompatImageView imgOfferPercentage
            , MobileSectionHeaders mobileSectionHeaders
            , com.nordevel.salt.views.TextView tvOfferTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFtcBg = clFtcBg;
        this.imgOfferArrow = imgOfferArrow;
        this.imgOfferPercentage = imgOfferPercentage;
        this.mobileSectionHeaders = mobileSectionHeaders;
        this.tvOfferTitle = tvOfferTitle;
    }

    @NonNull
    public static PdpStickyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PdpStickyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<PdpStickyHeaderBinding>inflateInternal(inflater, R.layout.pdp_sticky_header, parent, attachToParent, component);
    }

    @NonNull
    public static PdpStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PdpStickyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PdpStickyHeaderBinding>inflateInternal(inflater, R.layout.pdp_sticky_header, null, false, component);
    }

    /**
     * Wraps a view already inflated from pdp_sticky_header; the cast assumes the view came from
     * that layout.
     */
    public static PdpStickyHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PdpStickyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (PdpStickyHeaderBinding)bind(component, view, R.layout.pdp_sticky_header);
    }
}
