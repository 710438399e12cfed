/*
 * Implements the floating input field binding by tracking which variables changed in a bit mask
 * and applying only those during executeBindings. Each setter stores its value, ORs in its own bit
 * and requests a rebind; invalidateAll sets the full-rebind bit instead. executeBindings takes a
 * snapshot of the mask under a lock, clears it, unboxes the nullable integers to primitives and
 * calls the view setters whose bit, or the full-rebind bit, is present. Binding is one-way:
 * nothing is observed back from the views.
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
import com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayoutKt;

public class FloatingInputFieldLayoutBindingImpl extends FloatingInputFieldLayoutBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with plain ids are mapped to slots 4 to 6 of the bindings array; slots 0 to 3 hold
        // the root and the views carrying binding expressions, which mapBindings finds by their
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customFloatingLabel, 4);
        sViewsWithIds.put(R.id.tvButton, 5);
        sViewsWithIds.put(R.id.tvHelperText, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag bits: one per variable, 0x80 marks a full rebind
    private long mDirtyFlags = -1L;

    /**
     * The 7 passed to mapBindings is the size of the slot array, one entry per view the binding
     * keeps.
     */
    public FloatingInputFieldLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order fixes which view lands in which field: 1 is tvFloatingHint, 2 etInputField, 3
     * customInputLabelLayout and 0 the root LinearLayout; the 0 passed up means no observable
     * fields are watched.
     */
    private FloatingInputFieldLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (CustomTextInputView) bindings[3]
            , (FloatingLabelInputField) bindings[2]
            , (ButtonLite) bindings[5]
            , (TextInputLayout) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[6]
            );
        // The tags only served to locate these views during mapping, so they are cleared to leave
        // the views' tag slot free.
        this.customInputLabelLayout.setTag(null);
        this.etInputField.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFloatingHint.setTag(null);
        // invalidateAll runs last so the first executeBindings applies every variable, including
        // ones never set, which reach the views as null or 0.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which is enough because every mask in executeBindings
                // also tests 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a variable changed since the last executeBindings; the lock
            // matches the one setters use when writing the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.etEndIcon == variableId) {
            setEtEndIcon((Integer) variable);
        }
        else if (BR.maxLengthFloating == variableId) {
            setMaxLengthFloating((Integer) variable);
        }
        else if (BR.txtHint == variableId) {
            setTxtHint((String) variable);
        }
        else if (BR.etFloatingCallback == variableId) {
            setEtFloatingCallback((EdittextCallback) variable);
        }
        else if (BR.maxLineFloating == variableId) {
            setMaxLineFloating((Integer) variable);
        }
        else if (BR.minLineFloating == variableId) {
            setMinLineFloating((Integer) variable);
        }
        else if (BR.setFloatingInputDigits == variableId) {
            setSetFloatingInputDigits((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * listeners, then request a rebind, so the new value is already in place when the pass runs.
     */
    @Override
    public void setEtEndIcon(@Nullable Integer EtEndIcon) {
        this.mEtEndIcon = EtEndIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.etEndIcon);
        super.requestRebind();
    }
    @Override
    public void setMaxLengthFloating(@Nullable Integer MaxLengthFloating) {
        this.mMaxLengthFloating = MaxLengthFloating;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.maxLengthFloating);
        super.requestRebind();
    }
    @Override
    public void setTxtHint(@Nullable String TxtHint) {
        this.mTxtHint = TxtHint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.txtHint);
        super.requestRebind();
    }
    @Override
    public void setEtFloatingCallback(@Nullable EdittextCallback EtFloatingCallback) {
        this.mEtFloatingCallback = EtFloatingCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.etFloatingCallback);
        super.requestRebind();
    }
    @Override
    public void setMaxLineFloating(@Nullable Integer MaxLineFloating) {
        this.mMaxLineFloating = MaxLineFloating;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.maxLineFloating);
        super.requestRebind();
    }
    @Override
    public void setMinLineFloating(@Nullable Integer MinLineFloating) {
        this.mMinLineFloating = MinLineFloating;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.minLineFloating);
        super.requestRebind();
    }
    @Override
    public void setSetFloatingInputDigits(@Nullable String SetFloatingInputDigits) {
        this.mSetFloatingInputDigits = SetFloatingInputDigits;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.setFloatingInputDigits);
        super.requestRebind();
    }

    /**
     * Always returns false because no observable objects are registered, so there is nothing whose
     * change could trigger a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setter that runs during this pass
        // sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read outside the lock, so a concurrent setter may already be visible here;
        // its bit is still pending, so the value is applied again on the next pass.
        Integer etEndIcon = mEtEndIcon;
        int androidxDatabindingViewDataBindingSafeUnboxMaxLengthFloating = 0;
        Integer maxLengthFloating = mMaxLengthFloating;
        String txtHint = mTxtHint;
        EdittextCallback etFloatingCallback = mEtFloatingCallback;
        int androidxDatabindingViewDataBindingSafeUnboxMaxLineFloating = 0;
        Integer maxLineFloating = mMaxLineFloating;
        Integer minLineFloating = mMinLineFloating;
        int androidxDatabindingViewDataBindingSafeUnboxMinLineFloating = 0;
        String setFloatingInputDigits1 = mSetFloatingInputDigits;

        // safeUnbox turns a null Integer into 0, so setMaxLengthFloating(null) sets bit 0x2,
        // matches mask 0x82 and ends up calling maxLengthFloating(0).
        if ((dirtyFlags & 0x82L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(maxLengthFloating)
                androidxDatabindingViewDataBindingSafeUnboxMaxLengthFloating = ViewDataBinding.safeUnbox(maxLengthFloating);
        }
        if ((dirtyFlags & 0x90L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(maxLineFloating)
                androidxDatabindingViewDataBindingSafeUnboxMaxLineFloating = ViewDataBinding.safeUnbox(maxLineFloating);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(minLineFloating)
                androidxDatabindingViewDataBindingSafeUnboxMinLineFloating = ViewDataBinding.safeUnbox(minLineFloating);
        }
        // Each mask is one variable bit plus 0x80: after setEtEndIcon alone the mask is 0x1, so
        // only this block runs, while after invalidateAll (0x80) every block below runs.
        if ((dirtyFlags & 0x81L) != 0) {
            CustomTextInputViewKt.setEndIcon(this.customInputLabelLayout, etEndIcon);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The digits string is passed through as is, including null, since this block does no
            // unboxing.
            this.etInputField.setFloatingInputDigits(setFloatingInputDigits1);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.etInputField.maxLengthFloating(androidxDatabindingViewDataBindingSafeUnboxMaxLengthFloating);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Both line limits come from safe-unboxed values, so a null minimum or maximum reaches
            // the field as 0.
            this.etInputField.minLineFloating(androidxDatabindingViewDataBindingSafeUnboxMinLineFloating);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.etInputField.maxLineFloating(androidxDatabindingViewDataBindingSafeUnboxMaxLineFloating);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The callback object is handed to the input field on each change, so setting a new
            // one here replaces the field's earlier callback.
            this.etInputField.setCallback(etFloatingCallback);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The hint goes to the TextInputLayout wrapper rather than the edit text; a null hint
            // is passed through unchanged.
            FloatingLabelInputFieldLayoutKt.setHintTextFloating(this.tvFloatingHint, txtHint);
        }
    }
}
