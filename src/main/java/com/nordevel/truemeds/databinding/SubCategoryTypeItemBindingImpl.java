/*
 * Concrete binding for the radio sub-category row. The constructor finds the root and the
 * RadioFieldLayout, clears their tags, creates one click callback and marks the whole binding
 * dirty. The first executeBindings after that installs the callback through
 * HomeBindingAdapterKt.setSingleClick. A click then reaches _internalCallbackOnClick, which passes
 * the current item position to the view model's setRadioSubCategoryClicked. Setting either
 * variable marks its own bit and requests a rebind, but only the whole-binding bit reinstalls the
 * listener. The click handler reads both fields at click time.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.radiofield.RadioFieldLayout;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.presentation.bindingadapter.HomeBindingAdapterKt;
import com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel;

public class SubCategoryTypeItemBindingImpl extends SubCategoryTypeItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither view is found by id; mapBindings fills both slots from the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    /**
     * The single listener for the radio field, built once in the constructor and reused on every
     * pass.
     */
    @Nullable
    private final View.OnClickListener mCallback63;

    public SubCategoryTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SubCategoryTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RadioFieldLayout) bindings[1]
            );
        this.constraitMain.setTag(null);
        this.customRadioOrder.setTag(null);
        setRootTag(root);
        // Created with source id 1 and this binding as its Listener. It is assigned before
        // invalidateAll schedules the pass that installs it.
        mCallback63 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, which is the bit executeBindings tests before installing
                // the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemPosition == variableId) {
            setItemPosition((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OtcCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Bit 0x1 alone does not make executeBindings touch any view; the new position is read
            // from the field when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OtcCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2: as with the position, the rebind does not reinstall the listener, and the
            // click handler reads the new view model directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set by a setter running meanwhile
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x4, so the listener is installed. A later
        // setItemPosition(3) leaves 0x1; 0x1 & 0x4 is 0, so that pass does nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            HomeBindingAdapterKt.setSingleClick(this.customRadioOrder, mCallback63);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Integer itemPosition = mItemPosition;
        OtcCategoryViewModel viewModel = mViewModel;
        // A null view model drops the click, while a null position is still passed on. sourceId is
        // not checked, as this binding creates only one callback.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setRadioSubCategoryClicked(itemPosition);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPosition
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
