/*
 * Fills the author card from an AuthorCardModel. setCardData stores the model, sets dirty bit 0x1,
 * notifies observers of BR.cardData and requests a rebind. invalidateAll sets bit 0x2 to force a
 * full pass. executeBindings takes a snapshot of the flags and reads the title, label and
 * description. It sets the text of the label and title views, and shows each of the three text
 * views only when its string is non-null and non-empty; otherwise the view is set to GONE.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.models.AuthorCardModel;

public class AuthorCardBindingImpl extends AuthorCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id, in slot 4. Slots 0 to 3 are filled from binding tags on
        // the card and text views, and the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.ivAuthorImage, 4);
    }
    private long mDirtyFlags = -1L;

    public AuthorCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the card root at 0, the label, title and description at 1 to 3, and the image
        // at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AuthorCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.RoundedImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[2]
            );
        // Clears the tags used for mapping so they do not remain as view tags after binding.
        this.tmAuthorCardView.setTag(null);
        this.tvAuthorDescription.setTag(null);
        this.tvAuthorLabel.setTag(null);
        this.tvAuthorTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. executeBindings tests the mask 0x3, so either
                // this bit or the 0x1 bit from setCardData leads to a full view update.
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
        if (BR.cardData == variableId) {
            setCardData((AuthorCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardData(@Nullable AuthorCardModel CardData) {
        // Calls made before the next pass all end in one executeBindings. A null model is allowed
        // and hides every text view.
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
        // The flags are copied and cleared together under the lock. A setter that runs during the
        // pass therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cardDataAuthorTitle = null;
        String cardDataAuthorDescription = null;
        boolean cardDataAuthorLabelJavaLangStringNotEmpty = false;
        boolean cardDataAuthorTitleJavaLangStringNotEmpty = false;
        boolean cardDataAuthorDescriptionJavaLangStringNotEmpty = false;
        String cardDataAuthorLabel = null;
        AuthorCardModel cardData = mCardData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three strings stay null, so each null check below is false
                // and each view ends up GONE.
                if (cardData != null) {
                    // read cardData.authorTitle
                    cardDataAuthorTitle = cardData.getAuthorTitle();
                    // read cardData.authorDescription
                    cardDataAuthorDescription = cardData.getAuthorDescription();
                    // read cardData.authorLabel
                    cardDataAuthorLabel = cardData.getAuthorLabel();
                }


                // read cardData.authorLabel != null
                cardDataAuthorLabelJavaLangStringNotEmpty = (cardDataAuthorLabel) != (null);
                // read cardData.authorTitle != null
                cardDataAuthorTitleJavaLangStringNotEmpty = (cardDataAuthorTitle) != (null);
                // read cardData.authorDescription != null
                cardDataAuthorDescriptionJavaLangStringNotEmpty = (cardDataAuthorDescription) != (null);
            // Each field gets one of two bits: 0x8, 0x20 or 0x80 for non-null, and 0x4, 0x10 or
            // 0x40 for null. Later steps test these bits to decide whether a string can be read.
            if((dirtyFlags & 0x3L) != 0) {
                if(cardDataAuthorLabelJavaLangStringNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cardDataAuthorTitleJavaLangStringNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cardDataAuthorDescriptionJavaLangStringNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        boolean authorTitleVisible = false;
        boolean authorLabelVisible = false;
        boolean authorDescriptionVisible = false;

        // the isEmpty checks only run for values known to be non-null
        if ((dirtyFlags & 0x20L) != 0) {
                    // Example: a title of "Ann" sets 0x20, so authorTitleVisible =
                    // !"Ann".isEmpty() = true. A description of "" sets 0x80 but gives false.
                    authorTitleVisible = !cardDataAuthorTitle.isEmpty();
        }
        if ((dirtyFlags & 0x8L) != 0) {
                    authorLabelVisible = !cardDataAuthorLabel.isEmpty();
        }
        if ((dirtyFlags & 0x80L) != 0) {
                    authorDescriptionVisible = !cardDataAuthorDescription.isEmpty();
        }

        int authorLabelVisibility = 0;
        int authorTitleVisibility = 0;
        int authorDescriptionVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null string forces false here, whatever happened above.
            if (!cardDataAuthorLabelJavaLangStringNotEmpty) {
                    authorLabelVisible = false;
            }
            if (!cardDataAuthorTitleJavaLangStringNotEmpty) {
                    authorTitleVisible = false;
            }
            if (!cardDataAuthorDescriptionJavaLangStringNotEmpty) {
                    authorDescriptionVisible = false;
            }
            if(authorLabelVisible) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            if(authorTitleVisible) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if(authorDescriptionVisible) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }

                // GONE rather than INVISIBLE, so a hidden text view takes no space. In the example
                // above, the title is VISIBLE, the empty description is GONE, and a null label is
                // GONE.
                authorLabelVisibility = authorLabelVisible ? View.VISIBLE : View.GONE;
                authorTitleVisibility = authorTitleVisible ? View.VISIBLE : View.GONE;
                authorDescriptionVisibility = authorDescriptionVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // View writes happen only when bit 0x1 or 0x2 was set, so a pass with neither bit
            // changes no view.
            this.tvAuthorDescription.setVisibility(authorDescriptionVisibility);
            TextViewBindingAdapter.setText(this.tvAuthorLabel, cardDataAuthorLabel);
            this.tvAuthorLabel.setVisibility(authorLabelVisibility);
            TextViewBindingAdapter.setText(this.tvAuthorTitle, cardDataAuthorTitle);
            this.tvAuthorTitle.setVisibility(authorTitleVisibility);
        }
    }
}
