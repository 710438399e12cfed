/*
 * Wires a bottom-sheet layout whose root holds two ViewStubs, each wrapped in a ViewStubProxy so
 * the header layouts can be inflated later. setHeaderModel or setVariable stores the header model,
 * raises a dirty flag and asks for a rebind. executeBindings then takes and clears the flags under
 * the instance lock and hands the model to each stub that is already inflated. It then runs any
 * child binding that exists, and a stub that is still uninflated is skipped in that pass.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class SearchReorderBottomsheetBindingImpl extends SearchReorderBottomsheetBinding {

    /**
     * There are no included layouts, and only the two stub ids below are located by id rather than
     * by layout tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slots in the bindings array: slots 1 and 2 become the two stub proxies,
        // and slot 0 is the root layout.
        sViewsWithIds.put(R.id.bottomSheetViewStubWithSubHeader, 1);
        sViewsWithIds.put(R.id.bottomSheetViewStubWithoutSubHeader, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchReorderBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 3 slots, with slot 0 for the root
        // and the other slots as set in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchReorderBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
        );
        this.bottomSheetViewStubWithSubHeader.setContainingBinding(this);
        this.bottomSheetViewStubWithoutSubHeader.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        // This stores the binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Starting dirty makes the first executeBindings pass forward the current header model to
        // any inflated stub, even if that model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so bit 0x1 may be dropped; that is harmless because
            // both bits fall inside the 0x3 mask that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked here; the stub child bindings are not
            // consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable does not belong to this
        // layout; a value of the wrong type fails the cast with a ClassCastException.
        if (BR.headerModel == variableId) {
            setHeaderModel((com.nordevel.salt.models.BottomsheetHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderModel(@Nullable com.nordevel.salt.models.BottomsheetHeaderModel HeaderModel) {
        this.mHeaderModel = HeaderModel;
        synchronized(this) {
            // Flag 0x1 only marks the model as changed; the model reaches the stubs later, in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing it under the lock keeps a concurrent setHeaderModel
            // from being lost, because its flag lands in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.BottomsheetHeaderModel headerModel = mHeaderModel;
        // Either the model flag or invalidateAll triggers the forward; for example, flags 0x1 give
        // 0x1 & 0x3 = 1, so the model is passed on.
        if ((dirtyFlags & 0x3L) != 0) {
            // isInflated skips a stub that has not been inflated yet and so has no binding to
            // receive the variable.
            if (this.bottomSheetViewStubWithSubHeader.isInflated()) {
                this.bottomSheetViewStubWithSubHeader.getBinding().setVariable(BR.headerModel, headerModel);
            }
            if (this.bottomSheetViewStubWithoutSubHeader.isInflated()) {
                this.bottomSheetViewStubWithoutSubHeader.getBinding().setVariable(BR.headerModel, headerModel);
            }
        }
        // Child bindings run whether or not the model changed, so their own pending work is
        // flushed in the same pass.
        if (bottomSheetViewStubWithSubHeader.getBinding() != null) {
            executeBindingsOn(bottomSheetViewStubWithSubHeader.getBinding());
        }
        if (bottomSheetViewStubWithoutSubHeader.getBinding() != null) {
            executeBindingsOn(bottomSheetViewStubWithoutSubHeader.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
