/*
 * Gives the shimmer_product_card layout a data-binding base type that declares no variables and no
 * view fields. Every factory hands the layout id to ViewDataBinding's inflateInternal or bind,
 * which create the concrete subclass registered for that layout. The caller then casts the result
 * to this type.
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

public abstract class ShimmerProductCardBinding extends ViewDataBinding {
  public ShimmerProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ShimmerProductCardBinding bind(@NonNull View view) {
    // Uses the process-wide default binding component, which may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#getDefaultComponent()} instead.
   */
  @Deprecated
  public static ShimmerProductCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind checks that the view was inflated from shimmer_product_card before
    // building the binding, so passing a view from another layout fails.
    return (ShimmerProductCardBinding)bind(component, view, R.layout.shimmer_product_card);
  }

  @NonNull
  public static ShimmerProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return (ShimmerProductCardBinding)inflateInternal(inflater, R.layout.shimmer_product_card, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return (ShimmerProductCardBinding)inflateInternal(inflater, R.layout.shimmer_product_card, null, false, component);
  }
}
