/*
 * Binds one past-order row by copying a PastOrderItemInfo's product name, quantity and selling
 * price into three text views. setItem stores the item, sets bit 0x1 in mDirtyFlags and requests a
 * rebind, while invalidateAll sets bit 0x4 instead. executeBindings later takes and clears those
 * bits under the instance lock. If either bit was set, it reads the item once and pushes all three
 * strings to their views.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.library.R;
import com.nordevel.truemeds.BR;

public class PastOrderItemRvItemBindingImpl extends PastOrderItemRvItemBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItemContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProductName;

    /**
     * Lets mapBindings walk the inflated tree and collect the tagged views into a four-slot array;
     * no includes and no id-only views are passed.
     */
    public PastOrderItemRvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    /**
     * Slots 2 and 3 go to the superclass as appCompatTextView89 (quantity) and appCompatTextView90
     * (price), slot 0 is the row container and slot 1 the product name; the setTag(null) calls
     * clear the layout tags mapBindings used to find them.
     */
    private PastOrderItemRvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.appCompatTextView89.setTag(null);
        this.appCompatTextView90.setTag(null);
        this.clItemContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clItemContainer.setTag(null);
        this.tvProductName = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvProductName.setTag(null);
        // Registers this binding on the root view under the data binding tag, then the closing
        // invalidateAll schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags; 0x4 alone still passes the 0x5 test in
     * executeBindings, so all three texts are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setItem(com.nordevel.truemeds.model.PastOrderItemInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (BR.item != variableId) return false;
        setItem((com.nordevel.truemeds.model.PastOrderItemInfo) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a setItem that arrives while views are
     * being updated sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double itemSellingPrice = 0.0;
        com.nordevel.truemeds.model.PastOrderItemInfo item = mItem;
        java.lang.String tvQuantityJavaLangStringValueOfItemQuantity = null;
        int itemQuantity = 0;
        java.lang.String itemProductName = null;
        java.lang.String tvPricejavaLangStringRsItemSellingPrice = null;

        // Example: sellingPrice 120.5 and quantity 2 give the texts "₹120.5" and "2".
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the defaults remain: the name text becomes null, the price
                // "₹0.0" and the quantity "0".
                if (item != null) {
                    // read item.productName
                    itemProductName = item.getProductName();
                    // read item.sellingPrice
                    itemSellingPrice = item.getSellingPrice();
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                }


                // read "₹" + item.sellingPrice
                tvPricejavaLangStringRsItemSellingPrice = "₹"+itemSellingPrice;
                // read String.valueOf(item.quantity)
                tvQuantityJavaLangStringValueOfItemQuantity = String.valueOf(itemQuantity);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView89, tvQuantityJavaLangStringValueOfItemQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView90, tvPricejavaLangStringRsItemSellingPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, itemProductName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
