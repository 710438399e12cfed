/*
 * Builds the coupon success popup's binding from a twelve-slot array, with the root in slot 0 and
 * eleven views with ids in slots 1 to 11. Only the callback variable is accepted, and setting it
 * raises no dirty bit. invalidateAll's bit 0x2 is therefore the only one ever set, and
 * executeBindings just clears it.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

/** Written as the generator would (the first commit has the base only; CouponApplySuccess inflates it): no bound expressions, callback is only held. */
public class DialogCouponSuceessBindingImpl extends DialogCouponSuceessBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        int[] ids = {R.id.btnOk, R.id.ivClose, R.id.ivCouponSuccess, R.id.lottieCouponApplied, R.id.tvCouponCodeSuccess,
            R.id.tvCouponSuccessSavings, R.id.tvCurrentPaymentIconType, R.id.tvDesc, R.id.tvSaving, R.id.tvTimer, R.id.tvTnc};
        // Each slot is the array index plus one: btnOk gets 1, tvDesc (index 7) gets 8 and tvTnc
        // gets 11. This order must match the constructor's casts, for example bindings[10] is
        // tvTimer and is cast to a Chip, so reordering ids shifts views into the wrong parameters.
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public DialogCouponSuceessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private DialogCouponSuceessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[8]
            , (com.nordevel.salt.views.TextView) bindings[9]
            , (com.nordevel.salt.views.chip.Chip) bindings[10]
            , (com.nordevel.salt.views.TextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since invalidateAll sets 0x2
            // and setCallback never sets a bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.callback == variableId) {
            setCallback((com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback) variable);
            return true;
        }
        // Any id other than callback returns false, telling the caller that the variable does not
        // belong to this layout.
        return false;
    }

    public void setCallback(@Nullable com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback Callback) {
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
