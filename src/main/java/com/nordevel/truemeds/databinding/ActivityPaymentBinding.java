/*
 * Holds typed references to the views of the activity_payment layout, along with a bindable
 * PaymentStatusViewModel. The views are four ConstraintLayout panels for the hold-on,
 * order-placed, payment-failure and payment-success states, their icons and labels, a Lottie
 * animation and a message text. Instances come from the static inflate methods, which inflate the
 * layout, or from bind, which wraps an already inflated view. Each overload without a component
 * argument passes DataBindingUtil's default component. setViewModel is abstract, and getViewModel
 * returns the protected mViewModel field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.PaymentStatusViewModel;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHoldOnView;

  @NonNull
  public final ConstraintLayout clOrderPlacedView;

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
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvHoldOn;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPaymentFailure;

  @NonNull
  public final TextView tvPaymentSuccessful;

  @Bindable
  protected PaymentStatusViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed local
   * fields.
   */
  public ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHoldOnView, ConstraintLayout clOrderPlacedView,
      ConstraintLayout clPaymentFailureView, ConstraintLayout clPaymentSuccessView,
      AppCompatImageView ivHoldOn, AppCompatImageView ivPaymentFailure,
      AppCompatImageView ivPaymentSuccess, LottieAnimationView lottieView, TextView tvHoldOn,
      TextView tvMsg, TextView tvPaymentFailure, TextView tvPaymentSuccessful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHoldOnView = clHoldOnView;
    this.clOrderPlacedView = clOrderPlacedView;
    this.clPaymentFailureView = clPaymentFailureView;
    this.clPaymentSuccessView = clPaymentSuccessView;
    this.ivHoldOn = ivHoldOn;
    this.ivPaymentFailure = ivPaymentFailure;
    this.ivPaymentSuccess = ivPaymentSuccess;
    this.lottieView = lottieView;
    this.tvHoldOn = tvHoldOn;
    this.tvMsg = tvMsg;
    this.tvPaymentFailure = tvPaymentFailure;
    this.tvPaymentSuccessful = tvPaymentSuccessful;
  }

  public abstract void setViewModel(@Nullable PaymentStatusViewModel viewModel);

  @Nullable
  public PaymentStatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and no attachment, so the caller must
    // add the returned root view itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout parameters are not resolved against any container.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given but attachToRoot is false, the root only supplies layout parameters and the
    // view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against the activity_payment layout id and casts the result to this
    // type.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
