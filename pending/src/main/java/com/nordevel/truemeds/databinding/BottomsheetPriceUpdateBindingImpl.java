/*
 * Binds a BillDetailResponse.PriceUpdate to the price-update sheet. The setter stores the model,
 * sets dirty bit 0 and requests a rebind. executeBindings then reads the update type, header
 * message and difference amount, and uses them to set the header background, the icon visibility,
 * the title text and the price text. mDirtyFlags is the state shared between these calls and is
 * guarded by synchronized(this): setters and invalidateAll set bits, and executeBindings takes and
 * clears them in one step. The constructor locates the views in the inflated root and ends with
 * invalidateAll, so a first pass runs even before any model is set.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class BottomsheetPriceUpdateBindingImpl extends BottomsheetPriceUpdateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array; slots 0 to 4 are not listed here and are
        // the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.handle_bar, 5);
        sViewsWithIds.put(R.id.closeButton, 6);
        sViewsWithIds.put(R.id.bottomSheetLayout, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.why_prices_updated_title, 9);
        sViewsWithIds.put(R.id.errorsRecyclerView, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomsheetPriceUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, slots 0 through 10, matching the highest index
        // registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomsheetPriceUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, for example slot 7 to
        // bottomSheetLayout and slot 1 to clHeader; 0 local fields matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[9]
            );
        // Clears the tags on the views found through them, so no mapping tag stays on the
        // clHeader, icon, root, title and price views.
        this.clHeader.setTag(null);
        this.headerIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceChangeTitle.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Sets flag 1 and requests a rebind so the views get their first values; with no model
        // they receive the null-model results.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits, and any bit inside 0x3 makes
                // executeBindings re-read the model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a set or invalidate has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the priceUpdateModelData id is handled; any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.priceUpdateModelData == variableId) {
            setPriceUpdateModelData((com.nordevel.truemeds.data.model.orderflow.BillDetailResponse.PriceUpdate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceUpdateModelData(@Nullable com.nordevel.truemeds.data.model.orderflow.BillDetailResponse.PriceUpdate PriceUpdateModelData) {
        this.mPriceUpdateModelData = PriceUpdateModelData;
        synchronized(this) {
            // OR keeps other pending bits; bit 0 alone already passes the 0x3 test in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the bindable property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.priceUpdateModelData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.truemeds.data.model.orderflow.BillDetailResponse.PriceUpdate priceUpdateModelData = mPriceUpdateModelData;
        double priceUpdateModelDataDiffAmount = 0.0;
        java.lang.String priceUpdateModelDataUpdateType = null;
        java.lang.String priceUpdateModelDataModalHeaderMsg = null;
        boolean priceUpdateModelDataUpdateTypeDownPriceUpdateModelDataUpdateTypeEquals = false;
        java.lang.Double priceUpdateModelDataDiffAmount1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model these locals stay null, so updateType is not "down" and the
                // amount later unboxes to 0.0.
                if (priceUpdateModelData != null) {
                    // read priceUpdateModelData.updateType
                    priceUpdateModelDataUpdateType = priceUpdateModelData.getUpdateType();
                    // read priceUpdateModelData.modalHeaderMsg
                    priceUpdateModelDataModalHeaderMsg = priceUpdateModelData.getModalHeaderMsg();
                    // read priceUpdateModelData.diffAmount
                    priceUpdateModelDataDiffAmount1 = priceUpdateModelData.getDiffAmount();
                }


                // read priceUpdateModelData.updateType.equals("down")
                priceUpdateModelDataUpdateTypeDownPriceUpdateModelDataUpdateTypeEquals = ((priceUpdateModelDataUpdateType) != null) ? (priceUpdateModelDataUpdateType.equals("down")) : false;
            // Adds 0x8 and 0x20 for "down", otherwise 0x4 and 0x10, so the later blocks test a bit
            // instead of the boolean; for example, setting a "down" model gives 0x1 | 0x8 | 0x20 =
            // 0x29.
            if((dirtyFlags & 0x3L) != 0) {
                if(priceUpdateModelDataUpdateTypeDownPriceUpdateModelDataUpdateTypeEquals) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read priceUpdateModelData.diffAmount
                priceUpdateModelDataDiffAmount = androidx.databinding.ViewDataBinding.safeUnbox(priceUpdateModelDataDiffAmount1);
        }

        // Starts at 0, which equals View.VISIBLE; only the not-"down" block assigns it, so the
        // icon shows for "down" and is GONE otherwise.
        int bindingBoolInt = 0;
        android.graphics.drawable.Drawable clHeaderClHeaderAndroidDrawableBgBottomsheetWhiteHeader = null;

        // Only one of 0x8 and 0x4 is set in a pass, so exactly one of these blocks loads the
        // header drawable from clHeader's context.
        if ((dirtyFlags & 0x8L) != 0) {

                    // read priceUpdateModelData.updateType.equals("down") ? @drawable/bg_bottomsheet_green_header : @drawable/bg_bottomsheet_white_header
                    clHeaderClHeaderAndroidDrawableBgBottomsheetWhiteHeader = priceUpdateModelDataUpdateTypeDownPriceUpdateModelDataUpdateTypeEquals ? androidx.appcompat.content.res.AppCompatResources.getDrawable(clHeader.getContext(), R.drawable.bg_bottomsheet_green_header) : androidx.appcompat.content.res.AppCompatResources.getDrawable(clHeader.getContext(), R.drawable.bg_bottomsheet_white_header);
        }
        // Reached when updateType is not "down", including a null model or null type, so the white
        // header is loaded and the icon is set to GONE.
        if ((dirtyFlags & 0x4L) != 0) {

                    // read priceUpdateModelData.updateType.equals("down") ? @drawable/bg_bottomsheet_green_header : @drawable/bg_bottomsheet_white_header
                    clHeaderClHeaderAndroidDrawableBgBottomsheetWhiteHeader = priceUpdateModelDataUpdateTypeDownPriceUpdateModelDataUpdateTypeEquals ? androidx.appcompat.content.res.AppCompatResources.getDrawable(clHeader.getContext(), R.drawable.bg_bottomsheet_green_header) : androidx.appcompat.content.res.AppCompatResources.getDrawable(clHeader.getContext(), R.drawable.bg_bottomsheet_white_header);
                if(priceUpdateModelDataUpdateTypeDownPriceUpdateModelDataUpdateTypeEquals) {
                        bindingBoolInt = View.VISIBLE;
                }
                else {
                        bindingBoolInt = View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are written together whenever bit 0 or 1 was dirty, whatever part of
            // the model changed.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clHeader, clHeaderClHeaderAndroidDrawableBgBottomsheetWhiteHeader);
            this.headerIcon.setVisibility(bindingBoolInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceChangeTitle, priceUpdateModelDataModalHeaderMsg);
            com.nordevel.truemeds.presentation.bindingadapter.CartBindingAdapterKt.removeExtraZeros(this.priceText, priceUpdateModelDataDiffAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceUpdateModelData
        flag 1 (0x2L): null
        flags 2, 4 (0x4L, 0x10L): priceUpdateModelData.updateType is not "down"
        flags 3, 5 (0x8L, 0x20L): priceUpdateModelData.updateType is "down"
    flag mapping end*/
}
