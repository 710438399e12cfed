/*
 * Gives typed access to the order_type_status_item layout, whose only view is a Chip, together
 * with one bindable String named chipName. getChipName returns the stored field. setChipName is
 * abstract, so the concrete subclass decides whether a new name reaches the chip. Instances come
 * from the static inflate and bind overloads, which all pass R.layout.order_type_status_item to
 * ViewDataBinding.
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
import com.nordevel.salt.views.chip.Chip;

public abstract class OrderTypeStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipName;

  @Bindable
  protected String mChipName;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  public OrderTypeStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipName = chipName;
  }

  public abstract void setChipName(@Nullable String chipName);

  @Nullable
  public String getChipName() {
    return mChipName;
  }

  @NonNull
  public static OrderTypeStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderTypeStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the hierarchy is returned unattached, while a non-null root still
    // supplies layout parameters.
    return ViewDataBinding.<OrderTypeStatusItemBinding>inflateInternal(inflater, R.layout.order_type_status_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderTypeStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderTypeStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container.
    return ViewDataBinding.<OrderTypeStatusItemBinding>inflateInternal(inflater, R.layout.order_type_status_item, null, false, component);
  }

  public static OrderTypeStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderTypeStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an order_type_status_item inflation.
    return (OrderTypeStatusItemBinding)bind(component, view, R.layout.order_type_status_item);
  }
}
