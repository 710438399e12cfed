/*
 * Binds the alert card's two icon image views to a start icon name and an end icon name, drawing
 * each through MainBindingAdapterKt.setDrawableFromName. Each icon setter stores its value, ORs
 * its own bit into mDirtyFlags, notifies listeners and requests a rebind. executeBindings then
 * takes and clears the pending bits under the object lock, and updates only the image views whose
 * bits are set. The bits used are 0x1 for the start icon, 0x4 for the end icon and 0x8 for a full
 * invalidation.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class AlertBindingImpl extends AlertBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no binding expressions, so mapBindings places them by id into
        // array slots 3 to 5 instead of finding them by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alert_header_txt, 3);
        sViewsWithIds.put(R.id.alert_message_txt, 4);
        sViewsWithIds.put(R.id.view_changes_label, 5);
    }

    /**
     * Starting at -1L sets every bit, so the binding counts as dirty until the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public AlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a six-slot array: slots 0 to 2 hold the tagged card and the two icon
        // views, and slots 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.nordevel.salt.views.TextView) bindings[3]
                , (com.nordevel.salt.views.TextView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.nordevel.salt.views.buttons.Button) bindings[5]
        );
        // mapBindings found these views by their binding tags, so the tags are cleared once the
        // views are held in fields.
        this.cvAlert.setTag(null);
        this.icInfo.setTag(null);
        this.icInfoEnd.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings draws both icons even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x8 alone already makes both icon checks in
            // executeBindings pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for variable ids this layout does not declare; a value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.startIcon == variableId) {
            setStartIcon((String) variable);
        } else if (BR.isAlertIconVisibility == variableId) {
            setIsAlertIconVisibility((Boolean) variable);
        } else if (BR.endIcon == variableId) {
            setEndIcon((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStartIcon(@Nullable String StartIcon) {
        this.mStartIcon = StartIcon;
        synchronized (this) {
            // Bit 0x1 marks only the start icon as needing a redraw.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.startIcon);
        super.requestRebind();
    }

    @Override
    public void setIsAlertIconVisibility(@Nullable Boolean IsAlertIconVisibility) {
        this.mIsAlertIconVisibility = IsAlertIconVisibility;
    }

    @Override
    public void setEndIcon(@Nullable String EndIcon) {
        this.mEndIcon = EndIcon;
        synchronized (this) {
            // Bit 0x4 marks only the end icon as needing a redraw.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.endIcon);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setter that runs during binding
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String startIcon = mStartIcon;
        String endIcon = mEndIcon;

        // 0x8L is the "invalidate all" flag, so icons are also rebound on a full rebind
        if ((dirtyFlags & 0x9L) != 0) {
            com.nordevel.salt.adapter.MainBindingAdapterKt.setDrawableFromName(this.icInfo, startIcon);
        }
        // 0xc is 0x4 or 0x8. For example, after only setStartIcon the flags are 0x1, so 0x1 & 0xc
        // is 0 and the end icon is left untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            com.nordevel.salt.adapter.MainBindingAdapterKt.setDrawableFromName(this.icInfoEnd, endIcon);
        }
    }
}
