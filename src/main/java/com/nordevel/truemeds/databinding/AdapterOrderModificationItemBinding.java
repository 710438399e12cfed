/*
 * Declares the binding for the adapter_order_modification_item layout, which exposes no view
 * fields and carries a single bindable ProductInfoModel. inflate builds the layout, and bind wraps
 * an existing view of it; both hand off to ViewDataBinding with that layout id.
 * setProductInfoModel is abstract, so storing mProductInfoModel and pushing it into the views
 * belong to the concrete subclass. getProductInfoModel only reads back what was stored.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.truemeds.R;

public abstract class AdapterOrderModificationItemBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass sets it; the Bindable mark gives the property an id in BR for
   * change notifications.
   */
  @Bindable
  protected ProductInfoModel mProductInfoModel;

  /**
   * Takes no view arguments, so this type offers no direct handles to views inside the layout;
   * getRoot gives the root view.
   */
  public AdapterOrderModificationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProductInfoModel(@Nullable ProductInfoModel productInfoModel);

  @Nullable
  public ProductInfoModel getProductInfoModel() {
    return mProductInfoModel;
  }

  @NonNull
  public static AdapterOrderModificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderModificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is added to
    // it.
    return ViewDataBinding.<AdapterOrderModificationItemBinding>inflateInternal(inflater, R.layout.adapter_order_modification_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderModificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderModificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the returned view is unattached and has no parent
    // layout parameters applied.
    return ViewDataBinding.<AdapterOrderModificationItemBinding>inflateInternal(inflater, R.layout.adapter_order_modification_item, null, false, component);
  }

  public static AdapterOrderModificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from adapter_order_modification_item.
   */
  @Deprecated
  public static AdapterOrderModificationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterOrderModificationItemBinding) ViewDataBinding.bind(component, view, R.layout.adapter_order_modification_item);
  }
}
