/*
 * Binds one row of the bill popup layout, exposing typed references to its views and a single
 * bindable LineItem variable that the row's expressions read. The inflate overloads create the row
 * from bill_popup_item, and bind wraps a row view that already exists. The abstract
 * setLineItemData supplies the row's data, and getLineItemData reads the stored field back.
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

import com.google.android.flexbox.FlexboxLayout;
import com.nordevel.salt.R;
import com.nordevel.salt.models.LineItem;
import com.nordevel.salt.views.TextView;

/**
 * The class is abstract, so inflate and bind always return an instance of a concrete subclass
 * resolved for the bill_popup_item layout.
 */
public abstract class BillPopupItemBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexView;

  @NonNull
  public final ConstraintLayout itemBillDetails;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabelText;

  @NonNull
  public final TextView tvLabelValue;

  @NonNull
  public final TextView tvLabelValueFirst;

  @Bindable
  protected LineItem mLineItemData;

  public BillPopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexView, ConstraintLayout itemBillDetails, AppCompatImageView ivIcon,
      TextView tvCoupon, TextView tvDesc, TextView tvLabelText, TextView tvLabelValue,
      TextView tvLabelValueFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexView = flexView;
    this.itemBillDetails = itemBillDetails;
    this.ivIcon = ivIcon;
    this.tvCoupon = tvCoupon;
    this.tvDesc = tvDesc;
    this.tvLabelText = tvLabelText;
    this.tvLabelValue = tvLabelValue;
    this.tvLabelValueFirst = tvLabelValueFirst;
  }

  /**
   * The concrete subclass decides how a new line item is pushed into the row's views.
   */
  public abstract void setLineItemData(@Nullable LineItem lineItemData);

  @Nullable
  public LineItem getLineItemData() {
    return mLineItemData;
  }

  /**
   * Passing the list's parent with attachToRoot false lets the row take LayoutParams from that
   * container without adding it right away.
   */
  @NonNull
  public static BillPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root and no attaching, then forwards to the component overload with the default
   * component.
   */
  @NonNull
  public static BillPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillPopupItemBinding>inflateInternal(inflater, R.layout.bill_popup_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BillPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BillPopupItemBinding>inflateInternal(inflater, R.layout.bill_popup_item, null, false, component);
  }

  /**
   * Delegates with the default component, and expects a view tree inflated from bill_popup_item.
   */
  public static BillPopupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillPopupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding.bind to this binding.
    return (BillPopupItemBinding)bind(component, view, R.layout.bill_popup_item);
  }
}
