/*
 * Implements the category row binding with two views found by their binding tags: slot 0 is the
 * ConstraintLayout root and slot 1 is the radio field. The two setters only assign the inherited
 * fields. They set no dirty bit, send no property change and request no rebind, so a new position
 * or view model changes nothing on screen through this class. invalidateAll and executeBindings
 * still run the usual cycle, which here only sets and clears bit 0x4.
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
import com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel;

/**
 * Stores itemPosition and viewModel but binds no expressions to them: CategoryTypeAdapter sets the
 * row's label, check and click itself.
 */
public class CategoryTypeItemBindingImpl extends CategoryTypeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CategoryTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CategoryTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RadioFieldLayout) bindings[1]
            );
        // Clears the binding tags that mapBindings read, before setRootTag marks the root with
        // this binding.
        this.constraitMain.setTag(null);
        this.customRadioOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than itemPosition or viewModel, so the caller learns that
        // the variable does not belong to this layout.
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
    }

    @Override
    public void setViewModel(@Nullable OtcCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
