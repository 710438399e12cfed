/*
 * Holds the image action card's views and the rebind bookkeeping, with no expressions to evaluate.
 * The constructor maps the views into slots, passes them up with the root card in slot 0, and
 * marks everything dirty. executeBindings only clears that mark.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No variables: ActionCard sets the texts, image and listeners of this stub's views itself.
 */
public class ActionCardWithImageBindingImpl extends ActionCardWithImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only four ids are listed because the root card always fills slot 0; mapBindings gets 5
        // slots, the root plus these four.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordevel.salt.R.id.tmActionCardButton, 1);
        sViewsWithIds.put(com.nordevel.salt.R.id.tmActionCardDescrp, 2);
        sViewsWithIds.put(com.nordevel.salt.R.id.tmActionCardImage, 3);
        sViewsWithIds.put(com.nordevel.salt.R.id.tmActionCardTitle, 4);
    }

    public ActionCardWithImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActionCardWithImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.Button) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // tmActionCardView is the root, so its tag is reset before setRootTag stores this binding
        // on it.
        this.tmActionCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, meaning rebind everything; calling this from the
                // constructor schedules the first rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings clears the
            // flags.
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
            // With no variables there is nothing to set on the views, so a rebind only clears the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
