/*
 * Concrete binding for progress_bar_item: it locates the root ConstraintLayout and the ProgressBar
 * in an inflated tree and carries a dirty-flag word. The layout binds no variables, so a rebind
 * only clears that flag. The constructor maps the views, clears the root tag, registers itself on
 * the root and then calls invalidateAll, which schedules the first, empty pass.
 */
package com.nordevel.truemeds.databinding;

import com.nordevel.truemeds.R;

public class ProgressBarItemBindingImpl extends ProgressBarItemBinding {

  /**
   * Maps R.id.progressBar to slot 1 of the bindings array; slot 0 is the root.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 1);
  }

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  public long mDirtyFlags = -1L;
  public ProgressBarItemBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull
      android.view.View root) {
    // Two slots are mapped: the root at index 0 and the id-mapped progress bar at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ProgressBarItemBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[1]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks a rebind as pending, because hasPendingBindings only compares with
      // zero.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // There are no variables to store, and every id is reported as accepted.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so executing only clears the pending state.
      mDirtyFlags = 0;
    }
  }
}
