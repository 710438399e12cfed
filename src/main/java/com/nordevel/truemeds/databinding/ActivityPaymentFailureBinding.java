/*
 * Declares the data-binding base for the payment failure screen, exposing its buttons, texts,
 * images, section header and MotionLayout root as final fields that a subclass constructor fills.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the activity_payment_failure
 * layout, and both bind overloads go through ViewDataBinding.bind with the same layout id, which
 * is how the library picks the concrete subclass. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.truemeds.R;

public abstract class ActivityPaymentFailureBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePaymentMode;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final TextView centerLine;

  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final AppCompatImageView ivFailure;

  /**
   * The MotionLayout root of the layout; the subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final MotionLayout main;

  @NonNull
  public final MobileSectionHeaders mobileSectionHeadersDefaultWithoutFill;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescInner;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeaderInner2;

  /**
   * Receives views the subclass has already found; _localFieldCount is the number of observable
   * fields the subclass tracks, and the subclass passes 0.
   */
  public ActivityPaymentFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangePaymentMode, Button btnPlaceOrder, TextView centerLine,
      AppCompatImageView divider, AppCompatImageView ivFailure, MotionLayout main,
      MobileSectionHeaders mobileSectionHeadersDefaultWithoutFill, TextView tvDesc,
      TextView tvDescInner, TextView tvHeader, TextView tvHeaderInner2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePaymentMode = btnChangePaymentMode;
    this.btnPlaceOrder = btnPlaceOrder;
    this.centerLine = centerLine;
    this.divider = divider;
    this.ivFailure = ivFailure;
    this.main = main;
    this.mobileSectionHeadersDefaultWithoutFill = mobileSectionHeadersDefaultWithoutFill;
    this.tvDesc = tvDesc;
    this.tvDescInner = tvDescInner;
    this.tvHeader = tvHeader;
    this.tvHeaderInner2 = tvHeaderInner2;
  }

  @NonNull
  public static ActivityPaymentFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the library adds the inflated view to root,
    // and the returned binding still refers to the inflated layout.
    return ViewDataBinding.<ActivityPaymentFailureBinding>inflateInternal(inflater, R.layout.activity_payment_failure, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentFailureBinding>inflateInternal(inflater, R.layout.activity_payment_failure, null, false, component);
  }

  public static ActivityPaymentFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_payment_failure, because the layout id
    // tells the library which binding class to create.
    return (ActivityPaymentFailureBinding)bind(component, view, R.layout.activity_payment_failure);
  }
}
