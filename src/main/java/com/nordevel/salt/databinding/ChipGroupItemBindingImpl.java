/*
 * Binding for the chip_group_item layout, whose only view is its root Chip. The Chip is kept in
 * the private mboundView0, since ChipGroupItemBinding declares no view fields. With sViewsWithIds
 * null, mapBindings fills a one-slot array that holds only the root. Construction calls
 * invalidateAll, and executeBindings later clears the flag without touching the view.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.chip.Chip;

public class ChipGroupItemBindingImpl extends ChipGroupItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no child view is looked up by id; the single slot requested below is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * The root cast to Chip; inflating a layout whose root is another view type makes the
   * constructor throw ClassCastException.
   */
  @NonNull
  private final Chip mboundView0;

  private long mDirtyFlags = -1L;

  public ChipGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ChipGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // Index 0 of the mapped array holds the root view.
    this.mboundView0 = (com.nordevel.salt.views.chip.Chip) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No expressions are evaluated, so only the pending flag is cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
