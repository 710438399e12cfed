/*
 * Implements the banner binding by finding the Banner and PageIndicator under the root
 * ConstraintLayout once, at construction, and storing them. It binds no variables and watches no
 * observables. The dirty-flag cycle therefore only tracks whether the single rebind requested by
 * invalidateAll has run yet through executeBindings.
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

public class AdapterBannerItemBindingImpl extends AdapterBannerItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
    // the ids start at 1 and the array size passed below is 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tmBanner, 1);
    sViewsWithIds.put(R.id.pgIndicator, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public AdapterBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AdapterBannerItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable is registered, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (com.nordevel.salt.views.PageIndicator) bindings[2]
        , (com.nordevel.salt.views.Banner) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that marked the root for mapBindings, leaving the view's tag free for other
    // use.
    this.mboundView0.setTag(null);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
