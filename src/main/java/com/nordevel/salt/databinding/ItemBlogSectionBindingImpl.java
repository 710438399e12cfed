/*
 * Binds a blog section row whose root view is a BlogCard. A BlogCardModel given through
 * setBlogmodel or setVariable reaches the card through setBlogCardData on the next executeBindings
 * pass. Setters record changes as bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings takes and clears those bits, then acts only if the model bit or the
 * full-refresh bit is set. The callback variable is stored but sets no bit.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;

public class ItemBlogSectionBindingImpl extends ItemBlogSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemBlogSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array; with no included layouts and no id map, slot 0 is
        // the root card itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemBlogSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.cards.BlogCard) bindings[0]
            );
        // Clears the tag mapBindings used to find the card, before setRootTag links this binding
        // to the root.
        this.tmBlogCard.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this replaces the all-ones start value with just
        // the full-refresh bit 0x4 and schedules the first bind.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.blogCallback == variableId) {
            setBlogCallback((com.nordevel.salt.callbacks.BlogCardCallback) variable);
        }
        else if (BR.blogmodel == variableId) {
            setBlogmodel((com.nordevel.salt.models.BlogCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlogCallback(@Nullable com.nordevel.salt.callbacks.BlogCardCallback BlogCallback) {
        this.mBlogCallback = BlogCallback;
    }
    @Override
    public void setBlogmodel(@Nullable com.nordevel.salt.models.BlogCardModel Blogmodel) {
        this.mBlogmodel = Blogmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.blogmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.nordevel.salt.models.BlogCardModel blogmodel = mBlogmodel;

        // Mask 0x6 covers the model bit 0x2 and the full-refresh bit 0x4. After setBlogmodel alone
        // the snapshot is 0x2, and 0x2 & 0x6 = 2, so the card is updated; a snapshot of 0 skips
        // it.
        if ((dirtyFlags & 0x6L) != 0) {
                this.tmBlogCard.setBlogCardData(blogmodel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): blogmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
