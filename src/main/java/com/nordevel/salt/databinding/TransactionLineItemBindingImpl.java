/*
 * Copies a TransactionLineItemModel into the four text views of transaction_line_item.
 * setTransactionData stores the model, sets dirty bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2 for a full refresh, and the constructor calls it. executeBindings takes and clears
 * the bits under a lock; when either bit is set, it reads all four values and writes every text
 * view.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class TransactionLineItemBindingImpl extends TransactionLineItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The divider and guideline carry no expression and are found by ID in slots 5 and 6;
        // slots 0 to 4 come from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.transactionItem_guideline, 6);
    }

    public TransactionLineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TransactionLineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout; slots 1 to 4 are the transaction text, order ID,
        // amount and date views.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.cards.Divider) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[1]
            );
        // Tags are cleared once the lookup is done.
        this.transactionLineItem.setTag(null);
        this.tvOrderAmount.setTag(null);
        this.tvOrderIdText.setTag(null);
        this.tvTransactionDate.setTag(null);
        this.tvTransactionText.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views get default values before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to the bits, since 0x2 alone satisfies mask 0x3.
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

    /**
     * Returns true only for BR.transactionData; other ids are rejected so callers can tell this
     * layout lacks that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.transactionData == variableId) {
            setTransactionData((com.nordevel.salt.models.TransactionLineItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionData(@Nullable com.nordevel.salt.models.TransactionLineItemModel TransactionData) {
        this.mTransactionData = TransactionData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.nordevel.salt.BR.transactionData);
        // The bit stays set until executeBindings clears it, so repeated calls before the pass are
        // folded into one.
        super.requestRebind();
    }

    /**
     * No observable fields are watched, so edits inside the model are not shown until the setter
     * is called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during the pass sets a new bit
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.TransactionLineItemModel transactionData = mTransactionData;
        java.lang.String transactionDataTransactionText = null;
        java.lang.String transactionDataTransactionDate = null;
        java.lang.String transactionDataTransactionDescription = null;
        // Boxed Double, so a missing model sends null to the amount adapter.
        java.lang.Double transactionDataTransactionAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four values null, and the views are still written with
                // them.
                if (transactionData != null) {
                    // read transactionData.transactionText
                    transactionDataTransactionText = transactionData.getTransactionText();
                    // read transactionData.transactionDate
                    transactionDataTransactionDate = transactionData.getTransactionDate();
                    // read transactionData.transactionDescription
                    transactionDataTransactionDescription = transactionData.getTransactionDescription();
                    // read transactionData.transactionAmount
                    transactionDataTransactionAmount = transactionData.getTransactionAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // show transactionData.transactionAmount as a signed amount
            com.nordevel.salt.adapter.MainBindingAdapterKt.setPositiveNegativeTransactionAmount(tvOrderAmount, transactionDataTransactionAmount);
            // read transactionData.transactionDescription
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvOrderIdText, transactionDataTransactionDescription);
            // Date and transaction text go straight to their views, while transactionDescription
            // fills tvOrderIdText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTransactionDate, transactionDataTransactionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTransactionText, transactionDataTransactionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionData
        flag 1 (0x2L): null
    flag mapping end*/
}
