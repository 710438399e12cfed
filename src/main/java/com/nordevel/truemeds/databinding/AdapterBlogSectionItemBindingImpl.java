/*
 * Implements the blog binding. The Blog card is itself the root view, so mapBindings finds it in
 * slot 0 without an id table. setVariable routes BR.blogModel to setBlogModel and rejects other
 * ids, and the dirty-flag cycle marks the binding as pending from invalidateAll until
 * executeBindings clears it.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.models.BlogModel;
import com.nordevel.truemeds.BR;

public class AdapterBlogSectionItemBindingImpl extends AdapterBlogSectionItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public AdapterBlogSectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A count of 1 covers only the root, which is why sViewsWithIds is null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private AdapterBlogSectionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.nordevel.salt.views.cards.Blog) bindings[0]
        );
    this.tmBlog.setTag(null);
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of blogModel
    if (BR.blogModel == variableId) {
      // Passing a variable of another type under this id makes the cast throw ClassCastException.
      setBlogModel((BlogModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setBlogModel(@Nullable BlogModel BlogModel) {
    // Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
    // reads nothing from the stored model.
    this.mBlogModel = BlogModel;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
