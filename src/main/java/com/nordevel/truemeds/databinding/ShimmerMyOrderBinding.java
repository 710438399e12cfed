/*
 * Static entry points that inflate or wrap the shimmer_my_order layout and return its binding. The
 * short overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the
 * work through ViewDataBinding.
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

/**
 * Binding for R.layout.shimmer_my_order, the loading placeholder rows included by the order
 * screens; it has no views with ids and no variables.
 */
public abstract class ShimmerMyOrderBinding extends ViewDataBinding {

  public ShimmerMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShimmerMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShimmerMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShimmerMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerMyOrderBinding>inflateInternal(inflater, R.layout.shimmer_my_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShimmerMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated root has no parent layout params until it
    // is added somewhere.
    return ViewDataBinding.<ShimmerMyOrderBinding>inflateInternal(inflater, R.layout.shimmer_my_order, null, false, component);
  }

  @Deprecated
  public static ShimmerMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated shimmer_my_order. The cast holds because data
    // binding builds that layout's binding class for it.
    return (ShimmerMyOrderBinding)bind(component, view, R.layout.shimmer_my_order);
  }
}
