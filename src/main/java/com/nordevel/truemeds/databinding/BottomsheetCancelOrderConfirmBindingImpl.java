/*
 * Binds the cancel-order confirm sheet to a CancelOrderViewModel. The reason text follows
 * firstReason, the progress bar's visibility and the confirm button's enabled state follow
 * showLoading, and a tap on the confirm button calls cancelOrder. Both LiveData fields are
 * observed through local slots 0 and 1, whose changes reach onFieldChange and set the matching
 * dirty bits; setViewmodel sets 0x4 and invalidateAll sets 0x8. executeBindings takes and clears
 * the flags under the lock and refreshes each group of views only when one of its bits is set.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

/**
 * Concrete binding of bottomsheet_cancel_order_confirm, as the data binding generator writes one: the chosen reason
 * (viewmodel.firstReason), the loader (viewmodel.showLoading) and the cancel button (viewmodel.cancelOrder()).
 */
public class BottomsheetCancelOrderConfirmBindingImpl extends BottomsheetCancelOrderConfirmBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Three views are found only by id into slots 4 to 6. Slots 1 to 3 come from binding tags, and
     * the root is slot 0, giving an array size of 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvConfirmTitle, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.btnDontCancel, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback1;

    public BottomsheetCancelOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private BottomsheetCancelOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The tags are cleared on the views that carry binding expressions and on the root.
        this.btnConfirmCancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbCancel.setTag(null);
        this.tvCancelReason.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the first pass has one to attach.
        mCallback1 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8. Both masks 0xd and 0xe include 0x8, so a full rebind refreshes
                // everything.
                mDirtyFlags = 0x8L;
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
        // Only the viewmodel id is accepted, and any other id returns false. A value of another
        // type fails the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The view model bit 0x4 sits in both masks, so a new view model re-registers and
            // rereads both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (BR._all) in slot 0 or slot 1 count; everything else returns
        // false and marks nothing dirty.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
                // Maps the slot to its bit: slot 0 becomes 0x1 for firstReason, and slot 1 becomes
                // 0x2 for showLoading.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen together in the lock, so a LiveData change during the
            // pass causes another pass.
            mDirtyFlags = 0;
        }
        com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel viewmodel = mViewmodel;
        // A null view model yields null for both LiveData, so the reason text is set to null and
        // the loader reads as false below.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFirstReason = viewmodel == null ? null : viewmodel.firstReason;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowLoading = viewmodel == null ? null : viewmodel.showLoading;

        // The mask 0xd is 0x1, 0x4 and 0x8 together. After setViewmodel the flags are 0x4: 0x4 &
        // 0xd = 4 and 0x4 & 0xe = 4, so both blocks run. A showLoading change alone (0x2) skips
        // this block because 0x2 & 0xd = 0.
        if ((dirtyFlags & 0xdL) != 0) {
            // viewmodel.firstReason
            updateLiveDataRegistration(0, viewmodelFirstReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelReason,
                    viewmodelFirstReason == null ? null : viewmodelFirstReason.getValue());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // viewmodel.showLoading ? View.VISIBLE : View.GONE
            updateLiveDataRegistration(1, viewmodelShowLoading);
            // safeUnbox turns a null Boolean into false, so with no value the bar is hidden and
            // the button is enabled.
            boolean loading = safeUnbox(viewmodelShowLoading == null ? null : viewmodelShowLoading.getValue());
            this.pbCancel.setVisibility(loading ? View.VISIBLE : View.GONE);
            // The confirm button is disabled exactly while the progress bar is shown.
            this.btnConfirmCancel.setEnabled(!loading);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener depends on no variable, so it is attached only on a full rebind.
            this.btnConfirmCancel.setOnClickListener(mCallback1);
        }
    }

    /**
     * Reads mViewmodel at tap time, so the latest view model is used; with none set, the tap does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel viewmodel = mViewmodel;
        if (viewmodel != null) {
            // viewmodel.cancelOrder()
            viewmodel.cancelOrder();
        }
    }
    /**
     * Starts with every bit set, so a pass is pending before the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.firstReason
        flag 1 (0x2L): viewmodel.showLoading
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
