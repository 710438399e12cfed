/*
 * Builds the concrete binding for bottomsheet_edit_address by resolving its views into a fixed
 * 14-slot array and passing them to the abstract base. A static table maps 13 view ids to slots 1
 * to 13; slot 0 becomes editAddressLL. The binding cycle reduces to a dirty-flag word:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reports whether it is nonzero,
 * and executeBindings only clears it, because no view reads the view model.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class BottomsheetEditAddressBindingImpl extends BottomsheetEditAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Example: R.id.btnSave maps to 13, and
        // the constructor casts bindings[13] to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.helpTopHeader, 1);
        sViewsWithIds.put(R.id.tvSubCategoryTitle, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.editFields, 4);
        sViewsWithIds.put(R.id.textInputLayout, 5);
        sViewsWithIds.put(R.id.areaLocality, 6);
        sViewsWithIds.put(R.id.tvHelperText, 7);
        sViewsWithIds.put(R.id.pinCode, 8);
        sViewsWithIds.put(R.id.city, 9);
        sViewsWithIds.put(R.id.state, 10);
        sViewsWithIds.put(R.id.clButtonView, 11);
        sViewsWithIds.put(R.id.clApply, 12);
        sViewsWithIds.put(R.id.btnSave, 13);
    }

    public BottomsheetEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 14 slots using
        // sViewsWithIds; the private constructor below reads each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomsheetEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.nordevel.truemeds.data.utils.EnglishOnlyEditText) bindings[6]
            , (com.nordevel.salt.views.buttons.Button) bindings[13]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayout) bindings[8]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[2]
            );
        // The tag that marked this view during mapBindings has done its job once the view is
        // resolved, so it is cleared.
        this.editAddressLL.setTag(null);
        // Records this binding on the root view so a later bind call on that root can find it.
        setRootTag(root);
        // Marks the binding dirty right away, so a first pass is pending before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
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
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the layout
        // has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.ManageAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.ManageAddressViewModel ViewModel) {
        // Only stores the reference for getViewModel; no flag is set and no rebind is requested,
        // since no view reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, and no view is changed here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2L before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
