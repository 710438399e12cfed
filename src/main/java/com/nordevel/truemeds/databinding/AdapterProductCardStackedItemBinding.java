/*
 * Abstract binding for the adapter_product_card_stacked_item layout. Its only view field,
 * productCardStackedSection, has the same ProductCardSection type as the non-stacked card binding
 * and differs only in the layout it comes from. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.adapter_product_card_stacked_item. DataBindingUtil.getDefaultComponent() is supplied
 * when no component is given.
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

public abstract class AdapterProductCardStackedItemBinding extends ViewDataBinding {
  @NonNull
  public final ProductCardSection productCardStackedSection;

  /**
   * The local field count tells the base class how many observable fields the binding tracks.
   */
  public AdapterProductCardStackedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProductCardSection productCardStackedSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCardStackedSection = productCardStackedSection;
  }

  @NonNull
  public static AdapterProductCardStackedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterProductCardStackedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductCardStackedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProductCardStackedItemBinding>inflateInternal(inflater, R.layout.adapter_product_card_stacked_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterProductCardStackedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<AdapterProductCardStackedItemBinding>inflateInternal(inflater, R.layout.adapter_product_card_stacked_item, null, false, component);
  }

  public static AdapterProductCardStackedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProductCardStackedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from adapter_product_card_stacked_item.
    return (AdapterProductCardStackedItemBinding)bind(component, view, R.layout.adapter_product_card_stacked_item);
  }
}
