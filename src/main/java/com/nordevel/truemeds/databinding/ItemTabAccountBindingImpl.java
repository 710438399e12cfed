/*
 * Shows one account-tab row's title and icon from its model. setModel marks bit 0x1 and schedules
 * a pass; invalidateAll replaces the flags with 0x4 and does the same. executeBindings clears the
 * flags and, when either bit is set and a model is present, writes both views. The view model is
 * only stored, so setting it never triggers a pass.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.bottomnav.AccountTabModel;
import com.nordevel.truemeds.presentation.viewmodel.AccountTabViewModel;

/**
 * item_tab_account's expressions, as the generator writes them (written: the first commit has no Impl of the row): the
 * title (model.title) and icon (model.icon).
 */
public class ItemTabAccountBindingImpl extends ItemTabAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 are views that have ids only. Slots 0 to 2 are found by binding tags, and
        // mapBindings returns a 5-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvWalletAmt, 3);
        sViewsWithIds.put(R.id.forwordBtn, 4);
    }

    public ItemTabAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTabAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no fields are observed, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[3]
            );
        this.clAccountTabLayout.setTag(null);
        this.icon.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside the 0x5 mask, so the first pass writes the title and icon
                // whenever a model has been set.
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
        // Unknown ids return false; a wrong value type throws ClassCastException.
        if (BR.model == variableId) {
            setModel((AccountTabModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AccountTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1 under the lock, notifies listeners and schedules a pass.
     */
    public void setModel(@Nullable AccountTabModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Stores the field only. No bit is set, no property is notified and no pass is scheduled.
     */
    public void setViewModel(@Nullable AccountTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountTabModel model = mModel;
        // 0x5 means the model bit or the initial bit. If the model is null, nothing is written, so
        // the row keeps whatever title and icon it already shows. getIcon's value goes to
        // setImageResource as a drawable resource id.
        if ((dirtyFlags & 0x5L) != 0 && model != null) {
            this.tvTitle.setText(model.getTitle());
            this.icon.setImageResource(model.getIcon());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
