/*
 * Maps the inflated payment animation layout into seventeen slots and hands them to the superclass
 * constructor. sViewsWithIds gives each of sixteen view ids a slot from 1 to 16, and slot 0 holds
 * the root. With no variables to track, the dirty mask only records that an initial pass is
 * pending, and executeBindings just clears it.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;

public class PaymentVisibiltyAnimationBindingImpl extends PaymentVisibiltyAnimationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animationViewFull, 1);
    sViewsWithIds.put(R.id.priceLockLogo, 2);
    sViewsWithIds.put(R.id.tvProtectedBy, 3);
    sViewsWithIds.put(R.id.ivPriceLock, 4);
    sViewsWithIds.put(R.id.tvGuarantee, 5);
    sViewsWithIds.put(R.id.animationViewTwo, 6);
    sViewsWithIds.put(R.id.topCardBottom, 7);
    sViewsWithIds.put(R.id.clExpress, 8);
    sViewsWithIds.put(R.id.ivExpress, 9);
    sViewsWithIds.put(R.id.tvGetIt, 10);
    sViewsWithIds.put(R.id.tvExpressETA, 11);
    sViewsWithIds.put(R.id.topCard, 12);
    sViewsWithIds.put(R.id.titleText, 13);
    sViewsWithIds.put(R.id.subTitleText, 14);
    sViewsWithIds.put(R.id.animationView, 15);
    sViewsWithIds.put(R.id.trackButton, 16);
  }

  public PaymentVisibiltyAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is one root slot plus the sixteen ids in sViewsWithIds. The array size must cover the
    // highest slot number, which is 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private PaymentVisibiltyAnimationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders the slots into the superclass parameter order. For example, animationView sits in
    // slot 15 but is the first view argument, and mainLayout, the root in slot 0, is the seventh.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[15]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.nordevel.salt.views.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (com.google.android.material.card.MaterialCardView) bindings[12]
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (com.nordevel.salt.views.buttons.ButtonLite) bindings[16]
        , (com.nordevel.salt.views.TextView) bindings[11]
        , (com.nordevel.salt.views.TextView) bindings[10]
        , (com.nordevel.salt.views.TextView) bindings[5]
        , (com.nordevel.salt.views.TextView) bindings[3]
        );
    // Only the root's tag is cleared, because the other views are located through their ids.
    this.mainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value works here, since hasPendingBindings only compares the mask with zero.
        mDirtyFlags = 1;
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

  /**
   * Returns true for every id without storing the value; the class has no variable fields to
   * assign.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No bound variables; only clear the pending state
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Declared last, but still initialised before the constructor body runs, because field
   * initialisers execute right after the superclass constructor returns. invalidateAll then
   * replaces this all-ones value with 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
