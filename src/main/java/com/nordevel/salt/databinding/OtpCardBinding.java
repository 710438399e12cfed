/*
 * Holds typed references to the five views of the otp_card layout: an OtpView, a resend button and
 * three text views. It also holds three bindable values: a card callback, an OTP view callback and
 * the card model. The setters are abstract, so the subclass decides how each value reaches the
 * views, and the getters return whatever was last stored, which is null until set. The inflate
 * overloads build the layout, filling in DataBindingUtil.getDefaultComponent() when no component
 * is passed, and bind wraps an existing view; all of them go through ViewDataBinding with
 * R.layout.otp_card.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.OtpCardCallBack;
import com.nordevel.salt.callbacks.OtpViewCallBack;
import com.nordevel.salt.models.OtpCardModel;
import com.nordevel.salt.views.OtpView;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;

public abstract class OtpCardBinding extends ViewDataBinding {
  @NonNull
  public final ButtonLite btnResend;

  @NonNull
  public final TextView tmOtmSubHeaderText;

  @NonNull
  public final TextView tmOtpHeaderText;

  @NonNull
  public final TextView tmOtpNumberText;

  @NonNull
  public final OtpView tmOtpView;

  /**
   * Both callbacks and the model start null, and the getters below return them unchanged, so code
   * reading them must handle null.
   */
  @Bindable
  protected OtpCardCallBack mOtpCardCallBack;

  @Bindable
  protected OtpViewCallBack mTmOtpViewCallBack;

  @Bindable
  protected OtpCardModel mOtpCardData;

  /**
   * Three arguments share the TextView type, so they must come in the declared order:
   * tmOtmSubHeaderText, tmOtpHeaderText, tmOtpNumberText. A swap still compiles but binds the
   * wrong view.
   */
  public OtpCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonLite btnResend, TextView tmOtmSubHeaderText, TextView tmOtpHeaderText,
      TextView tmOtpNumberText, OtpView tmOtpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResend = btnResend;
    this.tmOtmSubHeaderText = tmOtmSubHeaderText;
    this.tmOtpHeaderText = tmOtpHeaderText;
    this.tmOtpNumberText = tmOtpNumberText;
    this.tmOtpView = tmOtpView;
  }

  public abstract void setOtpCardCallBack(@Nullable OtpCardCallBack otpCardCallBack);

  @Nullable
  public OtpCardCallBack getOtpCardCallBack() {
    return mOtpCardCallBack;
  }

  public abstract void setTmOtpViewCallBack(@Nullable OtpViewCallBack tmOtpViewCallBack);

  @Nullable
  public OtpViewCallBack getTmOtpViewCallBack() {
    return mTmOtpViewCallBack;
  }

  public abstract void setOtpCardData(@Nullable OtpCardModel otpCardData);

  @Nullable
  public OtpCardModel getOtpCardData() {
    return mOtpCardData;
  }

  @NonNull
  public static OtpCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, going through the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtpCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtpCardBinding>inflateInternal(inflater, R.layout.otp_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OtpCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OtpCardBinding>inflateInternal(inflater, R.layout.otp_card, null, false, component);
  }

  /**
   * The view must have been inflated from otp_card, because that layout id is what the bind call
   * below passes on.
   */
  public static OtpCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (OtpCardBinding)bind(component, view, R.layout.otp_card);
  }
}
