/*
 * Abstract binding for the adapter_product_card_item layout that exposes its ProductCardSection as
 * a final field. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.section.ProductCardSection;
import com.nordevel.truemeds.R;

public abstract class AdapterProductCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ProductCardSection productCardSection;

  public AdapterProductCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductCardSection productCardSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCardSection = productCardSection;
  }

  @NonNull
  public static AdapterProductCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the inflation and the creation of the binding object go through the data binding
    // library, keyed by R.layout.adapter_product_card_item.
    return ViewDataBinding.<AdapterProductCardItemBinding>inflateInternal(inflater, R.layout.adapter_product_card_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterProductCardItemBinding>inflateInternal(inflater, R.layout.adapter_product_card_item, null, false, component);
  }

  public static AdapterProductCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProductCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an adapter_product_card_item layout.
    return (AdapterProductCardItemBinding)bind(component, view, R.layout.adapter_product_card_item);
  }
}
