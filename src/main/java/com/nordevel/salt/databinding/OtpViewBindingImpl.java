/*
 * Binds an OtpCardModel and an OtpViewCallBack to the OTP entry layout. The layout holds an
 * HTML-formatted text, an error text whose colour follows the model's error state, and two ghost
 * buttons that are hidden when their label is an empty string. Setters mark a bit in mDirtyFlags
 * and request a rebind, and executeBindings uses those bits to decide which views to update. Each
 * button's click returns through its own numbered listener into _internalCallbackOnClick, which
 * calls onEditCTAClick on the callback stored at click time. The four edit texts, their row and
 * the flexbox are only exposed as fields and receive no values here.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;

public class OtpViewBindingImpl extends OtpViewBinding implements com.nordevel.salt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These six views carry no binding expressions, so mapBindings finds them by id and puts
        // them in slots 5 to 10. Slots 1 to 4 are filled from views found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordevel.salt.R.id.linOtp, 5);
        sViewsWithIds.put(com.nordevel.salt.R.id.etOtp1, 6);
        sViewsWithIds.put(com.nordevel.salt.R.id.etOtp2, 7);
        sViewsWithIds.put(com.nordevel.salt.R.id.etOtp3, 8);
        sViewsWithIds.put(com.nordevel.salt.R.id.etOtp4, 9);
        sViewsWithIds.put(com.nordevel.salt.R.id.flexBoxMainCard, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback44;

    public OtpViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding array has eleven slots. Slot 0 is the root LinearLayout, 1 is tvError, 2 is
        // hyperTxt, 3 is tmGhostPreEndBtn, 4 is tmGhostEndBtn and 5 to 10 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OtpViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[4]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[1]
            );
        // Clears the binding tags used during mapping, then ties the root view to this binding.
        this.hyperTxt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tmGhostEndBtn.setTag(null);
        this.tmGhostPreEndBtn.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.nordevel.salt.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.nordevel.salt.generated.callback.OnClickListener(this, 2);
        // Leaves only flag 0x4 set, so the first pass binds the model values and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for an id this layout does not declare. A value of the wrong type for a known
     * id fails its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.otpCardData == variableId) {
            setOtpCardData((com.nordevel.salt.models.OtpCardModel) variable);
        }
        else if (BR.otpViewCallBack == variableId) {
            setOtpViewCallBack((com.nordevel.salt.callbacks.OtpViewCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted. The next pass then shows no texts, the gray error colour and both
     * buttons visible.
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
     * Bit 0x2 triggers no view work in executeBindings. Clicks read mOtpViewCallBack directly, so
     * a new callback applies from the next click.
     */
    public void setOtpViewCallBack(@Nullable com.nordevel.salt.callbacks.OtpViewCallBack OtpViewCallBack) {
        this.mOtpViewCallBack = OtpViewCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.otpViewCallBack);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so only the two setters and invalidateAll cause rebinds.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and resetting under the lock keeps a setter that runs during binding
        // from losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String otpCardDataHyperTextValue = null;
        boolean otpCardDataShowError = false;
        com.nordevel.salt.models.OtpCardModel otpCardData = mOtpCardData;
        int tvErrorTextColor = 0;
        java.lang.String otpCardDataErrorTextValue = null;
        java.lang.String otpCardDataBtnPreEndText = null;
        java.lang.String otpCardDataBtnEndText = null;
        boolean otpCardDataBtnPreEndTextEmpty = false;
        boolean otpCardDataBtnEndTextEmpty = false;
        int tmGhostPreEndBtnVisibility = 0;
        int tmGhostEndBtnVisibility = 0;

        // 0x5 means the model bit or the full-invalidate bit is set. With a null model every read
        // below keeps its default: null texts and showError false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (otpCardData != null) {
                    // read otpCardData.hyperTextValue
                    otpCardDataHyperTextValue = otpCardData.getHyperTextValue();
                    // read otpCardData.showError
                    otpCardDataShowError = otpCardData.getShowError();
                    // read otpCardData.errorTextValue
                    otpCardDataErrorTextValue = otpCardData.getErrorTextValue();
                    // read otpCardData.btnPreEndText
                    otpCardDataBtnPreEndText = otpCardData.getBtnPreEndText();
                    // read otpCardData.btnEndText
                    otpCardDataBtnEndText = otpCardData.getBtnEndText();
                }

                // The colour below is resolved through tvError's own context. A null model leaves
                // showError false and so selects the gray resource.
                if((dirtyFlags & 0x5L) != 0) {
                    if(otpCardDataShowError) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // error text is red while an error is shown, gray otherwise
            tvErrorTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvError, otpCardDataShowError ? com.nordevel.salt.R.color.tm_semantic_color_button_critical_default : com.nordevel.salt.R.color.tm_core_color_gray_800);

            // read otpCardData.btnPreEndText.empty
            otpCardDataBtnPreEndTextEmpty = otpCardDataBtnPreEndText != null ? otpCardDataBtnPreEndText.isEmpty() : false;

            // A null label counts as not empty, so only an empty string hides a button. For
            // example, btnPreEndText "" gives View.GONE, while null gives View.VISIBLE with no
            // text.
            if((dirtyFlags & 0x5L) != 0) {
                if(otpCardDataBtnPreEndTextEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read otpCardData.btnEndText.empty
            otpCardDataBtnEndTextEmpty = otpCardDataBtnEndText != null ? otpCardDataBtnEndText.isEmpty() : false;

                if((dirtyFlags & 0x5L) != 0) {
                    if(otpCardDataBtnEndTextEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

            // read (otpCardDataBtnPreEndText.empty) ? View.GONE : View.VISIBLE
            tmGhostPreEndBtnVisibility = otpCardDataBtnPreEndTextEmpty ? View.GONE : View.VISIBLE;
            // read (otpCardDataBtnEndText.empty) ? View.GONE : View.VISIBLE
            tmGhostEndBtnVisibility = otpCardDataBtnEndTextEmpty ? View.GONE : View.VISIBLE;
        }
        // Visibility and text are set together for each button, so a button hidden for an empty
        // label also receives that empty label.
        if ((dirtyFlags & 0x5L) != 0) {
            com.nordevel.salt.adapter.MainBindingAdapterKt.setTextWithHtml(this.hyperTxt, otpCardDataHyperTextValue);
            this.tmGhostEndBtn.setVisibility(tmGhostEndBtnVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tmGhostEndBtn, otpCardDataBtnEndText);
            this.tmGhostPreEndBtn.setVisibility(tmGhostPreEndBtnVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tmGhostPreEndBtn, otpCardDataBtnPreEndText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, otpCardDataErrorTextValue);
            this.tvError.setTextColor(tvErrorTextColor);
        }
        // Runs only on full invalidation, so each listener is attached once after construction.
        // tmGhostEndBtn gets id 2 and tmGhostPreEndBtn gets id 1.
        if ((dirtyFlags & 0x4L) != 0) {
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.tmGhostEndBtn, mCallback44, null);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.tmGhostPreEndBtn, mCallback43, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. An id with no case does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.nordevel.salt.callbacks.OtpViewCallBack otpViewCallBack = mOtpViewCallBack;
                // otpViewCallBack != null
                boolean otpViewCallBackJavaLangObjectNull = false;

                otpViewCallBackJavaLangObjectNull = (otpViewCallBack) != (null);
                if (otpViewCallBackJavaLangObjectNull) {
                    // Id 1 belongs to tmGhostPreEndBtn, so its click reports false.
                    otpViewCallBack.onEditCTAClick(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.nordevel.salt.callbacks.OtpViewCallBack otpViewCallBack = mOtpViewCallBack;
                // otpViewCallBack != null
                boolean otpViewCallBackJavaLangObjectNull = false;

                otpViewCallBackJavaLangObjectNull = (otpViewCallBack) != (null);
                if (otpViewCallBackJavaLangObjectNull) {
                    // Id 2 belongs to tmGhostEndBtn, so its click reports true. With no callback
                    // set, either click does nothing.
                    otpViewCallBack.onEditCTAClick(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otpCardData
        flag 1 (0x2L): otpViewCallBack
        flag 2 (0x4L): null
        flag 3 (0x8L): otpCardData.showError ? tm_semantic_color_button_critical_default : tm_core_color_gray_800
        flag 4 (0x10L): otpCardData.showError ? tm_semantic_color_button_critical_default : tm_core_color_gray_800
        flag 5 (0x20L): (otpCardData.btnPreEndText.empty) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): (otpCardData.btnPreEndText.empty) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): (otpCardData.btnEndText.empty) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): (otpCardData.btnEndText.empty) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
