/*
 * Fills the testimonial card's three text views and its image from one TestimonialModel. Setters
 * and invalidateAll set bits in mDirtyFlags under the instance lock and then ask for a rebind.
 * executeBindings later takes and clears those bits and, when either bit is set, reads the model's
 * four getters and pushes the values to the views. A null model blanks every text and clears the
 * image, because all four locals stay null.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

/**
 * Binds testimonial_card: the card's texts come from the TestimonialModel and its image from imgUrl.
 */
public class TestimonialCardBindingImpl extends TestimonialCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. The slots must match the
        // bindings[] indexes the private constructor casts; for example, ivTestimonial is slot 1
        // and is cast to RoundedImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTestimonial, 1);
        sViewsWithIds.put(R.id.tvTestimonialName, 2);
        sViewsWithIds.put(R.id.tvTestimonialSubTitle, 3);
        sViewsWithIds.put(R.id.tvTestimonialTitle, 4);
    }

    public TestimonialCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout in slot 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TestimonialCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because the layout watches no observable objects, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.RoundedImageView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, so a later bind on that view finds this instance.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value with 0x2, and
        // the first pass fills the views even if cardData is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 already means every binding is stale
                // and so covers any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, from a setter or from invalidateAll, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.cardData, so callers know the layout has no such
        // variable; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.cardData == variableId) {
            setCardData((com.nordevel.salt.models.TestimonialModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardData(@Nullable com.nordevel.salt.models.TestimonialModel CardData) {
        this.mCardData = CardData;
        synchronized(this) {
            // Bits build up until a pass takes them, so setting the model twice before a pass
            // binds once, with the last model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardData);
        // A rebind is requested even when the same model is set again.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist (count 0), so every change report is refused.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets its own later pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.TestimonialModel cardData = mCardData;
        // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so
        // all four views are set; after setCardData alone the flags are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String cardDataTitle = null;
            java.lang.String cardDataSubTitle = null;
            java.lang.String cardDataName = null;
            java.lang.String cardDataImgUrl = null;
            // With a null model the getters are never called, and each view receives null.
            if (cardData != null) {
                cardDataTitle = cardData.getTitle();
                cardDataSubTitle = cardData.getSubTitle();
                cardDataName = cardData.getName();
                cardDataImgUrl = cardData.getImgUrl();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestimonialTitle, cardDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestimonialSubTitle, cardDataSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTestimonialName, cardDataName);
            // An empty URL counts as no image, just like null.
            if (cardDataImgUrl != null && !cardDataImgUrl.isEmpty()) {
                com.bumptech.glide.Glide.with(this.ivTestimonial.getContext()).load(cardDataImgUrl).into(this.ivTestimonial);
            } else {
                // Cancels any Glide request still bound to this view, so a load started for an
                // earlier model cannot land afterwards, and then drops the current drawable.
                com.bumptech.glide.Glide.with(this.ivTestimonial.getContext()).clear(this.ivTestimonial);
                this.ivTestimonial.setImageDrawable(null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardData
        flag 1 (0x2L): null
    flag mapping end*/
}
