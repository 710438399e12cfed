/*
 * Binds an OtpCardModel and two callbacks to a card layout that holds three texts, a resend button
 * and an OtpView. Each setter records which input changed as a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock and pushes only
 * the affected values into the views. A click on the resend button goes through mCallback35 back
 * into _internalCallbackOnClick, which forwards it to whatever OtpCardCallBack is stored at that
 * moment.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;

public class OtpCardBindingImpl extends OtpCardBinding implements com.nordevel.salt.generated.callback.OnClickListener.Listener {

    /**
     * Both are null here: the layout has no included layouts and no views that are mapped by id
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback35;

    public OtpCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding array has six slots. Index 0 is the root ConstraintLayout and indexes 1 to 5
        // are the views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OtpCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.OtpView) bindings[5]
            );
        // Clears the tags that were used to find each bound view during mapping. setRootTag then
        // ties the root view to this binding.
        this.btnResend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tmOtmSubHeaderText.setTag(null);
        this.tmOtpHeaderText.setTag(null);
        this.tmOtpNumberText.setTag(null);
        this.tmOtpView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.nordevel.salt.generated.callback.OnClickListener(this, 1);
        // Leaves only flag 0x8 set, so the first executeBindings writes every value and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because every test in
                // executeBindings (0x9, 0x8, 0xc) includes that bit.
                mDirtyFlags = 0x8L;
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
     * Returns false for a variable id this layout does not declare. A value of the wrong type for
     * a known id fails its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.otpCardData == variableId) {
            setOtpCardData((com.nordevel.salt.models.OtpCardModel) variable);
        }
        else if (BR.otpCardCallBack == variableId) {
            setOtpCardCallBack((com.nordevel.salt.callbacks.OtpCardCallBack) variable);
        }
        else if (BR.tmOtpViewCallBack == variableId) {
            setTmOtpViewCallBack((com.nordevel.salt.callbacks.OtpViewCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so a rebind that sees 0x1 also sees the
     * new model. A null model is allowed and clears the texts on the next pass.
     */
    public void setOtpCardData(@Nullable com.nordevel.salt.models.OtpCardModel OtpCardData) {
        this.mOtpCardData = OtpCardData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.otpCardData);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is not tested in executeBindings. A new callback takes effect on the next click
     * because the click handler reads mOtpCardCallBack directly.
     */
    public void setOtpCardCallBack(@Nullable com.nordevel.salt.callbacks.OtpCardCallBack OtpCardCallBack) {
        this.mOtpCardCallBack = OtpCardCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.otpCardCallBack);
        super.requestRebind();
    }
    public void setTmOtpViewCallBack(@Nullable com.nordevel.salt.callbacks.OtpViewCallBack TmOtpViewCallBack) {
        this.mTmOtpViewCallBack = TmOtpViewCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tmOtpViewCallBack);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, since a local field count of 0 went to the superclass.
     * Only the setters cause rebinds, not changes inside the model.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and resetting under the lock means a setter running meanwhile sets
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String otpCardDataDescription = null;
        com.nordevel.salt.models.OtpCardModel otpCardData = mOtpCardData;
        java.lang.String otpCardDataBtnStartText = null;
        java.lang.String otpCardDataMobileNo = null;
        java.lang.String otpCardDataHeader = null;
        com.nordevel.salt.callbacks.OtpViewCallBack tmOtpViewCallBack = mTmOtpViewCallBack;

        // 0x9 means the model bit or the full-invalidate bit is set. With a null model every
        // string stays null, so all four texts are cleared and setUpData receives null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (otpCardData != null) {
                    // read otpCardData.description
                    otpCardDataDescription = otpCardData.getDescription();
                    // read otpCardData.mobileNo
                    otpCardDataMobileNo = otpCardData.getMobileNo();
                    // read otpCardData.header
                    otpCardDataHeader = otpCardData.getHeader();
                    // read otpCardData.btnStartText
                    otpCardDataBtnStartText = otpCardData.getBtnStartText();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnResend.setText(otpCardDataBtnStartText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tmOtmSubHeaderText, otpCardDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tmOtpHeaderText, otpCardDataHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tmOtpNumberText, otpCardDataMobileNo);
            this.tmOtpView.setUpData(otpCardData);
        }
        // Runs only on full invalidation, which is the first pass after construction, so the
        // listener is attached once.
        if ((dirtyFlags & 0x8L) != 0) {
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.btnResend, mCallback35, null);
        }
        // 0xc means the OtpView callback changed or a full invalidation happened.
        if ((dirtyFlags & 0xcL) != 0) {
            this.tmOtpView.setViewCallBack(tmOtpViewCallBack);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.nordevel.salt.callbacks.OtpCardCallBack otpCardCallBack = mOtpCardCallBack;
        // otpCardCallBack != null
        boolean otpCardCallBackJavaLangObjectNull = false;

        // With no callback set, the click does nothing.
        otpCardCallBackJavaLangObjectNull = (otpCardCallBack) != (null);
        if (otpCardCallBackJavaLangObjectNull) {
            otpCardCallBack.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otpCardData
        flag 1 (0x2L): otpCardCallBack
        flag 2 (0x4L): tmOtpViewCallBack
        flag 3 (0x8L): null
    flag mapping end*/
}
