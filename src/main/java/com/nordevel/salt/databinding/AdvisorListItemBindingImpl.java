/*
 * Pushes an AdvisorCardModel into the AdvisorCard that is the root of this layout. setAdvisorModel
 * sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears these bits under the
 * lock and, if either is set, hands the model to the card. No fields are observed, so
 * onFieldChange has nothing to do.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;

public class AdvisorListItemBindingImpl extends AdvisorListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no views are found by id; mapBindings fills one slot, the root AdvisorCard.
        sViewsWithIds = null;
    }

    public AdvisorListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdvisorListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.cards.AdvisorCard) bindings[0]
            );
        this.advisorCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits with 0x2, which executeBindings treats like a model
                // change.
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
        if (BR.advisorModel == variableId) {
            setAdvisorModel((com.nordevel.salt.models.AdvisorCardModel) variable);
        }
        else {
            variableSet = false;
        }
            // This is false for any id other than advisorModel.
            return variableSet;
    }

    @Override
    public void setAdvisorModel(@Nullable com.nordevel.salt.models.AdvisorCardModel AdvisorModel) {
        this.mAdvisorModel = AdvisorModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.advisorModel);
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
            // Clearing under the lock keeps a model set during this pass pending for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.AdvisorCardModel advisorModel = mAdvisorModel;

        // 0x3 covers both bits. If no model was set, the card receives null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.advisorCard.setUpAdvisorCardData(advisorModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advisorModel
        flag 1 (0x2L): null
    flag mapping end*/
}
