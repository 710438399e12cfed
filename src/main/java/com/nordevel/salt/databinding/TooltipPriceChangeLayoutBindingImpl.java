/*
 * Binds the price-change tooltip layout to a PriceChangeToolTipModel. It writes the model's SKU,
 * header and footer messages and its last and updated prices into the tooltip's views. Setting the
 * model or calling invalidateAll sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes every bound view in one pass. Bit 0x1
 * means the model was replaced and bit 0x2 means a full refresh, so the mask 0x3 runs the same
 * update for either cause.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class TooltipPriceChangeLayoutBindingImpl extends TooltipPriceChangeLayoutBinding  {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression;
     * their slots 6 to 12 follow the expression-bound views in slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconTop, 6);
        sViewsWithIds.put(R.id.iconBottom, 7);
        sViewsWithIds.put(R.id.clMain, 8);
        sViewsWithIds.put(R.id.clHeader, 9);
        sViewsWithIds.put(R.id.cross_img, 10);
        sViewsWithIds.put(R.id.updated_price_label, 11);
        sViewsWithIds.put(R.id.last_price_label, 12);
    }

    public TooltipPriceChangeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the size of the bindings array, one slot for each index 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TooltipPriceChangeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass constructor expects, in that
        // constructor's parameter order; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[12]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[11]
            );
        // Clears the tags mapBindings used to find the expression-bound views, leaving those tags
        // free for other use.
        this.clRootView.setTag(null);
        this.lastPrice.setTag(null);
        this.medicineName.setTag(null);
        this.priceIncreaseTitle.setTag(null);
        this.priceInfoNote.setTag(null);
        this.updatedPrice.setTag(null);
        // The root is tagged with this binding before invalidateAll, so the first rebind fills
        // every view even if no model has been set yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with the full-refresh bit 0x2, which
                // the 0x3 mask in executeBindings also matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, model change or full refresh, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the priceChangedData variable belongs to this layout; any other id returns false
        // and changes nothing.
        if (BR.priceChangedData == variableId) {
            setPriceChangedData((com.nordevel.salt.views.tooltip.PriceChangeToolTipModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceChangedData(@Nullable com.nordevel.salt.views.tooltip.PriceChangeToolTipModel PriceChangedData) {
        // The field is stored before the bit is set, and executeBindings reads the field only when
        // it runs, so several sets before one rebind show just the last model.
        this.mPriceChangedData = PriceChangedData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.priceChangedData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter running during this
        // pass sets fresh bits and gets its own rebind instead of being cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double priceChangedDataLastPrice = null;
        java.lang.String priceChangedDataToolTipFooterMsg = null;
        com.nordevel.salt.views.tooltip.PriceChangeToolTipModel priceChangedData = mPriceChangedData;
        java.lang.Double priceChangedDataUpdatedPrice = null;
        java.lang.String priceChangedDataToolTipHeaderMsg = null;
        java.lang.String priceChangedDataSku = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null, so each view below is handed null text
                // or a null price.
                if (priceChangedData != null) {
                    // read priceChangedData.lastPrice
                    priceChangedDataLastPrice = priceChangedData.getLastPrice();
                    // read priceChangedData.toolTipFooterMsg
                    priceChangedDataToolTipFooterMsg = priceChangedData.getToolTipFooterMsg();
                    // read priceChangedData.updatedPrice
                    priceChangedDataUpdatedPrice = priceChangedData.getUpdatedPrice();
                    // read priceChangedData.toolTipHeaderMsg
                    priceChangedDataToolTipHeaderMsg = priceChangedData.getToolTipHeaderMsg();
                    // read priceChangedData.sku
                    priceChangedDataSku = priceChangedData.getSku();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both prices go through removeExtraZerosTooltip, while the SKU and the two messages
            // are set as plain text.
            com.nordevel.salt.adapter.ToolTipBindingAdapterKt.removeExtraZerosTooltip(this.lastPrice, priceChangedDataLastPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medicineName, priceChangedDataSku);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceIncreaseTitle, priceChangedDataToolTipHeaderMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceInfoNote, priceChangedDataToolTipFooterMsg);
            com.nordevel.salt.adapter.ToolTipBindingAdapterKt.removeExtraZerosTooltip(this.updatedPrice, priceChangedDataUpdatedPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
