/*
 * Binds an OrderStatusViewModel to the detailed status bottom sheet. The only expression toggles
 * the visibility of an inner ConstraintLayout from the model's loaderValue LiveData. Both
 * setViewModel and LiveData changes set bits in mDirtyFlags and ask for a rebind. executeBindings
 * then reads the model, moves the LiveData observer to the current instance, and shows the
 * container while the value is true. The remaining views are only looked up and stored in fields.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.nordevel.truemeds.BR;

public class BottomsheetDetailedStatusBindingImpl extends BottomsheetDetailedStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the views without expressions to slots 2 to 6. Slot 0 is the root and slot 1 is the
     * inner container whose visibility is bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordevel.truemeds.R.id.clHeader, 2);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.tvHeader, 3);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.imageClose, 4);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.detailedTimeLine, 5);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.progressBar, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public BottomsheetDetailedStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomsheetDetailedStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed loaderValue LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.nordevel.salt.views.orderstatustimeline.DetailedTimeline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings evaluates visibility even with
        // no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits: 0x1 means loaderValue changed, 0x2 means the model was replaced, and
                // 0x4 means invalidate-all.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.OrderStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.OrderStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the loaderValue LiveData that executeBindings registers. Other slots
                // never occur because only one field is declared.
                return onChangeViewModelLoaderValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoaderValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoaderValue, int fieldId) {
        // A fieldId of 0 means the whole value changed. Returning true makes the base class
        // schedule a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoaderValueGet = false;
        java.lang.Boolean viewModelLoaderValueInt0 = null;
        com.nordevel.truemeds.presentation.viewmodel.OrderStatusViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoaderValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.loaderValue
                    viewModelLoaderValue = viewModel.getLoaderValue();
                }
            // Moves observation to the current model's LiveData, or drops it when the model or its
            // LiveData is null, so a replaced model no longer drives the view. LiveData changes
            // arrive only after a lifecycle owner has been set on the binding.
            updateLiveDataRegistration(0, viewModelLoaderValue);

            if (viewModelLoaderValue != null) {
                // read ViewModel.loaderValue.get()
                viewModelLoaderValueGet = safeUnbox(viewModelLoaderValue.getValue());
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoaderValueGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read ViewModel.loaderValue.get()
                viewModelLoaderValueInt0 = viewModelLoaderValueGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // 0 is View.VISIBLE and 8 is View.GONE. A true loaderValue shows the container, while
            // false, a null value or a missing model hides it.
            this.mboundView1.setVisibility(((viewModelLoaderValueInt0) ? (0) : (8)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
