/*
 * Concrete binding for drop_down_header with no bindable variables. The public constructor
 * collects four views through mapBindings into an array, and the private one hands three to the
 * superclass and keeps the root card itself. mDirtyFlags, guarded by this object's lock, tracks
 * pending work. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;

public class DropDownHeaderBindingImpl extends DropDownHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots are clDropDown 1, tvDropDown 2 and ivDropDown 3, with the root at slot 0, giving the
    // array size 4 used below.
    sViewsWithIds.put(R.id.clDropDown, 1);
    sViewsWithIds.put(R.id.tvDropDown, 2);
    sViewsWithIds.put(R.id.ivDropDown, 3);
  }

  // every bit set: all bindings start dirty
  private long mDirtyFlags = -1L;

  /**
   * The root MaterialCardView from slot 0, held privately because the superclass exposes no field
   * for it.
   */
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  public DropDownHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DropDownHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass parameters, not slot order: the image view from slot 3
    // comes before the TextView from slot 2.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.nordevel.salt.views.TextView) bindings[2]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One dirty bit is enough because there are no variables.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
