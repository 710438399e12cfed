/*
 * Binds one row of a cancel-order reason list: it shows the item's value in tvIssueName and
 * forwards taps on the row to CancelOrderViewModel.onReasonItemClicked. The root layout is itself
 * clReasonItem, so no separate root field is kept. Setters record a dirty bit and request a
 * rebind. executeBindings consumes the bits, sets the text when the item changed or a full rebind
 * is pending, and attaches the click listener on a full rebind.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.model.ReasonlistPojo;
import com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel;

public class CancelOrderReasonListItemBindingImpl extends CancelOrderReasonListItemBinding implements OnClickListener.Listener {

    /**
     * Only the arrow and divider are located by ID; slot 0 is the root row and slot 1 the text
     * view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.igmFwdArrow, 2);
        sViewsWithIds.put(R.id.divider3, 3);
    }
    /**
     * Bits: 0x1 item, 0x2 position, 0x4 view model, 0x10 full rebind; of these, only 0x1 and 0x10
     * change any view.
     */
    public long mDirtyFlags = -1L;
    public final android.view.View.OnClickListener mCallback166;

    public CancelOrderReasonListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CancelOrderReasonListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.clReasonItem.setTag(null);
        this.tvIssueName.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback166 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // An unknown ID returns false, which tells the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (com.nordevel.truemeds.BR.item == variableId) {
            setItem((com.nordevel.truemeds.model.ReasonlistPojo) variable);
        }
        else if (com.nordevel.truemeds.BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (com.nordevel.truemeds.BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ReasonlistPojo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        // Position is kept for the tap handler only; its bit triggers a rebind that changes no
        // view.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setViewModel(CancelOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together keeps a setter call made during binding from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        com.nordevel.truemeds.model.ReasonlistPojo item = mItem;

        if ((dirtyFlags & 0x11L) != 0) {



                // With a null item, itemValue stays null and the text view is given null text.
                if (item != null) {
                    // read item.getValue()
                    itemValue = item.getValue();
                }
        }

        // Attached only on a full rebind; the constructor sets 0x10, so the first bind attaches
        // it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clReasonItem.setOnClickListener(mCallback166);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIssueName, itemValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // item
        com.nordevel.truemeds.model.ReasonlistPojo item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // viewModel
        com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModel = false;



        androidxDatabindingViewDataBindingSafeUnboxViewModel = (viewModel) != (null);
        // A tap with no view model set is ignored; otherwise the item current at tap time is
        // passed on.
        if (androidxDatabindingViewDataBindingSafeUnboxViewModel) {
            // position is unboxed, its value is not used
            position.intValue();
            viewModel.onReasonItemClicked(item);
        }
    }
}
