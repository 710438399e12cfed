/*
 * Binds the health article list item, whose single tracked view is a BlogCard at the root, to a
 * BlogCardModel variable. The constructor scans the root into a one-slot array, clears the card's
 * tag and calls invalidateAll, which leaves one pending flag and schedules a rebind.
 * executeBindings then clears every flag without writing anything to the card. setVariable is the
 * generic entry point: it routes the blogCardModel id to setBlogCardModel, which only stores the
 * model, and returns false for any other id.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.nordevel.truemeds.BR;

public class HealthArticlesItemBindingImpl extends HealthArticlesItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public HealthArticlesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the size of the array that mapBindings fills, and slot 0 receives the root
        // card; both the include table and the id table are null because no other view is tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HealthArticlesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.cards.BlogCard) bindings[0]
            );
        this.heathArticleCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing into them, so the initial all-ones
                // value drops to just 0x2, and hasPendingBindings stays true until executeBindings
                // runs.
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
        // 19 is the binding id of blogCardModel
        if (BR.blogCardModel == variableId) {
            setBlogCardModel((com.nordevel.truemeds.presentation.model.BlogCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlogCardModel(@Nullable com.nordevel.truemeds.presentation.model.BlogCardModel BlogCardModel) {
        this.mBlogCardModel = BlogCardModel;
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
        flag 0 (0x1L): blogCardModel
        flag 1 (0x2L): null
    flag mapping end*/
}
