/*
 * Keeps an account menu row in step with two variables. Setters set a dirty bit and schedule a
 * rebind, and executeBindings reads and clears the bits to choose what to redraw. The item feeds
 * the icon and texts. The view model is read only on a click, through one listener built in the
 * constructor.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.model.homemenu.UserNavigationMenu;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

/**
 * user_account_item's expressions: icon, title and subtitle of item; a tap on the row calls
 * viewModel.onAccountMenuClicked(item).
 */
public class UserAccountItemBindingImpl extends UserAccountItemBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the arrow and divider need ids. Slots 1 to 3 hold views with expressions and are
        // found by their binding tags, and the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivForwardArrow, 4);
        sViewsWithIds.put(R.id.vDivider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public UserAccountItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserAccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order, so slot 4 comes before 2 and 3.
        // Swapping two slots of the same type still compiles but mixes up the views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.appCompatImageView58.setTag(null);
        this.appCompatTextView6.setTag(null);
        this.appCompatTextView71.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forwards clicks to _internalCallbackOnClick with source id 1. It must exist before
        // invalidateAll, because the pass that invalidateAll schedules attaches it.
        mCallback1 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter sets 0x4. On its own it gates the listener, and inside mask 0x5,
                // together with the item bit, it gates the icon and texts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((UserNavigationMenu) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item's own fields are not observed, so editing it in place shows nothing until setItem
     * or invalidateAll runs.
     */
    public void setItem(@Nullable UserNavigationMenu Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No mask in executeBindings tests 0x2, so the pass this schedules redraws nothing. The model
     * matters only when the row is clicked.
     */
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Because the bits are copied and cleared under the lock, a setter running during the
            // pass leaves its bits set for the next pass instead of having them cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserNavigationMenu item = mItem;
        String title = null;
        String subtitle = null;
        int icon = 0;

        // Example: after setItem alone the flags are 0x1. 0x1 & 0x5 is nonzero, so the icon and
        // texts rebind, while 0x1 & 0x4 is zero, so the listener stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                title = item.getTitle();
                subtitle = item.getSubtitle();
                icon = item.getIcon();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item or an icon of 0 clears the image instead of calling getDrawable, since 0
            // is never a valid resource id. A null item also clears both texts.
            ImageViewBindingAdapter.setImageDrawable(this.appCompatImageView58,
                    icon == 0 ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), icon));
            TextViewBindingAdapter.setText(this.appCompatTextView6, title);
            TextViewBindingAdapter.setText(this.appCompatTextView71, subtitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        HomeViewModel viewModel = mViewModel;
        UserNavigationMenu item = mItem;
        // With no view model the click is dropped, and a null item is passed on as it is.
        if (viewModel != null) {
            viewModel.onAccountMenuClicked(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
