/*
 * Builds the remove-product bottom sheet binding by finding the root ConstraintLayout and five
 * child views by id, then passing the children to the abstract parent. No variables or observed
 * fields are handled, so a single dirty flag is the only state. The constructor and invalidateAll
 * set it and request a rebind, and executeBindings clears it without touching any view.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;

public class FragmentRemoveProductBottomSheetBindingImpl extends FragmentRemoveProductBottomSheetBinding {
  /**
   * Begins with all bits set, so a pending rebind is reported from construction onward;
   * invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Child id to array slot, for example clTop to 1 and notDeleteProduct to 5; slot 0 belongs to
   * the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sViewsWithIds.put(R.id.clTop, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.ivClose, 3);
    sViewsWithIds.put(R.id.deleteProduct, 4);
    sViewsWithIds.put(R.id.notDeleteProduct, 5);
  }

  public FragmentRemoveProductBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 covers the root plus the five ids registered above; sIncludes is null, so no
    // included layouts are searched.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentRemoveProductBottomSheetBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 0 says no observable local fields are watched; the casts pick slots by the ids put into
    // sViewsWithIds.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.nordevel.salt.views.buttons.ButtonLite) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.nordevel.salt.views.buttons.ButtonLite) bindings[5]
        , (com.nordevel.salt.views.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag now that mapBindings has located the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests a rebind, so the first frame runs executeBindings once.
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
    synchronized(this) {
      // Clearing to 0 is the whole rebind here, and hasPendingBindings reports false until the
      // flag is set again.
      mDirtyFlags = 0;
    }
  }
}
