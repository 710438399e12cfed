/*
 * Concrete binding for terms_condition_view: the constructor maps four slots, then marks
 * everything dirty and requests a rebind. The single variable, mData, arrives through setVariable
 * or setMData. setMData stores the model, sets its dirty bit, notifies property listeners and
 * requests another rebind. executeBindings clears all dirty bits under the lock, which turns
 * hasPendingBindings false, and no view is changed from the model in this class.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

/**
 * Binds the terms_condition_view layout, storing mData; the views are filled by the view class that inflates it.
 */
public class TermsConditionViewBindingImpl extends TermsConditionViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 must match the casts in the private constructor; slot 0 is the FrameLayout
        // root, so 4 is passed to mapBindings.
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.clCheckBox, 2);
        sViewsWithIds.put(R.id.tvTxt, 3);
    }

    public TermsConditionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TermsConditionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.CheckFieldLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared and attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which marks a full rebind separately from the mData bit that
                // setMData sets.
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
        // Only BR.mData is accepted; any other id returns false and leaves mMData unchanged. The
        // cast throws ClassCastException if the value is not a TermsConditionModel.
        if (BR.mData == variableId) {
            setMData((com.nordevel.salt.models.TermsConditionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMData(@Nullable com.nordevel.salt.models.TermsConditionModel MData) {
        this.mMData = MData;
        synchronized(this) {
            // Uses OR so that a pending full-rebind bit stays set; the lock matches
            // executeBindings, which reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.TermsConditionModel mData = mMData;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mData
        flag 1 (0x2L): null
    flag mapping end*/
}
