/*
 * Feeds a single BillDetailsModel to two card views. setCardData stores the model, marks bit 0x1
 * and asks for a rebind, and the later executeBindings pass hands the stored model to billDetails
 * and billDetailsV2 alike. invalidateAll uses bit 0x2 to force the same pass with whatever model
 * is held, null included. Flags are swapped out under a lock, so a setter that runs during a
 * rebind is not lost.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

/**
 * Binds bottomsheet_view_bill_details: the bill model goes to both bill cards.
 */
public class BottomsheetViewBillDetailsBindingImpl extends BottomsheetViewBillDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array; slot 0 is the root, so the ids use 1 to 5 and
        // the array has 6 entries.
        sViewsWithIds.put(R.id.billDetails, 1);
        sViewsWithIds.put(R.id.billDetailsV2, 2);
        sViewsWithIds.put(R.id.helpTopHeader, 3);
        sViewsWithIds.put(R.id.imgClose, 4);
        sViewsWithIds.put(R.id.tmBillDetailsLabel, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomsheetViewBillDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomsheetViewBillDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.cards.BillDetails) bindings[1]
            , (com.nordevel.salt.views.cards.BillDetailsV2) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared and the root is tagged with this binding;
        // invalidateAll then queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit; the 0x3 mask in executeBindings covers it
                // together with cardData's 0x1.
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
        if (BR.cardData == variableId) {
            // Any value that is neither null nor a BillDetailsModel throws ClassCastException
            // here.
            setCardData((com.nordevel.salt.models.BillDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardData(@Nullable com.nordevel.salt.models.BillDetailsModel CardData) {
        this.mCardData = CardData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the cardData property, then schedules executeBindings; the model
        // reaches the views only on that later pass.
        notifyPropertyChanged(BR.cardData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are swapped out under the lock, a setCardData call during the pass
            // sets 0x1 again and gets its own rebind.
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.BillDetailsModel cardData = mCardData;
        // Example: setCardData alone leaves flags at 0x1 and invalidateAll at 0x2; either ANDed
        // with 0x3 is non-zero, so both cards get the current model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.billDetails.setUpBillDetailsData(cardData);
            this.billDetailsV2.setUpBillDetailsData(cardData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
