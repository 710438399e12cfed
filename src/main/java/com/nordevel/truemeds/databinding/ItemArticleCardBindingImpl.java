/*
 * Binds an ArticleCard value to the single ArticleCardView that forms the layout's root. Setting
 * the card through setArticleCard or setVariable raises bit 0x1 and asks for a rebind.
 * executeBindings later takes and clears the flags under the lock and pushes the current card into
 * the view. The constructor starts with bit 0x2 set through invalidateAll, so the first pass
 * writes the card even if it is still null.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.models.ArticleCard;
import com.nordevel.salt.views.articlescard.ArticleCardView;
import com.nordevel.truemeds.BR;

public class ItemArticleCardBindingImpl extends ItemArticleCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, so every bit counts as pending until the constructor's invalidateAll narrows
     * it to 0x2.
     */
    private long mDirtyFlags = -1l;

    public ItemArticleCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told to expect 1 bound view. With no includes or ID table, slot 0 holds
        // the root, which the private constructor casts to ArticleCardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemArticleCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ArticleCardView) bindings[0]
            );
        this.articleCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.articleCard is ignored and reported as false, so the caller knows
        // the variable does not belong to this binding.
        if (BR.articleCard == variableId) {
            setArticleCard((ArticleCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleCard(@Nullable ArticleCard ArticleCard) {
        this.mArticleCard = ArticleCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.articleCard);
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
        ArticleCard articleCard = mArticleCard;
        // Mask 0x3 covers both the card bit and the invalidate bit. For example, dirtyFlags 0x2
        // right after construction still pushes the card, even a null one.
        if ((dirtyFlags & 0x3L) != 0) {
                this.articleCardView.setArticleCard(articleCard);
        }
    }
    /* flag mapping
        flag 0 (0x1L): articleCard
        flag 1 (0x2L): null
    flag mapping end*/
}
