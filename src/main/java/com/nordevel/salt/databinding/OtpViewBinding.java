/*
 * Holds typed references to the views of the otp_view layout and to two bindable inputs, an
 * OtpCardModel and an OtpViewCallBack. The constructor only stores views that were already
 * resolved from the inflated layout. The setters are abstract, so a subclass decides how a new
 * value reaches the views. Static inflate and bind methods create an instance for otp_view, either
 * by inflating the layout or by wrapping a view that is already inflated.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class OtpViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etOtp1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etOtp2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etOtp3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etOtp4;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexBoxMainCard;
    @NonNull
    public final com.nordevel.salt.views.TextView hyperTxt;
    @NonNull
    public final android.widget.LinearLayout linOtp;
    @NonNull
    public final com.nordevel.salt.views.buttons.ButtonLite tmGhostEndBtn;
    @NonNull
    public final com.nordevel.salt.views.buttons.ButtonLite tmGhostPreEndBtn;
    @NonNull
    public final com.nordevel.salt.views.TextView tvError;
    /**
     * The subclass reads this during binding. Change it through setOtpCardData rather than by
     * direct assignment.
     */
    @Bindable
    protected com.nordevel.salt.models.OtpCardModel mOtpCardData;
    @Bindable
    protected com.nordevel.salt.callbacks.OtpViewCallBack mOtpViewCallBack;

    /**
     * Each view argument must be the matching view from the inflated otp_view layout.
     * _localFieldCount is passed on to the base binding unchanged.
     */
    public OtpViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText etOtp1
        , androidx.appcompat.widget.AppCompatEditText etOtp2
        , androidx.appcompat.widget.AppCompatEditText etOtp3
        , androidx.appcompat.widget.AppCompatEditText etOtp4
        , com.google.android.flexbox.FlexboxLayout flexBoxMainCard
        , com.nordevel.salt.views.TextView hyperTxt
        , android.widget.LinearLayout linOtp
        , com.nordevel.salt.views.buttons.ButtonLite tmGhostEndBtn
        , com.nordevel.salt.views.buttons.ButtonLite tmGhostPreEndBtn
        , com.nordevel.salt.views.TextView tvError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOtp1 = etOtp1;
        this.etOtp2 = etOtp2;
        this.etOtp3 = etOtp3;
        this.etOtp4 = etOtp4;
        this.flexBoxMainCard = flexBoxMainCard;
        this.hyperTxt = hyperTxt;
        this.linOtp = linOtp;
        this.tmGhostEndBtn = tmGhostEndBtn;
        this.tmGhostPreEndBtn = tmGhostPreEndBtn;
        this.tvError = tvError;
    }
    public abstract void setOtpCardData(@Nullable com.nordevel.salt.models.OtpCardModel OtpCardData);
    @Nullable
    public com.nordevel.salt.models.OtpCardModel getOtpCardData() {
        return mOtpCardData;
    }
    public abstract void setOtpViewCallBack(@Nullable com.nordevel.salt.callbacks.OtpViewCallBack OtpViewCallBack);
    @Nullable
    public com.nordevel.salt.callbacks.OtpViewCallBack getOtpViewCallBack() {
        return mOtpViewCallBack;
    }
    /**
     * These convenience overloads pass DataBindingUtil's default component to the deprecated
     * overloads, which do the actual work.
     */
    @NonNull
    public static OtpViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OtpViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OtpViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OtpViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.otp_view into root, attaching it only when
        // attachToRoot is true, and returns the binding created for it.
        return androidx.databinding.ViewDataBinding.<OtpViewBinding>inflateInternal(inflater, com.nordevel.salt.R.layout.otp_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static OtpViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<OtpViewBinding>inflateInternal(inflater, com.nordevel.salt.R.layout.otp_view, null, false, component);
    }
    @Deprecated
    @NonNull
    public static OtpViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from otp_view.
        return (OtpViewBinding)bind(component, view, com.nordevel.salt.R.layout.otp_view);
    }
}
