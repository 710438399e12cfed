/*
 * Concrete binding for the variant C layout. It maps the inflated tree into a ten-slot array and
 * hands the views to the parent constructor. A two-bit dirty mask records what must be pushed to
 * the views. setAddress and invalidateAll set bits and request a rebind. executeBindings later
 * takes and clears the mask under the lock and, if either bit was set, passes the current address
 * to the address card. No observable fields are tracked, so onFieldChange never schedules work.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class DeleteAddressConfirmationBottomSheetVariantCBindingImpl extends DeleteAddressConfirmationBottomSheetVariantCBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 0 (root) and 1
        // (address card) have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topHeader, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvHeader, 4);
        sViewsWithIds.put(R.id.tvSubtitle, 5);
        sViewsWithIds.put(R.id.layoutWarning, 6);
        sViewsWithIds.put(R.id.icAlert, 7);
        sViewsWithIds.put(R.id.btnDelete, 8);
        sViewsWithIds.put(R.id.btnCancel, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeleteAddressConfirmationBottomSheetVariantCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: root at 0, address card at 1, and the eight id-mapped views at 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeleteAddressConfirmationBottomSheetVariantCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, not slot order; for
        // example, btnCancel comes from slot 9 but is the second view argument.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.cards.AddressDetailsCardV2) bindings[1]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[9]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[5]
            );
        // Tags on the mapped views are cleared. setRootTag then stores this binding on the root so
        // a later bind on that view can find it.
        this.addressCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Because of this call the first pass pushes the address even if setAddress never ran, in
        // which case the card receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits, which loses nothing because
                // executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a push is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so there is never a field change to act on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.address is accepted. Other ids return false so the caller knows the variable is
        // not part of this layout. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.address == variableId) {
            setAddress((com.nordevel.salt.models.AddressPatientDetailsCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.nordevel.salt.models.AddressPatientDetailsCardModel Address) {
        // The field is written outside the lock and the flag inside it. notifyPropertyChanged then
        // informs listeners registered for BR.address.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        // requestRebind schedules a pass instead of running one, so several setter calls in a row
        // lead to one executeBindings.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared in one locked step, so a setter running during this
            // pass sets its bit again and triggers a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.AddressPatientDetailsCardModel address = mAddress;
        // After setAddress alone the mask is 0x1, and after construction alone it is 0x2. Both
        // pass this 0x3 test, so setUpData receives the current address, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.addressCard.setUpData(address);
        }
    }
    // bit 0: address changed; bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
