/*
 * Concrete binding for the chip layout: the constructor collects the root and three views into an
 * array through mapBindings, passes them to ChipBinding and marks the binding dirty. No variables
 * or observed fields are handled, so setVariable stores nothing, onFieldChange ignores every
 * change and executeBindings only clears the dirty flag.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;

public class ChipBindingImpl extends ChipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static  {
    // The numbers are slots in the array that mapBindings returns, and slot 0 holds the root, so
    // the constructor reads clButton from bindings[0] and ivStart, tvTitle and ivEnd from slots 1
    // to 3.
    sViewsWithIds.put(R.id.ivStart, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.ivEnd, 3);
  }

  /**
   * Starts with all bits set, so hasPendingBindings is true from the start; invalidateAll sets 0x1
   * in place of that value.
   */
  private long mDirtyFlags = -1L;

  public ChipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the total slot count: the root plus the three ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.nordevel.salt.views.TextView) bindings[2]
        );
    this.clButton.setTag(null);
    // setRootTag stores this binding on the root view, so a later bind of the same view can find
    // it.
    setRootTag(root);
    // Sets the dirty bit and requests a rebind, so executeBindings runs once after construction.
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
    // There is nothing to apply, so this only clears pending state; hasPendingBindings stays false
    // until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
