/*
 * Fills the blog card's four text views from a BlogCardModel and leaves the banner, divider,
 * button and inner layout alone. A long of dirty bits records pending work: setCardData ORs in
 * 0x1, and invalidateAll resets it to 0x2. Both schedule executeBindings, which copies and clears
 * the bits under a lock before reading the model. Because the constructor calls invalidateAll, the
 * first pass runs even before any model is set.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class BlogCardBindingImpl extends BlogCardBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array for views found by id rather than by layout tag.
   * Slots 0 to 4 hold the root card and the four text views.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clBlog, 5);
    sViewsWithIds.put(R.id.ivBanner, 6);
    sViewsWithIds.put(R.id.viewDivider, 7);
    sViewsWithIds.put(R.id.btnLinkLarge, 8);
  }

  public BlogCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 9 covers slots 0 to 8, the highest being btnLinkLarge at 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BlogCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.nordevel.salt.views.buttons.ButtonLite) bindings[8]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.nordevel.salt.views.RoundedImageView) bindings[6]
        , (com.nordevel.salt.views.TextView) bindings[1]
        , (com.nordevel.salt.views.TextView) bindings[4]
        , (com.nordevel.salt.views.TextView) bindings[2]
        , (com.nordevel.salt.views.TextView) bindings[3]
        , (com.nordevel.salt.views.cards.Divider) bindings[7]
        );
    // Clears the lookup tags on the root and the four bound text views once they sit in their
    // slots. setRootTag then lets the root view lead back to this binding.
    this.cardBlog.setTag(null);
    this.tvArticleCategory.setTag(null);
    this.tvArticleDate.setTag(null);
    this.tvArticleTitle.setTag(null);
    this.tvDoctorName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which replaces a pending cardData bit with the full refresh
        // bit. executeBindings treats both bits alike through the 0x3 mask.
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
    // Any other variable id returns false. A value that is not a BlogCardModel fails the cast,
    // while null passes through.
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
    java.lang.String cardDataGetTitle = null;
    java.lang.String cardDataWrittenByConcatBy = null;
    java.lang.String cardDataGetChipTitle = null;
    java.lang.String cardDataGetDate = null;
    com.nordevel.salt.models.BlogCardModel cardData = mCardData;

    // Example: after setCardData the snapshot is 0x1, and 0x1 & 0x3 is 1, so the model is read.
    // With a null model every string stays null.
    if ((dirtyFlags & 0x3L) != 0) {
                // This value starts null, so with no model or no author the doctor line reads "By
                // null". An author of "Editor" gives "By Editor".
                java.lang.String cardDataWrittenBy = null;

                if (cardData != null) {
                    // read cardData.title
                    cardDataGetTitle = cardData.getTitle();
                    // read cardData.chipTitle
                    cardDataGetChipTitle = cardData.getChipTitle();
                    // read cardData.date
                    cardDataGetDate = cardData.getDate();
                    // read cardData.writtenBy
                    cardDataWrittenBy = cardData.getWrittenBy();
                }

                // "By " followed by cardData.writtenBy
                cardDataWrittenByConcatBy = "By " + cardDataWrittenBy;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Uses the same mask as the reads, so all four texts are written together. Null strings
        // clear their views.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleCategory, cardDataGetChipTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleDate, cardDataGetDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleTitle, cardDataGetTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorName, cardDataWrittenByConcatBy);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cardData
      flag 1 (0x2L): null
    flag mapping end*/
}
