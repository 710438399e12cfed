/*
 * Declares the binding for the coupon screen layout. It holds final references to seven views from
 * R.layout.activity_coupon and two bindable variables, the current cart value and a
 * CouponViewModel, whose setters a concrete subclass supplies. The short inflate and bind
 * overloads forward to the deprecated overloads with DataBindingUtil's default component. Those
 * overloads call the ViewDataBinding helpers with the activity_coupon layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayout;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.CouponViewModel;

public abstract class ActivityCouponBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clNoCoupon;

  @NonNull
  public final FloatingLabelInputFieldLayout edtApplyCoupon;

  @NonNull
  public final MobileSectionHeaders header;

  @NonNull
  public final AppCompatImageView imgNoCouponAvailable;

  @NonNull
  public final RecyclerView recyclerViewCouponListing;

  @NonNull
  public final TextView textAvailableOffer;

  /**
   * Read back by getCurrentCartValue; it changes only through the abstract setter, so the subclass
   * can mark the binding dirty when it is stored.
   */
  @Bindable
  protected Double mCurrentCartValue;

  @Bindable
  protected CouponViewModel mViewModel;

  public ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCoupon, ConstraintLayout clNoCoupon,
      FloatingLabelInputFieldLayout edtApplyCoupon, MobileSectionHeaders header,
      AppCompatImageView imgNoCouponAvailable, RecyclerView recyclerViewCouponListing,
      TextView textAvailableOffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoupon = clCoupon;
    this.clNoCoupon = clNoCoupon;
    this.edtApplyCoupon = edtApplyCoupon;
    this.header = header;
    this.imgNoCouponAvailable = imgNoCouponAvailable;
    this.recyclerViewCouponListing = recyclerViewCouponListing;
    this.textAvailableOffer = textAvailableOffer;
  }

  /**
   * Left abstract so the concrete subclass stores the value and schedules a rebind; null is
   * accepted and simply stored.
   */
  public abstract void setCurrentCartValue(@Nullable Double currentCartValue);

  @Nullable
  public Double getCurrentCartValue() {
    return mCurrentCartValue;
  }

  public abstract void setViewModel(@Nullable CouponViewModel viewModel);

  @Nullable
  public CouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component is whatever DataBindingUtil holds as default, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_coupon into root and returns the binding created for it,
    // typed by the explicit generic argument.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(
        inflater, R.layout.activity_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(
        inflater, R.layout.activity_coupon, null, false, component);
  }

  @Deprecated
  public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_coupon; the cast
    // assumes the view really came from that layout.
    return (ActivityCouponBinding)bind(component, view, R.layout.activity_coupon);
  }
}
