/*
 * Binds the call-to-order card row layout. The constructor resolves the root LinearLayout, the
 * ConstraintLayout and the ActionCard by their slot in the bindings array. The dirty-flag methods
 * only record whether a rebind is pending, because executeBindings has nothing to write to the
 * views.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;

/**
 * adapter_callorder_action_card_item (the home page's call-to-order card row, ActionCardAdapter):
 * no variables. Written as the data binding generator would for that layout; the first commit has
 * the base class only.
 */
public class AdapterCallorderActionCardItemBindingImpl extends AdapterCallorderActionCardItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the two ids take
    // slots 1 and 2, and mapBindings is asked for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clCallOrder, 1);
    sViewsWithIds.put(R.id.tmActionCardCall, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AdapterCallorderActionCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AdapterCallorderActionCardItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.nordevel.salt.views.cards.ActionCard) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings reads on the root, before setRootTag stores this binding on
    // it so it can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because nothing has its own flag; any nonzero value makes
        // hasPendingBindings return true.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable exists, so every id is reported as set even though nothing is stored.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the only work done, so hasPendingBindings returns false after each
      // pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
