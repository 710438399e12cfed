/*
 * Provides the data-binding entry points for the shimmer_horizontal_products layout, which exposes
 * no view fields and no bindable variables. Every inflate and bind overload ends in one of two
 * base calls, ViewDataBinding.inflateInternal or the base bind, each given the layout id and a
 * binding component. The shorter overloads add the default component from DataBindingUtil or, when
 * no parent is given, inflate detached.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;

public abstract class ShimmerHorizontalProductsBinding extends ViewDataBinding {
  /**
   * Only forwards its arguments to ViewDataBinding, since there are no fields to set.
   */
  public ShimmerHorizontalProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShimmerHorizontalProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShimmerHorizontalProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerHorizontalProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean the inflated tree is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_horizontal_products, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ShimmerHorizontalProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_horizontal_products, root, attachToRoot, component);
  }

  public static ShimmerHorizontalProductsBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerHorizontalProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind result to this type.
    return (ShimmerHorizontalProductsBinding)bind(component, view, R.layout.shimmer_horizontal_products);
  }
}
