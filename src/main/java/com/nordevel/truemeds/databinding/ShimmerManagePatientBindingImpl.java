/*
 * Gives typed access to the views of a layout that binds no data. A static table gives each of 16
 * ids a slot, and mapBindings fills a 17-slot array in one walk of the inflated tree, with the
 * root in slot 0. The private constructor then hands slots 1 to 16 to the base class in that
 * order. The dirty flag only records whether the one scheduled pass has run, and that pass changes
 * no view.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.R;

/**
 * Binding of shimmer_manage_patient as the data binding generator writes it (the order history's shimmer includes it):
 * the root and its 16 views by id, no variables, nothing to bind.
 */
public class ShimmerManagePatientBindingImpl extends ShimmerManagePatientBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's slot and must equal the index the constructor casts. A new view
        // needs an entry here, a larger count and a constructor argument, all together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl1, 1);
        sViewsWithIds.put(R.id.cl2, 2);
        sViewsWithIds.put(R.id.cl3, 3);
        sViewsWithIds.put(R.id.cl4, 4);
        sViewsWithIds.put(R.id.ivGreyBox, 5);
        sViewsWithIds.put(R.id.ivGreyBox2, 6);
        sViewsWithIds.put(R.id.ivGreyBox3, 7);
        sViewsWithIds.put(R.id.ivGreyBox4, 8);
        sViewsWithIds.put(R.id.ivTube1, 9);
        sViewsWithIds.put(R.id.ivTube2, 10);
        sViewsWithIds.put(R.id.ivTube3, 11);
        sViewsWithIds.put(R.id.ivTube4, 12);
        sViewsWithIds.put(R.id.ivTube5, 13);
        sViewsWithIds.put(R.id.ivTube6, 14);
        sViewsWithIds.put(R.id.ivTube7, 15);
        sViewsWithIds.put(R.id.ivTube8, 16);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShimmerManagePatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers the root's slot plus the 16 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ShimmerManagePatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast throws ClassCastException during
        // construction if the view under that id changes type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that data binding put on the root and read while mapping. setRootTag then
        // lets DataBindingUtil.getBinding find this binding from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts at all ones and this sets it to 0x1, so hasPendingBindings stays true
        // until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so nothing ever triggers a rebind through this method.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
