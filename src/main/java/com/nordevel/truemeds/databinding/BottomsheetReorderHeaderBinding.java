/*
 * Binds the reorder bottom sheet header layout, which has three text views for item, quantity and
 * price. Unlike the main and footer bindings, it has no bindable variables, so it offers no
 * setters or getters. Instances come from the inflate overloads, which build views from
 * R.layout.bottomsheet_reorder_header, or from bind on an existing view. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;

public abstract class BottomsheetReorderHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  /**
   * The parameter order is tvItem, tvPrice, tvQty, and a subclass that resolves views by index
   * must pass them in exactly this order.
   */
  public BottomsheetReorderHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItem, TextView tvPrice, TextView tvQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
  }

  @NonNull
  public static BottomsheetReorderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetReorderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetReorderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<BottomsheetReorderHeaderBinding>inflateInternal(inflater, R.layout.bottomsheet_reorder_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetReorderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetReorderHeaderBinding>inflateInternal(inflater, R.layout.bottomsheet_reorder_header, root, attachToRoot, component);
  }

  public static BottomsheetReorderHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetReorderHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomsheetReorderHeaderBinding)bind(component, view, R.layout.bottomsheet_reorder_header);
  }
}
