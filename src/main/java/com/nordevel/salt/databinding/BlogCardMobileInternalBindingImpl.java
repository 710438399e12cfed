/*
 * Fills the mobile card's four text views from a BlogCardModel, leaving the banner image and
 * divider alone. Dirty bits in a long track pending work: setCardData ORs in 0x1, and
 * invalidateAll resets the bits to 0x2. Both schedule executeBindings, which copies and clears the
 * bits under a lock, then reads the model when either bit was set. The constructor's invalidateAll
 * makes the first pass run with whatever model is present, null included.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class BlogCardMobileInternalBindingImpl extends BlogCardMobileInternalBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivBannerImg, 5);
    sViewsWithIds.put(R.id.viewDivider, 6);
  }

  public BlogCardMobileInternalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BlogCardMobileInternalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.nordevel.salt.views.RoundedImageView) bindings[5]
        , (com.nordevel.salt.views.TextView) bindings[1]
        , (com.nordevel.salt.views.TextView) bindings[4]
        , (com.nordevel.salt.views.TextView) bindings[2]
        , (com.nordevel.salt.views.TextView) bindings[3]
        , (com.nordevel.salt.views.cards.Divider) bindings[6]
        );
    // Clears the lookup tags on the views that were found by tag. The root is then tagged so it
    // leads back to this binding.
    this.clBlog.setTag(null);
    this.tvArticleCategory.setTag(null);
    this.tvArticleDate.setTag(null);
    this.tvArticleTitle.setTag(null);
    this.tvArticleWriter.setTag(null);
    setRootTag(root);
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
    // Unknown ids return false. A value that is not a BlogCardModel fails the cast, while null
    // passes.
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
    // Reading and clearing under the lock means a setCardData that lands after the copy leaves its
    // bit set for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String cardDataGetTitle = null;
    java.lang.String cardDataGetChipTitle = null;
    java.lang.String cardDataGetDate = null;
    java.lang.String cardDataWrittenBy = null;
    com.nordevel.salt.models.BlogCardModel cardData = mCardData;

    if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all four strings stay null and the views are cleared. Unlike
                // the main card, the writer text is shown as is, with no "By " prefix.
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
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleCategory, cardDataGetChipTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleDate, cardDataGetDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleTitle, cardDataGetTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleWriter, cardDataWrittenBy);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cardData
      flag 1 (0x2L): null
    flag mapping end*/
}
