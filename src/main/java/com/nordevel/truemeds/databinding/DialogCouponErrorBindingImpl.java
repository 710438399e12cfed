/*
 * Builds the coupon error popup's binding from an eight-slot array. Slot 0 is the LinearLayout
 * root, slots 1 and 2 are the coupon code and error message text views found by their binding
 * tags, and slots 3 to 7 hold the views with ids. setCouponCode and setMessage store their value,
 * set a dirty bit, notify observers of this binding and request a rebind. executeBindings then
 * writes only the texts whose bits are set.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback;

/**
 * Writes the coupon code and the error message into their text views; the cart value and the
 * callback are held for the popup, which sets its own click listeners.
 */
public class DialogCouponErrorBindingImpl extends DialogCouponErrorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at 3 because slots 1 and 2 belong to the two text views, which have no entry
        // here.
        sViewsWithIds.put(R.id.btnOk, 3);
        sViewsWithIds.put(R.id.clMessage, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.ivCouponSuccess, 6);
        sViewsWithIds.put(R.id.topCouponHeader, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCouponErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCouponErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the two text views in slots 1 and 2
        // come last.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCouponCodeSuccess.setTag(null);
        this.tvErrorMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; both checks in executeBindings include it, so the
                // first bind writes both texts, even when they are null.
                mDirtyFlags = 0x10L;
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
        if (BR.couponCode == variableId) {
            setCouponCode((String) variable);
        }
        else if (BR.cartValue == variableId) {
            setCartValue((Integer) variable);
        }
        else if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((PopUpDialogCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponCode(@Nullable String CouponCode) {
        this.mCouponCode = CouponCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.couponCode);
        super.requestRebind();
    }
    @Override
    public void setCartValue(@Nullable Integer CartValue) {
        this.mCartValue = CartValue;
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable PopUpDialogCallback Callback) {
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setter that runs during the
            // writes below sets its bit again and gets another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponCode = mCouponCode;
        java.lang.String message = mMessage;

        // 0x11 is couponCode (0x1) or full rebind (0x10). For example, after only setMessage,
        // dirtyFlags is 0x4: 0x4 & 0x11 is 0, so the code view is left alone, while 0x4 & 0x14 is
        // 0x4, so the message is written.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponCodeSuccess, couponCode);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorMessage, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponCode
        flag 1 (0x2L): cartValue
        flag 2 (0x4L): message
        flag 3 (0x8L): callback
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
