/*
 * Concrete binding for the chip_group layout. mapBindings fills a two-slot array with the root
 * ConstraintLayout at index 0 and the chipGroup view at index 1. The constructor passes them to
 * ChipGroupBinding in the order chipGroup, chipGroupLL. No variables are handled, so the binding
 * cycle is one dirty bit: invalidateAll sets 0x1 and requests a rebind, hasPendingBindings reports
 * any nonzero flags and executeBindings resets them to zero.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;

public class ChipGroupBindingImpl extends ChipGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    // Slot 1 must match the bindings[1] read in the constructor; slot 0 is the root.
    sViewsWithIds.put(R.id.chipGroup, 1);
  }

  /**
   * All bits are set at the start, so the binding counts as pending until executeBindings first
   * runs.
   */
  private long mDirtyFlags = -1L;

  public ChipGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ChipGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass constructor, not slot order: bindings[1] becomes
    // chipGroup and bindings[0] becomes chipGroupLL.
    super(bindingComponent, root, 0
        , (com.google.android.material.chip.ChipGroup) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.chipGroupLL.setTag(null);
    setRootTag(root);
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
    // No variable id is checked, so every call stores nothing and returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
