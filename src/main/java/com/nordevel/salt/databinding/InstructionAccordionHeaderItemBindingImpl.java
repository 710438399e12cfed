/*
 * Shows a HeaderModel's title and shows the arrow only when the model has at least one child item.
 * setCardData stores the model, sets bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears the flags while holding this
 * object's lock. If either bit was set, it reads the model once and writes both views.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;

public class InstructionAccordionHeaderItemBindingImpl extends InstructionAccordionHeaderItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public InstructionAccordionHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers the layout's 3 bound views into an array indexed by the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private InstructionAccordionHeaderItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Index 0 is the root, 1 the title and 2 the arrow. A wrong index here would cast the wrong
    // view.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.nordevel.salt.views.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    this.headerLayout.setTag(null);
    this.headerTitle.setTag(null);
    this.ivArrow.setTag(null);
    setRootTag(root);
    // The initial 0x2 flag makes the first pass clear the title and hide the arrow before any
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is harmless, because the 0x3 mask treats the two bits alike.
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
    // Only the cardData id is handled. Other ids return false.
    if (BR.cardData == variableId) {
      setCardData((com.nordevel.salt.models.HeaderModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCardData(@Nullable com.nordevel.salt.models.HeaderModel CardData) {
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
      // The flags are taken and reset in one locked step, so a concurrent setCardData keeps its
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.nordevel.salt.models.HeaderModel cardData = mCardData;
    int cardDataChildListSizeViewVISIBLEViewGONE = 0;
    java.util.List<com.nordevel.salt.models.ChildItemModel> cardDataChildList = null;
    java.lang.String cardDataTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



                if (cardData != null) {
                    // read cardData.title
                    cardDataTitle = cardData.getTitle();
                    // read cardData.childList
                    cardDataChildList = cardData.getChildList();
                }


                // read cardData.childList.size() > 0
                cardDataChildListSizeViewVISIBLEViewGONE = (((cardDataChildList!= null) ? cardDataChildList.size() : 0) > 0) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, cardDataTitle);
        // The arrow visibility is written on every pass that has a dirty bit, so it updates when
        // the list changes from empty to filled and back.
        this.ivArrow.setVisibility(cardDataChildListSizeViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cardData
      flag 1 (0x2L): null
    flag mapping end*/
}
