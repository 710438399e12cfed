/*
 * Binds one reorder row: a PastOrderItemInfo fills the product-name and quantity text views, and a
 * zero quantity hides the quantity view. Setters for item, position and viewmodel each set their
 * own dirty bit and request a rebind; executeBindings takes and clears the bits under the object
 * lock and updates views only for the item bit or the full-rebind bit. The whole row gets one
 * click listener, attached on a full rebind, whose handler reads position and view model at click
 * time.
 */
package com.nordevel.truemeds.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.model.PastOrderItemInfo;
import com.nordevel.truemeds.mvvm.viewmodel.ReorderViewModel;

public class ItemOrderPlacedReorderBottomsheetBindingImpl extends ItemOrderPlacedReorderBottomsheetBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback238;

    public ItemOrderPlacedReorderBottomsheetBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 and 2 the two text views passed to the superclass
        // in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemOrderPlacedReorderBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProductName.setTag(null);
        this.tvQty.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback238 = new OnClickListener(this, 1);
        // Called last, so the first rebind it requests finds every view and the listener assigned;
        // it also replaces the all-ones initial dirty value with 0x8 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x8, which both masks in executeBindings (0x9 and
                // 0x8) include, so both texts, the visibility and the listener are set again.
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

    /**
     * Dispatches a BR id to its typed setter; an unknown id returns false, and a wrongly typed
     * value throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((PastOrderItemInfo) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((ReorderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(PastOrderItemInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Position (0x2) and view-model (0x4) bits lie outside every mask executeBindings checks, so
     * these setters redraw nothing.
     */
    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(ReorderViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step, matching the setters, so a bit set during
        // the update waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemProductName = null;
        PastOrderItemInfo item = mItem;
        int itemQuantity = 0;
        String itemQuantityText = null;
        boolean itemQuantityZero = false;
        int tvQtyVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves quantity at 0 and the name null, so the name is empty and the
                // quantity view is hidden.
                if (item != null) {
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                    // read item.productName
                    itemProductName = item.getProductName();
                }
                // Example: quantity 3 becomes the text 3 and the view stays visible; quantity 0
                // becomes 0 but the view is set to GONE.
                itemQuantityText = itemQuantity + "";
                // read (item.quantity) == (0)
                itemQuantityZero = (itemQuantity) == (0);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemQuantityZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // the quantity is hidden when it is zero
                if (itemQuantityZero) {
                    tvQtyVisibility = View.GONE;
                }
        }
        // The listener is attached only on full rebinds; item changes do not re-set it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback238);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.tvProductName, itemProductName);
            TextViewBindingAdapter.setText(this.tvQty, itemQuantityText);
            // Visibility is written on every item update, not only when hiding, so a view hidden
            // for a zero quantity is shown again when a later item has a non-zero one.
            this.tvQty.setVisibility(tvQtyVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelNotNull = false;
        // position
        Integer position = mPosition;
        // viewmodel
        ReorderViewModel viewmodel = mViewmodel;



        // viewmodel != null
        viewmodelNotNull = (viewmodel) != (null);
        // With no view model set, a click does nothing.
        if (viewmodelNotNull) {
            // the click only unboxes the position
            position.intValue();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): full rebind
    */
}
