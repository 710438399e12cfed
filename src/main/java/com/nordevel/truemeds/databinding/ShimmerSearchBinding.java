/*
 * Static factories that inflate or attach to the shimmer_search layout and return its binding.
 * Every short overload routes through the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
/** Binding of R.layout.shimmer_search (the search suggestion screen's loading shimmer), absent from the first commit; written as the generator would. */
public abstract class ShimmerSearchBinding extends ViewDataBinding {
  public ShimmerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public static ShimmerSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShimmerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ShimmerSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated shimmer_search. The cast holds because data binding
    // builds that layout's binding for it.
    return (ShimmerSearchBinding)bind(component, view, R.layout.shimmer_search);
  }
  @Deprecated
  @NonNull
  public static ShimmerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is called without a type witness and so yields a ViewDataBinding, hence the
    // cast to this layout's binding.
    return (ShimmerSearchBinding)inflateInternal(inflater, R.layout.shimmer_search, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ShimmerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // It is not attached and has no parent, so the root gets no parent layout params until it is
    // added somewhere.
    return (ShimmerSearchBinding)inflateInternal(inflater, R.layout.shimmer_search, null, false, component);
  }
}
