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
 * Binding for a single chip item. It declares no view fields, because the root itself is the only
 * view.
 */
public abstract class ChipGroupItemBinding extends ViewDataBinding {
  /**
   * The local field count is 0 because the layout observes no fields.
   */
  public ChipGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChipGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)} with only
   * LayoutInflater for default binding.
   */
  @Deprecated
  @NonNull
  public static ChipGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent. The caller attaches the root.
    return ViewDataBinding.<ChipGroupItemBinding>inflateInternal(inflater, R.layout.chip_group_item, null, false, _bindingComponent);
  }

  @NonNull
  public static ChipGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * with only LayoutInflater for default binding.
   */
  @Deprecated
  @NonNull
  public static ChipGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ChipGroupItemBinding>inflateInternal(inflater, R.layout.chip_group_item, root, attachToRoot, _bindingComponent);
  }

  public static ChipGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} with only
   * View for default binding.
   */
  @Deprecated
  public static ChipGroupItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Valid only for a view from the chip group item layout.
    return (ChipGroupItemBinding)bind(_bindingComponent, view, R.layout.chip_group_item);
  }
}
