/*
 * Binds one image URL onto the product image in a ConstraintLayout row. Setting the URL stores it,
 * ORs in dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the bits under
 * the lock, and passes the URL to the shared image adapter when the URL bit or the full-rebind bit
 * was set.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.adapter.MainBindingAdapterKt;
import com.nordevel.truemeds.BR;

public class BottomsheetReplaceAllCompanyItemBindingImpl extends BottomsheetReplaceAllCompanyItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public BottomsheetReplaceAllCompanyItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root layout at index 0 and the image at index 1. No id-only views are mapped,
    // so both are found through their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private BottomsheetReplaceAllCompanyItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable local fields, which is why onFieldChange simply returns false.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (AppCompatImageView) bindings[1]
      );
    // Clears the binding tags that mapBindings used to locate these views.
    this.clRoot.setTag(null);
    this.ivProduct.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with the full-rebind bit alone, so the first pass
    // applies the URL even while it is still null.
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
    if (BR.imgUrl == variableId) {
      setImgUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImgUrl(@Nullable String ImgUrl) {
    this.mImgUrl = ImgUrl;
    synchronized(this) {
      // The lock matches the one executeBindings holds while it reads and clears the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imgUrl);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String imgUrl = mImgUrl;

    // 0x3 covers both 0x1 and 0x2. For example, after invalidateAll the flags are 0x2, and 0x2 &
    // 0x3 = 0x2 is nonzero, so the adapter runs.
    if ((dirtyFlags & 0x3L) != 0) {
            MainBindingAdapterKt.setImageUrl(this.ivProduct, imgUrl);
    }
  }
  // dirty flag: 0x1 imgUrl, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
