/*
 * Declares the data-binding base for the payment status screen, holding three ConstraintLayout
 * panels for hold-on, failure and success, each with its own image and text view. The inflate and
 * bind overloads without a component use DataBindingUtil.getDefaultComponent(), and all of them
 * resolve through ViewDataBinding with the activity_payment_status layout id. It also carries a
 * PaymentStatusViewModel variable: the getter reads the protected field, while storing a value and
 * scheduling a rebind are left to the concrete subclass through setViewModel.
 */
package com.nordevel.truemeds.databinding;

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

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.PaymentStatusViewModel;

public abstract class ActivityPaymentStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHoldOnView;

  @NonNull
  public final ConstraintLayout clPaymentFailureView;

  @NonNull
  public final ConstraintLayout clPaymentSuccessView;

  @NonNull
  public final AppCompatImageView ivHoldOn;

  @NonNull
  public final AppCompatImageView ivPaymentFailure;

  @NonNull
  public final AppCompatImageView ivPaymentSuccess;

  @NonNull
  public final TextView tvHoldOn;

  @NonNull
  public final TextView tvPaymentFailure;

  @NonNull
  public final TextView tvPaymentSuccessful;

  /**
   * Starts as null, so getViewModel returns null until a view model has been set.
   */
  @Bindable
  protected PaymentStatusViewModel mViewModel;

  /**
   * The panels and their views arrive already located by the subclass; _localFieldCount tells the
   * base class how many observable fields to track.
   */
  public ActivityPaymentStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHoldOnView, ConstraintLayout clPaymentFailureView,
      ConstraintLayout clPaymentSuccessView, AppCompatImageView ivHoldOn,
      AppCompatImageView ivPaymentFailure, AppCompatImageView ivPaymentSuccess, TextView tvHoldOn,
      TextView tvPaymentFailure, TextView tvPaymentSuccessful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHoldOnView = clHoldOnView;
    this.clPaymentFailureView = clPaymentFailureView;
    this.clPaymentSuccessView = clPaymentSuccessView;
    this.ivHoldOn = ivHoldOn;
    this.ivPaymentFailure = ivPaymentFailure;
    this.ivPaymentSuccess = ivPaymentSuccess;
    this.tvHoldOn = tvHoldOn;
    this.tvPaymentFailure = tvPaymentFailure;
    this.tvPaymentSuccessful = tvPaymentSuccessful;
  }

  @NonNull
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root, and the
    // returned binding still refers to the inflated layout rather than to root.
    return ViewDataBinding.<ActivityPaymentStatusBinding>inflateInternal(inflater, R.layout.activity_payment_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentStatusBinding>inflateInternal(inflater, R.layout.activity_payment_status, null, false, component);
  }

  public static ActivityPaymentStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_payment_status, because the layout id selects
    // which binding class the library builds before the cast.
    return (ActivityPaymentStatusBinding)bind(component, view, R.layout.activity_payment_status);
  }

  @Nullable
  public PaymentStatusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so that the concrete subclass decides how storing the view model marks its bindings
   * dirty and triggers a rebind.
   */
  public abstract void setViewModel(@Nullable PaymentStatusViewModel viewModel);
}
