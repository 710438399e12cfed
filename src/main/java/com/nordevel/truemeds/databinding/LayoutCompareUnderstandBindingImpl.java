/*
 * Binds a fixed comparison layout of two product tiles to typed view fields, with no variables or
 * expressions to evaluate. The public constructor walks the inflated tree once through
 * mapBindings, and the id table decides which array slot each view lands in. The private
 * constructor then casts those slots into the superclass fields. Rebinding is only a dirty-flag
 * cycle: invalidateAll marks work and schedules a pass, executeBindings clears the flag, and
 * hasPendingBindings reports whether the flag is still set.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.nordevel.truemeds.R;

public class LayoutCompareUnderstandBindingImpl extends LayoutCompareUnderstandBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so these
     * 16 entries fill slots 1 to 16.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearTopFirstTile, 1);
        sViewsWithIds.put(R.id.ivMainImage, 2);
        sViewsWithIds.put(R.id.tvMainName, 3);
        sViewsWithIds.put(R.id.linearTopSecondTile, 4);
        sViewsWithIds.put(R.id.ivSubImageCmp, 5);
        sViewsWithIds.put(R.id.tvSubName, 6);
        sViewsWithIds.put(R.id.tvSubMedicine, 7);
        sViewsWithIds.put(R.id.tvMainCompanyName, 8);
        sViewsWithIds.put(R.id.tvSubCompanyName, 9);
        sViewsWithIds.put(R.id.tvMainProductName, 10);
        sViewsWithIds.put(R.id.tvSubProductName, 11);
        sViewsWithIds.put(R.id.linearTopFifthTile, 12);
        sViewsWithIds.put(R.id.tvMainProductCost, 13);
        sViewsWithIds.put(R.id.linearTopSixthTile, 14);
        sViewsWithIds.put(R.id.tvSubProductCost, 15);
        sViewsWithIds.put(R.id.tvCheaperDiscount, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutCompareUnderstandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, the root plus the 16 id-mapped views. The null argument means no
        // included layouts are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private LayoutCompareUnderstandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, since nothing here is observed. Each cast
        // must line up with the superclass parameter at the same position, not with slot order;
        // for example, slot 2 (ivMainImage) is passed first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the root carried while it was being mapped.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer has set mDirtyFlags to all ones, narrows it to the
        // single bit 0x1 and schedules the first pass.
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
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag under the lock is the
            // whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
