/*
 * Binds the reorder bottom sheet footer layout to its quantity and total text views and to one
 * bindable value, the same reorder data model type that the main sheet binding uses. The inflate
 * overloads build the views from R.layout.bottomsheet_reorder_footer, and bind wraps an existing
 * view. The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that do the work.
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

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.home.HomeReorderBottomSheetModel;

public abstract class BottomsheetReorderFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalQty;

  /**
   * Stays null until setReorderData runs, and getReorderData hands back whatever it holds.
   */
  @Bindable
  protected HomeReorderBottomSheetModel mReorderData;

  public BottomsheetReorderFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvQty, TextView tvTotal, TextView tvTotalQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQty = tvQty;
    this.tvTotal = tvTotal;
    this.tvTotalQty = tvTotalQty;
  }

  public abstract void setReorderData(@Nullable HomeReorderBottomSheetModel reorderData);

  @Nullable
  public HomeReorderBottomSheetModel getReorderData() {
    return mReorderData;
  }

  @NonNull
  public static BottomsheetReorderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetReorderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetReorderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and must be added
    // by the caller.
    return ViewDataBinding.<BottomsheetReorderFooterBinding>inflateInternal(inflater, R.layout.bottomsheet_reorder_footer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetReorderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetReorderFooterBinding>inflateInternal(inflater, R.layout.bottomsheet_reorder_footer, root, attachToRoot, component);
  }

  public static BottomsheetReorderFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetReorderFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the three-argument ViewDataBinding.bind with the footer layout id and casts the result
    // to this type, so the view must come from that layout.
    return (BottomsheetReorderFooterBinding)bind(component, view, R.layout.bottomsheet_reorder_footer);
  }
}
