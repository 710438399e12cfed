/*
 * Implements the help subcategory item binding by storing the item position and the view model. On
 * the first binding pass it attaches one click listener to the category card, and that listener
 * forwards the stored position to the view model. Setters record dirty bits and request a rebind,
 * executeBindings consumes the bits under the object lock, and the generated OnClickListener calls
 * back into _internalCallbackOnClick. The click handler reads the fields when the click happens,
 * so later setter calls change what a click sends without reinstalling the listener.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class HelpSubcategoryItemBindingImpl extends HelpSubcategoryItemBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression go to fixed slots 2 to 4 of the bindings
        // array. Slots 0 and 1, the root and the category card, are found through their layout
        // tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSubCategoryTitle, 2);
        sViewsWithIds.put(R.id.ivNextArrow, 3);
        sViewsWithIds.put(R.id.tmDivider1, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public HelpSubcategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HelpSubcategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.nordevel.salt.views.cards.Divider) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[2]
            );
        this.constraitMain.setTag(null);
        this.helpCategoryCard.setTag(null);
        setRootTag(root);
        // Created after the super call so that clicks come back to this instance; the 1 is the
        // sourceId later passed to _internalCallbackOnClick.
        mCallback7 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit, which is the one executeBindings tests before installing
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
        // 116 is the binding id of itemPosition, 259 that of viewModel
        if (BR.itemPosition == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemPosition(@Nullable java.lang.Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.HelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs after this
            // point leaves its bit for the next pass. Example: after construction and
            // setItemPosition(3) the flags are 0x5; this pass sees 0x5, clears them to 0, and
            // installs the listener because 0x4 is set. A later setViewModel gives 0x2, and the
            // next pass does nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.nordevel.truemeds.presentation.bindingadapter.HomeBindingAdapterKt.setSingleClick(this.helpCategoryCard, mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        java.lang.Integer itemPosition = mItemPosition;
        com.nordevel.truemeds.presentation.viewmodel.HelpViewModel viewModel = mViewModel;
        // With no view model the click is ignored. With one, itemPosition must be non-null,
        // because unboxing a null Integer throws NullPointerException.
        if (viewModel != null) {
            viewModel.helpSubCategoryListItemClick(itemPosition.intValue());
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
