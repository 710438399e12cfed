/*
 * Binds the replace bottom sheet layout: the title string set through setTitle or setVariable is
 * written into tvTitle, while the CartViewModel is stored without affecting any view. setTitle and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later reads and clears those bits in one locked step and updates the text only
 * when the title bit or the full-invalidation bit is set.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.nordevel.truemeds.BR;

/** Written as the generator would (the first commit has the base only): binds title to tvTitle; viewModel is only held. */
public class FragmentReplaceBottomSheetBindingImpl extends FragmentReplaceBottomSheetBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four ids fill slots 2 to 5. Slot 0 is the root and slot 1 is tvTitle, which has no
        // id entry here, so mapBindings is asked for 6 slots.
        sViewsWithIds.put(com.nordevel.truemeds.R.id.headerLayout, 2);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.ivClose, 3);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.scroll, 4);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.full, 5);
    }

    public FragmentReplaceBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentReplaceBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.cards.FullWidthProductCardV2) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation and is the bit executeBindings tests alongside the
                // title bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than title and viewModel return false. A value of the wrong type throws
        // ClassCastException rather than returning false.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.CartViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Setting the bit before requestRebind ensures the scheduled pass sees the new title.
            // notifyPropertyChanged then informs callbacks registered for title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.CartViewModel ViewModel) {
        // No flag is set and no rebind is requested, so changing only the model never refreshes a
        // view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 combines the title bit (0x1) and the full-invalidation bit (0x4). Example: right
        // after construction the flags are 0x4, so the first pass writes mTitle, possibly null,
        // into tvTitle. A later setViewModel alone sets no bit, so 0 & 0x5 is 0 and the text is
        // left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, mTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
