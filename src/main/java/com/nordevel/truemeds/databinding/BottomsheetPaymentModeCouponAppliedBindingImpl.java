/*
 * Binds a bottom sheet, shown after a coupon is applied and the payment mode changes, to a
 * PaymentModeCouponAppliedViewModel. The view model's three LiveData fields, couponApplyResult,
 * newPaymentMode and couponModel, are observed under local field ids 0 to 2. Each change sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under a
 * lock and updates only the views that depend on them. The coupon model drives the success icon,
 * the check icon's visibility and tint, and the "applied" text; the apply result drives a styled
 * savings line; the new payment mode drives a styled sentence.
 */
package com.nordevel.truemeds.databinding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.model.CouponApplyResult;
import com.nordevel.truemeds.model.CouponCodeDataModel;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;

import java.util.Locale;

public class BottomsheetPaymentModeCouponAppliedBindingImpl extends BottomsheetPaymentModeCouponAppliedBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Lists the views that mapBindings must find by id rather than by tag: only the parent
     * ConstraintLayout, which lands in bindings slot 8 and has no data bound to it.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent_payment_mode_coupon_applied_bottom_sheet, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener btnApplyClickListener;
    public final android.view.View.OnClickListener imgCloseClickListener;

    public BottomsheetPaymentModeCouponAppliedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine view slots are collected from the inflated tree: slot 0 is the root FrameLayout,
        // slots 1 to 7 are the bound views, and slot 8 is the id-mapped parent layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private BottomsheetPaymentModeCouponAppliedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the three LiveData ids that
        // onFieldChange handles.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // These tags are cleared once mapBindings has used them to find the views.
        this.btnApplyCoupon.setTag(null);
        this.imgClose.setTag(null);
        this.ivCouponSuccess.setTag(null);
        this.ivUpiAppliedCheck.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCouponCodeSuccess.setTag(null);
        this.tvCouponSuccessSavings.setTag(null);
        this.tvPaymentModeChanged.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be looked up
        // from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        btnApplyClickListener = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        imgCloseClickListener = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x10, so the first executeBindings attaches the
        // listeners and, because 0x10 lies inside every section mask, reads all three LiveData
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is assigned, not ORed. Flag 4 (0x10) passes the 0x19, 0x1a and 0x1c masks, so a
        // full invalidation rebuilds every view and re-attaches both click listeners.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, that is, between a change and the next
        // executeBindings, which resets the bits to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns
        // false, which tells the caller the variable was not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.mvvm.viewmodel.PaymentModeCouponAppliedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.nordevel.truemeds.mvvm.viewmodel.PaymentModeCouponAppliedViewModel ViewModel) {
        // Sets flag 3 (0x8), which lies in all three section masks, so the next rebind re-reads
        // and re-registers every LiveData of the new view model. The click listeners are not
        // re-attached, because 0x10 stays clear.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // the apply result, 1 the payment mode and 2 the coupon model. Returning true means the
        // change marked something dirty; any unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouponApplyResult((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.model.CouponApplyResult>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPaymentMode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCouponModel((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.model.CouponCodeDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCouponApplyResult(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.model.CouponApplyResult> ViewModelCouponApplyResult, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1); any other field id sets nothing and returns false. The
        // 0x19 mask then picks up the change and rebuilds the savings line.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPaymentMode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPaymentMode, int fieldId) {
        // Sets flag 1 (0x2), which falls inside the 0x1a mask that rebuilds the payment-mode
        // sentence.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponModel(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.model.CouponCodeDataModel> ViewModelCouponModel, int fieldId) {
        // Sets flag 2 (0x4), which the 0x1c mask picks up to update the coupon icons, tint and
        // "applied" text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Each local starts at a default, so a null view model, null LiveData or null value leaves
        // it at 0f, null, false or 0, and the views are then set from those defaults. For example,
        // with no apply result the amount stays 0f and the savings line reads "Rs. 0.00".
        long dirtyFlags = 0;
        float viewModelCouponApplyResultGetAmount = 0f;
        java.lang.String viewModelNewPaymentMode = null;
        java.lang.String viewModelCouponModelGetCoupon_code = null;
        boolean viewModelCouponModelGetCoupon_code_descriptionIsUse_of_upi = false;
        android.graphics.drawable.Drawable couponImageDrawable = null;
        int couponIconVisibility = 0;
        com.nordevel.truemeds.model.CouponCodeDataModel viewModelCouponModelValue = null;
        java.lang.String couponAppliedText = null;
        com.nordevel.truemeds.model.CouponApplyResult viewModelCouponApplyResultValue = null;
        java.lang.String viewModelCouponModelGetCoupon_code_description = null;
        LiveData<CouponApplyResult> viewModelCouponApplyResult1 = null;
        LiveData<String> viewModelNewPaymentMode1 = null;
        LiveData<CouponCodeDataModel> viewModelCouponModel1 = null;

        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a change that arrives
            // during this pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.truemeds.mvvm.viewmodel.PaymentModeCouponAppliedViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 covers flags 0, 3 and 4: the apply result changed, the view model was
                // replaced, or everything was invalidated.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.couponApplyResult
                            viewModelCouponApplyResult1 = viewModel.couponApplyResult;
                        }
                    // This runs even when the LiveData is null, so slot 0 always tracks the
                    // current view model's LiveData, or none at all.
                    updateLiveDataRegistration(0, viewModelCouponApplyResult1);

                    if (viewModelCouponApplyResult1 != null) {
                        // read viewModel.couponApplyResult.getValue()
                        viewModelCouponApplyResultValue = viewModelCouponApplyResult1.getValue();
                    }

                    if (viewModelCouponApplyResultValue != null) {
                        // read viewModel.couponApplyResult.getValue().getAmount()
                        viewModelCouponApplyResultGetAmount = viewModelCouponApplyResultValue.getAmount();
                    }
                }
                // 0x1a covers flags 1, 3 and 4: the payment mode changed, the view model was
                // replaced, or everything was invalidated.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.newPaymentMode
                            viewModelNewPaymentMode1 = viewModel.newPaymentMode;
                        }
                    // Like slot 0, slot 1 is re-registered even with null, so it follows the
                    // current view model.
                    updateLiveDataRegistration(1, viewModelNewPaymentMode1);

                    if (viewModelNewPaymentMode1 != null) {
                        // read viewModel.newPaymentMode.getValue()
                        viewModelNewPaymentMode = viewModelNewPaymentMode1.getValue();
                    }
                }
                // 0x1c covers flags 2, 3 and 4: the coupon model changed, the view model was
                // replaced, or everything was invalidated.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.couponModel
                            viewModelCouponModel1 = viewModel.couponModel;
                        }
                    updateLiveDataRegistration(2, viewModelCouponModel1);

                    if (viewModelCouponModel1 != null) {
                        // read viewModel.couponModel.getValue()
                        viewModelCouponModelValue = viewModelCouponModel1.getValue();
                    }

                    if (viewModelCouponModelValue != null) {
                        // read viewModel.couponModel.getValue().getCoupon_code_description()
                        viewModelCouponModelGetCoupon_code_description = viewModelCouponModelValue.getCoupon_code_description();
                        // read viewModel.couponModel.getValue().getCoupon_code()
                        viewModelCouponModelGetCoupon_code = viewModelCouponModelValue.getCoupon_code();
                    }

                    // A null description counts as not containing "UPI". The check is
                    // case-sensitive, so a description that says "Pay via upi" gives false.
                    if (viewModelCouponModelGetCoupon_code_description != null) {
                        // read viewModel.couponModel.getValue().getCoupon_code_description().contains("UPI")
                        viewModelCouponModelGetCoupon_code_descriptionIsUse_of_upi = viewModelCouponModelGetCoupon_code_description.contains("UPI");
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelCouponModelGetCoupon_code_descriptionIsUse_of_upi) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // read String.format("%s applied ", viewModel.couponModel.getValue().getCoupon_code())
                    couponAppliedText = String.format("%s applied ", viewModelCouponModelGetCoupon_code);
                    // read description contains "UPI" ? View.VISIBLE : View.GONE
                    couponIconVisibility = ((viewModelCouponModelGetCoupon_code_descriptionIsUse_of_upi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read description contains "UPI" ? ic_circle_upi_svg : ic_purple_check
                    couponImageDrawable = ((viewModelCouponModelGetCoupon_code_descriptionIsUse_of_upi) ? (AppCompatResources.getDrawable(ivCouponSuccess.getContext(), R.drawable.ic_circle_upi_svg)) : (AppCompatResources.getDrawable(ivCouponSuccess.getContext(), R.drawable.ic_purple_check)));
                }
        }
        // Flag 4 is set only by invalidateAll, so the listeners are attached after construction
        // and on a full invalidation, not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnApplyCoupon.setOnClickListener(btnApplyClickListener);
            this.imgClose.setOnClickListener(imgCloseClickListener);
        }
        // For a UPI coupon, ivCouponSuccess shows ic_circle_upi_svg and the check icon is VISIBLE.
        // Otherwise it shows ic_purple_check and the check icon is GONE.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.ivCouponSuccess.setImageDrawable(couponImageDrawable);
            this.ivUpiAppliedCheck.setVisibility(couponIconVisibility);
            // tint with the coupon's colour code, or colorPrimary when it is empty
            ImageView upiAppliedCheck = this.ivUpiAppliedCheck;
            // Tinting is skipped when there is no coupon value. An empty colour code falls back to
            // colorPrimary. A code that Color.parseColor rejects, or a null code, throws inside
            // the try; the exception is printed and the earlier tint stays.
            if (upiAppliedCheck != null && viewModelCouponModelValue != null) {
                try {
                    upiAppliedCheck.setImageTintList(ColorStateList.valueOf(viewModelCouponModelValue.getColorCode().isEmpty()
                            ? upiAppliedCheck.getContext().getResources().getColor(R.color.colorPrimary)
                            : Color.parseColor(viewModelCouponModelValue.getColorCode())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // couponAppliedText comes from String.format, so the code "SAVE10" shows as "SAVE10
            // applied " with a trailing space, and a null coupon or code shows as "null applied ".
            TextViewBindingAdapter.setText(this.tvCouponCodeSuccess, couponAppliedText);
            TextView couponCodeSuccess = this.tvCouponCodeSuccess;
            // The "applied" text follows the same colour rule as the tint above: colorPrimary for
            // an empty code, and a printed exception with no change for a bad or null one.
            if (couponCodeSuccess != null && viewModelCouponModelValue != null) {
                try {
                    couponCodeSuccess.setTextColor(viewModelCouponModelValue.getColorCode().isEmpty()
                            ? couponCodeSuccess.getContext().getResources().getColor(R.color.colorPrimary)
                            : Color.parseColor(viewModelCouponModelValue.getColorCode()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // bold amount line followed by a smaller regular caption
            TextView couponSuccessSavings = this.tvCouponSuccessSavings;
            // The value is boxed so it can be passed as a format argument. It is 0f when no apply
            // result was read.
            Float amount = viewModelCouponApplyResultGetAmount;
            if (couponSuccessSavings != null) {
                Typeface boldTypeface = Typeface.createFromAsset(couponSuccessSavings.getContext().getAssets(),
                        "inter_bold.ttf");
                Typeface regularTypeface = Typeface.createFromAsset(couponSuccessSavings.getContext().getAssets(),
                        "inter_regular.ttf");
                SpannableStringBuilder builder = new SpannableStringBuilder("Rs. ");
                // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale;
                // an amount of 125.5 becomes "Rs. 125.50".
                builder.append(String.format(Locale.ENGLISH, "%.2f", amount));
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#4F585E")), 0, builder.length(), 33);
                builder.setSpan(new AbsoluteSizeSpan(17, true), 0, builder.length(), 33);
                builder.setSpan(new HomePageActivity.CustomTypefaceSpan("", boldTypeface), 0, builder.length(), 34);
                // The caption start is taken before the caption is appended. The first three spans
                // therefore cover only "Rs. " and the amount, and the next three cover just the
                // caption, from its leading newline onward.
                int captionStart = builder.length();
                builder.append("\nSavings with this coupon");
                int captionEnd = builder.length();
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#979797")), captionStart, captionEnd, 33);
                builder.setSpan(new AbsoluteSizeSpan(13, true), captionStart, captionEnd, 33);
                builder.setSpan(new HomePageActivity.CustomTypefaceSpan("", regularTypeface), captionStart, captionEnd, 34);
                // setText replaces the whole text on each pass, so styling never builds up across
                // rebinds.
                couponSuccessSavings.setText(builder);
            }
        }
        // A null payment mode adds no mode text; the lead-in is still shown.
        if ((dirtyFlags & 0x1aL) != 0) {
            // regular lead-in text followed by the new payment mode in semibold
            TextView paymentModeChanged = this.tvPaymentModeChanged;
            if (paymentModeChanged != null) {
                // With the mode "Card" the result reads "Payment mode has been changed to Card".
                // The lead-in and the mode share a colour and the 15sp size and differ only in
                // typeface.
                Typeface semiboldTypeface = Typeface.createFromAsset(paymentModeChanged.getContext().getAssets(),
                        "inter_semibold.ttf");
                Typeface regularTypeface = Typeface.createFromAsset(paymentModeChanged.getContext().getAssets(),
                        "inter_regular.ttf");
                SpannableStringBuilder builder = new SpannableStringBuilder("Payment mode has been changed to ");
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#4F585E")), 0, builder.length(), 33);
                builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), 33);
                builder.setSpan(new HomePageActivity.CustomTypefaceSpan("", regularTypeface), 0, builder.length(), 34);
                // modeStart equals the lead-in length, so the mode's spans begin exactly where the
                // lead-in's spans end.
                int modeStart = builder.length();
                if (viewModelNewPaymentMode != null) {
                    builder.append(viewModelNewPaymentMode);
                    int modeEnd = builder.length();
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#4F585E")), modeStart, modeEnd, 33);
                    builder.setSpan(new AbsoluteSizeSpan(15, true), modeStart, modeEnd, 33);
                    builder.setSpan(new HomePageActivity.CustomTypefaceSpan("", semiboldTypeface), modeStart, modeEnd, 34);
                }
                // The whole text is replaced each time, so spans from an earlier mode do not carry
                // over.
                paymentModeChanged.setText(builder);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // sourceId 1 comes from imgClose and 2 from btnApplyCoupon. Both post the same close
        // event, so tapping apply also closes the sheet. postValue hands the event to the main
        // thread, and a null view model makes the click do nothing.
        com.nordevel.truemeds.mvvm.viewmodel.PaymentModeCouponAppliedViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.eventCloseBottomSheet.postValue(new Event<>(Boolean.TRUE));
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.eventCloseBottomSheet.postValue(new Event<>(Boolean.TRUE));
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.couponApplyResult
        flag 1 (0x2L): viewModel.newPaymentMode
        flag 2 (0x4L): viewModel.couponModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): coupon description without "UPI"
        flag 6 (0x40L): coupon description containing "UPI"
        flag 7 (0x80L): coupon description without "UPI" (ic_purple_check)
        flag 8 (0x100L): coupon description containing "UPI" (ic_circle_upi_svg)
    flag mapping end*/
}
