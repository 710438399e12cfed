/*
 * Binds a list item whose clickable container posts an add-prescription event to the order summary
 * view model. Work is driven by bits in mDirtyFlags. The constructor's invalidateAll marks the
 * listener bit 0x2 and requests a rebind. executeBindings later takes and clears the flags under
 * the lock, and attaches the shared click callback when that bit is set. The callback reads
 * mViewmodel only at click time, so whichever view model is set when the user clicks is the one
 * that receives the event.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel;

public class AddMorePrescriptionItemBindingImpl extends AddMorePrescriptionItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 5 of the bindings array come from these ids; slot 0 is the root and slot 1 is
        // the tagged clAddMorePrescription, which is why mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.constraintLayout9, 3);
        sViewsWithIds.put(R.id.imageView131, 4);
        sViewsWithIds.put(R.id.textviewAddMoreAddress, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback186;

    public AddMorePrescriptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddMorePrescriptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[2]
            );
        // The binding tags were only needed by mapBindings to place slots 0 and 1, so they are
        // cleared once the views are held.
        this.clAddMorePrescription.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback186 = new OnClickListener(this, 1);
        // Schedules the first pass that attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped and the next pass sees
                // only the listener bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; any other id returns false, and a value of the wrong
        // class throws ClassCastException at the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((OrderSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable OrderSummaryViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings tests only 0x2, so setting the view model
            // changes no view by itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock means bits set by a setter after this point
        // survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the listener bit triggers work; the single callback instance made in the
        // constructor is reattached, not recreated.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clAddMorePrescription.setOnClickListener(this.mCallback186);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        OrderSummaryViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;

        // With no view model set, a click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            // Each click wraps a fresh Object in a new Event, so two clicks never post the same
            // instance.
            viewmodel.eventAddPrescription.postValue(new Event<>(new Object()));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): click listener binding
    flag mapping end*/
}
