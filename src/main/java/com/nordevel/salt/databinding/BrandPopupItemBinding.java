/*
 * Holds the views of the brand_popup_item layout, a row with bullet and label text views, and one
 * bindable string for its text. inflate and bind pass the layout id to the data binding library,
 * which returns the concrete binding. Text is set through the abstract setter so that a subclass
 * can refresh the label.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;

public abstract class BrandPopupItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemBillDetails;

  @NonNull
  public final TextView tvBulletText;

  @NonNull
  public final TextView tvLabelText;

  /**
   * Written by the subclass setter and returned by getLineItemData; null until set.
   */
  @Bindable
  protected String mLineItemData;

  /**
   * The three views go into final fields once, and the references stay fixed for the binding's
   * lifetime.
   */
  public BrandPopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemBillDetails, TextView tvBulletText, TextView tvLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBillDetails = itemBillDetails;
    this.tvBulletText = tvBulletText;
    this.tvLabelText = tvLabelText;
  }

  /**
   * Implementations must store the string and schedule a rebind; null is accepted.
   */
  public abstract void setLineItemData(@Nullable String lineItemData);

  @Nullable
  public String getLineItemData() {
    return mLineItemData;
  }

  @NonNull
  public static BrandPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil; with attachToRoot true the row
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static BrandPopupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which layout is inflated and which binding class the library
    // returns.
    return ViewDataBinding.<BrandPopupItemBinding>inflateInternal(inflater, R.layout.brand_popup_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BrandPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrandPopupItemBinding>inflateInternal(inflater, R.layout.brand_popup_item, null, false, component);
  }

  @Deprecated
  public static BrandPopupItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrandPopupItemBinding)bind(component, view, R.layout.brand_popup_item);
  }
}
