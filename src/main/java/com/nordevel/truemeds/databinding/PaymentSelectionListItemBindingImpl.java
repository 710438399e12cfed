/*
 * Implements the payment list item binding. It records changed inputs in a bit mask and applies
 * only the card data to the view. setPaymentCardData stores the model, sets bit 0x4 and requests a
 * rebind, while invalidateAll sets bit 0x8. executeBindings takes and clears the mask under the
 * object lock, then pushes the model into the PaymentOptionRadioCard if either bit was set.
 * setVariable routes generic BR ids to the typed setters, and position and view model are only
 * stored.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.models.PaymentOptionRadioModel;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.presentation.viewmodel.PaymentSelectionViewModel;

public class PaymentSelectionListItemBindingImpl extends PaymentSelectionListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this value with 8L
   * before any binding pass runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public PaymentSelectionListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Reserves two slots: index 0 holds the root ConstraintLayout and index 1 holds the card. No
    // id table is supplied, because sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PaymentSelectionListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.nordevel.salt.views.cards.PaymentOptionRadioCard) bindings[1]
        );
    // Clears the tags that were used while mapping, so the views do not keep them.
    this.PaymentOptionRadioCard.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 8L alone is enough, because the 0xc test in executeBindings
        // treats it the same as a card data change.
        mDirtyFlags = 8L;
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
   * Returns false only for ids other than position, viewModel and paymentCardData. A value of the
   * wrong type makes the cast throw ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((PaymentSelectionViewModel) variable);
    }
    else if (BR.paymentCardData == variableId) {
      setPaymentCardData((PaymentOptionRadioModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPaymentCardData(@Nullable PaymentOptionRadioModel PaymentCardData) {
    this.mPaymentCardData = PaymentCardData;
    synchronized(this) {
      // Locked because executeBindings reads and clears the mask under the same lock. A bit set
      // while a pass is running is not lost; it waits for the next pass.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.paymentCardData);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    // Only stores the value. It sets no dirty bit, requests no rebind, and executeBindings never
    // reads the field.
    this.mPosition = Position;
  }

  @Override
  public void setViewModel(@Nullable PaymentSelectionViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the mask inside one lock means a concurrent setter's bit lands either in
    // this pass or in the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.nordevel.salt.models.PaymentOptionRadioModel paymentCardData = mPaymentCardData;
    // 0x4: card data changed, 0x8: full invalidation
    if ((dirtyFlags & 0xcL) != 0) {
        // For example, after invalidateAll the mask is 0x8 and 0x8 & 0xc gives 8. After only
        // setPaymentCardData the mask is 0x4 and the test gives 4. A mask of 0 skips the card
        // update.
        this.PaymentOptionRadioCard.setPaymentOptionRadioCardData(paymentCardData);
    }
  }
}
