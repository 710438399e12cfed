/*
 * Binds a category tile: the item's name and subtitle go to two text views, its image goes through
 * Glide, and a click listener goes on the root. setItem, setPosition and setViewModel each store a
 * value, set its dirty bit, notify observers of this binding and request a rebind. executeBindings
 * reads and clears the bits and updates only the views whose inputs changed. The click callback
 * reads the three stored values at click time, so a position or view model set later is used even
 * though no view was redrawn for it.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.data.models.otc.CategoryList;
import com.nordevel.truemeds.mvvm.viewmodel.BaseViewModel;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

/**
 * category_shop_item: the category's name, sub title and image; a tap goes to the home view
 * model's onCategoryClicked with the item and its position.
 */
public class CategoryShopItemBindingImpl extends CategoryShopItemBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallbackCategory;

    public CategoryShopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all four slots are found by the binding tags on the views
        // rather than by id; slot 0 is the ConstraintLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryShopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.abc.setTag(null);
        this.appCompatImageView11.setTag(null);
        this.tvCategory.setTag(null);
        this.tvDiscount.setTag(null);
        setRootTag(root);
        // Built once with this binding as its listener and source id 1, and reused on every
        // rebind.
        mCallbackCategory = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and the only one that installs the click listener, so
                // the listener is set on the first bind and again after each invalidateAll.
                mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setItem((CategoryList) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CategoryList Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryList item = mItem;
        // 0x9 is item (0x1) or full rebind (0x8). For example, after only setPosition, dirtyFlags
        // is 0x2, and 0x2 & 0x9 is 0, so the texts and image are left as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvCategory, item != null ? item.getName() : null);
            TextViewBindingAdapter.setText(this.tvDiscount, item != null ? item.getSubsTitle() : null);
            String image = item != null ? item.getImage() : null;
            // A null or empty image clears any Glide load on the view and drops its drawable, so
            // an image from an item bound earlier to these views is not left showing.
            if (image != null && !image.isEmpty()) {
                Glide.with(this.appCompatImageView11.getContext()).load(image).into(this.appCompatImageView11);
            } else {
                Glide.with(this.appCompatImageView11.getContext()).clear(this.appCompatImageView11);
                this.appCompatImageView11.setImageDrawable(null);
            }
        }
        // Only the full-rebind bit reaches here; an item change does not reinstall the listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.abc.setOnClickListener(mCallbackCategory);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        BaseViewModel viewModel = mViewModel;
        CategoryList item = mItem;
        Integer position = mPosition;
        // A view model of another type or a null item drops the click without effect; safeUnbox
        // turns a null position into 0.
        if (viewModel instanceof HomeViewModel && item != null) {
            ((HomeViewModel) viewModel).onCategoryClicked(item, ViewDataBinding.safeUnbox(position));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x3L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
