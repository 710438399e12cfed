/*
 * Concrete article card binding that writes only the card's author into articleAuthor; the image
 * and title views are located by id but get no value here. setArticleCard sets bit 0x1 and
 * schedules a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears both bits
 * under the lock before reading the card.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class ArticleCardBindingImpl extends ArticleCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by id; slot 0 is the root and slot 1 the author view.
        sViewsWithIds.put(R.id.articleImage, 2);
        sViewsWithIds.put(R.id.articleTitle, 3);
    }

    public ArticleCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ArticleCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.nordevel.salt.views.TextView) bindings[3]
            );
        // Tags are cleared only on the two views located without an id entry.
        this.articleAuthor.setTag(null);
        this.articleRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, which is harmless because 0x2 alone triggers
                // the full refresh.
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
        // Unknown ids return false; a value that is not an ArticleCard throws ClassCastException.
        if (BR.articleCard == variableId) {
            setArticleCard((com.nordevel.salt.models.ArticleCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleCard(@Nullable com.nordevel.salt.models.ArticleCard ArticleCard) {
        this.mArticleCard = ArticleCard;
        synchronized(this) {
            // ORed in, so a pending invalidate bit survives the model change.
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
            // Copy and reset happen together under the lock, so a change made during the view
            // update is kept for the next pass.
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.ArticleCard articleCard = mArticleCard;
        java.lang.String articleCardAuthor = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null card leaves author null, so the author view is given null text.
                if (articleCard != null) {
                    // read articleCard.author
                    articleCardAuthor = articleCard.getAuthor();
                }
        }
        // The same 0x3 mask guards the write, so a pass with neither bit set leaves the view
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleAuthor, articleCardAuthor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleCard
        flag 1 (0x2L): null
    flag mapping end*/
}
