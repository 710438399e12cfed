/*
 * Binds the chip's TextView to a ChipUiModel. setModel, or setVariable with BR.model, stores the
 * model and sets bit 0x1. On the next rebind, executeBindings copies the model's text, text colour
 * and background colour onto the view. Bit 0x2 means full invalidation and is set by the
 * constructor, so the chip is filled once even before a model arrives.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

/**
 * Binds chip_v2: the chip shows the model's text in its text colour on its background colour.
 */
public class ChipV2BindingImpl extends ChipV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvChip, 1);
    }

    public ChipV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ConstraintLayout at 0 and tvChip at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChipV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        // Only BR.model is accepted; any other id returns false to tell the caller this layout has
        // no such variable.
        if (BR.model == variableId) {
            setModel((com.nordevel.salt.models.ChipUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.nordevel.salt.models.ChipUiModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps any pending full-invalidation bit, so a setModel right after
            // construction leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable model property that it changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.model);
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
            // Flags are copied and cleared under the lock, so a setModel during binding sets its
            // bit again and gets another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.ChipUiModel model = mModel;
        // 0x3 covers both bits; for example, after only setModel the flags are 0x1, 0x1 & 0x3 = 1,
        // and the chip is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChip, model.getText());
                this.tvChip.setTextColor(model.getTextColor());
                this.tvChip.setBackgroundColor(model.getBackgroundColor());
            }
            else {
                // With no model the text is cleared and both colours are set to 0, which is fully
                // transparent, so nothing of an earlier model stays visible.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChip, null);
                this.tvChip.setTextColor(0);
                this.tvChip.setBackgroundColor(0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
