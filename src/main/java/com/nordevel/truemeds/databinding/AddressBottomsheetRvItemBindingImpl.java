/*
 * Binds one saved-address row: its type and formatted address, selected and unselected markers and
 * an unserviceable label come from an AddressDataModel. A tap on the row container reruns the
 * pincode check for that address through HomeViewModel. The item, viewmodel and index setters
 * store their value, OR in bits 0x1, 0x2 and 0x4 and request a rebind. executeBindings attaches
 * the click listener on a full rebind (0x8) and refreshes the texts and visibilities when the item
 * or full bit is set. The click handler reads the item and view model at tap time, so later setter
 * calls take effect without rebinding the listener.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.model.AddressDataModel;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

/**
 * address_bottomsheet_rv_item (one saved address in the location sheet, AddressAdapter): its type and text, whether it
 * is the selected one and whether it is served. Tapping it checks the address's pincode as the sheet's own pincode
 * field does (HomeViewModel.callPincodeApi from the list, with the address id). Written as the data binding generator
 * would for that layout; the first commit has the base class only.
 */
public class AddressBottomsheetRvItemBindingImpl extends AddressBottomsheetRvItemBinding
        implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Seven views are found by id into slots 1 to 7. Slot 0 is the root, hence the array size of 8
     * below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clAddress, 1);
        sViewsWithIds.put(R.id.ivAddressNotSelected, 2);
        sViewsWithIds.put(R.id.ivAddressSelected, 3);
        sViewsWithIds.put(R.id.tvAddress, 4);
        sViewsWithIds.put(R.id.tvAddressNotSelected, 5);
        sViewsWithIds.put(R.id.tvAddressType, 6);
        sViewsWithIds.put(R.id.tvAddressUnserviceable, 7);
    }

    /**
     * A single listener instance with source id 1. It routes every tap on the row container to
     * _internalCallbackOnClick.
     */
    @NonNull
    private final View.OnClickListener mCallbackAddress;
    /**
     * Starts with every bit set, so a pass is pending before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AddressBottomsheetRvItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AddressBottomsheetRvItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes in as the second argument, after clAddress from slot 1; the
        // remaining views follow their slot numbers.
        super(bindingComponent, root, 0,
            (ConstraintLayout) bindings[1],
            (ConstraintLayout) bindings[0],
            (AppCompatImageView) bindings[2],
            (AppCompatImageView) bindings[3],
            (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[5],
            (AppCompatTextView) bindings[6],
            (AppCompatTextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the first pass, which sees bit 0x8, has
        // a non-null listener to attach.
        mCallbackAddress = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full bit 0x8. The 0x9 mask includes it, so the row's texts and
            // visibilities are refreshed as well.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Each accepted id is cast to its expected type and throws ClassCastException on a
            // mismatch; unknown ids return false.
            setItem((AddressDataModel) variable);
        } else if (BR.viewmodel == variableId) {
            setViewmodel((HomeViewModel) variable);
        } else if (BR.index == variableId) {
            setIndex((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AddressDataModel item) {
        this.mItem = item;
        synchronized (this) {
            // Sets the item bit 0x1, the only variable bit that the view-refresh mask 0x9 tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable HomeViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized (this) {
            // Sets bit 0x2. No block in executeBindings tests it, because the click handler reads
            // mViewmodel directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable Integer index) {
        this.mIndex = index;
        synchronized (this) {
            // Sets bit 0x4. Like the view model bit, it triggers a pass but matches neither mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen together in the lock, so a set that arrives during the
            // pass starts another one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener depends on no variable, so it is attached only on a full rebind.
            this.clAddress.setOnClickListener(mCallbackAddress);
        }
        AddressDataModel item = mItem;
        // The mask 0x9 is the item bit 0x1 or the full bit 0x8. A viewmodel-only or index-only
        // change (0x2 or 0x4) returns here, and a null item leaves the views as they were.
        if ((dirtyFlags & 0x9L) == 0 || item == null) {
            return;
        }
        TextViewBindingAdapter.setText(tvAddressType, item.getAddressType());
        // The same formatted address goes into both tvAddress and tvAddressNotSelected.
        TextViewBindingAdapter.setText(tvAddress, item.getFormattedAddress());
        TextViewBindingAdapter.setText(tvAddressNotSelected, item.getFormattedAddress());
        // The two markers are complementary: for isSelected true, ivAddressSelected is VISIBLE and
        // ivAddressNotSelected is GONE, and for false the reverse.
        ivAddressSelected.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
        ivAddressNotSelected.setVisibility(item.isSelected ? View.GONE : View.VISIBLE);
        // The unserviceable label shows only when isServiceable is false.
        tvAddressUnserviceable.setVisibility(item.isServiceable ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AddressDataModel item = mItem;
        HomeViewModel viewModel = mViewmodel;
        // Without a view model, an item or a pincode the tap does nothing.
        if (viewModel == null || item == null || item.getPincode() == null) {
            return;
        }
        int addressId;
        try {
            // The address id is parsed from text. A null or non-numeric id raises
            // NumberFormatException and falls back to 0; for example "42" gives 42 and "A7" gives
            // 0.
            addressId = Integer.parseInt(item.getAddressId());
        } catch (NumberFormatException e) {
            addressId = 0;
        }
        // Records the selection source on the view model before the pincode call is made.
        viewModel.pincodeSelectedMethod = "address_selected";
        // Passes the address's pincode and the parsed id, together with three true flags.
        viewModel.callPincodeApi(item.getPincode(), true, addressId, true, true);
    }
}
