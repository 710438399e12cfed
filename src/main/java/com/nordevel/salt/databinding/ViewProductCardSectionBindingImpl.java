/*
 * Pushes two of the five section variables, the product data and the card callback, into the
 * ProductCard view. The setters for those two set a bit in mDirtyFlags and request a rebind.
 * executeBindings then snapshots the bits, clears them, and calls only the ProductCard setters
 * whose bits are set. The other three variables are stored but never reach a view. The constructor
 * maps the two views and then calls invalidateAll, so the first pass applies everything.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;
import com.nordevel.salt.callbacks.ProductCardCallback;
import com.nordevel.salt.callbacks.StepperCallback;
import com.nordevel.salt.constants.StepperConstants;
import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.salt.views.cards.ProductCard;

public class ViewProductCardSectionBindingImpl extends ViewProductCardSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewProductCardSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 2 views: index 0 is the root ConstraintLayout and index
        // 1 the ProductCard, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewProductCardSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which fits
        // onFieldChange below always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.nordevel.salt.views.cards.ProductCard) bindings[1]
            );
        this.constraitMain.setTag(null);
        this.productCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-invalidate bit; executeBindings tests it together with each
            // variable bit, so this single bit replays both ProductCard setters.
            mDirtyFlags = 0x20L;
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

    /**
     * Dispatches by BR id and returns false for an id this layout does not declare; a value of the
     * wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.stepperCallback == variableId) {
            setStepperCallback((com.nordevel.salt.callbacks.StepperCallback) variable);
        }
        else if (BR.mutableMedData == variableId) {
            setMutableMedData((com.nordevel.salt.models.ProductInfoModel) variable);
        }
        else if (BR.productCardCallback == variableId) {
            setProductCardCallback((com.nordevel.salt.callbacks.ProductCardCallback) variable);
        }
        else if (BR.showDiscount == variableId) {
            setShowDiscount((java.lang.Boolean) variable);
        }
        else if (BR.stepperConstants == variableId) {
            setStepperConstants((com.nordevel.salt.constants.StepperConstants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value, with no dirty bit and no rebind, and executeBindings never reads it.
     * setShowDiscount and setStepperConstants behave the same way.
     */
    @Override
    public void setStepperCallback(@Nullable com.nordevel.salt.callbacks.StepperCallback StepperCallback) {
        this.mStepperCallback = StepperCallback;
    }
    @Override
    public void setMutableMedData(@Nullable com.nordevel.salt.models.ProductInfoModel MutableMedData) {
        this.mMutableMedData = MutableMedData;
        // The bit is set under the same lock executeBindings uses, so a change made during a pass
        // survives for the next pass instead of being cleared.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mutableMedData);
        super.requestRebind();
    }
    @Override
    public void setProductCardCallback(@Nullable com.nordevel.salt.callbacks.ProductCardCallback ProductCardCallback) {
        this.mProductCardCallback = ProductCardCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.productCardCallback);
        super.requestRebind();
    }
    @Override
    public void setShowDiscount(@Nullable Boolean ShowDiscount) {
        this.mShowDiscount = ShowDiscount;
    }
    @Override
    public void setStepperConstants(@Nullable com.nordevel.salt.constants.StepperConstants StepperConstants) {
        this.mStepperConstants = StepperConstants;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Example: after setMutableMedData alone the snapshot is 0x2. Since 0x2 & 0x24 is 0, the
        // callback is not reapplied, while 0x2 & 0x22 is 0x2, so setCrossSellingData runs. After
        // invalidateAll the snapshot is 0x20 and both calls run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.ProductInfoModel mutableMedData = mMutableMedData;
        com.nordevel.salt.callbacks.ProductCardCallback productCardCallback = mProductCardCallback;

        if ((dirtyFlags & 0x24L) != 0) {
            this.productCardView.setCrossSellingCallback(productCardCallback);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.productCardView.setCrossSellingData(mutableMedData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
