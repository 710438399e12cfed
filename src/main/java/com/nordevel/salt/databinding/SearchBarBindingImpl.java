/*
 * Pushes the search bar's two variables into its views: the switcher text goes to the
 * TextSwitcher, and the compat-padding flag toggles the CardView's compat padding. The constructor
 * resolves eight views, clears the tags of the two that were found by tag, and schedules a first
 * full bind. Each setter sets its own dirty bit. executeBindings copies and clears the bits under
 * the lock, then updates only the view whose variable changed unless a full rebind was requested.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class SearchBarBindingImpl extends SearchBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six ids map to slots 2 to 7. Slot 0 (the CardView root) and slot 1 (the TextSwitcher)
        // are found through binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgSearchBar, 2);
        sViewsWithIds.put(R.id.ivStartIcon, 3);
        sViewsWithIds.put(R.id.clSearchLayout, 4);
        sViewsWithIds.put(R.id.etSearch, 5);
        sViewsWithIds.put(R.id.tvSearchPlaceholder, 6);
        sViewsWithIds.put(R.id.ivClear, 7);
    }

    public SearchBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextSwitcher) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[6]
            );
        // Only the two views found by tag have their tags cleared; the views found by id are left
        // as they are.
        this.searchCard.setTag(null);
        this.textSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x6 and 0x5 masks, so a full rebind updates both the
                // card and the switcher.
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
        // The ids are checked in turn. An unknown id returns false, and a value of the wrong type
        // fails its cast.
        if (BR.textSwitcherText == variableId) {
            setTextSwitcherText((java.lang.String) variable);
        }
        else if (BR.compatPadding == variableId) {
            setCompatPadding((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextSwitcherText(@Nullable java.lang.String TextSwitcherText) {
        this.mTextSwitcherText = TextSwitcherText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textSwitcherText);
        super.requestRebind();
    }
    @Override
    public void setCompatPadding(@Nullable java.lang.Boolean CompatPadding) {
        this.mCompatPadding = CompatPadding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.compatPadding);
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
        java.lang.String textSwitcherText = mTextSwitcherText;
        boolean compatPaddingUnboxed = false;
        java.lang.Boolean compatPadding = mCompatPadding;

        // 0x6 means compatPadding (0x2) or a full rebind (0x4). After only setTextSwitcherText the
        // flags are 0x1, so this test fails and the card's padding is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(compatPadding)
                compatPaddingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(compatPadding);
        }
        // A null compatPadding was unboxed to false above, so clearing the variable turns compat
        // padding off instead of throwing.
        if ((dirtyFlags & 0x6L) != 0) {
            this.searchCard.setUseCompatPadding(compatPaddingUnboxed);
        }
        // 0x5 means textSwitcherText (0x1) or a full rebind (0x4), so a call to setCompatPadding
        // alone leaves the switcher text untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.textSwitcher.setText(textSwitcherText);
        }
    }
    // dirty flag: 0x1L textSwitcherText, 0x2L compatPadding, 0x4L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
