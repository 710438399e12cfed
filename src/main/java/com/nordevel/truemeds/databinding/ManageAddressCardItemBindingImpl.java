/*
 * Binds a manage-address list item whose root view is itself an AddressPatientDetailsCard, pushing
 * the bound AddressPatientDetailsCardModel into that card. setAddressCardData stores the model,
 * raises dirty bit 0x1, notifies listeners and requests a rebind, while invalidateAll raises bit
 * 0x2. executeBindings takes and clears the flags under the lock and calls setUpData on the card
 * when either bit is set.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.models.AddressPatientDetailsCardModel;
import com.nordevel.salt.views.cards.AddressPatientDetailsCard;
import com.nordevel.truemeds.BR;

public class ManageAddressCardItemBindingImpl extends ManageAddressCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No child has an id to map, so the single slot of the bindings array holds only the root
        // card.
        sViewsWithIds = null;
    }

    public ManageAddressCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ManageAddressCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AddressPatientDetailsCard) bindings[0]
            );
        // The card is the root, so this clears the root's tag before setRootTag records this
        // binding.
        this.addressCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // data binding variable id of addressCardData
        if (BR.addressCardData == variableId) {
            // A value that is not an AddressPatientDetailsCardModel fails this cast with
            // ClassCastException. Any other id returns false.
            setAddressCardData((AddressPatientDetailsCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressCardData(@Nullable AddressPatientDetailsCardModel AddressCardData) {
        this.mAddressCardData = AddressCardData;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so both causes survive until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressCardData);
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
            // Copying and then zeroing inside the lock means a setter called during the pass
            // raises a fresh bit for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressPatientDetailsCardModel addressCardData = mAddressCardData;
        // Example: after construction the flags are 0x2, and setting data makes them 0x3. Here 0x3
        // & 0x3 is nonzero, so the card is set up and the flags stay 0. A pass with flags 0 skips
        // the call. If no model was ever set, the first pass hands setUpData null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.addressCard.setUpData(addressCardData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
