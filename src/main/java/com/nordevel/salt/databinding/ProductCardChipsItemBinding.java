/*
 * Exposes the product_card_chips_item layout as a typed object with one child reference, a Chip.
 * The inflate methods create the views from the layout, and the bind methods wrap a view that
 * already exists. Both paths end in ViewDataBinding, which builds the concrete subclass.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.views.chip.Chip;

@SuppressWarnings("unchecked")
public abstract class ProductCardChipsItemBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and never reassigned; the subclass casts it from slot 0 of
   * its bindings array.
   */
  @NonNull
  public final Chip tmChipName;

  public ProductCardChipsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip tmChipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tmChipName = tmChipName;
  }

  @NonNull
  public static ProductCardChipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; it is passed on unchanged to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCardChipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductCardChipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<ProductCardChipsItemBinding>inflateInternal(inflater, R.layout.product_card_chips_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductCardChipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductCardChipsItemBinding>inflateInternal(inflater, R.layout.product_card_chips_item, null, false, component);
  }

  public static ProductCardChipsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCardChipsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a product_card_chips_item layout.
    return (ProductCardChipsItemBinding)bind(component, view, R.layout.product_card_chips_item);
  }
}
