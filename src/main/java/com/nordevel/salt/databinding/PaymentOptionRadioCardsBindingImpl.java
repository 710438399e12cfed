/*
 * Binds a payment option card to two inputs, a PaymentOptionRadioConstants card type and a
 * PaymentOptionRadioModel, and turns them into text, drawables and visibilities for the card's
 * views. The setters record which input changed as bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits, derives every value, and then writes
 * only to the view groups whose inputs changed. Bit 0x1 marks the card type, 0x2 the model and 0x4
 * a full invalidation. Higher bits record which branch each derived boolean took, so later steps
 * know which extra model getters to call.
 */
package com.nordevel.salt.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.adapter.MainBindingAdapterKt;
import com.nordevel.salt.constants.PaymentOptionRadioConstants;
import com.nordevel.salt.models.CashHandlingInfoModel;
import com.nordevel.salt.models.PaymentOptionRadioModel;
import com.nordevel.salt.views.TextView;

public class PaymentOptionRadioCardsBindingImpl extends PaymentOptionRadioCardsBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to slots 18 to 25 of the bindings array,
     * after the bound views in slots 0 to 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tmPaymentOptionRadioCard, 18);
        sViewsWithIds.put(R.id.paymentHeader, 19);
        sViewsWithIds.put(R.id.customRadioButton, 20);
        sViewsWithIds.put(R.id.paymentIcon, 21);
        sViewsWithIds.put(R.id.linContainer, 22);
        sViewsWithIds.put(R.id.couponTickImgvw, 23);
        sViewsWithIds.put(R.id.clTermsConditionView, 24);
        sViewsWithIds.put(R.id.termsConditionView, 25);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings; every read and write of it is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;

    public PaymentOptionRadioCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 26 covers slots 0 to 25; a smaller size would leave the id-mapped indices
        // above outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PaymentOptionRadioCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the number of observed local fields, which is why onFieldChange never has a
        // field to react to.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (com.nordevel.salt.views.buttons.Button) bindings[15]
            , (com.nordevel.salt.views.TextView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.nordevel.salt.views.TextView) bindings[9]
            , (com.nordevel.salt.views.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.nordevel.salt.views.radiofield.RadioFieldLayout) bindings[20]
            , (com.nordevel.salt.views.TextView) bindings[12]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (com.nordevel.salt.views.buttons.Button) bindings[17]
            , (com.nordevel.salt.views.radiofield.RadioList) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TermsConditionView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.nordevel.salt.views.buttons.Button) bindings[16]
            );
        // Each bound view was located by its tag, and that tag is reset to null once the view is
        // held in a field.
        this.btnContainer.setTag(null);
        this.btnPlaceOrder.setTag(null);
        this.chcMessage.setTag(null);
        this.clMain.setTag(null);
        this.couponAppliedLbl.setTag(null);
        this.couponAppliedMsg.setTag(null);
        this.couponAppliedll.setTag(null);
        this.enableCODMsg.setTag(null);
        this.fasterCheckout.setTag(null);
        this.ivPaymentImg.setTag(null);
        // These three views have no public field in the parent binding, so they are held privately
        // here.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.nordevel.salt.views.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.nordevel.salt.views.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.paymentGroupHeader.setTag(null);
        this.placeOrderViaMessage.setTag(null);
        this.rList.setTag(null);
        this.recommendedll.setTag(null);
        this.tvPaymentProcessing.setTag(null);
        // Links the root view to this binding so that DataBindingUtil can look the binding up from
        // the view later.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until a variable is set.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in; every mask in executeBindings (0x5, 0x6, 0x7) includes
     * 0x4, so a full invalidation refreshes every view group.
     */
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
     * Routes a generic variable by its BR id to the typed setter and returns false for any other
     * id, so callers can tell the variable does not belong to this layout; a value of the wrong
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.cardType == variableId) {
                setCardType((PaymentOptionRadioConstants) variable);
            }
            else if (BR.paymentCardData == variableId) {
                setPaymentCardData((PaymentOptionRadioModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCardType(@Nullable PaymentOptionRadioConstants CardType) {
        this.mCardType = CardType;
        synchronized(this) {
            // Bit 0x1 selects the 0x5 and 0x7 view groups in executeBindings, but not the group
            // that depends only on the model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardType);
        super.requestRebind();
    }
    @Override
    public void setPaymentCardData(@Nullable PaymentOptionRadioModel PaymentCardData) {
        this.mPaymentCardData = PaymentCardData;
        synchronized(this) {
            // Bit 0x2 selects the 0x6 and 0x7 groups; the 0x5 group (card content, group header
            // and radio list visibility) depends on the card type alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paymentCardData);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits inside one lock, so a setter that runs during this
        // pass marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentOptionRadioConstants cardType = this.mCardType;
        PaymentOptionRadioModel paymentData = this.mPaymentCardData;
        // 8 is View.GONE and 0 is View.VISIBLE; every visibility below uses one of these two raw
        // values.
        int gone = 8;
        Drawable emptyBackground = null;
        boolean cardTypeNotCod = false;
        boolean cardTypeNotPaymentGroup = false;
        boolean cardTypeIsCod = false;
        String offerMessage = null;
        Boolean showRecommended = null;
        String codDisabledMsg = null;
        int btnContainerVisibility = 0;
        boolean hasCouponAppliedMsg = false;
        boolean showRecommendedValue = false;
        Drawable headerBackground = null;
        int recommendedVisibility = 0;
        int cardContentVisibility = 0;
        int radioListVisibility = 0;
        String codDisabledAmount = null;
        String paymentName = null;
        String couponAppliedLabel = null;
        String placeOrderViaMsg = null;
        String couponAppliedText = null;
        int paymentGroupHeaderVisibility = 0;
        String buttonText = null;
        String buttonActionType = null;

        // Any change enters this block; a null cardType counts as neither COD nor PAYMENT_GROUP.
        if ((dirtyFlags & 0x7L) != 0) {
            cardTypeNotCod = cardType != PaymentOptionRadioConstants.COD;
            cardTypeNotPaymentGroup = cardType != PaymentOptionRadioConstants.PAYMENT_GROUP;
            cardTypeIsCod = cardType == PaymentOptionRadioConstants.COD;
            if ((dirtyFlags & 0x7L) != 0) {
                // For non-COD cards, bit 0x10000 later triggers a re-read of showRecommended and
                // 0x4000000000 a read of isCouponApplied.
                dirtyFlags |= cardTypeNotCod ? 0x4000010000L : 0x2000008000L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // 0x10 later enables reading the payment image URL, which happens only when the
                // card is not a payment group.
                if (cardTypeNotPaymentGroup) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= cardTypeNotPaymentGroup ? 0x40000400L : 0x20000200L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // 0x10000000 gates the COD-disabled checks, so isCODDisabled is called only for
                // COD cards.
                if (cardTypeIsCod) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // The offer message is read on every change because setOfferVisibility, applied under
            // mask 0x7, needs it even when only the card type changed.
            if (paymentData != null) {
                offerMessage = paymentData.getOfferMessage();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Example: cardType PAYMENT_GROUP gives card content 8, radio list 0 and group
                // header 0; any other value, null included, gives the reverse.
                cardContentVisibility = cardTypeNotPaymentGroup ? 0 : 8;
                radioListVisibility = cardTypeNotPaymentGroup ? 8 : 0;
                boolean cardTypeIsPaymentGroup = cardType == PaymentOptionRadioConstants.PAYMENT_GROUP;
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= cardTypeIsPaymentGroup ? 0x1000000L : 0x800000L;
                }
                paymentGroupHeaderVisibility = cardTypeIsPaymentGroup ? 0 : 8;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                boolean selected = false;
                CashHandlingInfoModel chcModel = null;
                PaymentOptionRadioConstants paymentType = null;
                // With a null model all of these stay null or false, which hides the button
                // container, the coupon message and the recommended views.
                if (paymentData != null) {
                    codDisabledAmount = paymentData.isCODDisabledAmount();
                    paymentType = paymentData.getPaymentType();
                    codDisabledMsg = paymentData.isCODDisabledMsg();
                    paymentName = paymentData.getPaymentName();
                    couponAppliedLabel = paymentData.getCouponAppliedLabel();
                    selected = paymentData.isSelected();
                    buttonActionType = paymentData.getButtonActionType();
                    buttonText = paymentData.getButtonText();
                    couponAppliedText = paymentData.getCouponAppliedMsg();
                    chcModel = paymentData.getChcModel();
                    showRecommended = paymentData.getShowRecommended();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= selected ? 0x4000L : 0x2000L;
                }
                // The header background follows the model's own payment type, not the cardType
                // variable.
                boolean paymentTypeIsPaymentGroup = paymentType == PaymentOptionRadioConstants.PAYMENT_GROUP;
                btnContainerVisibility = selected ? 0 : 8;
                hasCouponAppliedMsg = couponAppliedText != null;
                // safeUnbox turns a null Boolean into false.
                showRecommendedValue = ViewDataBinding.safeUnbox(showRecommended);
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= paymentTypeIsPaymentGroup ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (hasCouponAppliedMsg) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (showRecommendedValue) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // placeOrderViaMessage gets a null title when the model has no cash handling info.
                placeOrderViaMsg = chcModel != null ? chcModel.getPlaceOrderViaMsg() : null;
                headerBackground = paymentTypeIsPaymentGroup
                        ? AppCompatResources.getDrawable(paymentGroupHeader.getContext(), R.drawable.bg_gray_top_12)
                        : null;
                recommendedVisibility = showRecommendedValue ? 0 : 8;
            }
        }

        boolean codDisabled = false;
        boolean couponApplied = false;
        String paymentOptionsImgUrl = null;
        boolean hasPaymentOptionsImg = false;
        // Fills in values that the model block may have skipped when only the card type changed;
        // each read is guarded by the branch bit chosen above.
        if ((dirtyFlags & 0x4010010010L) != 0) {
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (paymentData != null) {
                    codDisabled = paymentData.isCODDisabled();
                }
                if ((dirtyFlags & 0x10000000L) != 0) {
                    if (codDisabled) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // Coupon state is read only for non-COD cards; COD cards keep false.
            if ((dirtyFlags & 0x4000000000L) != 0 && paymentData != null) {
                couponApplied = paymentData.isCouponApplied();
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (paymentData != null) {
                    paymentOptionsImgUrl = paymentData.getPaymentOptionsImgUrl();
                }
                hasPaymentOptionsImg = paymentOptionsImgUrl != null;
            }
            // Re-reads showRecommended for non-COD cards because the model block may not have run
            // if only the card type changed.
            if ((dirtyFlags & 0x10000L) != 0) {
                showRecommendedValue = ViewDataBinding.safeUnbox(paymentData != null ? paymentData.getShowRecommended()
                        : showRecommended);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (showRecommendedValue) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
        }

        boolean couponAppliedMsgNotEmpty = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            // A null message yields true here, but the step below forces false whenever the
            // message is null, so the net rule is non-null and non-empty.
            couponAppliedMsgNotEmpty = !(couponAppliedText != null ? couponAppliedText.isEmpty() : false);
        }

        int couponAppliedVisibility = 0;
        Drawable cardContentBackground = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // the payment image only shows outside payment groups; recommendation and coupon only outside COD
            if (!cardTypeNotPaymentGroup) {
                hasPaymentOptionsImg = false;
            }
            if (!cardTypeNotCod) {
                showRecommendedValue = false;
            }
            if (!cardTypeNotCod) {
                couponApplied = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (hasPaymentOptionsImg) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= showRecommendedValue ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= couponApplied ? 0x100000L : 0x80000L;
            }
            // Recommended non-COD cards get the bg_top_12 background on the card content; all
            // other cards get none.
            cardContentBackground = showRecommendedValue
                    ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_top_12)
                    : emptyBackground;
            couponAppliedVisibility = couponApplied ? 0 : 8;
        }
        else {
            hasPaymentOptionsImg = false;
        }

        int couponAppliedMsgVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            if (!hasCouponAppliedMsg) {
                couponAppliedMsgNotEmpty = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= couponAppliedMsgNotEmpty ? 0x40000L : 0x20000L;
            }
            couponAppliedMsgVisibility = couponAppliedMsgNotEmpty ? 0 : 8;
        }

        boolean codDisabledMsgNotEmpty = false;
        // This is reached only for a COD card whose model reports isCODDisabled as true. The
        // message is re-read because the model block may not have run, and a null message counts
        // as empty.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (paymentData != null) {
                codDisabledMsg = paymentData.isCODDisabledMsg();
            }
            codDisabledMsgNotEmpty = !(codDisabledMsg != null ? codDisabledMsg.isEmpty() : true);
        }

        boolean paymentOptionsImgUrlNotEmpty = false;
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (paymentData != null) {
                paymentOptionsImgUrl = paymentData.getPaymentOptionsImgUrl();
            }
            // A null URL would count as non-empty here, but the step below forces false whenever
            // hasPaymentOptionsImg is false.
            paymentOptionsImgUrlNotEmpty = !(paymentOptionsImgUrl != null ? paymentOptionsImgUrl.isEmpty() : false);
        }

        int codDisabledMsgVisibility = 0;
        // Example: a COD card with isCODDisabled true and a non-empty disabled message gives 0; if
        // isCODDisabled is false, the message is ignored and the result is 8.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (!codDisabled) {
                codDisabledMsgNotEmpty = false;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                dirtyFlags |= codDisabledMsgNotEmpty ? 0x100000000L : 0x80000000L;
            }
            codDisabledMsgVisibility = codDisabledMsgNotEmpty ? 0 : 8;
        }

        // The image shows only when the card is not a payment group and its URL is non-null and
        // non-empty.
        int paymentImgVisibility = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            if (!hasPaymentOptionsImg) {
                paymentOptionsImgUrlNotEmpty = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= paymentOptionsImgUrlNotEmpty ? 0x40L : 0x20L;
            }
            paymentImgVisibility = paymentOptionsImgUrlNotEmpty ? 0 : 8;
        }

        // enableCODMsg gets 8 for every card type other than COD; for COD it takes the visibility
        // worked out above.
        int enableCodMsgVisibility = (dirtyFlags & 0x7L) != 0 ? (cardTypeIsCod ? codDisabledMsgVisibility : gone) : 0;

        // Views are written only after all values are derived, and they are grouped by the same
        // masks, so unchanged inputs cause no view updates.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnContainer.setVisibility(btnContainerVisibility);
            this.btnPlaceOrder.setTitle(buttonText);
            // Both buttons receive the same title; which of them shows is left to the
            // MainBindingAdapterKt adapters, keyed on buttonActionType.
            MainBindingAdapterKt.setPlaceOrderButtonVisibilityWithActionType(this.btnPlaceOrder, buttonActionType);
            // The whole model is passed, so the adapter receives null when no model is set.
            MainBindingAdapterKt.setCHCMessageForExtraCharge(this.chcMessage, paymentData);
            TextViewBindingAdapter.setText(this.couponAppliedLbl, couponAppliedLabel);
            TextViewBindingAdapter.setText(this.couponAppliedMsg, couponAppliedText);
            this.couponAppliedMsg.setVisibility(couponAppliedMsgVisibility);
            MainBindingAdapterKt.setCODDisabledText(this.enableCODMsg, codDisabledMsg, codDisabledAmount);
            // fasterCheckout and recommendedll use the showRecommended value from the model block,
            // taken before the COD override that affects only the card background.
            this.fasterCheckout.setVisibility(recommendedVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, paymentName);
            TextViewBindingAdapter.setText(this.mboundView7, offerMessage);
            ViewBindingAdapter.setBackground(this.paymentGroupHeader, headerBackground);
            this.placeOrderViaMessage.setTitle(placeOrderViaMsg);
            this.recommendedll.setVisibility(recommendedVisibility);
            MainBindingAdapterKt.setProcessingButtonVisibilityWithActionType(this.tvPaymentProcessing, buttonActionType);
            this.tvPaymentProcessing.setTitle(buttonText);
            this.tvPaymentProcessing.setTitle(buttonText);
        }
        // This group depends on both inputs, so it refreshes on any change.
        if ((dirtyFlags & 0x7L) != 0) {
            this.couponAppliedll.setVisibility(couponAppliedVisibility);
            this.enableCODMsg.setVisibility(enableCodMsgVisibility);
            this.ivPaymentImg.setVisibility(paymentImgVisibility);
            ViewBindingAdapter.setBackground(this.mboundView1, cardContentBackground);
            // The offer text is set in the model-only group above, but its visibility here also
            // depends on cardType.
            MainBindingAdapterKt.setOfferVisibility(this.mboundView7, offerMessage, cardType);
        }
        // Only the card type decides these three visibilities.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(cardContentVisibility);
            this.paymentGroupHeader.setVisibility(paymentGroupHeaderVisibility);
            this.rList.setVisibility(radioListVisibility);
        }
    }
}
