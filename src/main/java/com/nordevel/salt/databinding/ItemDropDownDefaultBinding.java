/*
 * Declares the data-binding holder for the item_drop_down_default layout: one TextView reference,
 * tvDropDown, and an item variable of type DropDownDefaultModel whose setter a subclass supplies.
 * The inflate overloads without a component pass DataBindingUtil's default component, and every
 * overload ends in ViewDataBinding.inflateInternal with this layout's id. The bind pair works the
 * same way through ViewDataBinding.bind.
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
import com.nordevel.salt.models.DropDownDefaultModel;
import com.nordevel.salt.views.TextView;

public abstract class ItemDropDownDefaultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDropDown;

  @Bindable
  protected DropDownDefaultModel mItem;

  /**
   * tvDropDown must be the view already found in the inflated layout; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  public ItemDropDownDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDropDown = tvDropDown;
  }

  public abstract void setItem(@Nullable DropDownDefaultModel item);

  @Nullable
  public DropDownDefaultModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDropDownDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through to the inflater, unlike the one-argument form, which
    // always uses no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDropDownDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDropDownDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDropDownDefaultBinding>inflateInternal(inflater, R.layout.item_drop_down_default, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemDropDownDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDropDownDefaultBinding>inflateInternal(inflater, R.layout.item_drop_down_default, root, attachToRoot, component);
  }

  public static ItemDropDownDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropDownDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_drop_down_default.
    return (ItemDropDownDefaultBinding)bind(component, view, R.layout.item_drop_down_default);
  }
}
