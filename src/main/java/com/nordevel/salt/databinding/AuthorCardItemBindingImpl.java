/*
 * Passes an AuthorCardModel to the AuthorCard view in the author_card_item layout. setAuthorData
 * stores the model, sets bit 0x1, notifies BR.authorData and requests a rebind. invalidateAll sets
 * 0x2. On either bit, executeBindings calls authorItem.setUpAuthorCardData with the current model,
 * so the card view does its own filling.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;
import com.nordevel.salt.models.AuthorCardModel;

public class AuthorCardItemBindingImpl extends AuthorCardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id: both slots come from binding tags, with the root at 0 and the
        // AuthorCard at 1.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public AuthorCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the ConstraintLayout root and the AuthorCard.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AuthorCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.cards.AuthorCard) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Removes the mapping tags from both views once they are captured.
        this.authorItem.setTag(null);
        this.itemAuthorCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Forces the next pass to push the model again, even when it has not changed.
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
        // Only BR.authorData is accepted. A value of any other type fails the AuthorCardModel
        // cast.
        if (BR.authorData == variableId) {
            setAuthorData((AuthorCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthorData(@Nullable AuthorCardModel AuthorData) {
        // The new model is stored before the flag and the notification, so the pass that follows
        // reads it.
        this.mAuthorData = AuthorData;
        synchronized(this) {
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
            // Copying and clearing under the lock means a setter called during the pass triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.AuthorCardModel authorData = mAuthorData;

        if ((dirtyFlags & 0x3L) != 0) {
                // Runs with null when no model was set or it was cleared; the AuthorCard handles
                // that case.
                authorItem.setUpAuthorCardData(authorData);
        }
    }
}
