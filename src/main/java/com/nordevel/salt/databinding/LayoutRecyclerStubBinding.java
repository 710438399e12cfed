/*
 * Exposes the single RecyclerView of R.layout.layout_recycler_stub and declares no data variables,
 * so whatever the list shows is set up by the code holding this binding. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view
 * already inflated from it.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;

/** Binding for R.layout.layout_recycler_stub: the list a product card inflates from its ViewStub for the batches of an order line. */
@SuppressWarnings("unchecked")
public abstract class LayoutRecyclerStubBinding extends ViewDataBinding {
  /**
   * Holds the layout's root view itself, which sits in slot 0 of the subclass's array.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMultiBatchProduct;

  protected LayoutRecyclerStubBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvMultiBatchProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMultiBatchProduct = rvMultiBatchProduct;
  }

  /**
   * Supplies the default component, which is null unless one was registered with DataBindingUtil.
   * With attachToRoot true, the list is added to root.
   */
  @NonNull
  public static LayoutRecyclerStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecyclerStubBinding>inflateInternal(inflater, R.layout.layout_recycler_stub, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout parameters are not resolved until the caller adds the
   * list to a container.
   */
  @NonNull
  public static LayoutRecyclerStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecyclerStubBinding>inflateInternal(inflater, R.layout.layout_recycler_stub, null, false, component);
  }

  /**
   * Wraps a list already inflated from this layout instead of inflating a new one.
   */
  public static LayoutRecyclerStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerStubBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRecyclerStubBinding)bind(component, view, R.layout.layout_recycler_stub);
  }
}
