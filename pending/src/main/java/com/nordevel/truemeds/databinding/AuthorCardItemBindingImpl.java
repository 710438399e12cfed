/*
 * Binds one AuthorCardModel onto the AuthorCard view of a card item layout whose root is a
 * ConstraintLayout. Setting the model through setAuthorData or setVariable marks bit 0x1 in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears the flags under the
 * object's lock and pushes the model into the card. The constructor clears the view tags, then
 * calls invalidateAll so the first pass always runs.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.nordevel.truemeds.BR;

public class AuthorCardItemBindingImpl extends AuthorCardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AuthorCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array: index 0 is the root layout and
        // index 1 is the author card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AuthorCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.cards.AuthorCard) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.authorItem.setTag(null);
        this.itemAuthorCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any bits already set, including the all-ones
                // start value. Only 0x2 is left, and the 0x3 mask in executeBindings still covers
                // it.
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
        if (BR.authorData == variableId) {
            setAuthorData((com.nordevel.salt.models.AuthorCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthorData(@Nullable com.nordevel.salt.models.AuthorCardModel AuthorData) {
        this.mAuthorData = AuthorData;
        synchronized(this) {
            // Bit 0x1 is the authorData flag. The lock stops this update from racing with
            // executeBindings while it reads and zeroes the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.authorData);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.AuthorCardModel authorData = mAuthorData;
        // Mask 0x3 matches both a new model (0x1) and invalidate-all (0x2), so either one
        // reapplies the current model to the card, even when that model is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.authorItem.setUpAuthorCardData(authorData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authorData
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
