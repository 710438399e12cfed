/*
 * Abstract data binding for the price_lock_reason_item layout that exposes its icon and text views
 * and holds one bindable InfoItem. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component overloads, which call
 * ViewDataBinding.inflateInternal or bind with that layout. setPriceLockReason is left to a
 * subclass such as PriceLockReasonItemBindingImpl, which turns the stored item into view content.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.orderflow.InfoItem;

public abstract class PriceLockReasonItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNotInc1;

  @NonNull
  public final TextView tvNotInc1;

  /**
   * getPriceLockReason returns this field, and the subclass setter writes it.
   */
  @Bindable
  protected InfoItem mPriceLockReason;

  public PriceLockReasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNotInc1, TextView tvNotInc1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotInc1 = ivNotInc1;
    this.tvNotInc1 = tvNotInc1;
  }

  public abstract void setPriceLockReason(@Nullable InfoItem priceLockReason);

  @Nullable
  public InfoItem getPriceLockReason() {
    return mPriceLockReason;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static PriceLockReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceLockReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriceLockReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PriceLockReasonItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.price_lock_reason_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PriceLockReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the returned root is not attached to anything.
    return (PriceLockReasonItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.price_lock_reason_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static PriceLockReasonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceLockReasonItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PriceLockReasonItemBinding)bind(component, view, R.layout.price_lock_reason_item);
  }
}
