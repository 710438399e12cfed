/*
 * Binds eight layout variables onto an input-field layout. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * pushes only the changed values onto the views. The constructor maps the inflated views into an
 * array, passes them to the superclass, and calls invalidateAll so that the first pass applies
 * every value. The flag word is shared between the setters and the binding pass, and it is read or
 * written only inside synchronized(this).
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.EdittextCallback;

public class FloatingInputFieldLayoutV2BindingImpl extends FloatingInputFieldLayoutV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 match the casts in the private constructor; slots 0 to 3 hold the views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customFloatingLabel, 4);
        sViewsWithIds.put(R.id.customImage, 5);
        sViewsWithIds.put(R.id.tvButton, 6);
        sViewsWithIds.put(R.id.tvHelperText, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public FloatingInputFieldLayoutV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the array: slots 0 to 7, one for each view cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FloatingInputFieldLayoutV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.nordevel.salt.views.edittext.CustomTextInputView) bindings[3]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputField) bindings[2]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[7]
            );
        this.customInputLabelLayout.setTag(null);
        this.etInputField.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvFloatingHint.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply every variable, even those no setter has touched, so the
        // views start from the current values, including nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is included in every mask tested in executeBindings, so it makes each view
                // update run once. It replaces the pending bits rather than ORing with them, which
                // is harmless because 0x100 alone already selects every update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id. A value of the wrong type makes the cast throw
        // ClassCastException, and an unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.etEndIcon == variableId) {
            setEtEndIcon((java.lang.Integer) variable);
        }
        else if (BR.maxLengthFloating == variableId) {
            setMaxLengthFloating((java.lang.Integer) variable);
        }
        else if (BR.txtHint == variableId) {
            setTxtHint((java.lang.String) variable);
        }
        else if (BR.etFloatingCallback == variableId) {
            setEtFloatingCallback((com.nordevel.salt.callbacks.EdittextCallback) variable);
        }
        else if (BR.maxLineFloating == variableId) {
            setMaxLineFloating((java.lang.Integer) variable);
        }
        else if (BR.minLineFloating == variableId) {
            setMinLineFloating((java.lang.Integer) variable);
        }
        else if (BR.setFloatingInputDigits == variableId) {
            setSetFloatingInputDigits((java.lang.String) variable);
        }
        else if (BR.checkSpecialChar == variableId) {
            setCheckSpecialChar((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEtEndIcon(@Nullable java.lang.Integer EtEndIcon) {
        this.mEtEndIcon = EtEndIcon;
        synchronized(this) {
            // Bit 0x1 belongs to the end icon; the other setters use bits 0x2 to 0x80 as listed in
            // the mapping at the end of the class.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first, then the rebind is scheduled, which reads the field stored
        // above.
        notifyPropertyChanged(BR.etEndIcon);
        super.requestRebind();
    }
    @Override
    public void setMaxLengthFloating(@Nullable java.lang.Integer MaxLengthFloating) {
        this.mMaxLengthFloating = MaxLengthFloating;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.maxLengthFloating);
        super.requestRebind();
    }
    @Override
    public void setTxtHint(@Nullable java.lang.String TxtHint) {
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
    public void setMaxLineFloating(@Nullable java.lang.Integer MaxLineFloating) {
        this.mMaxLineFloating = MaxLineFloating;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.maxLineFloating);
        super.requestRebind();
    }
    @Override
    public void setMinLineFloating(@Nullable java.lang.Integer MinLineFloating) {
        this.mMinLineFloating = MinLineFloating;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.minLineFloating);
        super.requestRebind();
    }
    @Override
    public void setSetFloatingInputDigits(@Nullable java.lang.String SetFloatingInputDigits) {
        this.mSetFloatingInputDigits = SetFloatingInputDigits;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.setFloatingInputDigits);
        super.requestRebind();
    }
    @Override
    public void setCheckSpecialChar(@Nullable java.lang.Boolean CheckSpecialChar) {
        this.mCheckSpecialChar = CheckSpecialChar;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.checkSpecialChar);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view call below sees one consistent value
        // even if a setter runs meanwhile.
        java.lang.Integer etEndIcon = mEtEndIcon;
        java.lang.Integer maxLengthFloating = mMaxLengthFloating;
        java.lang.String txtHint = mTxtHint;
        com.nordevel.salt.callbacks.EdittextCallback etFloatingCallback = mEtFloatingCallback;
        java.lang.Integer maxLineFloating = mMaxLineFloating;
        java.lang.Integer minLineFloating = mMinLineFloating;
        java.lang.String setFloatingInputDigits = mSetFloatingInputDigits;
        java.lang.Boolean checkSpecialChar = mCheckSpecialChar;

        // Each mask pairs one variable's bit with 0x100. For example, after only
        // setMaxLengthFloating the flags are 0x2, so only the 0x102 test passes; after
        // invalidateAll they are 0x100 and all eight tests pass.
        if ((dirtyFlags & 0x101L) != 0) {
            com.nordevel.salt.views.edittext.CustomTextInputViewKt.setEndIcon(this.customInputLabelLayout, etEndIcon);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.etInputField.setFloatingInputDigits(setFloatingInputDigits);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // safeUnbox turns a null Integer into 0, so an unset maximum length reaches the field
            // as 0. The two line counts below are unboxed the same way.
            this.etInputField.maxLengthFloating(androidx.databinding.ViewDataBinding.safeUnbox(maxLengthFloating));
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.etInputField.minLineFloating(androidx.databinding.ViewDataBinding.safeUnbox(minLineFloating));
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.etInputField.maxLineFloating(androidx.databinding.ViewDataBinding.safeUnbox(maxLineFloating));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // A null Boolean is unboxed to false here.
            this.etInputField.setCheckSpecialChar(androidx.databinding.ViewDataBinding.safeUnbox(checkSpecialChar));
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.etInputField.setCallback(etFloatingCallback);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // The hint goes to the floating label layout rather than to the edit field itself.
            com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayoutKt.setHintTextFloating(this.tvFloatingHint, txtHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): etEndIcon
        flag 1 (0x2L): maxLengthFloating
        flag 2 (0x4L): txtHint
        flag 3 (0x8L): etFloatingCallback
        flag 4 (0x10L): maxLineFloating
        flag 5 (0x20L): minLineFloating
        flag 6 (0x40L): setFloatingInputDigits
        flag 7 (0x80L): checkSpecialChar
        flag 8 (0x100L): null
    flag mapping end*/
}
