/*
 * Binds one help-category row: it shows the HelpCategory's name, and when the row is tapped it
 * stores the category id on the HelpViewModel and fires that view model's helpChildData event.
 * Setters mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock, updates the name, and attaches the single click listener only on a full
 * invalidation. Nothing is observed, so onFieldChange returns false.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.mvvm.events.Event;

public class HelpItemBindingImpl extends HelpItemBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view has no binding expression; it lands in slot 2 of the three-slot
        // bindings array, after the root at 0 and the name at 1.
        sViewsWithIds.put(R.id.appCompatImageView33, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback189;

    public HelpItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HelpItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this layout observes no LiveData or observable field, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategoryName.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback189 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 alone passes both the name check (mask 0x6) and the listener check
                // (mask 0x4).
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
        // Lets generic code set either variable by its BR id. An unknown id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.helpViewModel == variableId) {
            setHelpViewModel((com.nordevel.truemeds.mvvm.viewmodel.HelpViewModel) variable);
        }
        else if (BR.helpMain == variableId) {
            setHelpMain((com.nordevel.truemeds.model.help.HelpCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelpViewModel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.HelpViewModel HelpViewModel) {
        this.mHelpViewModel = HelpViewModel;
        synchronized(this) {
            // Flag 0x1 matches no mask in executeBindings, so a new view model repaints nothing;
            // the click handler picks it up from mHelpViewModel when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.helpViewModel);
        super.requestRebind();
    }
    @Override
    public void setHelpMain(@Nullable com.nordevel.truemeds.model.help.HelpCategory HelpMain) {
        this.mHelpMain = HelpMain;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.helpMain);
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
        com.nordevel.truemeds.model.help.HelpCategory helpMain = mHelpMain;
        java.lang.String helpMainCategoryName = null;

        // Mask 0x6 covers a new category or a full refresh. A null category leaves
        // helpMainCategoryName null, which clears the shown name.
        if ((dirtyFlags & 0x6L) != 0) {

                if (helpMain != null) {
                    // read helpMain.categoryName
                    helpMainCategoryName = helpMain.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback189);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, helpMainCategoryName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both variables are read at tap time, so the values set last are the ones used.
        com.nordevel.truemeds.mvvm.viewmodel.HelpViewModel helpViewModel = mHelpViewModel;
        com.nordevel.truemeds.model.help.HelpCategory helpMain = mHelpMain;
        // helpViewModel != null
        boolean helpViewModelJavaLangObjectNull = false;

        // Without a view model or a category the tap is dropped.
        helpViewModelJavaLangObjectNull = (helpViewModel) != (null);
        if (helpViewModelJavaLangObjectNull && helpMain != null) {

            helpViewModel.categoryId = helpMain.getCategoryId();
            // The event's payload is a bare Object; the chosen id travels on categoryId, set on
            // the line before.
            helpViewModel.helpChildData.setValue(new Event<>(new Object()));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helpViewModel
        flag 1 (0x2L): helpMain
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
