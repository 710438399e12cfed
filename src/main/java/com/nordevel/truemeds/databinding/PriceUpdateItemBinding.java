/*
 * Abstract data binding for the price_update_item layout. It only exposes four views (the item
 * container, a divider, an image and an info text) and declares no bindable variables. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * component overloads, which inflate or bind the price_update_item layout through ViewDataBinding.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;

public abstract class PriceUpdateItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPriceUpdateItem;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView itemImg;

  @NonNull
  public final TextView itemInfo;

  /**
   * The four views are assigned once here and are final, so callers read them from the binding
   * rather than looking them up again.
   */
  public PriceUpdateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPriceUpdateItem, View divider, AppCompatImageView itemImg, TextView itemInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPriceUpdateItem = clPriceUpdateItem;
    this.divider = divider;
    this.itemImg = itemImg;
    this.itemInfo = itemInfo;
  }

  /**
   * attachToRoot decides whether the inflated item is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static PriceUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriceUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PriceUpdateItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.price_update_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PriceUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item view is returned detached.
    return (PriceUpdateItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.price_update_item, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static PriceUpdateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceUpdateItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PriceUpdateItemBinding)bind(component, view, R.layout.price_update_item);
  }
}
