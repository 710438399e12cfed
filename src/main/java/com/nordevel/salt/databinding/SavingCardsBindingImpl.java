/*
 * Turns a SavingCardsModel into the saving card's views. cartType decides whether the title line
 * or the description group is shown, and the title and message parts each go through
 * setImageDrawableLeft. The constructor resolves five views from their binding tags, keeps the
 * root ConstraintLayout privately and schedules a first full bind. The setter and invalidateAll
 * only set bits in the synchronized dirty flags and request a rebind. executeBindings later copies
 * and clears those bits, reads the model once and writes all five bound values in one pass.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;

public class SavingCardsBindingImpl extends SavingCardsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills all five slots from binding tags, which is why each
        // of those views has its tag cleared below.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SavingCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SavingCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which is kept below as mboundView0 because SavingCardsBinding has no
        // field for it. Slot 1 is tvTitle, 2 is tvDescription, 3 is tvDescription2 and 4 is
        // groupDescription.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[1]
            );
        this.groupDescription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDescription2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This runs after every view field is set, so the first pass can reach all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, which forces every view to be
                // rewritten from the current model.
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
        // Any other id returns false, and a value that is not a SavingCardsModel fails the cast.
        if (BR.savingCardData == variableId) {
            setSavingCardData((com.nordevel.salt.models.SavingCardsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSavingCardData(@Nullable com.nordevel.salt.models.SavingCardsModel SavingCardData) {
        // Null is accepted, and executeBindings then treats the card as cartType 0.
        this.mSavingCardData = SavingCardData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.savingCardData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the model show only after another
        // setSavingCardData or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a setter that runs mid-pass sets
            // a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String savingCardDataTitle = null;
        java.lang.String savingCardDataTitleAmount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSavingCardDataCartType0JavaLangObjectNull = false;
        java.lang.String savingCardDataMessage = null;
        int savingCardDataCartTypeInt0 = 0;
        int savingCardDataCartTypeInt1 = 0;
        com.nordevel.salt.models.SavingCardsModel savingCardData = mSavingCardData;
        java.lang.String savingCardDataMessageAmount = null;
        android.graphics.drawable.Drawable savingCardDataMessageImageUrl = null;
        int savingCardDataCartType = 0;
        android.graphics.drawable.Drawable savingCardDataTitleImageUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSavingCardDataCartType1JavaLangObjectNull = false;

        // 0x3 means either the model changed (0x1) or a full rebind was requested (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // When the model is null, the strings and drawables stay null and cartType stays
                // 0. The title line therefore shows and the description group is hidden.
                if (savingCardData != null) {
                    // read savingCardData.titleImageUrl
                    savingCardDataTitleImageUrl = savingCardData.getTitleImageUrl();
                    // read savingCardData.title
                    savingCardDataTitle = savingCardData.getTitle();
                    // read savingCardData.titleAmount
                    savingCardDataTitleAmount = savingCardData.getTitleAmount();
                    // read savingCardData.cartType
                    savingCardDataCartType = savingCardData.getCartType();
                    // read savingCardData.messageAmount
                    savingCardDataMessageAmount = savingCardData.getMessageAmount();
                    // read savingCardData.message
                    savingCardDataMessage = savingCardData.getMessage();
                    // read savingCardData.messageImageUrl
                    savingCardDataMessageImageUrl = savingCardData.getMessageImageUrl();
                }

                // read savingCardData.cartType == 0
                androidxDatabindingViewDataBindingSafeUnboxSavingCardDataCartType0JavaLangObjectNull = savingCardDataCartType == 0;
                // read savingCardData.cartType == 1
                androidxDatabindingViewDataBindingSafeUnboxSavingCardDataCartType1JavaLangObjectNull = savingCardDataCartType == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSavingCardDataCartType0JavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSavingCardDataCartType1JavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read savingCardData.cartType == 0 ? View.VISIBLE : View.GONE
                savingCardDataCartTypeInt0 = ((androidxDatabindingViewDataBindingSafeUnboxSavingCardDataCartType0JavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                // read savingCardData.cartType == 1 ? View.VISIBLE : View.GONE
                savingCardDataCartTypeInt1 = ((androidxDatabindingViewDataBindingSafeUnboxSavingCardDataCartType1JavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        // cartType 0 shows tvTitle and hides groupDescription, and cartType 1 does the reverse.
        // Any other value, such as 2, hides both.
        if ((dirtyFlags & 0x3L) != 0) {
            this.groupDescription.setVisibility(savingCardDataCartTypeInt1);
            // tvDescription and tvTitle both receive the title, title amount and title drawable;
            // only tvDescription2 receives the message set.
            com.nordevel.salt.adapter.MainBindingAdapterKt.setImageDrawableLeft(this.tvDescription, savingCardDataTitle, savingCardDataTitleAmount, savingCardDataTitleImageUrl);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setImageDrawableLeft(this.tvDescription2, savingCardDataMessage, savingCardDataMessageAmount, savingCardDataMessageImageUrl);
            this.tvTitle.setVisibility(savingCardDataCartTypeInt0);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setImageDrawableLeft(this.tvTitle, savingCardDataTitle, savingCardDataTitleAmount, savingCardDataTitleImageUrl);
        }
    }
    // dirty flag: 0x1L marks savingCardData as changed, 0x2L marks a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
