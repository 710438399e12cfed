/*
 * Gives typed access to the RecyclerView in the radio_list layout, the only view it exposes. The
 * protected constructor stores the view that a subclass found. Callers get an instance from an
 * inflate overload, or from bind on a view already inflated from radio_list. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

/**
 * Base binding for radio_list: the RecyclerView that holds a RadioList's rows.
 */
public abstract class RadioListBinding extends ViewDataBinding {
  /**
   * Set once from slot 1 of the subclass's mapped views; the root container is not exposed.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRadioList;

  protected RadioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvRadioList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRadioList = rvRadioList;
  }

  @NonNull
  public static RadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the list is added
    // to it.
    return ViewDataBinding.<RadioListBinding>inflateInternal(inflater, R.layout.radio_list, root, attachToRoot, component);
  }

  @NonNull
  public static RadioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RadioListBinding>inflateInternal(inflater, R.layout.radio_list, null, false, component);
  }

  public static RadioListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view's binding belongs to radio_list.
    return (RadioListBinding)bind(component, view, R.layout.radio_list);
  }
}
