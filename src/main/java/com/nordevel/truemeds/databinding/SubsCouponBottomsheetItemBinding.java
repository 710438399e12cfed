/*
 * Gives typed access to the views of the subs_coupon_bottomsheet_item layout and holds one
 * nullable SubsCouponBSModel variable, item, that the subclass shows in them. Every static factory
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.subs_coupon_bottomsheet_item, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.home.SubsCouponBSModel;
import com.nordevel.truemeds.data.utils.VerticalDottedLineView;

public abstract class SubsCouponBottomsheetItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSubsCoupon;

  @NonNull
  public final TextView tvSubsCouponDesc;

  @NonNull
  public final TextView tvSubsCouponTitle;

  @NonNull
  public final VerticalDottedLineView vwDot1;

  @NonNull
  public final VerticalDottedLineView vwDot2;

  /**
   * The current item, null until setItem is called; getItem returns it exactly as last stored.
   */
  @Bindable
  protected SubsCouponBSModel mItem;

  /**
   * Stores the resolved views from a subclass; the first three arguments pass to ViewDataBinding
   * unchanged.
   */
  public SubsCouponBottomsheetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivSubsCoupon, TextView tvSubsCouponDesc,
      TextView tvSubsCouponTitle, VerticalDottedLineView vwDot1, VerticalDottedLineView vwDot2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSubsCoupon = ivSubsCoupon;
    this.tvSubsCouponDesc = tvSubsCouponDesc;
    this.tvSubsCouponTitle = tvSubsCouponTitle;
    this.vwDot1 = vwDot1;
    this.vwDot2 = vwDot2;
  }

  /**
   * Implemented by the subclass, which stores the item and schedules a rebind of the icon, title
   * and description.
   */
  public abstract void setItem(@Nullable SubsCouponBSModel Item);

  @Nullable
  public SubsCouponBSModel getItem() {
    return mItem;
  }

  @NonNull
  public static SubsCouponBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component: it inflates under root, attaching only when attachToRoot
   * is true.
   */
  @Deprecated
  @NonNull
  public static SubsCouponBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubsCouponBottomsheetItemBinding>inflateInternal(inflater, R.layout.subs_coupon_bottomsheet_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubsCouponBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attachment, leaving the returned root view unattached.
   */
  @Deprecated
  @NonNull
  public static SubsCouponBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubsCouponBottomsheetItemBinding>inflateInternal(inflater, R.layout.subs_coupon_bottomsheet_item, null, false, component);
  }

  public static SubsCouponBottomsheetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout and casts the result to this type.
   */
  @Deprecated
  public static SubsCouponBottomsheetItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SubsCouponBottomsheetItemBinding)bind(component, view, R.layout.subs_coupon_bottomsheet_item);
  }
}
