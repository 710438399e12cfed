/*
 * Binds the edit-receiver bottom sheet layout to its views and switches two of them between
 * visible and gone based on a nullable Boolean flag. The constructor gathers 18 views from the
 * inflated root into an array, hands them to the superclass, clears tags on the three views found
 * without ids, and marks everything dirty. The setIsVariantC setter sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the object lock, then
 * applies visibility.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel;

public class BottomsheetEditReceiverBindingImpl extends BottomsheetEditReceiverBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 3 to 17 are found by id, while
     * slots 0 to 2 (root, llReceiverName, tvNameLayout) have no entry here and are located another
     * way during mapping.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.helpTopHeader, 3);
        sViewsWithIds.put(R.id.tvSubCategoryTitle, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.editFields, 6);
        sViewsWithIds.put(R.id.flReceiverFirstName, 7);
        sViewsWithIds.put(R.id.flReceiverLastName, 8);
        sViewsWithIds.put(R.id.textInputLayout, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.contactFetch, 11);
        sViewsWithIds.put(R.id.tvHelperText, 12);
        sViewsWithIds.put(R.id.tvPhNumber, 13);
        sViewsWithIds.put(R.id.labelClick, 14);
        sViewsWithIds.put(R.id.clButtonView, 15);
        sViewsWithIds.put(R.id.clApply, 16);
        sViewsWithIds.put(R.id.btnSave, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomsheetEditReceiverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the bindings array length, one more than the highest slot index 17 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BottomsheetEditReceiverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.Button) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayoutV2) bindings[7]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayoutV2) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.nordevel.salt.views.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayout) bindings[13]
            , (com.nordevel.salt.views.TextView) bindings[4]
            );
        // Clears the tags these three views carried in the layout so they can be located while
        // mapping, leaving their tags unset afterwards.
        this.llReceiverName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNameLayout.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply visibility even if setIsVariantC is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so any earlier bits (including the initial all-ones
                // value) collapse to the full-rebind bit, which the 0x5 mask in executeBindings
                // still matches.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a binding that has never executed reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than isVariantC and viewModel so callers can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 110: isVariantC, 259: viewModel
        if (BR.isVariantC == variableId) {
            setIsVariantC((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVariantC(@Nullable Boolean IsVariantC) {
        this.mIsVariantC = IsVariantC;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is scheduled; the dirty bit is already set, so
        // the scheduled pass sees the change.
        notifyPropertyChanged(BR.isVariantC);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, and executeBindings
        // never reads it, so setting it changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock so a setter running during binding
            // marks a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVariantC = mIsVariantC;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsVariantC = false;
        int isVariantCViewGONEViewVISIBLE = 0;
        int isVariantCViewVISIBLEViewGONE = 0;

        // 0x5 combines the isVariantC bit (0x1) with the full-rebind bit (0x4), so either one
        // triggers the visibility update.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read ViewDataBinding.safeUnbox(isVariantC)
                    androidxDatabindingViewDataBindingSafeUnboxIsVariantC = ViewDataBinding.safeUnbox(isVariantC);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsVariantC) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                    // read ViewDataBinding.safeUnbox(isVariantC) ? View.GONE : View.VISIBLE
                    isVariantCViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsVariantC) ? (View.GONE) : (View.VISIBLE));
                    // read ViewDataBinding.safeUnbox(isVariantC) ? View.VISIBLE : View.GONE
                    isVariantCViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsVariantC) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.llReceiverName.setVisibility(isVariantCViewVISIBLEViewGONE);
            this.tvNameLayout.setVisibility(isVariantCViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVariantC
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
