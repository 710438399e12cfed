/*
 * Concrete row binding holding the root ConstraintLayout and the product card, which is located by
 * id. Setting the model only stores it for the getter: no dirty bit is raised and no rebind is
 * requested. executeBindings just clears the flags without writing to any view.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.salt.views.HorizontalProductItem;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class BottomsheetReorderV2ItemBindingImpl extends BottomsheetReorderV2ItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // hCard is found by id into slot 1; slot 0 is the tagged root.
    sViewsWithIds.put(R.id.hCard, 1);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public BottomsheetReorderV2ItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots, one for the root and one for hCard.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private BottomsheetReorderV2ItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (HorizontalProductItem) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Only the root carried a binding tag, so only its tag is cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2, which hasPendingBindings reports as pending until the first
    // executeBindings clears them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.reorderData == variableId) {
      setReorderData((ProductInfoModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReorderData(@Nullable ProductInfoModel ReorderData) {
    // Only stores the model, without touching mDirtyFlags or calling requestRebind, so hCard is
    // not updated from here.
    this.mReorderData = ReorderData;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears every pending bit, so hasPendingBindings returns false afterwards; no view is
      // written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
