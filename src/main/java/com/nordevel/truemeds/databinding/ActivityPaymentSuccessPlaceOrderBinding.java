/*
 * Provides a typed handle for the payment success layout, exposing the order-placed container, the
 * Lottie animation view and the message text view as final fields. The layout declares no
 * variables, so an instance only gives direct access to views. The static bind and inflate
 * overloads locate or inflate activity_payment_success_place_order and cast the result. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;

public abstract class ActivityPaymentSuccessPlaceOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOrderPlacedView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvMsg;

  /**
   * The fields are set once here from views the subclass found, and stay the same for the
   * binding's life.
   */
  public ActivityPaymentSuccessPlaceOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOrderPlacedView, LottieAnimationView lottieView,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderPlacedView = clOrderPlacedView;
    this.lottieView = lottieView;
    this.tvMsg = tvMsg;
  }

  public static ActivityPaymentSuccessPlaceOrderBinding bind(@NonNull View view) {
    // The view must come from activity_payment_success_place_order, or the cast in the overload it
    // delegates to fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPaymentSuccessPlaceOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails with ClassCastException if the view's layout maps to a different binding class.
    return (ActivityPaymentSuccessPlaceOrderBinding) bind(component, view, R.layout.activity_payment_success_place_order);
  }

  @NonNull
  public static ActivityPaymentSuccessPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentSuccessPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params, and attachToRoot true also adds the inflated
    // view to it.
    return (ActivityPaymentSuccessPlaceOrderBinding)inflateInternal(inflater, R.layout.activity_payment_success_place_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentSuccessPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentSuccessPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no container layout params until the caller attaches
    // it.
    return (ActivityPaymentSuccessPlaceOrderBinding)inflateInternal(inflater, R.layout.activity_payment_success_place_order, null, false, component);
  }
}
