/*
 * Turns a PaymentContainerModel into view state for the payment container and forwards the
 * pay-using tap to a callback. Each setter records which variable changed as a bit in mDirtyFlags
 * and calls requestRebind. executeBindings later takes and clears those bits under the object
 * lock, then recomputes visibilities, texts, colours and adapters from the model. Bit 0x8 marks a
 * new model and bit 0x10 a full invalidation, so view writes happen when either is set, while the
 * click listener is installed only on a full invalidation. The tap reaches
 * _internalCallbackOnClick, which reads the current callback field on every click.
 */
package com.nordevel.salt.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.adapter.MainBindingAdapterKt;
import com.nordevel.salt.models.CashHandlingInfoModel;
import com.nordevel.salt.models.PaymentContainerModel;
import com.nordevel.salt.views.payments.PaymentContainerType;

/**
 * Serves as the Listener for the click wrapper built in the constructor; that wrapper hands its
 * source id back to _internalCallbackOnClick.
 */
public class PaymentContainerModeBindingImpl extends PaymentContainerModeBinding implements com.nordevel.salt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 13 to 17 in the bindings
        // array, after slots 0 to 12 used by bound views; mapBindings fills the array using this
        // map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.keyFactStatement, 13);
        sViewsWithIds.put(R.id.clMessageContainer, 14);
        sViewsWithIds.put(R.id.progressDisableUPI, 15);
        sViewsWithIds.put(R.id.ivCoupon, 16);
        sViewsWithIds.put(R.id.linPay, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout paymentStatusLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener payUsingClickListener;

    public PaymentContainerModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 18 slots: indices 0 to 12 for views found by their binding tags, and 13 to 17
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PaymentContainerModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable field is tracked. Slot 0 is the
        // root ConstraintLayout, exposed as clPay.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.nordevel.salt.views.TermsConditionView) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[15]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[9]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.buttons.Button) bindings[12]
            , (android.view.View) bindings[5]
            , (com.nordevel.salt.views.alert.Alert) bindings[10]
            );
        // Clears the tags that mapBindings used to find each bound view; they are needed only for
        // that lookup.
        this.btnPayment.setTag(null);
        this.clCoupon.setTag(null);
        this.clPay.setTag(null);
        this.ivPayMode.setTag(null);
        // paymentStatusLayout is bound but has no public field in the base class, so this class
        // keeps it privately from slot 6.
        this.paymentStatusLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.paymentStatusLayout.setTag(null);
        this.tvChangeMode.setTag(null);
        this.tvCouponMessage.setTag(null);
        this.tvDisableUPI.setTag(null);
        this.tvPayUsingLabel.setTag(null);
        this.tvPaymentMethod.setTag(null);
        this.tvPaymentProcessing.setTag(null);
        this.vPaymentLine.setTag(null);
        this.vwAlert.setTag(null);
        setRootTag(root);
        // listeners
        payUsingClickListener = new com.nordevel.salt.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit and schedules the first executeBindings, replacing the
        // all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x10 alone already makes executeBindings redo every
                // view write and the click listener setup, so earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 and 0x4, for which executeBindings
            // writes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id that does not belong to this layout, so the caller can tell the
        // value was ignored. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.tmPaymentContainerCallback == variableId) {
            setTmPaymentContainerCallback((com.nordevel.salt.callbacks.PaymentContainerCallback) variable);
        }
        else if (BR.paymentContainerType == variableId) {
            setPaymentContainerType((com.nordevel.salt.views.payments.PaymentContainerType) variable);
        }
        else if (BR.tmPaymentContainerConstants == variableId) {
            setTmPaymentContainerConstants((com.nordevel.salt.constants.PaymentContainerConstants) variable);
        }
        else if (BR.paymentDetailsData == variableId) {
            setPaymentDetailsData((com.nordevel.salt.models.PaymentContainerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTmPaymentContainerCallback(@Nullable com.nordevel.salt.callbacks.PaymentContainerCallback TmPaymentContainerCallback) {
        // Only bit 0x1 is set, and executeBindings has no branch for it. The click handler reads
        // this field when the tap happens, so a new callback takes effect without any view update.
        this.mTmPaymentContainerCallback = TmPaymentContainerCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tmPaymentContainerCallback);
        super.requestRebind();
    }
    @Override
    public void setPaymentContainerType(@Nullable com.nordevel.salt.views.payments.PaymentContainerType PaymentContainerType) {
        // Stores the value only, with no dirty bit, property notification or rebind.
        // executeBindings uses the type inside mPaymentDetailsData instead.
        this.mPaymentContainerType = PaymentContainerType;
    }
    @Override
    public void setTmPaymentContainerConstants(@Nullable com.nordevel.salt.constants.PaymentContainerConstants TmPaymentContainerConstants) {
        // Bit 0x4 has no branch in executeBindings, and the click handler passes the PAY_USING
        // constant directly rather than reading this field.
        this.mTmPaymentContainerConstants = TmPaymentContainerConstants;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tmPaymentContainerConstants);
        super.requestRebind();
    }
    @Override
    public void setPaymentDetailsData(@Nullable com.nordevel.salt.models.PaymentContainerModel PaymentDetailsData) {
        // Bit 0x8 together with the invalidation bit 0x10 forms the 0x18 mask that gates every
        // model-driven view write.
        this.mPaymentDetailsData = PaymentDetailsData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.paymentDetailsData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, nothing observed inside the model triggers a rebind. The model
        // is re-read only after setPaymentDetailsData or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears mDirtyFlags under the lock. A setter that runs during this pass sets
        // fresh bits that this pass does not clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one model reference even if the
        // setter runs meanwhile.
        PaymentContainerModel paymentDetailsData = mPaymentDetailsData;
        PaymentContainerType paymentDetailsDataPaymentContainerType = null;
        String paymentDetailsDataPaymentMethodIconUrl = null;
        String paymentDetailsDataChangeButtonLabel = null;
        String paymentDetailsDataPayUsingLabel = null;
        boolean paymentDetailsDataChangeButtonEnabled = false;
        String paymentDetailsDataPaymentMode = null;
        String paymentDetailsDataPaymentMessage = null;
        SpannableStringBuilder paymentDetailsDataCouponMessage = null;
        String paymentDetailsDataBtnTitle = null;
        boolean upiDisabled = false;
        boolean upiActive = false;
        // The defaults of 0 equal View.VISIBLE, but these locals reach views only inside the same
        // 0x18 gate that assigns them.
        int clCouponVisibility = 0;
        int boundContainerColor = 0;
        int tvChangeModeVisibility = 0;
        int vwAlertVisibility = 0;
        int payModeVisibility = 0;
        int btnPaymentVisibility = 0;
        int tvPaymentProcessingVisibility = 0;

        if ((dirtyFlags & 0x18L) != 0) {
                Boolean paymentDetailsDataChangeAddressVisible = null;
                CashHandlingInfoModel paymentDetailsDataCashHandlingInfoModel = null;
                Boolean paymentDetailsDataPaymentProcessing = null;

                // With a null model every read stays null or false. Every type comparison below is
                // then false, and safeUnbox turns the null Booleans into false.
                if (paymentDetailsData != null) {
                    // read paymentDetailsData.paymentContainerType
                    paymentDetailsDataPaymentContainerType = paymentDetailsData.getPaymentContainerType();
                    // read paymentDetailsData.paymentMethodIconUrl
                    paymentDetailsDataPaymentMethodIconUrl = paymentDetailsData.getPaymentMethodIconUrl();
                    // read paymentDetailsData.isChangeAddressVisible()
                    paymentDetailsDataChangeAddressVisible = paymentDetailsData.isChangeAddressVisible();
                    // read paymentDetailsData.changeButtonLabel
                    paymentDetailsDataChangeButtonLabel = paymentDetailsData.getChangeButtonLabel();
                    // read paymentDetailsData.payUsingLabel
                    paymentDetailsDataPayUsingLabel = paymentDetailsData.getPayUsingLabel();
                    // read paymentDetailsData.changeButtonEnabled
                    paymentDetailsDataChangeButtonEnabled = paymentDetailsData.getChangeButtonEnabled();
                    // read paymentDetailsData.paymentMode
                    paymentDetailsDataPaymentMode = paymentDetailsData.getPaymentMode();
                    // read paymentDetailsData.paymentMessage
                    paymentDetailsDataPaymentMessage = paymentDetailsData.getPaymentMessage();
                    // read paymentDetailsData.cashHandlingInfoModel
                    paymentDetailsDataCashHandlingInfoModel = paymentDetailsData.getCashHandlingInfoModel();
                    // read paymentDetailsData.couponMessage
                    paymentDetailsDataCouponMessage = paymentDetailsData.getCouponMessage();
                    // read paymentDetailsData.isPaymentProcessing()
                    paymentDetailsDataPaymentProcessing = paymentDetailsData.isPaymentProcessing();
                    // read paymentDetailsData.btnTitle
                    paymentDetailsDataBtnTitle = paymentDetailsData.getBtnTitle();
                }

                // read paymentDetailsData.paymentContainerType == PaymentContainerType.UPI_ACTIVE_COUPON
                boolean upiActiveCoupon = paymentDetailsDataPaymentContainerType == PaymentContainerType.UPI_ACTIVE_COUPON;
                // read paymentDetailsData.paymentContainerType == PaymentContainerType.UPI_DISABLED
                upiDisabled = paymentDetailsDataPaymentContainerType == PaymentContainerType.UPI_DISABLED;
                // read paymentDetailsData.paymentContainerType == PaymentContainerType.UPI_ACTIVE
                upiActive = paymentDetailsDataPaymentContainerType == PaymentContainerType.UPI_ACTIVE;
                // safeUnbox maps a null Boolean to false. A model that leaves these flags unset
                // therefore hides the change-mode text and shows the payment button rather than
                // the processing one.
                boolean changeAddressVisible = ViewDataBinding.safeUnbox(paymentDetailsDataChangeAddressVisible);
                boolean hasCashHandlingInfo = paymentDetailsDataCashHandlingInfoModel != null;
                boolean noCashHandlingInfo = paymentDetailsDataCashHandlingInfoModel == null;
                boolean paymentProcessing = ViewDataBinding.safeUnbox(paymentDetailsDataPaymentProcessing);

            // The branch bits set in these blocks record which side of each condition applies.
            // Later steps test 0x200000, 0x800000 and 0x80 to decide whether a further type
            // comparison is needed.
            if((dirtyFlags & 0x18L) != 0) {
                if(upiActiveCoupon) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(upiDisabled) {
                        dirtyFlags |= 0x11000L;
                }
                else {
                        dirtyFlags |= 0x8800L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(upiActive) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(changeAddressVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(hasCashHandlingInfo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(noCashHandlingInfo) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(paymentProcessing) {
                        dirtyFlags |= 0x4040000L;
                }
                else {
                        dirtyFlags |= 0x2020000L;
                }
            }

            // The coupon row shows only for UPI_ACTIVE_COUPON. The status background is yellow_50
            // for UPI_DISABLED and yellow_100 otherwise, including a null model. A non-null
            // cash-handling model shows the alert and hides the pay-mode icon and labels, and its
            // absence does the reverse. While processing, the processing button replaces the
            // payment button.
            clCouponVisibility = upiActiveCoupon ? View.VISIBLE : View.GONE;
            // read paymentDetailsData.paymentContainerType == PaymentContainerType.UPI_DISABLED ? @color/tm_core_color_yellow_50 : @color/tm_core_color_yellow_100
            boundContainerColor = getColorFromResource(paymentStatusLayout, upiDisabled ? R.color.tm_core_color_yellow_50 : R.color.tm_core_color_yellow_100);
            // read paymentDetailsData.changeAddressVisible ? View.VISIBLE : View.GONE
            tvChangeModeVisibility = changeAddressVisible ? View.VISIBLE : View.GONE;
            // read paymentDetailsData.cashHandlingInfoModel != null ? View.VISIBLE : View.GONE
            vwAlertVisibility = hasCashHandlingInfo ? View.VISIBLE : View.GONE;
            // read paymentDetailsData.cashHandlingInfoModel == null ? View.VISIBLE : View.GONE
            payModeVisibility = noCashHandlingInfo ? View.VISIBLE : View.GONE;
            // read paymentDetailsData.paymentProcessing ? View.GONE : View.VISIBLE
            btnPaymentVisibility = paymentProcessing ? View.GONE : View.VISIBLE;
            // read paymentDetailsData.paymentProcessing ? View.VISIBLE : View.GONE
            tvPaymentProcessingVisibility = paymentProcessing ? View.VISIBLE : View.GONE;
        }

        boolean upiDisabledOrActive = false;
        if ((dirtyFlags & 0x18L) != 0) {
            // True for UPI_DISABLED or UPI_ACTIVE. When false, bit 0x800000 is set so that
            // codActive is evaluated for the status layout further down.
            upiDisabledOrActive = upiDisabled ? true : upiActive;
            if((dirtyFlags & 0x18L) != 0) {
                if(upiDisabledOrActive) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }

        // read paymentDetailsData.paymentContainerType == PaymentContainerType.COD_ACTIVE
        boolean codActive = false;
        // COD_ACTIVE is compared only when the type is not UPI_ACTIVE (bit 0x200000). Otherwise
        // codActive stays false, which cannot change the OR below because upiActive is already
        // true.
        if ((dirtyFlags & 0x200000L) != 0) {
            codActive = paymentDetailsDataPaymentContainerType == PaymentContainerType.COD_ACTIVE;
        }

        boolean upiActiveOrCodActive = false;
        if ((dirtyFlags & 0x18L) != 0) {
            // For example, COD_ACTIVE gives upiActive false and codActive true, so
            // upiActiveOrCodActive is true and bit 0x100 is set.
            upiActiveOrCodActive = upiActive ? true : codActive;
            if((dirtyFlags & 0x18L) != 0) {
                if(upiActiveOrCodActive) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // read paymentDetailsData.paymentContainerType == PaymentContainerType.ONLINE_PAY
        boolean onlinePay = false;
        // ONLINE_PAY is compared only when neither UPI_ACTIVE nor COD_ACTIVE matched (bit 0x80).
        if ((dirtyFlags & 0x80L) != 0) {
            onlinePay = paymentDetailsDataPaymentContainerType == PaymentContainerType.ONLINE_PAY;
        }
        // Evaluated when upiDisabledOrActive is false, so showPaymentStatus can fall back to the
        // COD_ACTIVE check.
        if ((dirtyFlags & 0x800000L) != 0) {
            codActive = paymentDetailsDataPaymentContainerType == PaymentContainerType.COD_ACTIVE;
        }

        int vPaymentLineVisibility = 0;
        int paymentStatusLayoutVisibility = 0;
        if ((dirtyFlags & 0x18L) != 0) {
            // The payment line shows for UPI_ACTIVE, COD_ACTIVE or ONLINE_PAY, and the status
            // layout for UPI_DISABLED, UPI_ACTIVE or COD_ACTIVE. Traced through, ONLINE_PAY shows
            // only the line, UPI_DISABLED only the status layout, and UPI_ACTIVE_COUPON or a null
            // model neither.
            boolean showPaymentLine = upiActiveOrCodActive ? true : onlinePay;
            boolean showPaymentStatus = upiDisabledOrActive ? true : codActive;
            if((dirtyFlags & 0x18L) != 0) {
                if(showPaymentLine) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(showPaymentStatus) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            vPaymentLineVisibility = showPaymentLine ? View.VISIBLE : View.GONE;
            paymentStatusLayoutVisibility = showPaymentStatus ? View.VISIBLE : View.GONE;
        }

        // All model-driven writes run together whenever the model changed or everything was
        // invalidated, so every view is reset even where its value did not change.
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnPayment.setVisibility(btnPaymentVisibility);
            // Both the payment button and the processing button get btnTitle, so the label stays
            // the same when processing swaps one for the other.
            this.btnPayment.setTitle(paymentDetailsDataBtnTitle);
            this.clCoupon.setVisibility(clCouponVisibility);
            this.ivPayMode.setVisibility(payModeVisibility);
            // The pay-mode icon is loaded from the URL on every such pass, even while ivPayMode is
            // hidden.
            MainBindingAdapterKt.loadImagePaymentContainer(this.ivPayMode, paymentDetailsDataPaymentMethodIconUrl);
            // The colour resolved earlier is wrapped in a ColorDrawable and set as the status
            // layout background.
            ViewBindingAdapter.setBackground(this.paymentStatusLayout, Converters.convertColorToDrawable(boundContainerColor));
            this.paymentStatusLayout.setVisibility(paymentStatusLayoutVisibility);
            // Enabled and clickable follow the same flag, so a disabled change-mode text does not
            // react to taps.
            this.tvChangeMode.setEnabled(paymentDetailsDataChangeButtonEnabled);
            this.tvChangeMode.setClickable(paymentDetailsDataChangeButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeMode, paymentDetailsDataChangeButtonLabel);
            this.tvChangeMode.setVisibility(tvChangeModeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponMessage, paymentDetailsDataCouponMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisableUPI, paymentDetailsDataPaymentMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayUsingLabel, paymentDetailsDataPayUsingLabel);
            // The pay-using label and the payment method share the icon's visibility, so all three
            // hide together when cash-handling info is present.
            this.tvPayUsingLabel.setVisibility(payModeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentMethod, paymentDetailsDataPaymentMode);
            this.tvPaymentMethod.setVisibility(payModeVisibility);
            this.tvPaymentProcessing.setVisibility(tvPaymentProcessingVisibility);
            this.tvPaymentProcessing.setTitle(paymentDetailsDataBtnTitle);
            this.tvPaymentProcessing.setTitle(paymentDetailsDataBtnTitle);
            this.vPaymentLine.setVisibility(vPaymentLineVisibility);
            this.vwAlert.setVisibility(vwAlertVisibility);
            // The whole model, possibly null, goes to both alert adapters, which run even while
            // vwAlert is hidden.
            MainBindingAdapterKt.setupAlertMessageData(this.vwAlert, paymentDetailsData);
            MainBindingAdapterKt.setupToolTipMessageData(this.vwAlert, paymentDetailsData);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidation (bit 0x10), that is from the constructor and on
            // each later invalidateAll. The listener object itself never changes.
            MainBindingAdapterKt.setSingleClickSdk(this.tvPayUsingLabel, payUsingClickListener, null);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // tmPaymentContainerCallback
        com.nordevel.salt.callbacks.PaymentContainerCallback tmPaymentContainerCallback = mTmPaymentContainerCallback;
        // tmPaymentContainerCallback != null
        boolean tmPaymentContainerCallbackJavaLangObjectNull = false;

        // The callback is copied into a local first, so the null check and the call see the same
        // reference even if the setter runs in between.
        tmPaymentContainerCallbackJavaLangObjectNull = (tmPaymentContainerCallback) != (null);
        if (tmPaymentContainerCallbackJavaLangObjectNull) {
            // sourceId is not inspected because id 1 is the only listener, so every tap sends
            // PAY_USING.
            tmPaymentContainerCallback.viewClickCallback(com.nordevel.salt.constants.PaymentContainerConstants.PAY_USING);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
