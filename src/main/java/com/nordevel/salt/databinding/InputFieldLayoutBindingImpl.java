/*
 * Implements InputFieldLayoutBinding by giving each of its six variables its own dirty bit:
 * minLine 0x1, setInputDigits 0x2, txtHint 0x4, maxLength 0x8, etCallback 0x10 and maxLine 0x20.
 * Bit 0x40 marks a full refresh. Each setter stores the value, ORs its bit under the instance
 * lock, notifies property listeners and requests a rebind. executeBindings then applies only the
 * changed values, all to etInputField; the other views are only located.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class InputFieldLayoutBindingImpl extends InputFieldLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 hold the views that have ids but no bound expressions. Slot 0 is the root
        // LinearLayout, and slot 1 is the input field found through its binding tag.
        sViewsWithIds.put(R.id.tvLabel, 2);
        sViewsWithIds.put(R.id.llBackground, 3);
        sViewsWithIds.put(R.id.tvButton, 4);
        sViewsWithIds.put(R.id.ivStatus, 5);
        sViewsWithIds.put(R.id.ivCustomIcon, 6);
        sViewsWithIds.put(R.id.tvHelperText, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InputFieldLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InputFieldLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable objects are watched (count 0). The slots are passed in the order the
        // superclass constructor declares its views, not in slot order.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.edittext.InputField) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[2]
            );
        this.etInputField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x40 is part of every mask in executeBindings, so the next pass calls all six InputField
     * setters, passing the current values, which are null until set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Dispatches by BR id to the matching setter and returns false for ids not declared in this
     * layout. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.minLine == variableId) {
            setMinLine((java.lang.Integer) variable);
        }
        else if (BR.setInputDigits == variableId) {
            setSetInputDigits((java.lang.String) variable);
        }
        else if (BR.txtHint == variableId) {
            setTxtHint((java.lang.String) variable);
        }
        else if (BR.maxLength == variableId) {
            setMaxLength((java.lang.Integer) variable);
        }
        else if (BR.etCallback == variableId) {
            setEtCallback((com.nordevel.salt.callbacks.EdittextCallback) variable);
        }
        else if (BR.maxLine == variableId) {
            setMaxLine((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All six setters follow this order: store the field, set the bit under the lock, notify
     * listeners, then request a rebind. A pass that sees the bit therefore also sees the new
     * value.
     */
    @Override
    public void setMinLine(@Nullable java.lang.Integer MinLine) {
        this.mMinLine = MinLine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.minLine);
        super.requestRebind();
    }

    @Override
    public void setSetInputDigits(@Nullable java.lang.String SetInputDigits) {
        this.mSetInputDigits = SetInputDigits;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.setInputDigits);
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
    public void setMaxLength(@Nullable java.lang.Integer MaxLength) {
        this.mMaxLength = MaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.maxLength);
        super.requestRebind();
    }

    @Override
    public void setEtCallback(@Nullable com.nordevel.salt.callbacks.EdittextCallback EtCallback) {
        this.mEtCallback = EtCallback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.etCallback);
        super.requestRebind();
    }

    @Override
    public void setMaxLine(@Nullable java.lang.Integer MaxLine) {
        this.mMaxLine = MaxLine;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.maxLine);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int minLineJavaLangObjectNull0 = 0;
        java.lang.String setInputDigits = null;
        java.lang.Integer maxLength = null;
        int maxLengthJavaLangObjectNull0 = 0;
        int maxLineJavaLangObjectNull0 = 0;
        java.lang.Integer minLine = null;
        com.nordevel.salt.callbacks.EdittextCallback etCallback = null;
        java.lang.String txtHint = null;
        java.lang.Integer maxLine = null;

        // Takes and clears the flags under the lock, so a setter called during the pass sets bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All six fields are read on every pass, but each is applied only when its own bit or 0x40
        // is set.
        minLine = mMinLine;
        setInputDigits = mSetInputDigits;
        txtHint = mTxtHint;
        maxLength = mMaxLength;
        etCallback = mEtCallback;
        maxLine = mMaxLine;

        // Mask 0x41 is the minLine bit or a full refresh. safeUnbox turns null into 0, so an unset
        // minLine reaches setMinLine as 0.
        if ((dirtyFlags & 0x41L) != 0) {
                minLineJavaLangObjectNull0 = androidx.databinding.ViewDataBinding.safeUnbox(minLine);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                maxLengthJavaLangObjectNull0 = androidx.databinding.ViewDataBinding.safeUnbox(maxLength);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                maxLineJavaLangObjectNull0 = androidx.databinding.ViewDataBinding.safeUnbox(maxLine);
        }
        // The hint string is passed through unchanged, and may be null.
        if ((dirtyFlags & 0x44L) != 0) {

            this.etInputField.setHintText(txtHint);
        }
        // The callback is passed as-is, so setting null hands null to the field.
        if ((dirtyFlags & 0x50L) != 0) {

            this.etInputField.setCallback(etCallback);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.etInputField.setInputDigits(setInputDigits);
        }
        // For example, maxLength 20 leads to setMaxLength(20), and a null maxLength leads to
        // setMaxLength(0). The calls run in a fixed order: hint, callback, digits, length, minimum
        // lines, maximum lines.
        if ((dirtyFlags & 0x48L) != 0) {

            this.etInputField.setMaxLength(maxLengthJavaLangObjectNull0);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.etInputField.setMinLine(minLineJavaLangObjectNull0);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.etInputField.setMaxLine(maxLineJavaLangObjectNull0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
