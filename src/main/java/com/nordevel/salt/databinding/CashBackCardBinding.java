/*
 * Declares the typed handle for the cash_back_card layout. It holds six view references set once
 * in the constructor and three bindable variables that a subclass fills through the abstract
 * setters. The non-deprecated static helpers pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads inflate or bind R.layout.cash_back_card through
 * ViewDataBinding and cast the result to this type.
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

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.CashbackCalls;
import com.nordevel.salt.models.CashbackModel;
import com.nordevel.salt.views.TextView;

public abstract class CashBackCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cashbackcard;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView ivLeftIcon;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvUsername;

  /**
   * The getters return these fields directly, so they give the last value a setter stored, even
   * before executeBindings has applied it to the views.
   */
  @Bindable
  protected CashbackModel mModel;

  @Bindable
  protected Integer mViewType;

  @Bindable
  protected CashbackCalls mCallback;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the views arrive
   * already located by the caller.
   */
  public CashBackCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cashbackcard, ConstraintLayout clHeader, AppCompatImageView ivLeftIcon,
      AppCompatImageView ivRightIcon, TextView tvHeader, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashbackcard = cashbackcard;
    this.clHeader = clHeader;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvHeader = tvHeader;
    this.tvUsername = tvUsername;
  }

  public abstract void setModel(@Nullable CashbackModel model);

  @Nullable
  public CashbackModel getModel() {
    return mModel;
  }

  public abstract void setViewType(@Nullable Integer viewType);

  @Nullable
  public Integer getViewType() {
    return mViewType;
  }

  public abstract void setCallback(@Nullable CashbackCalls callback);

  @Nullable
  public CashbackCalls getCallback() {
    return mCallback;
  }

  @NonNull
  public static CashBackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the default component may be
    // null when the app sets none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashBackCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CashBackCardBinding bind(@NonNull View view) {
    // bind expects a view already inflated from cash_back_card and wraps it rather than inflating
    // anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashBackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashBackCardBinding>inflateInternal(inflater, R.layout.cash_back_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CashBackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CashBackCardBinding>inflateInternal(inflater, R.layout.cash_back_card, null, false, component);
  }

  @Deprecated
  public static CashBackCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (CashBackCardBinding)bind(component, view, R.layout.cash_back_card);
  }
}
