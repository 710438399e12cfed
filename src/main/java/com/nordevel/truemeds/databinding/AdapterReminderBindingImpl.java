/*
 * Pushes an AddressPatientDetailsCardModel into the AddressPatientDetailsCard through setUpData.
 * mDirtyFlags uses bit 0x1 for a changed model and bit 0x2 for invalidateAll. setAddressCardData
 * and invalidateAll each set their bit and request a rebind. executeBindings copies and clears the
 * flags, then calls setUpData if either bit was set.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.models.AddressPatientDetailsCardModel;
import com.nordevel.salt.views.cards.AddressPatientDetailsCard;
import com.nordevel.truemeds.BR;

public class AdapterReminderBindingImpl extends AdapterReminderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public AdapterReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are mapped: index 0 is the ConstraintLayout container and index 1 is the
        // card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AddressPatientDetailsCard) bindings[1]
            );
        this.clReminderLayout.setTag(null);
        this.reminder.setTag(null);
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
        // Only the addressCardData id is handled, and any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.addressCardData == variableId) {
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
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressPatientDetailsCardModel addressCardData = mAddressCardData;
        // Mask 0x3 covers both bits. Right after construction the flags are 0x2, so the first pass
        // calls setUpData with null. After setAddressCardData(m) they are 0x1, and the card
        // receives m.
        if ((dirtyFlags & 0x3L) != 0) {
            this.reminder.setUpData(addressCardData);
        }
    }
}
