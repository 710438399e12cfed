/*
 * Declares the data-binding contract for the item_price_update_option_container layout: a
 * RecyclerView reference plus one bindable OrderModPriceUpdateOption variable. Subclasses
 * implement setOption, and getOption reads the protected field they fill. The static inflate and
 * bind overloads either use the default binding component or take one explicitly. All of them
 * route into the ViewDataBinding helpers with this layout's resource ID.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse;

public abstract class ItemPriceUpdateOptionContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemsRecycler;

  @Bindable
  protected PriceUpdateOptionResponse.OrderModPriceUpdateOption mOption;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches. The
   * RecyclerView arrives already resolved from the layout.
   */
  public ItemPriceUpdateOptionContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsRecycler = itemsRecycler;
  }

  public abstract void setOption(
      @Nullable PriceUpdateOptionResponse.OrderModPriceUpdateOption option);

  @Nullable
  public PriceUpdateOptionResponse.OrderModPriceUpdateOption getOption() {
    return mOption;
  }

  @NonNull
  public static ItemPriceUpdateOptionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPriceUpdateOptionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceUpdateOptionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds the binding that matches it, typed as this
    // class.
    return ViewDataBinding.<ItemPriceUpdateOptionContainerBinding>inflateInternal(inflater, R.layout.item_price_update_option_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPriceUpdateOptionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPriceUpdateOptionContainerBinding>inflateInternal(inflater, R.layout.item_price_update_option_container, null, false, component);
  }

  public static ItemPriceUpdateOptionContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceUpdateOptionContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding an existing view only works for a view inflated from this layout. The result of the
    // lookup is cast to this type.
    return (ItemPriceUpdateOptionContainerBinding)bind(component, view, R.layout.item_price_update_option_container);
  }
}
