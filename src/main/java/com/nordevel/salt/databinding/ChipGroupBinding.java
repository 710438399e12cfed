package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.nordevel.salt.R;

/**
 * Binding for the chip group layout. It exposes the group and its wrapping container.
 */
public abstract class ChipGroupBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout chipGroupLL;

  /**
   * The two views follow the field order. The subclass passes slot 1 as chipGroup and slot 0 as
   * the root container.
   */
  public ChipGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, ConstraintLayout chipGroupLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.chipGroupLL = chipGroupLL;
  }

  @NonNull
  public static ChipGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)} with only
   * LayoutInflater for default binding.
   */
  @Deprecated
  @NonNull
  public static ChipGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent and without attaching. The caller is responsible for adding the
    // root.
    return ViewDataBinding.<ChipGroupBinding>inflateInternal(inflater, R.layout.chip_group, null, false, _bindingComponent);
  }

  @NonNull
  public static ChipGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * with only LayoutInflater for default binding.
   */
  @Deprecated
  @NonNull
  public static ChipGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ChipGroupBinding>inflateInternal(inflater, R.layout.chip_group, root, attachToRoot, _bindingComponent);
  }

  public static ChipGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} with only
   * View for default binding.
   */
  @Deprecated
  public static ChipGroupBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // This cast holds only for views inflated from the chip group layout.
    return (ChipGroupBinding)bind(_bindingComponent, view, R.layout.chip_group);
  }
}
