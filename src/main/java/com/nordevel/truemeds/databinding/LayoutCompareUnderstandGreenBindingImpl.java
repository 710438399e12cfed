/*
 * Binds the green comparison layout, a label and two product tiles, to typed view fields without
 * any variables or expressions. The public constructor walks the inflated tree once through
 * mapBindings, where the id table decides each view's slot. The private constructor then casts
 * those slots into the fields of LayoutCompareUnderstandGreenBinding. After that the only state is
 * mDirtyFlags: invalidateAll sets it and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.nordevel.truemeds.R;

public class LayoutCompareUnderstandGreenBindingImpl extends LayoutCompareUnderstandGreenBinding  {

    /**
     * Slot 1 goes to the label, so the tiles and texts fill slots 2 to 17. For example,
     * ivMainImageGreen sits at slot 3, which is why the private constructor passes bindings[3]
     * first.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLabelCompareAndUnderstandGreen, 1);
        sViewsWithIds.put(R.id.linearTopFirstTileGreen, 2);
        sViewsWithIds.put(R.id.ivMainImageGreen, 3);
        sViewsWithIds.put(R.id.tvMainNameGreen, 4);
        sViewsWithIds.put(R.id.linearTopSecondTileGreen, 5);
        sViewsWithIds.put(R.id.ivSubImageGreen, 6);
        sViewsWithIds.put(R.id.tvSubNameGreen, 7);
        sViewsWithIds.put(R.id.tvSubMedicineGreen, 8);
        sViewsWithIds.put(R.id.tvMainCompanyNameGreen, 9);
        sViewsWithIds.put(R.id.tvSubCompanyNameGreen, 10);
        sViewsWithIds.put(R.id.tvMainProductNameGreen, 11);
        sViewsWithIds.put(R.id.tvSubProductNameGreen, 12);
        sViewsWithIds.put(R.id.linearTopFifthTileGreen, 13);
        sViewsWithIds.put(R.id.tvMainProductCostGreen, 14);
        sViewsWithIds.put(R.id.linearTopSixthTileGreen, 15);
        sViewsWithIds.put(R.id.tvSubProductCostGreen, 16);
        sViewsWithIds.put(R.id.tvCheaperDiscountGreen, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutCompareUnderstandGreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0 plus the 17 id-mapped views. The null argument means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private LayoutCompareUnderstandGreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow the superclass parameter order rather than slot
        // order, so slot 17, the discount text, is the seventh view argument, matching
        // tvCheaperDiscountGreen.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the root carried during mapping.
        this.mboundView0.setTag(null);
        // Registers this instance on the root so DataBindingUtil.getBinding(root) can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones value from the field initializer with 0x1 and schedules the first
        // pass.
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
            // A non-zero value means a pass is still owed since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, and the call reports true whatever id is given.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a change notice never sets a dirty bit.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock used by invalidateAll is the entire pass,
            // because no views are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
