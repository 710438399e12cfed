/*
 * Shows or hides the payment screen's hold on view from a PaymentStatusViewModel. Setting the view
 * model marks flag 0x2 and requests a rebind. A whole-value change in its showPaymentHoldOnView
 * LiveData marks 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings
 * re-registers the LiveData and recomputes the single visibility. The other views of the layout
 * are only mapped and passed to the base constructor.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

/**
 * Binding of R.layout.activity_payment: the hold on view shows while viewModel.showPaymentHoldOnView
 * is true.
 */
public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no expression and sit at bindings slots 2 to 12. Slot 1, the
        // hold on view, is the one bound view besides the root, and mapBindings needs 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHoldOn, 2);
        sViewsWithIds.put(R.id.tvHoldOn, 3);
        sViewsWithIds.put(R.id.clPaymentSuccessView, 4);
        sViewsWithIds.put(R.id.ivPaymentSuccess, 5);
        sViewsWithIds.put(R.id.tvPaymentSuccessful, 6);
        sViewsWithIds.put(R.id.clPaymentFailureView, 7);
        sViewsWithIds.put(R.id.ivPaymentFailure, 8);
        sViewsWithIds.put(R.id.tvPaymentFailure, 9);
        sViewsWithIds.put(R.id.clOrderPlacedView, 10);
        sViewsWithIds.put(R.id.lottieView, 11);
        sViewsWithIds.put(R.id.tvMsg, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the showPaymentHoldOnView LiveData, registered as local id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[12]
            , (com.nordevel.salt.views.TextView) bindings[9]
            , (com.nordevel.salt.views.TextView) bindings[6]
            );
        // Only the hold on view and the root have their tags cleared, as they are the views
        // mapBindings found by binding tag rather than by id.
        this.clHoldOnView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x4, which the 0x7 mask in executeBindings still
                // picks up.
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
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.PaymentStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.PaymentStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes executeBindings fetch the LiveData from the new view model and move the
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered field; any other id returns false, so the change is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPaymentHoldOnView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPaymentHoldOnView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPaymentHoldOnView, int fieldId) {
        // Only a whole-value change counts; any other field id leaves the flags unchanged and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.truemeds.presentation.viewmodel.PaymentStatusViewModel viewModel = mViewModel;
        int holdOnVisibility = 0;

        // 0x7 covers all three flags, so any change recomputes the visibility. Example: if the
        // view model or its value is null, safeUnbox yields false and the hold on view is GONE; a
        // true value makes it VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowPaymentHoldOnView = null;
                java.lang.Boolean viewModelShowPaymentHoldOnViewGetValue = null;
                if (viewModel != null) {
                    // read viewModel.showPaymentHoldOnView
                    viewModelShowPaymentHoldOnView = viewModel.getShowPaymentHoldOnView();
                }
                // Passing null when there is no view model drops any earlier registration, so a
                // replaced view model no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelShowPaymentHoldOnView);

                if (viewModelShowPaymentHoldOnView != null) {
                    // read viewModel.showPaymentHoldOnView.getValue()
                    viewModelShowPaymentHoldOnViewGetValue = viewModelShowPaymentHoldOnView.getValue();
                }
                holdOnVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPaymentHoldOnViewGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.clHoldOnView.setVisibility(holdOnVisibility);
        }
    }
    // Dirty flags: 0x1 viewModel.showPaymentHoldOnView, 0x2 viewModel, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
