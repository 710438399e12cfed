/*
 * Binds a referral stage model and a remind callback onto a layout with a title, a status line, a
 * status message, a remind button and an arrow icon. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock, reads the model once and pushes the results to the views. A click on the remind
 * button goes through a listener that hands the current model to the current callback.
 */
package com.nordevel.salt.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

/**
 * Implements the generated click-listener interface so that the remind button's listener can call
 * back into _internalCallbackOnClick.
 */
public class ReferralStageBindingImpl extends ReferralStageBinding implements com.nordevel.salt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Bit 0x1 means the callback changed, 0x2 means the model changed and 0x4 means a full
     * refresh. The constructor's call to invalidateAll replaces this all-ones starting value with
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mRemindCallback;

    static {
        sViewsWithIds.put(R.id.vHorizontal, 6);
        sViewsWithIds.put(R.id.rvReferralStatus, 7);
    }

    private ReferralStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        // Passes 0 observable local fields, so onFieldChange has nothing to handle. Slot 0 of the
        // bindings array is the root ConstraintLayout.
        super(bindingComponent, root, 0
                , (com.nordevel.salt.views.buttons.Button) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.nordevel.salt.views.TextView) bindings[2]
                , (com.nordevel.salt.views.TextView) bindings[5]
                , (com.nordevel.salt.views.TextView) bindings[1]
                , (com.nordevel.salt.views.DividerView) bindings[6]
        );
        this.btnRemind.setTag(null);
        this.clMain.setTag(null);
        this.ivArrow.setTag(null);
        this.tvStatus.setTag(null);
        this.tvStatusMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mRemindCallback = new com.nordevel.salt.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public ReferralStageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 rather than OR-ing it in, because 0x4 matches both the 0x6 view mask and
            // the 0x4 listener mask in executeBindings, so the smaller bits would add nothing.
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
        // Returns false for any id other than this layout's two variables. A value of the wrong
        // type for a matched id fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.referralCallback == variableId) {
            setReferralCallback((com.nordevel.salt.callbacks.ReferralStageCallback) variable);
        }
        else if (BR.referralStageData == variableId) {
            setReferralStageData((com.nordevel.salt.models.ReferralStageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReferralCallback(@Nullable com.nordevel.salt.callbacks.ReferralStageCallback ReferralCallback) {
        this.mReferralCallback = ReferralCallback;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 view mask, so changing the callback updates no view.
            // The new callback still takes effect because _internalCallbackOnClick reads
            // mReferralCallback when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.referralCallback);
        super.requestRebind();
    }
    @Override
    public void setReferralStageData(@Nullable com.nordevel.salt.models.ReferralStageModel ReferralStageData) {
        this.mReferralStageData = ReferralStageData;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next executeBindings rereads every model
            // value and refreshes every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.referralStageData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the flags in one locked step means a setter that runs during
        // binding sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String referralStageDataStatusMessage = null;
        Drawable ivArrowDrawable = null;
        int tvStatusAndroidColorColorContentSuccessDefault = 0;
        java.lang.String referralStageDataStatus = null;
        int referralStageDataShowRemindButtonBtnRemindAndroidVisibilityVISIBLEViewGONE = 0;
        int referralStageDataShowRemindButtonTvStatusMessageAndroidVisibilityGONEViewVISIBLE = 0;
        java.lang.String referralStageDataTitle = null;
        boolean referralStageDataLastStageReached = false;
        java.lang.String referralStageDataBtnTitle = null;
        boolean referralStageDataShowRemindButton = false;
        com.nordevel.salt.models.ReferralStageModel referralStageData = mReferralStageData;
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model the locals keep their defaults (null text, false flags). This
            // gives a hidden remind button, a visible status message, the tertiary arrow and the
            // tertiary status color.
            if (referralStageData != null) {
                // read referralStageData.statusMessage
                referralStageDataStatusMessage = referralStageData.getStatusMessage();
                // read referralStageData.status
                referralStageDataStatus = referralStageData.getStatus();
                // read referralStageData.title
                referralStageDataTitle = referralStageData.getTitle();
                // read referralStageData.lastStageReached
                referralStageDataLastStageReached = referralStageData.isLastStageReached();
                // read referralStageData.btnTitle
                referralStageDataBtnTitle = referralStageData.getBtnTitle();
                // read referralStageData.showRemindButton
                referralStageDataShowRemindButton = referralStageData.getShowRemindButton();
            }
        if((dirtyFlags & 0x6L) != 0) {
            if(referralStageDataLastStageReached) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(referralStageDataShowRemindButton) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
        }


        // read AppCompatResources.getDrawable(ivArrow.getContext(), referralStageDataLastStageReached ? R.drawable.icon_drop_down_success_default : R.drawable.icon_drop_down_main_tertiary)
        ivArrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivArrow.getContext(), referralStageDataLastStageReached ? R.drawable.icon_drop_down_success_default : R.drawable.icon_drop_down_main_tertiary);
        // read getColorFromResource(tvStatus, referralStageDataLastStageReached ? R.color.tm_semantic_color_content_success_default : R.color.tm_semantic_color_content_main_tertiary)
        tvStatusAndroidColorColorContentSuccessDefault = getColorFromResource(tvStatus, referralStageDataLastStageReached ? R.color.tm_semantic_color_content_success_default : R.color.tm_semantic_color_content_main_tertiary);
        // read referralStageData.showRemindButton ? View.VISIBLE : View.GONE
        referralStageDataShowRemindButtonBtnRemindAndroidVisibilityVISIBLEViewGONE = ((referralStageDataShowRemindButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read referralStageData.showRemindButton ? View.GONE : View.VISIBLE
        referralStageDataShowRemindButtonTvStatusMessageAndroidVisibilityGONEViewVISIBLE = ((referralStageDataShowRemindButton) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, showRemindButton true makes btnRemind VISIBLE and tvStatusMessage GONE, and
        // false does the reverse, so exactly one of the two shows. lastStageReached true picks the
        // success arrow and color, and false picks the tertiary pair.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnRemind.setVisibility(referralStageDataShowRemindButtonBtnRemindAndroidVisibilityVISIBLEViewGONE);
            this.btnRemind.setTitle(referralStageDataBtnTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivArrow, ivArrowDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, referralStageDataStatus);
            this.tvStatus.setTextColor(tvStatusAndroidColorColorContentSuccessDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusMessage, referralStageDataStatusMessage);
            this.tvStatusMessage.setVisibility(referralStageDataShowRemindButtonTvStatusMessageAndroidVisibilityGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, referralStageDataTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh, because mRemindCallback is final and stays attached
            // across model changes.
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.btnRemind, mRemindCallback, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads both fields when the click happens, so the latest values are used even before a
        // pending rebind. A null model is passed on as it is, while a null callback makes the
        // click do nothing.
        com.nordevel.salt.callbacks.ReferralStageCallback referralCallback = mReferralCallback;
        com.nordevel.salt.models.ReferralStageModel referralStageData = mReferralStageData;
        // referralCallback != null
        boolean referralCallbackJavaLangObjectNull = false;



        referralCallbackJavaLangObjectNull = (referralCallback) != (null);
        if (referralCallbackJavaLangObjectNull) {




            referralCallback.onRemindClick(referralStageData);
        }
    }
}
