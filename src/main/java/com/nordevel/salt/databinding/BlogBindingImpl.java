/*
 * Concrete blog binding. It maps seven view slots, wraps the included shimmer layout in its own
 * binding, and stores the BlogModel. No view reads the model: setBlogModel neither marks anything
 * dirty nor requests a rebind, and executeBindings only clears the dirty bits. mDirtyFlags,
 * guarded by the instance lock, is all that hasPendingBindings reports.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class BlogBindingImpl extends BlogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 come from this id table. mapBindings fills slots 0 to 2 from the layout,
        // and slot 2 is the root of the included shimmer layout.
        sViewsWithIds.put(R.id.tvHeader, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.tvViewAll, 5);
        sViewsWithIds.put(R.id.rvBlog, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is nullable because the included layout's view in bindings[2] may be absent, in which
     * case no nested binding is made.
     */
    @Nullable
    private final com.nordevel.salt.databinding.ShimmerHealthArticleBinding mboundView1;

    public BlogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 7 slots, numbered 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BlogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes decide the views: rvBlog comes from 6, shimmerView from 1, tvDescription
        // from 4, tvHeader from 3 and tvViewAll from 5.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (bindings[2] != null) ? com.nordevel.salt.databinding.ShimmerHealthArticleBinding.bind((View) bindings[2]) : null;
        this.shimmerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only dirty bit this class ever sets.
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
        // Only BR.blogModel is accepted, and it returns true. Other ids return false, and a value
        // of the wrong type fails at the cast.
        if (BR.blogModel == variableId) {
            setBlogModel((com.nordevel.salt.models.BlogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlogModel(@Nullable com.nordevel.salt.models.BlogModel BlogModel) {
        this.mBlogModel = BlogModel;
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
}
