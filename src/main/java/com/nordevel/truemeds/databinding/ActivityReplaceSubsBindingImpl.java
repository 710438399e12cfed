/*
 * Binds the substitute-replacement screen to a ReplaceSubsViewModel and drives one view property,
 * the toolbar's visibility, from the model's showToolbar LiveData. mDirtyFlags holds three bits:
 * 0x1 showToolbar changed, 0x2 model replaced, 0x4 full rebind. setViewmodel, onFieldChange and
 * invalidateAll set these bits and request a rebind, and executeBindings clears them and applies
 * the toolbar visibility.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class ActivityReplaceSubsBindingImpl extends ActivityReplaceSubsBinding  {

    /**
     * Views with no binding expression are found by id and go to slots 2 to 4 of the five-slot
     * array; slot 0 is the root and slot 1 is the toolbar.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainerView, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityReplaceSubsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityReplaceSubsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, is reserved for showToolbar, matching updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.clToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared last, but Java runs its all-ones initializer before this body,
        // so invalidateAll narrows it to 0x4 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending; executeBindings resets the flags to zero.
     */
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
     * Only BR.viewmodel is accepted; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next pass re-reads showToolbar from the new
            // model and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowToolbar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0, a change to the LiveData's whole value, marks the bit.
     */
    private boolean onChangeViewmodelShowToolbar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes during the pass set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowToolbar = null;
        int viewmodelShowToolbarVisibilityViewmodelShowToolbarGetValue = 0;
        boolean viewmodelShowToolbarGetValue = false;
        java.lang.Boolean viewmodelShowToolbarGetValue1 = null;

        // Any of the three bits triggers a fresh read of showToolbar.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showToolbar
                        viewmodelShowToolbar = viewmodel.showToolbar;
                    }
                    // Registering null, when there is no model, drops any observer left on an
                    // earlier model's LiveData.
                    updateLiveDataRegistration(0, viewmodelShowToolbar);


                    // A missing model, LiveData or value unboxes to false, which gives GONE; true
                    // gives VISIBLE.
                    if (viewmodelShowToolbar != null) {
                        // read viewmodel.showToolbar.getValue()
                        viewmodelShowToolbarGetValue1 = viewmodelShowToolbar.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showToolbar.getValue())
                    viewmodelShowToolbarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowToolbarGetValue1);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewmodelShowToolbarGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showToolbar.getValue()) ? View.VISIBLE : View.GONE
                viewmodelShowToolbarVisibilityViewmodelShowToolbarGetValue = ((viewmodelShowToolbarGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is applied only in a pass that read showToolbar, so the default of 0 is
            // never written to the view.
            this.clToolbar.setVisibility(viewmodelShowToolbarVisibilityViewmodelShowToolbarGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
