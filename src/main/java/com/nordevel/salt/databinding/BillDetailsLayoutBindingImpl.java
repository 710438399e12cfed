/*
 * Binds a BillDetailsModel and a DownloadInvoiceCallBack onto a bill breakdown layout: MRP,
 * discount, coupon, reward, credit, delivery and cash handling charges, taxes, estimated payable,
 * payment mode, a saved-order card, a footer list and an invoice link. Each setter stores its
 * variable, sets a dirty bit under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits, reads every model getter once, turns null, zero and empty checks
 * into visibility values, then writes text, prices and visibility to the views. Clicks on the
 * invoice view pass through one shared listener into _internalCallbackOnClick, which forwards them
 * to whatever callback is current at click time.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.adapter.MainBindingAdapterKt;
import com.nordevel.salt.models.AlertModel;
import com.nordevel.salt.models.BillDetailsModel;
import com.nordevel.salt.models.CashHandlingInfoModel;
import com.nordevel.salt.models.FooterBillItem;
import com.nordevel.salt.views.cards.InvoiceType;

import java.util.List;

/**
 * Implements the listener interface so the single click listener created in the constructor, with
 * source id 1, routes its clicks back into this object.
 */
public class BillDetailsLayoutBindingImpl extends BillDetailsLayoutBinding implements com.nordevel.salt.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots 47 to 60 of the bindings
     * array, so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 47);
        sViewsWithIds.put(R.id.ivRsSymbol, 48);
        sViewsWithIds.put(R.id.llBillDetailsView, 49);
        sViewsWithIds.put(R.id.ivMrpInfo, 50);
        sViewsWithIds.put(R.id.tvCashHandlingCharges, 51);
        sViewsWithIds.put(R.id.flexBoxMainCard, 52);
        sViewsWithIds.put(R.id.clChc, 53);
        sViewsWithIds.put(R.id.ivInfoAdditionalSavings, 54);
        sViewsWithIds.put(R.id.clDelivery, 55);
        sViewsWithIds.put(R.id.vertical_guideline, 56);
        sViewsWithIds.put(R.id.grpTypePharmacistPaymentOn, 57);
        sViewsWithIds.put(R.id.clPaymentComplete, 58);
        sViewsWithIds.put(R.id.headerPaymentComplete, 59);
        sViewsWithIds.put(R.id.descriptionPaymentComplete, 60);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundRelativeLayout;
    /**
     * Slot 46 of the bindings array; this list shows the footer items, and its visibility follows
     * whether the footer list has any entries.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView boundRecyclerView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Two 64-bit words of dirty bits, because executeBindings records more condition outcomes than
     * one long can hold. Bit 0x1 marks a new callback, 0x2 new bill details and 0x4 a full
     * invalidation. The all-ones start is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * Resolves 61 view slots from the inflated root, one more than the highest index used (60),
     * then delegates to the private constructor.
     */
    public BillDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private BillDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which matches onFieldChange tracking
        // nothing; the order of the casts must match the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (com.nordevel.salt.views.TextView) bindings[60]
            , (com.google.android.flexbox.FlexboxLayout) bindings[52]
            , (androidx.constraintlayout.widget.Group) bindings[57]
            , (com.nordevel.salt.views.TextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.nordevel.salt.views.RoundedImageView) bindings[47]
            , (com.nordevel.salt.views.TextView) bindings[14]
            , (com.nordevel.salt.views.TextView) bindings[22]
            , (com.nordevel.salt.views.TextView) bindings[51]
            , (com.nordevel.salt.views.TextView) bindings[20]
            , (com.nordevel.salt.views.TextView) bindings[19]
            , (com.nordevel.salt.views.TextView) bindings[18]
            , (com.nordevel.salt.views.TextView) bindings[11]
            , (com.nordevel.salt.views.TextView) bindings[12]
            , (com.nordevel.salt.views.TextView) bindings[9]
            , (com.nordevel.salt.views.TextView) bindings[13]
            , (com.nordevel.salt.views.TextView) bindings[41]
            , (com.nordevel.salt.views.TextView) bindings[24]
            , (com.nordevel.salt.views.TextView) bindings[28]
            , (com.nordevel.salt.views.TextView) bindings[29]
            , (com.nordevel.salt.views.TextView) bindings[27]
            , (com.nordevel.salt.views.TextView) bindings[8]
            , (com.nordevel.salt.views.TextView) bindings[10]
            , (com.nordevel.salt.views.TextView) bindings[36]
            , (com.nordevel.salt.views.TextView) bindings[38]
            , (com.nordevel.salt.views.TextView) bindings[39]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[43]
            , (com.nordevel.salt.views.TextView) bindings[44]
            , (com.nordevel.salt.views.TextView) bindings[40]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[15]
            , (com.nordevel.salt.views.TextView) bindings[23]
            , (com.nordevel.salt.views.TextView) bindings[33]
            , (com.nordevel.salt.views.TextView) bindings[34]
            , (com.nordevel.salt.views.TextView) bindings[30]
            , (com.nordevel.salt.views.TextView) bindings[31]
            , (com.nordevel.salt.views.TextView) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[56]
            , (com.nordevel.salt.views.cards.Divider) bindings[35]
            , (com.nordevel.salt.views.cards.Divider) bindings[45]
            , (com.nordevel.salt.views.cards.Divider) bindings[42]
            , (com.nordevel.salt.views.cards.Divider) bindings[3]
            );
        // Views reached through binding expressions have their tags reset to null once they are
        // held in fields.
        this.clBillDetails.setTag(null);
        this.clCashHandlingCharge.setTag(null);
        this.ivInfoCashHandlingCharge.setTag(null);
        this.ivInfoDeliveryCharge.setTag(null);
        this.ivInfoEstimatedPayable.setTag(null);
        this.ivInfoTaxesAndCharges.setTag(null);
        this.llSavingCards.setTag(null);
        this.boundRelativeLayout = (android.widget.RelativeLayout) bindings[26];
        this.boundRelativeLayout.setTag(null);
        this.boundRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[46];
        this.boundRecyclerView.setTag(null);
        this.tvAdditionalSavings.setTag(null);
        this.tvAdditionalSavingsValue.setTag(null);
        this.tvChcCharge.setTag(null);
        this.tvChcChargeAsWaivedOffTxt.setTag(null);
        this.tvChcWaiveOffAmount.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvCouponName.setTag(null);
        this.tvCouponNameInDiscount.setTag(null);
        this.tvCouponValue.setTag(null);
        this.tvCreditRewardMsg.setTag(null);
        this.tvDeliveryCharge.setTag(null);
        this.tvDeliveryChargeFreeTxt.setTag(null);
        this.tvDeliveryChargeValue.setTag(null);
        this.tvDeliveryWaiveOffValue.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvDiscountValue.setTag(null);
        this.tvEstimatedPayable.setTag(null);
        this.tvEstimatedPayableValue.setTag(null);
        this.tvInclusiveOfAllTaxes.setTag(null);
        this.tvInvoiceDownload.setTag(null);
        this.tvMRP.setTag(null);
        this.tvMRPValue.setTag(null);
        this.tvPaymentModeTxt.setTag(null);
        this.tvPaymentModeValue.setTag(null);
        this.tvPostProcessingMsg.setTag(null);
        this.tvSavingCardsDescription.setTag(null);
        this.tvSectionLabel.setTag(null);
        this.tvTaxesAndCharges.setTag(null);
        this.tvTaxesChargesValue.setTag(null);
        this.tvTmCredit.setTag(null);
        this.tvTmCreditValue.setTag(null);
        this.tvTmDeliveryChargeMessage.setTag(null);
        this.tvTmReward.setTag(null);
        this.tvTmRewardValue.setTag(null);
        this.vwEstimatedPayableDivider.setTag(null);
        this.vwInvoiceDivider.setTag(null);
        this.vwPaymentModeDivider.setTag(null);
        this.vwSectionDivider.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback10 = new com.nordevel.salt.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first executeBindings pass evaluates every expression and also
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 0x4 alone passes every gate that tests 0x6 or
                // 0x4, so any pending 0x1 or 0x2 bits add nothing.
                mDirtyFlags = 0x4L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Both words are checked, since bits in either one mean a pass is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; an id this layout does not declare leaves the state unchanged and
        // returns false.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.nordevel.salt.callbacks.DownloadInvoiceCallBack) variable);
        }
        else if (BR.billDetails == variableId) {
            setBillDetails((com.nordevel.salt.models.BillDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.nordevel.salt.callbacks.DownloadInvoiceCallBack Callback) {
        // Sets bit 0x1, but executeBindings only tests 0x6 and 0x4, so a callback change alone
        // rewrites no view; clicks still pick up the new callback because the handler reads the
        // field directly.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setBillDetails(@Nullable com.nordevel.salt.models.BillDetailsModel BillDetails) {
        // Bit 0x2 makes the next pass recompute every view from this model. With null, every
        // getter is skipped, and each visibility this class computes itself resolves to GONE.
        this.mBillDetails = BillDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.billDetails);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model fields are registered for observation, so edits made inside a BillDetailsModel
        // reach the views only when setBillDetails is called again.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.nordevel.salt.callbacks.DownloadInvoiceCallBack callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onDownloadInvoiceLink();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Taking and zeroing the flags in one locked block means a setter that runs during this
        // pass sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // localize variables for thread safety
        BillDetailsModel billDetails = mBillDetails;
        String invoiceLink = null;
        String paymentModeValue = null;
        String billDetailsTitle = null;
        String couponName = null;
        String savedOrderPrice = null;
        String postProcessingMsg = null;
        String creditRewardMsg = null;
        String couponItemType = null;
        String deliveryChargeMessage = null;
        String savedOrderMessage = null;
        String invoiceText = null;
        Double discountValue = null;
        Double couponValue = null;
        Double tmRewardValue = null;
        Double deliveryChargesValue = null;
        Double taxesAndChargesValue = null;
        Double tmCreditValue = null;
        Double mrpValue = null;
        Double waiveOffDeliveryCharge = null;
        Double estimatedPayableValue = null;
        Double waivedOffCharge = null;
        Double charge = null;
        CashHandlingInfoModel cashHandlingInfoModel = null;
        List<FooterBillItem> footerList = null;
        // Any flag whose computing block is skipped keeps false or 0, and 0 equals View.VISIBLE;
        // the view writes sit under the same 0x6 gate, so these defaults are never written when
        // that gate is clear.
        double couponValueUnboxed = 0.0;
        boolean invoiceLinkNull = false;
        boolean billDetailsTitleNull = false;
        boolean couponNameNotNull = false;
        boolean discountValueNotNull = false;
        boolean couponValueNotNull = false;
        boolean tmRewardValueNotNull = false;
        boolean deliveryChargesValueNotNull = false;
        boolean cashHandlingInfoModelNotNull = false;
        boolean tmCreditValueNotNull = false;
        boolean postProcessingMsgNotNull = false;
        boolean creditRewardMsgNotNull = false;
        boolean waiveOffDeliveryChargeNotNull = false;
        boolean deliveryChargeMessageNotNull = false;
        boolean savedOrderMessageNull = false;
        boolean couponValueZero = false;
        int footerListVisibility = 0;
        int deliveryTooltipVisibility = 0;
        int estimatedPayableTooltipVisibility = 0;
        int taxesTooltipVisibility = 0;
        int freeDeliveryVisibility = 0;
        int deliveryChargeVisibility = 0;
        int additionalSavingsVisibility = 0;
        int estimatedPayableVisibility = 0;
        int mrpVisibility = 0;
        int taxesAndChargesVisibility = 0;

        // each outcome is recorded as a dirty bit that gates the dependent expressions below
        if ((dirtyFlags & 0x6L) != 0) {
            // Name of the download constant, compared below with the model's invoice type name to
            // pick the invoice link text.
            String downloadInvoiceName = InvoiceType.DOWNLOAD_INVOICE.name();
            boolean tooltipForDeliveryCharges = false;
            AlertModel additionalSavingTooltip = null;
            boolean tooltipForEstimatedPayable = false;
            boolean tooltipForTaxesCharges = false;
            InvoiceType invoiceType = null;
            boolean freeDelivery = false;
            // With null bill details every getter is skipped: objects stay null and booleans stay
            // false.
            if (billDetails != null) {
                paymentModeValue = billDetails.getPaymentModeValue();
                invoiceLink = billDetails.getInvoiceLink();
                billDetailsTitle = billDetails.getBillDetailsTitle();
                couponName = billDetails.getCouponName();
                tooltipForDeliveryCharges = billDetails.isTooltipForDeliveryCharges();
                discountValue = billDetails.getDiscountValue();
                savedOrderPrice = billDetails.getSavedOrderPrice();
                couponValue = billDetails.getCouponValue();
                tmRewardValue = billDetails.getTmRewardValue();
                additionalSavingTooltip = billDetails.getAdditionalSavingTooltip();
                tooltipForEstimatedPayable = billDetails.isTooltipForEstimatedPayable();
                deliveryChargesValue = billDetails.getDeliveryChargesValue();
                taxesAndChargesValue = billDetails.getTaxesAndChargesValue();
                cashHandlingInfoModel = billDetails.getCashHandlingInfoModel();
                tmCreditValue = billDetails.getTmCreditValue();
                mrpValue = billDetails.getMrpValue();
                tooltipForTaxesCharges = billDetails.isTooltipForTaxesCharges();
                invoiceType = billDetails.getInvoiceType();
                postProcessingMsg = billDetails.getPostProcessingMsg();
                freeDelivery = billDetails.isFreeDelivery();
                creditRewardMsg = billDetails.getCreditRewardMsg();
                footerList = billDetails.getFooterList();
                waiveOffDeliveryCharge = billDetails.getWaiveOffDeliveryCharge();
                couponItemType = billDetails.getCouponItemType();
                deliveryChargeMessage = billDetails.getDeliveryChargeMessage();
                savedOrderMessage = billDetails.getSavedOrderMessage();
                estimatedPayableValue = billDetails.getEstimatedPayableValue();
            }
            dirtyFlags |= tooltipForDeliveryCharges ? 1125899906842624L : 562949953421312L;
            dirtyFlags_1 |= tooltipForEstimatedPayable ? 0x4000000000L : 0x2000000000L;
            dirtyFlags_1 |= tooltipForTaxesCharges ? 0x1000000000L : 0x800000000L;
            dirtyFlags |= freeDelivery ? 1152921504606846976L : 576460752303423488L;

            invoiceLinkNull = invoiceLink == null;
            billDetailsTitleNull = billDetailsTitle == null;
            couponNameNotNull = couponName != null;
            deliveryTooltipVisibility = tooltipForDeliveryCharges ? View.VISIBLE : View.GONE;
            discountValueNotNull = discountValue != null;
            // safeUnbox maps a null coupon value to 0.0, so a missing coupon counts as zero for
            // couponValueZero, while couponValueNotNull still records that it was null.
            couponValueUnboxed = ViewDataBinding.safeUnbox(couponValue);
            couponValueNotNull = couponValue != null;
            tmRewardValueNotNull = tmRewardValue != null;
            boolean additionalSavingTooltipNotNull = additionalSavingTooltip != null;
            estimatedPayableTooltipVisibility = tooltipForEstimatedPayable ? View.VISIBLE : View.GONE;
            deliveryChargesValueNotNull = deliveryChargesValue != null;
            boolean taxesAndChargesValueNotNull = taxesAndChargesValue != null;
            cashHandlingInfoModelNotNull = cashHandlingInfoModel != null;
            tmCreditValueNotNull = tmCreditValue != null;
            boolean mrpValueNotNull = mrpValue != null;
            taxesTooltipVisibility = tooltipForTaxesCharges ? View.VISIBLE : View.GONE;
            postProcessingMsgNotNull = postProcessingMsg != null;
            freeDeliveryVisibility = freeDelivery ? View.VISIBLE : View.GONE;
            creditRewardMsgNotNull = creditRewardMsg != null;
            waiveOffDeliveryChargeNotNull = waiveOffDeliveryCharge != null;
            deliveryChargeMessageNotNull = deliveryChargeMessage != null;
            savedOrderMessageNull = savedOrderMessage == null;
            boolean estimatedPayableValueNotNull = estimatedPayableValue != null;

            // Each not-null outcome sets the gate bit that lets a later string or number check on
            // the same value run; when the value is null, that check never runs and its result
            // stays false.
            dirtyFlags |= invoiceLinkNull ? 0x100000000000000L : 0x80000000000000L;
            dirtyFlags_1 |= billDetailsTitleNull ? 0x100000000L : 0x80000000L;
            dirtyFlags |= couponNameNotNull ? 4611686018427387904L : 2305843009213693952L;
            dirtyFlags |= discountValueNotNull ? 0x100L : 0x80L;
            dirtyFlags |= couponValueNotNull ? 0x400000000L : 0x200000000L;
            dirtyFlags |= tmRewardValueNotNull ? 0x4000000000L : 0x2000000000L;
            dirtyFlags_1 |= additionalSavingTooltipNotNull ? 4398046511104L : 2199023255552L;
            dirtyFlags_1 |= deliveryChargesValueNotNull ? 1280L : 640L;
            dirtyFlags |= taxesAndChargesValueNotNull ? 4194304L : 2097152L;
            // For a non-null cash handling model, this one constant sets four gate bits together:
            // those for the waived-off message lookup, the charge-positive check, the charge-zero
            // check and the waived-off-charge-positive check.
            dirtyFlags |= cashHandlingInfoModelNotNull ? 288248037057232960L : 144124018528616480L;
            dirtyFlags |= tmCreditValueNotNull ? 70368744177664L : 35184372088832L;
            dirtyFlags |= mrpValueNotNull ? 0x10L : 0x8L;
            dirtyFlags_1 |= postProcessingMsgNotNull ? 0x40L : 0x20L;
            dirtyFlags_1 |= creditRewardMsgNotNull ? 0x4000000L : 0x2000000L;
            dirtyFlags |= waiveOffDeliveryChargeNotNull ? 4503599627370496L : 2251799813685248L;
            dirtyFlags |= deliveryChargeMessageNotNull ? 18014398509481984L : 9007199254740992L;
            dirtyFlags |= savedOrderMessageNull ? 0x1000L : 0x800L;
            if (estimatedPayableValueNotNull) {
                dirtyFlags_1 |= 0x1L;
            }
            else {
                dirtyFlags |= 0x8000000000000000L;
            }

            // Without a model, charge and waived-off charge stay null; safeUnbox later treats both
            // as 0.0.
            if (cashHandlingInfoModel != null) {
                waivedOffCharge = cashHandlingInfoModel.getWaivedOffCharge();
                charge = cashHandlingInfoModel.getCharge();
            }
            // A null invoice type gives a null name, which cannot equal the constant's name, so
            // the view-invoice text is chosen.
            String invoiceTypeName = invoiceType != null ? invoiceType.name() : null;
            // A null footer list counts as size 0, so the list and the invoice divider are hidden.
            int footerListSize = footerList != null ? footerList.size() : 0;
            couponValueZero = couponValueUnboxed == 0.0;
            additionalSavingsVisibility = additionalSavingTooltipNotNull ? View.VISIBLE : View.GONE;
            deliveryChargeVisibility = deliveryChargesValueNotNull ? View.VISIBLE : View.GONE;
            taxesAndChargesVisibility = taxesAndChargesValueNotNull ? View.VISIBLE : View.GONE;
            mrpVisibility = mrpValueNotNull ? View.VISIBLE : View.GONE;
            estimatedPayableVisibility = estimatedPayableValueNotNull ? View.VISIBLE : View.GONE;
            // Compares by reference; Enum.name() returns the same stored string each time for a
            // constant, so this is true exactly when invoiceType is DOWNLOAD_INVOICE.
            boolean isDownloadInvoice = invoiceTypeName == downloadInvoiceName;
            boolean hasFooterItems = footerListSize > 0;
            dirtyFlags |= couponValueZero ? 4398046511104L : 2199023255552L;
            dirtyFlags |= isDownloadInvoice ? 1024L : 512L;
            dirtyFlags |= hasFooterItems ? 0x100000000L : 0x80000000L;
            // Invoice type DOWNLOAD_INVOICE gives the download_invoice string; any other type, or
            // none, gives view_invoice.
            if (isDownloadInvoice) {
                invoiceText = this.tvInvoiceDownload.getResources().getString(R.string.download_invoice);
            }
            else {
                invoiceText = this.tvInvoiceDownload.getResources().getString(R.string.view_invoice);
            }
            footerListVisibility = hasFooterItems ? View.VISIBLE : View.GONE;
        }

        // Each check below runs only when its gate bit was set above, and otherwise keeps false.
        // For example, a tmRewardValue of 25.0 sets the not-null gate and yields true, while null
        // leaves the check unevaluated and false.
        boolean tmRewardPositive = (dirtyFlags & 0x4000000000L) != 0 && ViewDataBinding.safeUnbox(tmRewardValue) > 0.0;
        // Runs only after the not-null outcome for the saved-order message; an empty message later
        // hides the savings card.
        boolean savedOrderMessageEmpty = (dirtyFlags & 0x800L) != 0 && savedOrderMessage != null && savedOrderMessage.isEmpty();
        // A delivery message counts as present when it is non-null and not equal to the empty
        // string.
        boolean hasDeliveryChargeMessage = (dirtyFlags & 0x40000000000000L) != 0
                && !(deliveryChargeMessage != null && deliveryChargeMessage.equals(""));
        boolean hasCreditRewardMsg = (dirtyFlags_1 & 0x4000000L) != 0
                && !(creditRewardMsg != null && creditRewardMsg.isEmpty());
        boolean couponNameWithZeroCoupon = false;
        if ((dirtyFlags & 0x6L) != 0) {
            // True when the coupon value is null or 0.0 and a coupon name exists; the name is then
            // shown beside the discount row instead of beside the coupon row.
            couponNameWithZeroCoupon = couponValueZero && couponNameNotNull;
            dirtyFlags_1 |= couponNameWithZeroCoupon ? 0x400000000L : 0x200000000L;
        }
        // Evaluated when either the coupon-name or the coupon-value not-null bit is set.
        // couponShown uses it as value above zero; after the guard step forces it false without a
        // name, it drives the coupon name. Example: value 50.0 and name null shows the coupon row
        // but hides the name.
        boolean couponValuePositive = (dirtyFlags & 0x4000000400000000L) != 0 && couponValueUnboxed > 0.0;
        boolean discountPositive = (dirtyFlags & 0x100L) != 0 && ViewDataBinding.safeUnbox(discountValue) > 0.0;
        String waivedOffMsg = null;
        boolean waivedOffMsgNull = false;
        // The waived-off message is read only when the cash handling gate bit is set, which
        // happens for a non-null model.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (cashHandlingInfoModel != null) {
                waivedOffMsg = cashHandlingInfoModel.getWaivedOffMsg();
            }
            waivedOffMsgNull = waivedOffMsg == null;
        }
        boolean chargePositive = false;
        boolean chargeZero = false;
        // Both charge checks share one unboxing, and a null charge counts as 0.0, so a model
        // without a charge value shows the waived-off text row.
        if ((dirtyFlags & 0x400100000000000L) != 0) {
            double chargeUnboxed = ViewDataBinding.safeUnbox(charge);
            chargePositive = (dirtyFlags & 0x100000000000L) != 0 && chargeUnboxed > 0.0;
            chargeZero = (dirtyFlags & 0x400000000000000L) != 0 && chargeUnboxed == 0.0;
        }
        boolean waivedOffChargePositive = (dirtyFlags & 0x40L) != 0 && ViewDataBinding.safeUnbox(waivedOffCharge) > 0.0;
        boolean deliveryChargesPositive = (dirtyFlags_1 & 0x400L) != 0 && ViewDataBinding.safeUnbox(deliveryChargesValue) > 0.0;
        // The title is tested for emptiness only after its not-null outcome; null is handled in
        // the guard step below.
        boolean billDetailsTitleEmpty = (dirtyFlags_1 & 0x80000000L) != 0 && billDetailsTitle != null && billDetailsTitle.equals("");
        boolean tmCreditPositive = (dirtyFlags & 0x400000000000L) != 0 && ViewDataBinding.safeUnbox(tmCreditValue) > 0.0;
        boolean waiveOffDeliveryChargePositive = (dirtyFlags & 0x10000000000000L) != 0
                && ViewDataBinding.safeUnbox(waiveOffDeliveryCharge) > 0.0;
        boolean hasPostProcessingMsg = (dirtyFlags_1 & 0x40L) != 0
                && !(postProcessingMsg != null && postProcessingMsg.isEmpty());
        // An empty invoice link is treated like a missing one, and both hide the invoice link
        // view.
        boolean invoiceLinkEmpty = (dirtyFlags & 0x80000000000000L) != 0 && invoiceLink != null && invoiceLink.isEmpty();

        int discountVisibility = 0;
        int savingCardsVisibility = 0;
        int couponVisibility = 0;
        int chcChargeVisibility = 0;
        int deliveryWaiveOffVisibility = 0;
        int chcWaivedOffTxtVisibility = 0;
        int couponNameVisibility = 0;
        int deliveryChargeMessageVisibility = 0;
        int tmRewardVisibility = 0;
        int postProcessingMsgVisibility = 0;
        int creditRewardMsgVisibility = 0;
        int tmCreditVisibility = 0;
        int invoiceDownloadVisibility = 0;
        int deliveryChargeValueVisibility = 0;
        int sectionLabelVisibility = 0;
        // Guard step: where a source value was null, its gated check never ran, so each derived
        // flag is set here explicitly. Null strings count as empty, hiding the savings card,
        // invoice link and section label, and null numbers count as not positive.
        if ((dirtyFlags & 0x6L) != 0) {
            if (!cashHandlingInfoModelNotNull) {
                waivedOffChargePositive = false;
            }
            if (!discountValueNotNull) {
                discountPositive = false;
            }
            if (savedOrderMessageNull) {
                savedOrderMessageEmpty = true;
            }
            // The coupon row needs a coupon value that is present and above zero; its name is not
            // required.
            boolean couponShown = couponValueNotNull && couponValuePositive;
            if (!cashHandlingInfoModelNotNull) {
                waivedOffMsgNull = false;
            }
            if (!tmRewardValueNotNull) {
                tmRewardPositive = false;
            }
            if (!cashHandlingInfoModelNotNull) {
                chargePositive = false;
            }
            if (!tmCreditValueNotNull) {
                tmCreditPositive = false;
            }
            if (!waiveOffDeliveryChargeNotNull) {
                waiveOffDeliveryChargePositive = false;
            }
            if (!deliveryChargeMessageNotNull) {
                hasDeliveryChargeMessage = false;
            }
            if (invoiceLinkNull) {
                invoiceLinkEmpty = true;
            }
            if (!cashHandlingInfoModelNotNull) {
                chargeZero = false;
            }
            if (!couponNameNotNull) {
                couponValuePositive = false;
            }
            if (!postProcessingMsgNotNull) {
                hasPostProcessingMsg = false;
            }
            if (!deliveryChargesValueNotNull) {
                deliveryChargesPositive = false;
            }
            if (!creditRewardMsgNotNull) {
                hasCreditRewardMsg = false;
            }
            if (billDetailsTitleNull) {
                billDetailsTitleEmpty = true;
            }
            dirtyFlags_1 |= waivedOffChargePositive ? 0x10L : 0x8L;
            dirtyFlags_1 |= discountPositive ? 4194304L : 2097152L;
            dirtyFlags |= savedOrderMessageEmpty ? 16777216L : 8388608L;
            dirtyFlags_1 |= couponShown ? 0x40000L : 0x20000L;
            dirtyFlags_1 |= waivedOffMsgNull ? 0x4L : 0x2L;
            dirtyFlags |= tmRewardPositive ? 1073741824L : 536870912L;
            dirtyFlags_1 |= chargePositive ? 65536L : 32768L;
            dirtyFlags_1 |= tmCreditPositive ? 16384L : 8192L;
            dirtyFlags |= waiveOffDeliveryChargePositive ? 67108864L : 33554432L;
            dirtyFlags_1 |= hasDeliveryChargeMessage ? 16777216L : 8388608L;
            dirtyFlags |= invoiceLinkEmpty ? 0x100000L : 0x80000L;
            dirtyFlags |= chargeZero ? 65536L : 32768L;
            dirtyFlags_1 |= couponValuePositive ? 4096L : 2048L;
            dirtyFlags_1 |= hasPostProcessingMsg ? 1099511627776L : 549755813888L;
            dirtyFlags_1 |= deliveryChargesPositive ? 268435456L : 134217728L;
            dirtyFlags_1 |= hasCreditRewardMsg ? 1073741824L : 536870912L;
            // Each outcome of the title check sets two bits in one constant. The non-empty case
            // includes 0x20000, which gates the payment mode checks below, so payment mode is
            // evaluated only when a non-empty title exists.
            dirtyFlags |= billDetailsTitleEmpty ? 281474976972800L : 140737488486400L;

            discountVisibility = discountPositive ? View.VISIBLE : View.GONE;
            // Inverted sense: the savings card is hidden when the saved-order message is null or
            // empty and shown otherwise.
            savingCardsVisibility = savedOrderMessageEmpty ? View.GONE : View.VISIBLE;
            couponVisibility = couponShown ? View.VISIBLE : View.GONE;
            chcChargeVisibility = chargePositive ? View.VISIBLE : View.GONE;
            deliveryWaiveOffVisibility = waiveOffDeliveryChargePositive ? View.VISIBLE : View.GONE;
            chcWaivedOffTxtVisibility = chargeZero ? View.VISIBLE : View.GONE;
            couponNameVisibility = couponValuePositive ? View.VISIBLE : View.GONE;
            deliveryChargeMessageVisibility = hasDeliveryChargeMessage ? View.VISIBLE : View.GONE;
            tmRewardVisibility = tmRewardPositive ? View.VISIBLE : View.GONE;
            postProcessingMsgVisibility = hasPostProcessingMsg ? View.VISIBLE : View.GONE;
            creditRewardMsgVisibility = hasCreditRewardMsg ? View.VISIBLE : View.GONE;
            tmCreditVisibility = tmCreditPositive ? View.VISIBLE : View.GONE;
            // The invoice link is hidden for a null or empty link, whatever the invoice type.
            invoiceDownloadVisibility = invoiceLinkEmpty ? View.GONE : View.VISIBLE;
            deliveryChargeValueVisibility = deliveryChargesPositive ? View.VISIBLE : View.GONE;
            sectionLabelVisibility = billDetailsTitleEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            // Without a model change the view writes are skipped as well, so these resets only
            // keep the later expressions defined.
            billDetailsTitleEmpty = false;
            waivedOffMsgNull = false;
            waivedOffChargePositive = false;
        }

        // Evaluated only when couponNameWithZeroCoupon recorded true, so the in-discount name
        // needs a name that is present, non-empty, and a coupon value that is null or 0.0.
        boolean couponNameNotEmpty = (dirtyFlags_1 & 0x400000000L) != 0 && !(couponName != null && couponName.isEmpty());
        // Re-reads the message when it was found non-null, so chcWaivedOffText below carries the
        // model's text.
        if ((dirtyFlags_1 & 0x2L) != 0 && cashHandlingInfoModel != null) {
            waivedOffMsg = cashHandlingInfoModel.getWaivedOffMsg();
        }
        boolean paymentModeValueNotNull = false;
        // Runs only when the title is non-empty; otherwise paymentModeValue keeps what was read at
        // the top of the pass, and paymentModeVisibility stays 0.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (billDetails != null) {
                paymentModeValue = billDetails.getPaymentModeValue();
            }
            paymentModeValueNotNull = paymentModeValue != null;
            dirtyFlags_1 |= paymentModeValueNotNull ? 0x100000L : 0x80000L;
        }
        boolean waivedOffChargeAboveCharge = false;
        // Example: charge 0.0 and waived-off charge 20.0 give chargeZero true, which shows the
        // waived-off text, and 20.0 > 0.0 shows the struck-through amount. With charge 30.0 and
        // the same waiver, only the charge row shows.
        if ((dirtyFlags_1 & 0x10L) != 0) {
            double chargeUnboxed = ViewDataBinding.safeUnbox(charge);
            waivedOffChargeAboveCharge = ViewDataBinding.safeUnbox(waivedOffCharge) > chargeUnboxed;
        }
        String chcWaivedOffText = null;
        int couponNameInDiscountVisibility = 0;
        int chcWaiveOffAmountVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // A missing message becomes the empty string; with no cash handling model the text
            // stays null.
            chcWaivedOffText = waivedOffMsgNull ? "" : waivedOffMsg;
            // The struck-through amount needs a positive waived-off charge as well as one above
            // the charge.
            if (!waivedOffChargePositive) {
                waivedOffChargeAboveCharge = false;
            }
            if (!couponNameWithZeroCoupon) {
                couponNameNotEmpty = false;
            }
            dirtyFlags |= waivedOffChargeAboveCharge ? 1099511627776L : 549755813888L;
            dirtyFlags |= couponNameNotEmpty ? 16384L : 8192L;
            couponNameInDiscountVisibility = couponNameNotEmpty ? View.VISIBLE : View.GONE;
            chcWaiveOffAmountVisibility = waivedOffChargeAboveCharge ? View.VISIBLE : View.GONE;
        }
        // A payment mode counts as present when it is non-null and non-empty.
        boolean hasPaymentModeValue = (dirtyFlags_1 & 0x100000L) != 0
                && !(paymentModeValue != null && paymentModeValue.isEmpty());
        int paymentModeVisibility = 0;
        if ((dirtyFlags & 0x20000L) != 0) {
            if (!paymentModeValueNotNull) {
                hasPaymentModeValue = false;
            }
            dirtyFlags |= hasPaymentModeValue ? 268435456L : 134217728L;
            paymentModeVisibility = hasPaymentModeValue ? View.VISIBLE : View.GONE;
        }
        int paymentModeRowVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // A null or empty title hides the whole payment mode row and its divider even when a
            // payment value exists. Title "Bill Details" with value "UPI" shows the row; title ""
            // hides it.
            paymentModeRowVisibility = billDetailsTitleEmpty ? View.GONE : paymentModeVisibility;
        }

        // Every view write is gated on 0x6, so a callback-only change rewrites nothing.
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility of the cash handling block and its info icon is decided by the adapters
            // from the model alone, not by the flags computed here.
            MainBindingAdapterKt.setCHCBillVisibility(this.clCashHandlingCharge, cashHandlingInfoModel);
            MainBindingAdapterKt.setCHCInfoIcon(this.ivInfoCashHandlingCharge, cashHandlingInfoModel);
            this.ivInfoDeliveryCharge.setVisibility(deliveryTooltipVisibility);
            this.ivInfoEstimatedPayable.setVisibility(estimatedPayableTooltipVisibility);
            this.ivInfoTaxesAndCharges.setVisibility(taxesTooltipVisibility);
            this.llSavingCards.setVisibility(savingCardsVisibility);
            this.boundRelativeLayout.setVisibility(deliveryWaiveOffVisibility);
            this.boundRecyclerView.setVisibility(footerListVisibility);
            // The adapter receives the footer list even when it is null or empty; hiding the list
            // is handled by the visibility set just before.
            MainBindingAdapterKt.setBillAdapter(this.boundRecyclerView, footerList);
            this.tvAdditionalSavings.setVisibility(additionalSavingsVisibility);
            this.tvAdditionalSavingsValue.setVisibility(additionalSavingsVisibility);
            // The charge text is written whether or not the row is visible; only
            // chcChargeVisibility decides if it shows.
            MainBindingAdapterKt.setCashHandlingCharges(this.tvChcCharge, charge);
            this.tvChcCharge.setVisibility(chcChargeVisibility);
            TextViewBindingAdapter.setText(this.tvChcChargeAsWaivedOffTxt, chcWaivedOffText);
            this.tvChcChargeAsWaivedOffTxt.setVisibility(chcWaivedOffTxtVisibility);
            // The waived-off amount is written with a strike even when hidden; it shows only when
            // it exceeds the charge.
            MainBindingAdapterKt.setPriceWithStrike(this.tvChcWaiveOffAmount, waivedOffCharge);
            this.tvChcWaiveOffAmount.setVisibility(chcWaiveOffAmountVisibility);
            this.tvCoupon.setVisibility(couponVisibility);
            // The coupon name is written into two views; couponNameVisibility and
            // couponNameInDiscountVisibility pick which one, if either, is shown.
            MainBindingAdapterKt.setNameWithBracket(this.tvCouponName, couponName);
            MainBindingAdapterKt.setCouponTextColor(this.tvCouponName, couponItemType);
            this.tvCouponName.setVisibility(couponNameVisibility);
            MainBindingAdapterKt.setNameWithBracket(this.tvCouponNameInDiscount, couponName);
            MainBindingAdapterKt.setCouponTextColor(this.tvCouponNameInDiscount, couponItemType);
            this.tvCouponNameInDiscount.setVisibility(couponNameInDiscountVisibility);
            MainBindingAdapterKt.setPriceInMinusWithRupees(this.tvCouponValue, couponValue);
            this.tvCouponValue.setVisibility(couponVisibility);
            TextViewBindingAdapter.setText(this.tvCreditRewardMsg, creditRewardMsg);
            this.tvCreditRewardMsg.setVisibility(creditRewardMsgVisibility);
            this.tvDeliveryCharge.setVisibility(deliveryChargeVisibility);
            this.tvDeliveryChargeFreeTxt.setVisibility(freeDeliveryVisibility);
            MainBindingAdapterKt.setDeliveryCharges(this.tvDeliveryChargeValue, deliveryChargesValue);
            this.tvDeliveryChargeValue.setVisibility(deliveryChargeValueVisibility);
            // No visibility is set on this value view itself; its containing layout's visibility
            // follows whether the waived-off delivery charge is positive.
            MainBindingAdapterKt.setPriceWithStrike(this.tvDeliveryWaiveOffValue, waiveOffDeliveryCharge);
            this.tvDiscount.setVisibility(discountVisibility);
            MainBindingAdapterKt.setPriceInMinusWithRupees(this.tvDiscountValue, discountValue);
            this.tvDiscountValue.setVisibility(discountVisibility);
            this.tvEstimatedPayable.setVisibility(estimatedPayableVisibility);
            MainBindingAdapterKt.setPriceWithRupees(this.tvEstimatedPayableValue, estimatedPayableValue);
            this.tvEstimatedPayableValue.setVisibility(estimatedPayableVisibility);
            this.tvInclusiveOfAllTaxes.setVisibility(estimatedPayableVisibility);
            TextViewBindingAdapter.setText(this.tvInvoiceDownload, invoiceText);
            this.tvInvoiceDownload.setVisibility(invoiceDownloadVisibility);
            this.tvMRP.setVisibility(mrpVisibility);
            MainBindingAdapterKt.setPriceWithRupees(this.tvMRPValue, mrpValue);
            this.tvMRPValue.setVisibility(mrpVisibility);
            // Label, value and divider of the payment row share one visibility, so they always
            // appear together.
            this.tvPaymentModeTxt.setVisibility(paymentModeRowVisibility);
            TextViewBindingAdapter.setText(this.tvPaymentModeValue, paymentModeValue);
            this.tvPaymentModeValue.setVisibility(paymentModeRowVisibility);
            TextViewBindingAdapter.setText(this.tvPostProcessingMsg, postProcessingMsg);
            this.tvPostProcessingMsg.setVisibility(postProcessingMsgVisibility);
            // The adapter gets both the message and the price, and the card's visibility depends
            // only on the message.
            MainBindingAdapterKt.setSavedOrderLayout(this.tvSavingCardsDescription, savedOrderMessage, savedOrderPrice);
            TextViewBindingAdapter.setText(this.tvSectionLabel, billDetailsTitle);
            this.tvSectionLabel.setVisibility(sectionLabelVisibility);
            this.tvTaxesAndCharges.setVisibility(taxesAndChargesVisibility);
            MainBindingAdapterKt.setPriceWithRupees(this.tvTaxesChargesValue, taxesAndChargesValue);
            this.tvTaxesChargesValue.setVisibility(taxesAndChargesVisibility);
            this.tvTmCredit.setVisibility(tmCreditVisibility);
            MainBindingAdapterKt.setPriceInMinusWithRupees(this.tvTmCreditValue, tmCreditValue);
            this.tvTmCreditValue.setVisibility(tmCreditVisibility);
            TextViewBindingAdapter.setText(this.tvTmDeliveryChargeMessage, deliveryChargeMessage);
            this.tvTmDeliveryChargeMessage.setVisibility(deliveryChargeMessageVisibility);
            this.tvTmReward.setVisibility(tmRewardVisibility);
            MainBindingAdapterKt.setPriceInMinusWithRupees(this.tvTmRewardValue, tmRewardValue);
            this.tvTmRewardValue.setVisibility(tmRewardVisibility);
            this.vwEstimatedPayableDivider.setVisibility(estimatedPayableVisibility);
            this.vwInvoiceDivider.setVisibility(footerListVisibility);
            this.vwPaymentModeDivider.setVisibility(paymentModeRowVisibility);
            this.vwSectionDivider.setVisibility(sectionLabelVisibility);
        }
        // Attached only on a full invalidation, which the constructor triggers; later rebinds keep
        // the same listener, and it forwards clicks to _internalCallbackOnClick.
        if ((dirtyFlags & 0x4L) != 0) {
            MainBindingAdapterKt.setSingleClickSdk(this.tvInvoiceDownload, mCallback10);
        }
    }
}
