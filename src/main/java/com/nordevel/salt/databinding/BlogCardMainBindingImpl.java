/*
 * Forwards one BlogCardModel from the outer card layout into the bindings of its two ViewStubs.
 * setCardData and invalidateAll mark dirty bits and schedule executeBindings. That pass hands the
 * model to each stub already inflated, then runs the stub's bindings at once, so the child views
 * refresh in the same pass.
 */
package com.nordevel.salt.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class BlogCardMainBindingImpl extends BlogCardMainBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.stubMobile, 1);
    sViewsWithIds.put(R.id.stubMobileInternal, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BlogCardMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BlogCardMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , new ViewStubProxy((ViewStub) bindings[1])
        , new ViewStubProxy((ViewStub) bindings[2])
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.stubMobile.setContainingBinding(this);
    this.stubMobileInternal.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites pending bits with the full refresh bit. executeBindings tests both bits
        // through the 0x3 mask.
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
    // Unknown ids return false, and a value of another type fails the cast.
    if (BR.cardData == variableId) {
      setCardData((com.nordevel.salt.models.BlogCardModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCardData(@Nullable com.nordevel.salt.models.BlogCardModel CardData) {
    this.mCardData = CardData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.cardData);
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
    com.nordevel.salt.models.BlogCardModel cardData = mCardData;

    if ((dirtyFlags & 0x3L) != 0) {
                // A stub inflated after the last dirty pass gets no model here. It receives one
                // only when a later setCardData or invalidateAll sets the bits again.
                if (this.stubMobile.isInflated()) {
                    // read stubMobile.cardData
                    stubMobile.getBinding().setVariable(com.nordevel.salt.BR.cardData, cardData);
                }
                if (this.stubMobileInternal.isInflated()) {
                    // read stubMobileInternal.cardData
                    stubMobileInternal.getBinding().setVariable(com.nordevel.salt.BR.cardData, cardData);
                }
    }
    // Runs on every pass, dirty or not, so a child binding with pending changes is brought up to
    // date together with this one.
    if (this.stubMobile.getBinding() != null) {
        executeBindingsOn(this.stubMobile.getBinding());
    }
    if (this.stubMobileInternal.getBinding() != null) {
        executeBindingsOn(this.stubMobileInternal.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cardData
      flag 1 (0x2L): null
    flag mapping end*/
}
