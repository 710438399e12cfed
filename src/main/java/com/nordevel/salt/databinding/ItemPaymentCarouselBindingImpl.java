/*
 * Binds the payment carousel item layout. mapBindings locates the root card and three id-tagged
 * child views once, and the constructor hands them to the base class. A carousel model and its
 * callback can be stored through setVariable or the typed setters, but no view is written from
 * them here. Dirty state lives in mDirtyFlags, under the instance lock: the constructor marks it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class ItemPaymentCarouselBindingImpl extends ItemPaymentCarouselBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root card, so the
        // array size passed to mapBindings is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.carouselLayout, 1);
        sViewsWithIds.put(R.id.item_carousel_icon, 2);
        sViewsWithIds.put(R.id.item_carousel_text, 3);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemPaymentCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPaymentCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.nordevel.salt.views.RoundedImageView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[3]
            );
        // The root's tag from inflation is cleared before setRootTag records this binding on the
        // root view.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so the all-ones start value of mDirtyFlags is
        // replaced by 0x4 before the first rebind request.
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
        boolean variableSet = true;
        // Each known id casts the value to the type its setter expects, so a value of the wrong
        // type throws ClassCastException. Unknown ids leave everything unchanged and return false.
        if (BR.carouselsCallback == variableId) {
            setCarouselsCallback((com.nordevel.salt.callbacks.CarouselCallback) variable);
        }
        else if (BR.carousel == variableId) {
            setCarousel((com.nordevel.salt.models.VideoCarouselModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarouselsCallback(@Nullable com.nordevel.salt.callbacks.CarouselCallback CarouselsCallback) {
        this.mCarouselsCallback = CarouselsCallback;
    }
    @Override
    public void setCarousel(@Nullable com.nordevel.salt.models.VideoCarouselModel Carousel) {
        this.mCarousel = Carousel;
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
