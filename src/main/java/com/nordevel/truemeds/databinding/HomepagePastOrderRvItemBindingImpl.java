/*
 * Binds one past-order row: an OrderItemDetails fills four text views with a rupee-prefixed total,
 * the delivery date, the patient name and the medicine names, and two click listeners route the
 * whole row and the reorder view to a HomeViewModel. Setters for item, index and viewmodel each
 * set their own dirty bit and request a rebind; executeBindings takes and clears the bits under
 * the object lock and refreshes text only for the item bit or the full-rebind bit. Index and view
 * model are never shown; _internalCallbackOnClick reads them at click time and passes them on.
 */
package com.nordevel.truemeds.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.model.OrderItemDetails;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

public class HomepagePastOrderRvItemBindingImpl extends HomepagePastOrderRvItemBinding implements OnClickListener.Listener {

    /**
     * View ids placed at fixed slots 6 to 9 of the binding array, which the private constructor
     * hands to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clTitle, 6);
        sViewsWithIds.put(R.id.appCompatImageView7, 7);
        sViewsWithIds.put(R.id.appCompatTextView25, 8);
        sViewsWithIds.put(R.id.view7, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView4;
    // listeners
    public final View.OnClickListener mCallback34;
    public final View.OnClickListener mCallback33;

    public HomepagePastOrderRvItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills ten slots, indexes 0 to 9, all read by the private constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private HomepagePastOrderRvItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of index order (7, 8, 6, 2, 1, 3, 5, 9) to match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDeliveredOn.setTag(null);
        this.tvDeliveredTo.setTag(null);
        this.tvMedicineName.setTag(null);
        this.tvReOrder.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback34 = new OnClickListener(this, 2);
        // Source ids pick the branch in _internalCallbackOnClick: 1 for the row root, 2 for
        // tvReOrder, as attached in executeBindings.
        mCallback33 = new OnClickListener(this, 1);
        // Last constructor step: sets only the full-rebind bit 0x8, replacing the all-ones field
        // initialiser, and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits; 0x8 is in both masks executeBindings checks (0x9
                // and 0x8), so every text and both listeners are set again.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false; a value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.index == variableId) {
            setIndex((Integer) variable);
        }
        else if (BR.item == variableId) {
            setItem((OrderItemDetails) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits 0x2 (index) and 0x4 (viewmodel) are outside both masks in executeBindings, so setIndex
     * and setViewmodel redraw nothing; their values matter only when a click reads them.
     */
    @Override
    public void setIndex(Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setItem(OrderItemDetails Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(HomeViewModel Viewmodel) {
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
        // Bits are read and cleared together under the lock the setters use, so a bit set during
        // this pass survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTotalText = null;
        String itemPatientName = null;
        String itemDeliveryDate = null;
        SpannableStringBuilder itemMedicinesName = null;
        OrderItemDetails item = mItem;
        double itemProductPrice = 0.0;

        // Example: setItem alone leaves dirtyFlags at 0x1, and 0x1 & 0x9 is nonzero, so all four
        // texts refresh; setIndex alone gives 0x2 & 0x9 = 0 and nothing is redrawn.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves the price at 0.0, so the total reads the rupee sign followed
                // by 0.0 and the other three texts are null; a price of 150 shows as 150.0, since
                // Java's double-to-string always keeps at least one decimal.
                if (item != null) {
                    // read item.pastOrderItemTotal
                    itemProductPrice = item.getPastOrderItemTotal();
                    // read item.deliveryDate
                    itemDeliveryDate = item.getDeliveryDate();
                    // read item.patientName
                    itemPatientName = item.getPatientName();
                    // read item.medicinesName
                    itemMedicinesName = item.getMedicinesName();
                }


                // rupee sign + item.pastOrderItemTotal
                itemTotalText = "\u20b9" + itemProductPrice;
        }
        // Listeners are attached only on a full rebind; item changes leave them in place, and each
        // click reads the current item anyway.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback33);
            this.tvReOrder.setOnClickListener(mCallback34);
        }
        // medicinesName is a SpannableStringBuilder and is passed to setText as a CharSequence
        // rather than converted to a String.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveredOn, itemDeliveryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveredTo, itemPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicineName, itemMedicinesName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        boolean viewmodelNotNull = false;
        // item
        OrderItemDetails item = mItem;
        // index
        Integer index = mIndex;
        // viewmodel
        HomeViewModel viewmodel = mViewmodel;



        // Source ids other than 1 and 2 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelNotNull = (viewmodel) != (null);
                // A null view model makes the row click do nothing; item and index are passed
                // exactly as read at click time, and either may be null.
                if (viewmodelNotNull) {





                    viewmodel.onOrderItemClicked(item, index);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelNotNull = (viewmodel) != (null);
                if (viewmodelNotNull) {




                    // Only the item and the fixed string Homepage_reorder are passed here; the
                    // index is not used in this branch.
                    viewmodel.onReorderClicked(item, "Homepage_reorder");
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): full rebind
    */
}
