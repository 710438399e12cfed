/*
 * Keeps the input field's seven bindable values in sync with its views by recording each change as
 * one bit in a dirty mask and applying only flagged values when a rebind runs. Each setter stores
 * its value, sets its bit under the object lock, notifies property listeners and asks
 * ViewDataBinding to schedule a rebind. setVariable routes generic variable ids to those setters.
 * executeBindings takes and clears the mask in one locked step, then pushes the affected values
 * into the text input view, the floating label field and the hint layout. Bit 128 means a full
 * refresh and is part of every check, so after construction or invalidateAll all seven values are
 * applied.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.EdittextCallback;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.edittext.CustomTextInputView;
import com.nordevel.salt.views.edittext.CustomTextInputViewKt;
import com.nordevel.salt.views.edittext.FloatingLabelInputField;
import com.nordevel.salt.views.edittext.MobileNumberInputFieldLayoutKt;

public class MobileNumberInputFieldLayoutBindingImpl extends MobileNumberInputFieldLayoutBinding {
    /**
     * No included sub-layouts, so mapBindings relies only on tags and the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views found by id to their slots in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change mask: 1 end icon, 2 max length, 4 hint, 8 callback, 16 max lines, 32 min
     * lines, 64 input digits, 128 full refresh; read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public MobileNumberInputFieldLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout, 1 to 3 are views found by their tags, and 4 to
        // 6 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MobileNumberInputFieldLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[4], (CustomTextInputView)bindings[3], (FloatingLabelInputField)bindings[2], (ButtonLite)bindings[5], (TextInputLayout)bindings[1], (com.nordevel.salt.views.TextView)bindings[6]);
        this.mDirtyFlags = -1L;
        this.customInputLabelLayout.setTag(null);
        this.etInputField.setTag(null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.tvFloatingHint.setTag(null);
        this.setRootTag(root);
        // Leaves only the full-refresh bit set and schedules the first rebind, so every view gets
        // its initial value even if no setter is called.
        this.invalidateAll();
    }

    /**
     * True from construction until the first executeBindings clears the mask, and again after any
     * setter call.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public void setEtEndIcon(@Nullable Integer etEndIcon) {
        this.mEtEndIcon = etEndIcon;
        synchronized(this) {
            // The value field is written before the lock is taken; only the bit update is guarded,
            // so it cannot be lost to a concurrent clear in executeBindings.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.etEndIcon);
        super.requestRebind();
    }

    @Override
    public void setMaxLengthFloating(@Nullable Integer maxLengthFloating) {
        this.mMaxLengthFloating = maxLengthFloating;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.maxLengthFloating);
        super.requestRebind();
    }

    @Override
    public void setTxtHint(@Nullable String txtHint) {
        this.mTxtHint = txtHint;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.txtHint);
        super.requestRebind();
    }

    @Override
    public void setEtFloatingCallback(@Nullable EdittextCallback etFloatingCallback) {
        this.mEtFloatingCallback = etFloatingCallback;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BR.etFloatingCallback);
        super.requestRebind();
    }

    @Override
    public void setMaxLineFloating(@Nullable Integer maxLineFloating) {
        this.mMaxLineFloating = maxLineFloating;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(BR.maxLineFloating);
        super.requestRebind();
    }

    @Override
    public void setMinLineFloating(@Nullable Integer minLineFloating) {
        this.mMinLineFloating = minLineFloating;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(BR.minLineFloating);
        super.requestRebind();
    }

    @Override
    public void setSetFloatingInputDigits(@Nullable String setFloatingInputDigits) {
        this.mSetFloatingInputDigits = setFloatingInputDigits;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(BR.setFloatingInputDigits);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable fields are registered and a field change never
     * leads to a rebind.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true only for one of the seven ids; a value of the wrong type for its id throws
     * ClassCastException at the cast, while null passes any cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if(BR.etEndIcon == variableId) {
            this.setEtEndIcon((Integer)variable);
        } else if(BR.maxLengthFloating == variableId) {
            this.setMaxLengthFloating((Integer)variable);
        } else if(BR.txtHint == variableId) {
            this.setTxtHint((String)variable);
        } else if(BR.etFloatingCallback == variableId) {
            this.setEtFloatingCallback((EdittextCallback)variable);
        } else if(BR.maxLineFloating == variableId) {
            this.setMaxLineFloating((Integer)variable);
        } else if(BR.minLineFloating == variableId) {
            this.setMinLineFloating((Integer)variable);
        } else {
            // An unknown id leaves all state unchanged and reports false.
            if(BR.setFloatingInputDigits != variableId) {
                return false;
            }

            this.setSetFloatingInputDigits((String)variable);
        }

        return true;
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen together, so a setter called while the views are updated
            // sets its bit again and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer eTEndIcon = this.mEtEndIcon;
        Integer maxLengthFloating = this.mMaxLengthFloating;
        String txtHint = this.mTxtHint;
        EdittextCallback etFloatingCallback = this.mEtFloatingCallback;
        Integer maxLineFloating = this.mMaxLineFloating;
        Integer minLineFloating = this.mMinLineFloating;
        String setFloatingInputDigits = this.mSetFloatingInputDigits;
        // 129 is end-icon bit 1 plus full-refresh bit 128; every other mask pairs a value's bit
        // with 128 the same way, e.g. 130 for max length and 192 for input digits.
        long l3 = dirtyFlags & 129L;
        long l6 = 0L;
        long l7 = dirtyFlags & 130L;
        int maxLengthFloatingJava = 0;
        if(l7 != l6) {
            // safeUnbox turns a null Integer into 0: with dirtyFlags 2 and a null
            // maxLengthFloating, the field receives maxLengthFloating(0).
            maxLengthFloatingJava = ViewDataBinding.safeUnbox(maxLengthFloating);
        }

        int maxLineFloatingJava = 0;
        if((dirtyFlags & 144L) != l6) {
            maxLineFloatingJava = ViewDataBinding.safeUnbox(maxLineFloating);
        }

        int minLineFloatingJava = 0;
        if((dirtyFlags & 160L) != l6) {
            minLineFloatingJava = ViewDataBinding.safeUnbox(minLineFloating);
        }

        if(l3 != l6) {
            // The end icon and the hint go through static functions that take the target view as
            // their first argument; the other values call methods on etInputField directly.
            CustomTextInputViewKt.setEndIcon(this.customInputLabelLayout, eTEndIcon);
        }

        if((dirtyFlags & 192L) != l6) {
            this.etInputField.setFloatingInputDigits(setFloatingInputDigits);
        }

        if(l7 != l6) {
            this.etInputField.maxLengthFloating(maxLengthFloatingJava);
        }

        if((dirtyFlags & 160L) != l6) {
            this.etInputField.minLineFloating(minLineFloatingJava);
        }

        if((dirtyFlags & 144L) != l6) {
            this.etInputField.maxLineFloating(maxLineFloatingJava);
        }

        if((dirtyFlags & 136L) != l6) {
            this.etInputField.setCallback(etFloatingCallback);
        }

        if((dirtyFlags & 132L) != l6) {
            MobileNumberInputFieldLayoutKt.setHintTextFloatingV2(this.tvFloatingHint, txtHint);
        }
    }

    static {
        // Only the three views without binding expressions are found by id; slots 0 to 3 are found
        // through their tags.
        sViewsWithIds = new SparseIntArray();
        MobileNumberInputFieldLayoutBindingImpl.sViewsWithIds.put(R.id.customFloatingLabel, 4);
        MobileNumberInputFieldLayoutBindingImpl.sViewsWithIds.put(R.id.tvButton, 5);
        MobileNumberInputFieldLayoutBindingImpl.sViewsWithIds.put(R.id.tvHelperText, 6);
    }
}
