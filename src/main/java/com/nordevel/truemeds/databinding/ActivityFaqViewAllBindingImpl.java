/*
 * Concrete binding for activity_faq_view_all. The constructor collects the layout's views into a
 * three-slot array via mapBindings, hands slots 2 and 1 to the parent as the FAQ list and header,
 * and marks the binding dirty. With no variables and no observed fields, executeBindings writes
 * nothing into views and only clears the flags. As a result, hasPendingBindings is true only
 * between an invalidation and the next execution.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.cards.Faq;
import com.nordevel.truemeds.R;

public class ActivityFaqViewAllBindingImpl extends ActivityFaqViewAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Index 0 holds the layout's root element, so the two id-bearing views take 1 and 2. These
        // indices must match the casts in the private constructor.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.faqFullList, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityFaqViewAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root element plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFaqViewAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because this binding observes nothing.
        super(bindingComponent, root, 0
            , (Faq) bindings[2]
            , (MobileSectionHeaders) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // If mboundView0 is the same view as root, reversing these two calls would erase the tag
        // that setRootTag stores.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this class uses, and it covers the whole binding.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same monitor that invalidateAll and hasPendingBindings
            // use, so a reader never sees a half-finished update.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1L at
     * once.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
