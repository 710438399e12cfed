/*
 * Gives typed access to the two views of the drop_down_check_field layout, a ConstraintLayout and
 * a RecyclerView. It also has static helpers that inflate that layout or bind a view already
 * inflated from it. The layout declares no bound variables, so this binding holds only view
 * handles. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.drop_down_check_field and returns the concrete subclass.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.R;

public abstract class DropDownCheckFieldBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llBannerIndicator;

  @NonNull
  public final RecyclerView rvDropDown;

  /**
   * Both views must come from the same inflated layout; the subclass passes the layout's root view
   * as llBannerIndicator.
   */
  public DropDownCheckFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llBannerIndicator, RecyclerView rvDropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBannerIndicator = llBannerIndicator;
    this.rvDropDown = rvDropDown;
  }

  @NonNull
  public static DropDownCheckFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the inflated view is added to
    // root, and root supplies layout params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DropDownCheckFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view is expected to be the root of an inflated drop_down_check_field layout.
   */
  public static DropDownCheckFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropDownCheckFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DropDownCheckFieldBinding>inflateInternal(inflater, R.layout.drop_down_check_field, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DropDownCheckFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and the view is not
    // attached.
    return ViewDataBinding.<DropDownCheckFieldBinding>inflateInternal(inflater, R.layout.drop_down_check_field, null, false, component);
  }

  @Deprecated
  public static DropDownCheckFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (DropDownCheckFieldBinding)bind(component, view, R.layout.drop_down_check_field);
  }
}
