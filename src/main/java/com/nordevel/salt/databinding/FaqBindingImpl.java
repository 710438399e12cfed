/*
 * Concrete binding for the faq layout. The public constructor finds three views through
 * mapBindings and the private one stores them and marks the binding dirty. setVariable routes the
 * model id to setModel, which stores the FaqModel in the inherited field. mDirtyFlags, guarded by
 * this object's lock, records pending work. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.models.FaqModel;

public class FaqBindingImpl extends FaqBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clFAQ, 1);
    // clFAQ takes slot 1 and elvFAQ slot 2, while the root NestedScrollView sits at slot 0, so the
    // array has 3 slots.
    sViewsWithIds.put(R.id.elvFAQ, 2);
  }

  // every bit set: all bindings start dirty
  private long mDirtyFlags = -1L;

  public FaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root from slot 0 becomes scrollView, the last superclass parameter.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.nordevel.salt.utils.NoScrollExListView) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        );
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the one set here; setModel does not touch the flags.
        mDirtyFlags = 0x2L;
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
      // Only BR.model is recognised; the cast throws ClassCastException for a value that is not a
      // FaqModel, and any other id returns false.
      if (BR.model == variableId) {
        setModel((com.nordevel.salt.models.FaqModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable FaqModel Model) {
    // Stores the model only; it neither changes mDirtyFlags nor requests a rebind, and
    // executeBindings reads nothing from it.
    this.mModel = Model;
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
