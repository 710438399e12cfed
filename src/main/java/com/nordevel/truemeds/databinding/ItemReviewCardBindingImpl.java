/*
 * Pushes a ReviewCard into the layout's sole ReviewCardView. setReviewCard, called directly or
 * through setVariable, stores the card, sets bit 0x1, notifies property listeners and requests a
 * rebind. executeBindings then snapshots and clears the flags under the lock, and copies the card
 * into the view when either tracked bit is set. Construction calls invalidateAll, so the first
 * pass writes the card even if none was set.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.models.ReviewCard;
import com.nordevel.salt.views.reviewcard.ReviewCardView;
import com.nordevel.truemeds.BR;

public class ItemReviewCardBindingImpl extends ItemReviewCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1l;

    public ItemReviewCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view is expected, and slot 0 holds the root ReviewCardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemReviewCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ReviewCardView) bindings[0]
            );
        this.reviewCardView.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from the view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.reviewCard == variableId) {
            setReviewCard((ReviewCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewCard(@Nullable ReviewCard ReviewCard) {
        this.mReviewCard = ReviewCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.reviewCard on this binding. This is separate from
        // the view update that is scheduled next.
        notifyPropertyChanged(BR.reviewCard);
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
            // Copying then clearing in one locked block means a setter that runs afterwards raises
            // a fresh flag for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewCard reviewCard = mReviewCard;
        // Mask 0x3 tests both the card bit and the invalidate bit. With flags 0x1 or 0x2, the view
        // receives the current card, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
                this.reviewCardView.setReviewCard(reviewCard);
        }
    }
    /* flag mapping
        flag 0 (0x1L): reviewCard
        flag 1 (0x2L): null
    flag mapping end*/
}
