/*
 * Binds the item_bill_details_footer layout to a FooterBillItem and exposes an icon image view and
 * a text view as final fields. The root layout is not among these fields. The inflate and bind
 * factories pass that layout id to ViewDataBinding.inflateInternal or bind. They use
 * DataBindingUtil's default component unless one is passed. setModel is abstract, and getModel
 * returns the model last stored.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.FooterBillItem;
import com.nordevel.salt.views.TextView;

public abstract class ItemBillDetailsFooterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvCashHandlingCharge;

  /**
   * Holds the model last passed to setModel and stays null until then.
   */
  @Bindable
  protected FooterBillItem mModel;

  /**
   * Only the icon and the text view are passed here, so any reference to the root must be kept by
   * a subclass.
   */
  public ItemBillDetailsFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, TextView tvCashHandlingCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvCashHandlingCharge = tvCashHandlingCharge;
  }

  public abstract void setModel(@Nullable FooterBillItem model);

  @Nullable
  public FooterBillItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemBillDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBillDetailsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBillDetailsFooterBinding bind(@NonNull View view) {
    // Looks up the binding for a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBillDetailsFooterBinding>inflateInternal(inflater, R.layout.item_bill_details_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBillDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBillDetailsFooterBinding>inflateInternal(inflater, R.layout.item_bill_details_footer, null, false, component);
  }

  @Deprecated
  public static ItemBillDetailsFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding for this layout id to the footer type.
    return (ItemBillDetailsFooterBinding)bind(component, view, R.layout.item_bill_details_footer);
  }
}
