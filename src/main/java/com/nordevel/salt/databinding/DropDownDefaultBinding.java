/*
 * Gives typed access to the drop_down_default layout: a ConstraintLayout and a RecyclerView held
 * in final fields. It also offers static factories that either inflate that layout or wrap a view
 * that is already inflated. Each overload without a component argument gets DataBindingUtil's
 * default component and passes it to the overload that takes one. That overload hands the layout
 * id to ViewDataBinding, which builds the concrete binding and supplies the view references
 * through the constructor.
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

public abstract class DropDownDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llBannerIndicator;

  @NonNull
  public final RecyclerView rvDropDown;

  /**
   * Stores each view reference once; the views are found by the subclass, and the local field
   * count goes to ViewDataBinding unchanged.
   */
  public DropDownDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llBannerIndicator, RecyclerView rvDropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBannerIndicator = llBannerIndicator;
    this.rvDropDown = rvDropDown;
  }

  @NonNull
  public static DropDownDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DropDownDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropDownDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged along with the drop_down_default layout id.
    return ViewDataBinding.<DropDownDefaultBinding>inflateInternal(inflater, R.layout.drop_down_default, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DropDownDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DropDownDefaultBinding>inflateInternal(inflater, R.layout.drop_down_default, null, false, component);
  }

  public static DropDownDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropDownDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for the view, so the
    // cast holds only when the view really came from drop_down_default.
    return (DropDownDefaultBinding)bind(component, view, R.layout.drop_down_default);
  }
}
