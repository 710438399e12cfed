/*
 * Binding base class for the composite_refund layout; it exposes the layout's single RecyclerView
 * and has no bindable variables. The inflate overloads create the layout through the data binding
 * library, and the bind overloads wrap an existing view. Both resolve to the concrete subclass
 * registered for that layout, and the overloads without a component use the library's default
 * component.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.R;

@SuppressWarnings("unchecked")
abstract public class CompositeRefundBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewRefundItems;

  /**
   * Receives the RecyclerView from the subclass, which takes it from slot 1 of its mapped view
   * array.
   */
  public CompositeRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewRefundItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewRefundItems = recyclerViewRefundItems;
  }

  /**
   * root supplies the layout params for the new view; when attachToRoot is true the view is also
   * added to it.
   */
  @NonNull
  public static CompositeRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompositeRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompositeRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompositeRefundBinding>inflateInternal(inflater, R.layout.composite_refund, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CompositeRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompositeRefundBinding>inflateInternal(inflater, R.layout.composite_refund, root, attachToRoot, component);
  }

  public static CompositeRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from composite_refund, since that layout id
   * selects the subclass.
   */
  @Deprecated
  public static CompositeRefundBinding bind(@NonNull View view, @Nullable Object component) {
    return (CompositeRefundBinding)bind(component, view, R.layout.composite_refund);
  }
}
