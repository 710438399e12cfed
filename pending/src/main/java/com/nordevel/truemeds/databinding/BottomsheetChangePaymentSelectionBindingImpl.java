/*
 * Connects a payment-change bottom sheet layout to a PaymentOptionsViewModel and turns its two
 * button taps into events on that view model. The constructor maps the inflated views, creates two
 * click listeners with source ids 1 and 2, and calls invalidateAll, so the first executeBindings
 * attaches them to btnChangeMode and btnDontRemove. Each tap comes back through
 * _internalCallbackOnClick, which reads mViewModel at the moment of the tap. setViewModel
 * therefore only stores the reference and asks for a rebind. mDirtyFlags, guarded by synchronizing
 * on this object, records what still needs applying.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.mvvm.viewmodel.PaymentOptionsViewModel;

public class BottomsheetChangePaymentSelectionBindingImpl extends BottomsheetChangePaymentSelectionBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Maps layout ids of views that have no bound expression to their slot in the bindings array.
     * The dialog container and both message texts go to slots 3 to 5, while the buttons take slots
     * 1 and 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clSuccessDialog, 3);
        sViewsWithIds.put(R.id.tvCouponCodeRemovedMsg, 4);
        sViewsWithIds.put(R.id.tvCouponCodeRemovedAdditionalMsg, 5);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    public final View.OnClickListener mCallback179;
    public final View.OnClickListener mCallback178;

    public BottomsheetChangePaymentSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the two buttons at 1 and 2, and the three id-mapped views at 3
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private BottomsheetChangePaymentSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.btnChangeMode.setTag(null);
        this.btnDontRemove.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // the change-mode button and 2 for the don't-remove button.
        mCallback179 = new OnClickListener(this, 2);
        mCallback178 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them, leaving only bit 0x2, which is the one
        // that makes executeBindings attach the click listeners.
        synchronized(this) {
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
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((PaymentOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 only. executeBindings acts on 0x2 alone, so a new view model changes no
            // views; the listeners pick it up the next time they fire.
            mDirtyFlags |= 0x1L;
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
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnChangeMode.setOnClickListener(mCallback178);
            this.btnDontRemove.setOnClickListener(mCallback179);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                PaymentOptionsViewModel viewModel = mViewModel;

                // A tap made before any view model is set is dropped without effect.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The change-mode tap posts an Event whose payload is a new, empty Object to
                    // paymentChange.
                    viewModel.paymentChange.setValue(new Event<>(new java.lang.Object()));
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                PaymentOptionsViewModel viewModel1 = mViewModel;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // The don't-remove tap posts the integer 1, wrapped in an Event, to
                    // paymentChangeCloseBS.
                    viewModel1.paymentChangeCloseBS.setValue(new Event<>(1));
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
