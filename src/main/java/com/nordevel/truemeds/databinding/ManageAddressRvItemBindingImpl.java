/*
 * Binds one saved-address row: an AddressDataModel fills the address and type text, and two click
 * listeners hand edit and delete actions to a HomeViewModel. Setters set dirty bits and request a
 * rebind. executeBindings snapshots and clears those bits under the lock, updates the text when
 * the item changes, and attaches the listeners only on a full invalidation.
 */
package com.nordevel.truemeds.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.events.Event;

public class ManageAddressRvItemBindingImpl extends ManageAddressRvItemBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * tvAddressUnserviceable and ivAddressSelected have no expressions and are found by id into
     * slots 5 and 6 of the 7-slot bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAddressUnserviceable, 5);
        sViewsWithIds.put(R.id.ivAddressSelected, 6);
    }
    /**
     * mCallback309 carries id 1 and serves tvEditAddress; mCallback310 carries id 2 and serves
     * tvDeleteAddress.
     */
    public final android.view.View.OnClickListener mCallback310;
    public final android.view.View.OnClickListener mCallback309;

    public ManageAddressRvItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ManageAddressRvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.clAddress.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressType.setTag(null);
        this.tvDeleteAddress.setTag(null);
        this.tvEditAddress.setTag(null);
        setRootTag(root);
        mCallback310 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        mCallback309 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x4 alone means a full rebind. The text is refreshed because mask 0x5 includes that bit,
     * and the listeners are attached because 0x4 is also tested on its own.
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

    /**
     * Returns false and changes nothing for ids other than item and viewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.nordevel.truemeds.model.AddressDataModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.nordevel.truemeds.model.AddressDataModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is not tested in executeBindings, so a new view model changes no views. It is used
     * only when a click arrives.
     */
    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The locked snapshot-and-clear of the flags lets setters called during a bind queue bits for
     * the next pass. With a null item, both texts are set to null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAddressType = null;
        com.nordevel.truemeds.model.AddressDataModel item = mItem;
        java.lang.String itemFormattedAddress = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.addressType
                    itemAddressType = item.getAddressType();
                    // read item.formattedAddress
                    itemFormattedAddress = item.getFormattedAddress();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, itemFormattedAddress);
            TextViewBindingAdapter.setText(this.tvAddressType, itemAddressType);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvDeleteAddress.setOnClickListener(mCallback310);
            this.tvEditAddress.setOnClickListener(mCallback309);
        }
    }
    /**
     * Routes each click by source id. The view model is read at click time, and a click is ignored
     * when the view model is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // item
                com.nordevel.truemeds.model.AddressDataModel item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Wraps the address id in an Event and posts it to eventShowDeleteAlert, so
                    // this row only requests a delete alert and removes nothing itself.
                    viewModel.eventShowDeleteAlert.postValue(new Event<>(item.getAddressId()));
                }
                break;
            }
            case 1: {
                // item
                com.nordevel.truemeds.model.AddressDataModel item = mItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The item is posted to addressForEdit before its id is posted to
                    // eventEditSelectedAddress, so the address to edit is queued ahead of the edit
                    // event.
                    viewModel.addressForEdit.postValue(item);
                    viewModel.eventEditSelectedAddress.postValue(new Event<>(item.getAddressId()));
                }
                break;
            }
        }
    }
    /**
     * Begins with all bits set; the constructor's invalidateAll replaces that value with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
