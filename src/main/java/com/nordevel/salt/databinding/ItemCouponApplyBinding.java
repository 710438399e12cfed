/*
 * Declares the data-binding holder for the item_coupon_apply layout: two TextView references, plus
 * a coupon callback and a summary line as bindable variables whose setters a subclass supplies.
 * The inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The shorter overloads fill in DataBindingUtil's
 * default component, and the one-argument inflate uses no parent and does not attach.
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
import com.nordevel.salt.callbacks.CouponCallback;
import com.nordevel.salt.views.TextView;

public abstract class ItemCouponApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBullet;

  @NonNull
  public final TextView tvDiscountDetail1;

  @Bindable
  protected CouponCallback mCouponCallback;

  /**
   * In ItemCouponApplyBindingImpl this becomes the text of tvDiscountDetail1.
   */
  @Bindable
  protected String mSummaryLine;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, passed straight to
   * ViewDataBinding.
   */
  public ItemCouponApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBullet, TextView tvDiscountDetail1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBullet = tvBullet;
    this.tvDiscountDetail1 = tvDiscountDetail1;
  }

  public abstract void setCouponCallback(@Nullable CouponCallback couponCallback);

  @Nullable
  public CouponCallback getCouponCallback() {
    return mCouponCallback;
  }

  public abstract void setSummaryLine(@Nullable String summaryLine);

  @Nullable
  public String getSummaryLine() {
    return mSummaryLine;
  }

  @NonNull
  public static ItemCouponApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponApplyBinding>inflateInternal(inflater, R.layout.item_coupon_apply, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemCouponApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponApplyBinding>inflateInternal(inflater, R.layout.item_coupon_apply, root, attachToRoot, component);
  }

  public static ItemCouponApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding class registered for the layout id, and the cast narrows it, so the
    // view must come from item_coupon_apply.
    return (ItemCouponApplyBinding)bind(component, view, R.layout.item_coupon_apply);
  }
}
