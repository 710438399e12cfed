/*
 * Binds a PriceLockInfo to the price-lock bottom sheet. setPriceLockInfo stores the model, sets
 * dirty bit 0 and requests a rebind. executeBindings reads the footer, the disclaimer and the
 * included and not-included Options, and puts them into the alert message, the description text,
 * two title texts and two recycler views. mDirtyFlags, guarded by synchronized(this), is the state
 * shared between the setter and the binding pass. The constructor maps the inflated views into a
 * 20-slot array, hands them to the superclass, clears the mapping tags and ends with
 * invalidateAll, so a first pass runs.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class BottomsheetPriceLockBindingImpl extends BottomsheetPriceLockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot map for views with no expression; slots 0 to 6 are absent and are exactly the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 7);
        sViewsWithIds.put(R.id.viewDragHandle, 8);
        sViewsWithIds.put(R.id.imagePriceLock, 9);
        sViewsWithIds.put(R.id.imageClose, 10);
        sViewsWithIds.put(R.id.nestedScrollView1, 11);
        sViewsWithIds.put(R.id.cardContainer, 12);
        sViewsWithIds.put(R.id.cardIncrease, 13);
        sViewsWithIds.put(R.id.cardDecrease, 14);
        sViewsWithIds.put(R.id.clIncluded, 15);
        sViewsWithIds.put(R.id.clNotIncluded, 16);
        sViewsWithIds.put(R.id.tvDisclaimer, 17);
        sViewsWithIds.put(R.id.descrptionLL, 18);
        sViewsWithIds.put(R.id.tvToggle, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomsheetPriceLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length, slots 0 through 19, matching the highest registered index 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BottomsheetPriceLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass parameter order; slots from 7 upward are only passed
        // along, and no binding in this class writes to them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (com.nordevel.salt.views.chip.InfoCards) bindings[14]
            , (com.nordevel.salt.views.chip.InfoCards) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.nordevel.salt.views.alert.Alert) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[17]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[19]
            , (android.view.View) bindings[8]
            );
        // The root at slot 0 is kept here only so that its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.neutralAlert.setTag(null);
        this.rvIncludedList.setTag(null);
        this.rvNotIncludedList.setTag(null);
        this.tvDescription.setTag(null);
        this.tvIncluded.setTag(null);
        this.tvNotIncluded.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone passes the 0x3 test, so the next pass re-reads whatever model is
                // present, or none.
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
        // Only the priceLockInfo id is handled; other ids return false, and a value of the wrong
        // type fails the cast.
        if (BR.priceLockInfo == variableId) {
            setPriceLockInfo((com.nordevel.truemeds.data.model.orderflow.PriceLockInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceLockInfo(@Nullable com.nordevel.truemeds.data.model.orderflow.PriceLockInfo PriceLockInfo) {
        this.mPriceLockInfo = PriceLockInfo;
        synchronized(this) {
            // OR keeps other pending bits while marking the model dirty.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property before the rebind is scheduled.
        notifyPropertyChanged(BR.priceLockInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset happen together under the lock, so a set during the pass re-dirties
        // the flags and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.truemeds.data.model.orderflow.PriceLockInfo priceLockInfo = mPriceLockInfo;
        com.nordevel.truemeds.data.model.orderflow.Options included = null;
        java.lang.String priceLockInfoDisclaimer = null;
        com.nordevel.truemeds.data.model.orderflow.Options notIncluded = null;
        java.lang.String priceLockInfoFooter = null;
        java.lang.String includedTitle = null;
        java.util.List<com.nordevel.truemeds.data.model.orderflow.InfoItem> includedItems = null;
        java.lang.String notIncludedTitle = null;
        java.util.List<com.nordevel.truemeds.data.model.orderflow.InfoItem> notIncludedItems = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every local null, so the alert, description, titles and both
                // lists all receive null.
                if (priceLockInfo != null) {
                    // read priceLockInfo.included
                    included = priceLockInfo.getIncluded();
                    // read priceLockInfo.disclaimer
                    priceLockInfoDisclaimer = priceLockInfo.getDisclaimer();
                    // read priceLockInfo.notIncluded
                    notIncluded = priceLockInfo.getNotIncluded();
                    // read priceLockInfo.footer
                    priceLockInfoFooter = priceLockInfo.getFooter();
                }


                // Each Options object is guarded on its own; for example, included present and
                // notIncluded null fills the included title and list and gives null to the
                // not-included ones.
                if (included != null) {
                    // read priceLockInfo.included.title
                    includedTitle = included.getTitle();
                    // read priceLockInfo.included.items
                    includedItems = included.getItems();
                }
                if (notIncluded != null) {
                    // read priceLockInfo.notIncluded.title
                    notIncludedTitle = notIncluded.getTitle();
                    // read priceLockInfo.notIncluded.items
                    notIncludedItems = notIncluded.getItems();
                }
        }
        // Uses the same 0x3 test as above, so all six views are rewritten in every pass, whichever
        // field changed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.neutralAlert.setAlertMessage(priceLockInfoFooter);
            // Each list receives the items of its own Options object, so the included and
            // not-included lists are filled independently.
            com.nordevel.truemeds.presentation.bindingadapter.CartBindingAdapterKt.setPriceUpdateReasonList(this.rvIncludedList, includedItems);
            com.nordevel.truemeds.presentation.bindingadapter.CartBindingAdapterKt.setPriceUpdateReasonList(this.rvNotIncludedList, notIncludedItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, priceLockInfoDisclaimer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncluded, includedTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotIncluded, notIncludedTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceLockInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
