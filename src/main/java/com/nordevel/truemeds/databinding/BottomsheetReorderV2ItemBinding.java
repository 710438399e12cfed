/*
 * Declares the abstract binding for one reorder list row: a single HorizontalProductItem handle, a
 * bindable product model with its getter, and static inflate and bind factories for
 * R.layout.bottomsheet_reorder_v2_item. Factories without a component delegate to those passing
 * DataBindingUtil's default component. The concrete subclass supplies setReorderData and
 * executeBindings.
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
import com.nordevel.salt.views.HorizontalProductItem;
import com.nordevel.truemeds.R;

public abstract class BottomsheetReorderV2ItemBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalProductItem hCard;

  /**
   * Nullable; set only through the subclass's setReorderData.
   */
  @Bindable
  protected ProductInfoModel mReorderData;

  /**
   * Receives the row's product view from the subclass once mapBindings has located it.
   */
  public BottomsheetReorderV2ItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalProductItem hCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hCard = hCard;
  }

  /**
   * The getter below returns whatever the implementation stored here.
   */
  public abstract void setReorderData(@Nullable ProductInfoModel ReorderData);

  @Nullable
  public ProductInfoModel getReorderData() {
    return mReorderData;
  }

  @NonNull
  public static BottomsheetReorderV2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetReorderV2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetReorderV2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only lends layout parameters to the inflated row.
    return ViewDataBinding.<BottomsheetReorderV2ItemBinding>inflateInternal(inflater, R.layout.bottomsheet_reorder_v2_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetReorderV2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<BottomsheetReorderV2ItemBinding>inflateInternal(inflater, R.layout.bottomsheet_reorder_v2_item, null, false, component);
  }

  public static BottomsheetReorderV2ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetReorderV2ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for the fixed row layout id.
    return (BottomsheetReorderV2ItemBinding)bind(component, view, R.layout.bottomsheet_reorder_v2_item);
  }
}
