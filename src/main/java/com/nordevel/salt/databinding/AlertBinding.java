/*
 * Holds six alert views and three bindable values: start and end icon strings and an
 * icon-visibility Boolean. The setters are abstract, so a subclass applies the values to the
 * views. The getters return the stored fields, which are null until set. inflate and bind follow
 * the usual pattern: overloads without a component use DataBindingUtil's default, inflation goes
 * through inflateInternal with R.layout.alert, and bind casts the result.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;

public abstract class AlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertHeaderTxt;

  @NonNull
  public final TextView alertMessageTxt;

  @NonNull
  public final CardView cvAlert;

  @NonNull
  public final AppCompatImageView icInfo;

  @NonNull
  public final AppCompatImageView icInfoEnd;

  @NonNull
  public final Button viewChangesLabel;

  @Bindable
  protected String mEndIcon;

  /**
   * Boxed Boolean, so it can also be null, not only true or false.
   */
  @Bindable
  protected Boolean mIsAlertIconVisibility;

  @Bindable
  protected String mStartIcon;

  /**
   * The view parameters are stored in the order given, so a subclass must pass them in exactly
   * this order.
   */
  public AlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertHeaderTxt, TextView alertMessageTxt, CardView cvAlert, AppCompatImageView icInfo,
      AppCompatImageView icInfoEnd, Button viewChangesLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertHeaderTxt = alertHeaderTxt;
    this.alertMessageTxt = alertMessageTxt;
    this.cvAlert = cvAlert;
    this.icInfo = icInfo;
    this.icInfoEnd = icInfoEnd;
    this.viewChangesLabel = viewChangesLabel;
  }

  public abstract void setEndIcon(@Nullable String endIcon);

  @Nullable
  public String getEndIcon() {
    return mEndIcon;
  }

  public abstract void setIsAlertIconVisibility(@Nullable Boolean isAlertIconVisibility);

  @Nullable
  public Boolean getIsAlertIconVisibility() {
    return mIsAlertIconVisibility;
  }

  public abstract void setStartIcon(@Nullable String startIcon);

  @Nullable
  public String getStartIcon() {
    return mStartIcon;
  }

  @NonNull
  public static AlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.alert, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and never attaches the result.
    return inflateInternal(inflater, R.layout.alert, null, false, component);
  }

  public static AlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the superclass returns for R.layout.alert to this type.
    return (AlertBinding)bind(component, view, R.layout.alert);
  }
}
