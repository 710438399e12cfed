/*
 * Concrete binding for medicine_detail_child_html_type. The constructor walks the inflated tree
 * once with mapBindings, filling a four-slot array: slot 0 is the root ConstraintLayout, and slots
 * 1–3 come from sViewsWithIds. It then hands those views to the abstract parent. This binding
 * declares no variables and observes no fields, so the dirty-flag cycle is minimal: invalidateAll
 * sets one bit and requests a rebind, and executeBindings only clears it.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.R;

public class MedicineDetailChildHtmlTypeBindingImpl extends MedicineDetailChildHtmlTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the numbers here, not the
        // constructor's parameter order, decide each index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bulletImg, 1);
        sViewsWithIds.put(R.id.tvHtmlData, 2);
        sViewsWithIds.put(R.id.bottomSpace, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MedicineDetailChildHtmlTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MedicineDetailChildHtmlTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are matched by slot, not by argument position: bottomSpace comes first among the
        // view arguments but is read from slot 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can record this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initialisation has already set all 64 bits, and this narrows them to a
                // single bit. As a result, hasPendingBindings reports true until executeBindings
                // runs.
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
            // Returns true for every variableId without storing anything.
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
