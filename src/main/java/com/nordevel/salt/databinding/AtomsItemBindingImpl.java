/*
 * Connects the atoms item layout to the AtomsItemBinding fields: the constructor maps sixteen
 * views into an array and hands them to the superclass, then schedules a first binding pass. The
 * one variable, chipName, is stored by setVariable or setChipName. executeBindings writes nothing
 * to any view and only clears the dirty flags, so rebinding leaves the views as they are.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class AtomsItemBindingImpl extends AtomsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry sends a view id to a slot in the array that mapBindings fills. For example,
        // R.id.tvTitle goes to slot 1, which reaches the superclass as the last argument, cast to
        // android.widget.TextView. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivToolTip1, 2);
        sViewsWithIds.put(R.id.ivToolTip2, 3);
        sViewsWithIds.put(R.id.ivToolTip3, 4);
        sViewsWithIds.put(R.id.ivToolTip4, 5);
        sViewsWithIds.put(R.id.defaultTooltipGroup, 6);
        sViewsWithIds.put(R.id.ivToolTipM1, 7);
        sViewsWithIds.put(R.id.ivToolTipM2, 8);
        sViewsWithIds.put(R.id.ivToolTipM3, 9);
        sViewsWithIds.put(R.id.ivToolTipM4, 10);
        sViewsWithIds.put(R.id.llCustomToolTipGroup, 11);
        sViewsWithIds.put(R.id.llOrderDetailsCard, 12);
        sViewsWithIds.put(R.id.tvOrderedCard, 13);
        sViewsWithIds.put(R.id.tvDoctorCall, 14);
        sViewsWithIds.put(R.id.tvPersonalDetail, 15);
    }
    /**
     * -1 sets every bit, so the binding counts as pending from the start. The invalidateAll call
     * in the constructor then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AtomsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root in slot 0 plus the fifteen id-mapped views in slots 1 to
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AtomsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order; for instance, slot
        // 14 is passed before slot 13. A local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.nordevel.salt.views.TextView) bindings[14]
            , (com.nordevel.salt.views.TextView) bindings[13]
            , (com.nordevel.salt.views.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        this.constraitMain.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used here; setChipName sets no bit at all.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable is not part of this layout.
        // A value that is not a String fails the cast with ClassCastException.
        if (BR.chipName == variableId) {
            setChipName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChipName(@Nullable String ChipName) {
        // Only stores the value; it marks nothing dirty and requests no rebind.
        this.mChipName = ChipName;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
