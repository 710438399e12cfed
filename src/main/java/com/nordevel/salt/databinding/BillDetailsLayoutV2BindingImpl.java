/*
 * Binds a bill-details model and two callbacks to a layout of thirty mapped views. The setters
 * store a variable, mark a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits, reads the model's fields, and derives each section's text and visibility from null
 * and empty checks. It then pushes the results, the footer list and the line items to the views. A
 * click on the invoice text goes through mCallback1 to _internalCallbackOnClick, which calls
 * whichever download callback is set at that moment. The constructor ends with invalidateAll, so
 * the first pass always refreshes every view.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class BillDetailsLayoutV2BindingImpl extends BillDetailsLayoutV2Binding implements com.nordevel.salt.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array, so
     * mapBindings can still find them; slots 27 to 29 are filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 27);
        sViewsWithIds.put(R.id.billContent, 28);
        sViewsWithIds.put(R.id.ivSideRightArrow, 29);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView22;
    /**
     * Created once in the constructor with source id 1; it reads mCallback only when clicked, so
     * changing the callback never needs a new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Two words of bits are needed because the branch markers do not fit in one long. In
     * mDirtyFlags, 0x1 marks billDetails, 0x2 marks callback, 0x4 marks billDetailsV2Callback and
     * 0x8 marks a full refresh; higher bits record which side of each null or empty check was
     * taken. mDirtyFlags_1 holds the invoice-link and header-image markers. The all-ones start
     * value is replaced by invalidateAll before any binding pass.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    public BillDetailsLayoutV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 30 slots, indexes 0 to 29, which covers every index cast in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private BillDetailsLayoutV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which matches the
        // empty onFieldChange. Each view is cast from its fixed slot, so a slot that holds a
        // different view type fails here with a ClassCastException.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.nordevel.salt.views.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (com.nordevel.salt.views.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.nordevel.salt.views.RoundedImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[13]
            , (com.nordevel.salt.views.TextView) bindings[9]
            , (com.nordevel.salt.views.TextView) bindings[10]
            , (com.nordevel.salt.views.TextView) bindings[11]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[18]
            , (com.nordevel.salt.views.TextView) bindings[19]
            , (com.nordevel.salt.views.TextView) bindings[12]
            , (com.nordevel.salt.views.TextView) bindings[26]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.cards.Divider) bindings[8]
            , (com.nordevel.salt.views.cards.Divider) bindings[21]
            , (com.nordevel.salt.views.cards.Divider) bindings[17]
            , (com.nordevel.salt.views.cards.Divider) bindings[6]
            );
        // Clearing the tags that the layout used to locate bound views keeps them from being taken
        // for binding tags later.
        this.clBillDetails.setTag(null);
        this.clPaymentComplete.setTag(null);
        this.descriptionPaymentComplete.setTag(null);
        this.grpTypePharmacistPaymentOn.setTag(null);
        this.headerPaymentComplete.setTag(null);
        this.ivPriceLockFooterImage.setTag(null);
        this.ivPriceLockImage.setTag(null);
        this.ivSideArrowLayout.setTag(null);
        this.llSavingCards.setTag(null);
        // This footer RecyclerView has no public field in the base class, so it is kept here and
        // handled like the other bound views.
        this.mboundView22 = (androidx.recyclerview.widget.RecyclerView) bindings[22];
        this.mboundView22.setTag(null);
        this.priceLockFooterSection.setTag(null);
        this.rvBillDetail.setTag(null);
        this.tvCreditRewardMsg.setTag(null);
        this.tvEstimatedPayable.setTag(null);
        this.tvEstimatedPayableValue.setTag(null);
        this.tvInclusiveOfAllTaxes.setTag(null);
        this.tvInvoiceDownload.setTag(null);
        this.tvPaymentModeTxt.setTag(null);
        this.tvPaymentModeValue.setTag(null);
        this.tvPostProcessingMsg.setTag(null);
        this.tvPriceLockFooterText.setTag(null);
        this.tvSavingCardsDescription.setTag(null);
        this.tvSectionLabel.setTag(null);
        this.vwEstimatedPayableDivider.setTag(null);
        this.vwInvoiceDivider.setTag(null);
        this.vwPaymentModeDivider.setTag(null);
        this.vwSectionDivider.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the root view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordevel.salt.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field is assigned, so the first executeBindings can touch
        // all of them.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with only the full-refresh bit 0x8. Every section gated by 0x9,
     * 0xd or 0x8 then runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row are
        // applied in one pass.
        requestRebind();
    }

    /**
     * Reports true while either flag word has any bit set, meaning some change has not yet reached
     * the views; the check runs under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Routes a variable id to its typed setter and returns false for an id this layout does not
     * declare. A value of the wrong type fails in the cast with a ClassCastException, and null is
     * passed through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.billDetails == variableId) {
            setBillDetails((com.nordevel.salt.models.BillDetailsModel) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.nordevel.salt.callbacks.DownloadInvoiceCallBack) variable);
        }
        else if (BR.billDetailsV2Callback == variableId) {
            setBillDetailsV2Callback((com.nordevel.salt.callbacks.BillDetailsV2Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x1, which enters the 0x9 and 0xd sections on the next pass;
     * the field write happens before the lock, and only the flag update is inside it.
     */
    @Override
    public void setBillDetails(@Nullable com.nordevel.salt.models.BillDetailsModel BillDetails) {
        this.mBillDetails = BillDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.billDetails);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which no section of executeBindings tests. The new callback takes effect at
     * the next click, because the click handler reads mCallback when it runs.
     */
    @Override
    public void setCallback(@Nullable com.nordevel.salt.callbacks.DownloadInvoiceCallBack Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which is part of 0xd, so only the line-item RecyclerView is bound again when
     * this callback changes.
     */
    @Override
    public void setBillDetailsV2Callback(@Nullable com.nordevel.salt.callbacks.BillDetailsV2Callback BillDetailsV2Callback) {
        this.mBillDetailsV2Callback = BillDetailsV2Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.billDetailsV2Callback);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind from here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads the model once, turns null and empty checks into visibility values, and applies them
     * in three gated blocks. Branch bits are ORed into the local copy of the flags as each check
     * is decided, and later steps test those bits to choose which values to compute.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Taking the flags and clearing them under the lock means a setter that runs during this
        // pass sets fresh bits, and hasPendingBindings reports a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Both variables are copied into locals, so every read in this pass uses one snapshot even
        // if a setter replaces a field meanwhile.
        com.nordevel.salt.models.BillDetailsModel billDetails = mBillDetails;
        com.nordevel.salt.callbacks.BillDetailsV2Callback billDetailsV2Callback = mBillDetailsV2Callback;
        java.lang.String billDetailsPaymentModeText = null;
        java.lang.String billDetailsPaymentModeValue = null;
        java.lang.String billDetailsInvoiceLink = null;
        java.lang.String billDetailsHeaderImage = null;
        java.lang.String billDetailsBillDetailsTitle = null;
        java.lang.String billDetailsSavedOrderColor = null;
        java.lang.String billDetailsInvoiceTypeName = null;
        java.lang.String billDetailsPostProcessingMsg = null;
        java.lang.String billDetailsTotalBillMessage = null;
        java.lang.String billDetailsCreditRewardMsg = null;
        java.lang.String billDetailsSavedOrderPrice = null;
        java.lang.String billDetailsTotalBillLabel = null;
        java.lang.String billDetailsSavedOrderMessage = null;
        java.lang.Double billDetailsEstimatedPayableValue = null;
        java.util.List<com.nordevel.salt.models.FooterBillItem> billDetailsFooterList = null;
        java.util.List<com.nordevel.salt.models.LineItem> billDetailsLineItems = null;
        java.lang.String billDetailsPaymentStatusCardDescription = null;
        java.lang.String billDetailsPaymentStatusCardHeaderText = null;
        java.lang.String billDetailsFooterDescFooterImage = null;
        java.lang.String billDetailsFooterDescText = null;
        java.lang.Boolean billDetailsFooterDescShowIcon = null;
        boolean invoiceLinkNull = false;
        boolean headerImageNotNull = false;
        boolean billDetailsTitleNull = false;
        boolean postProcessingMsgNotNull = false;
        boolean totalBillMessageNotNull = false;
        boolean creditRewardMsgNotNull = false;
        boolean totalBillLabelNotNull = false;
        boolean savedOrderMessageNull = false;
        boolean footerImageNotNull = false;
        boolean footerTextNotNull = false;
        boolean showIconNotNull = false;
        int paymentStatusCardVisibility = 0;
        int estimatedPayableVisibility = 0;
        int footerDescVisibility = 0;
        int footerListVisibility = 0;

        // 0xd is 0x1, 0x4 and 0x8 together; entering here with only 0x4 set reads just the line
        // items further down.
        if ((dirtyFlags & 0xdL) != 0) {

            // 0x9 is a model change or a full refresh, the cases in which every model-driven view
            // is refreshed.
            if ((dirtyFlags & 0x9L) != 0) {
                com.nordevel.salt.models.PaymentStatusCard billDetailsPaymentStatusCard = null;
                com.nordevel.salt.views.cards.InvoiceType billDetailsInvoiceType = null;
                com.nordevel.salt.models.FooterDesc billDetailsFooterDesc = null;
                // With a null model every read value stays null. Each section then falls back to
                // its null case, which hides most of them, and the bill label gets its
                // string-resource default.
                if (billDetails != null) {
                    // read billDetails.paymentModeText
                    billDetailsPaymentModeText = billDetails.getPaymentModeText();
                    // read billDetails.paymentStatusCard
                    billDetailsPaymentStatusCard = billDetails.getPaymentStatusCard();
                    // read billDetails.paymentModeValue
                    billDetailsPaymentModeValue = billDetails.getPaymentModeValue();
                    // read billDetails.invoiceLink
                    billDetailsInvoiceLink = billDetails.getInvoiceLink();
                    // read billDetails.headerImage
                    billDetailsHeaderImage = billDetails.getHeaderImage();
                    // read billDetails.billDetailsTitle
                    billDetailsBillDetailsTitle = billDetails.getBillDetailsTitle();
                    // read billDetails.savedOrderColor
                    billDetailsSavedOrderColor = billDetails.getSavedOrderColor();
                    // read billDetails.invoiceType
                    billDetailsInvoiceType = billDetails.getInvoiceType();
                    // read billDetails.postProcessingMsg
                    billDetailsPostProcessingMsg = billDetails.getPostProcessingMsg();
                    // read billDetails.totalBillMessage
                    billDetailsTotalBillMessage = billDetails.getTotalBillMessage();
                    // read billDetails.creditRewardMsg
                    billDetailsCreditRewardMsg = billDetails.getCreditRewardMsg();
                    // read billDetails.savedOrderPrice
                    billDetailsSavedOrderPrice = billDetails.getSavedOrderPrice();
                    // read billDetails.footerList
                    billDetailsFooterList = billDetails.getFooterList();
                    // read billDetails.totalBillLabel
                    billDetailsTotalBillLabel = billDetails.getTotalBillLabel();
                    // read billDetails.savedOrderMessage
                    billDetailsSavedOrderMessage = billDetails.getSavedOrderMessage();
                    // read billDetails.estimatedPayableValue
                    billDetailsEstimatedPayableValue = billDetails.getEstimatedPayableValue();
                    // read billDetails.footerDesc
                    billDetailsFooterDesc = billDetails.getFooterDesc();
                }
                // Description and header text stay null when the card is absent, and the card's
                // container is then GONE.
                if (billDetailsPaymentStatusCard != null) {
                    // read billDetails.paymentStatusCard.description
                    billDetailsPaymentStatusCardDescription = billDetailsPaymentStatusCard.getDescription();
                    // read billDetails.paymentStatusCard.headerText
                    billDetailsPaymentStatusCardHeaderText = billDetailsPaymentStatusCard.getHeaderText();
                }

                // Each null check below is kept as a boolean, and the following blocks record its
                // outcome as a branch bit that later steps test.
                boolean paymentStatusCardNotNull = billDetailsPaymentStatusCard != null;
                invoiceLinkNull = billDetailsInvoiceLink == null;
                headerImageNotNull = billDetailsHeaderImage != null;
                billDetailsTitleNull = billDetailsBillDetailsTitle == null;
                postProcessingMsgNotNull = billDetailsPostProcessingMsg != null;
                totalBillMessageNotNull = billDetailsTotalBillMessage != null;
                creditRewardMsgNotNull = billDetailsCreditRewardMsg != null;
                totalBillLabelNotNull = billDetailsTotalBillLabel != null;
                savedOrderMessageNull = billDetailsSavedOrderMessage == null;
                boolean estimatedPayableValueNotNull = billDetailsEstimatedPayableValue != null;
                boolean footerDescNotNull = billDetailsFooterDesc != null;
                if((dirtyFlags & 0x9L) != 0) {
                    if(paymentStatusCardNotNull) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(invoiceLinkNull) {
                            dirtyFlags_1 |= 0x8L;
                    }
                    else {
                            dirtyFlags_1 |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(headerImageNotNull) {
                            dirtyFlags_1 |= 0x2L;
                    }
                    else {
                            dirtyFlags_1 |= 0x1L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(billDetailsTitleNull) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(postProcessingMsgNotNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(totalBillMessageNotNull) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(creditRewardMsgNotNull) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(totalBillLabelNotNull) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(savedOrderMessageNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(estimatedPayableValueNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(footerDescNotNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read billDetails.invoiceType.name()
                billDetailsInvoiceTypeName = billDetailsInvoiceType != null ? billDetailsInvoiceType.name() : null;
                // read billDetails.footerList.size()
                int billDetailsFooterListSize = billDetailsFooterList != null ? billDetailsFooterList.size() : 0;
                // The footer image, text and show-icon flag stay null when the footer block is
                // missing, and their views are hidden through the checks that follow.
                if (billDetailsFooterDesc != null) {
                    // read billDetails.footerDesc.footerImage
                    billDetailsFooterDescFooterImage = billDetailsFooterDesc.getFooterImage();
                    // read billDetails.footerDesc.text
                    billDetailsFooterDescText = billDetailsFooterDesc.getText();
                    // read billDetails.footerDesc.showIcon
                    billDetailsFooterDescShowIcon = billDetailsFooterDesc.getShowIcon();
                }

                paymentStatusCardVisibility = paymentStatusCardNotNull ? View.VISIBLE : View.GONE;
                estimatedPayableVisibility = estimatedPayableValueNotNull ? View.VISIBLE : View.GONE;
                footerDescVisibility = footerDescNotNull ? View.VISIBLE : View.GONE;
                // Only a list with at least one entry counts as not empty; an empty list hides the
                // same views as a null one.
                boolean footerListNotEmpty = billDetailsFooterListSize > 0;
                footerImageNotNull = billDetailsFooterDescFooterImage != null;
                footerTextNotNull = billDetailsFooterDescText != null;
                showIconNotNull = billDetailsFooterDescShowIcon != null;
                if((dirtyFlags & 0x9L) != 0) {
                    if(footerListNotEmpty) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(footerImageNotNull) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(footerTextNotNull) {
                        dirtyFlags |= 0x80000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(showIconNotNull) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                footerListVisibility = footerListNotEmpty ? View.VISIBLE : View.GONE;
            }
            // Line items are read under 0xd rather than 0x9, so a change of only
            // billDetailsV2Callback still has the items to pass to the line-item adapter.
            if (billDetails != null) {
                // read billDetails.lineItems
                billDetailsLineItems = billDetails.getLineItems();
            }
        }

        java.lang.String invoiceDownloadText = null;
        if ((dirtyFlags & 0x9L) != 0) {
            boolean isDownloadInvoice = billDetailsInvoiceTypeName == com.nordevel.salt.views.cards.InvoiceType.DOWNLOAD_INVOICE.name();
            if((dirtyFlags & 0x9L) != 0) {
                if(isDownloadInvoice) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // The outcome picks which string resource labels the invoice text; it reads the
            // resources through that TextView.
            if (isDownloadInvoice) {
                invoiceDownloadText = tvInvoiceDownload.getResources().getString(R.string.download_invoice);
            }
            else {
                invoiceDownloadText = tvInvoiceDownload.getResources().getString(R.string.view_invoice);
            }
        }

        int sideArrowVisibility = 0;
        if ((dirtyFlags & 0x9L) != 0) {
            // A null Boolean counts as false, so the side arrow is GONE. This also keeps the code
            // from unboxing null.
            boolean showIcon = showIconNotNull ? billDetailsFooterDescShowIcon.booleanValue() : false;
            if((dirtyFlags & 0x9L) != 0) {
                if(showIcon) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            sideArrowVisibility = showIcon ? View.VISIBLE : View.GONE;
        }

        // emptiness checks, only evaluated when the matching "not null" flag is set
        boolean footerImageNotEmpty = false;
        // Each emptiness check below runs only if the matching not-null bit was set above. Inside
        // the check, a null string counts as not empty, but the null overrides in the 0x9 block
        // reset that.
        if ((dirtyFlags & 0x2000L) != 0) {
            footerImageNotEmpty = !(billDetailsFooterDescFooterImage != null ? billDetailsFooterDescFooterImage.isEmpty() : false);
        }
        boolean totalBillMessageNotEmpty = false;
        if ((dirtyFlags & 0x200000000000L) != 0) {
            totalBillMessageNotEmpty = !(billDetailsTotalBillMessage != null ? billDetailsTotalBillMessage.isEmpty() : false);
        }
        boolean headerImageNotEmpty = false;
        if ((dirtyFlags_1 & 0x2L) != 0) {
            headerImageNotEmpty = !(billDetailsHeaderImage != null ? billDetailsHeaderImage.isEmpty() : false);
        }
        boolean savedOrderMessageEmpty = false;
        // A null saved-order message leaves this false here, and the 0x9 block then forces it to
        // true, so null and empty both hide the savings cards.
        if ((dirtyFlags & 0x100L) != 0 && billDetailsSavedOrderMessage != null) {
            savedOrderMessageEmpty = billDetailsSavedOrderMessage.isEmpty();
        }
        boolean totalBillLabelNotEmpty = false;
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            totalBillLabelNotEmpty = !(billDetailsTotalBillLabel != null ? billDetailsTotalBillLabel.isEmpty() : false);
        }
        boolean creditRewardMsgNotEmpty = false;
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            creditRewardMsgNotEmpty = !(billDetailsCreditRewardMsg != null ? billDetailsCreditRewardMsg.isEmpty() : false);
        }
        boolean billDetailsTitleEmpty = false;
        // Compared with the empty string rather than with isEmpty; a null title is treated as
        // empty by the override in the 0x9 block.
        if ((dirtyFlags & 0x100000000000000L) != 0 && billDetailsBillDetailsTitle != null) {
            billDetailsTitleEmpty = billDetailsBillDetailsTitle.equals("");
        }
        boolean postProcessingMsgNotEmpty = false;
        if ((dirtyFlags & 0x200000L) != 0) {
            postProcessingMsgNotEmpty = !(billDetailsPostProcessingMsg != null ? billDetailsPostProcessingMsg.isEmpty() : false);
        }
        boolean footerTextNotEmpty = false;
        if ((dirtyFlags & 0x80000000000L) != 0) {
            footerTextNotEmpty = !(billDetailsFooterDescText != null ? billDetailsFooterDescText.isEmpty() : false);
        }
        boolean invoiceLinkEmpty = false;
        if ((dirtyFlags_1 & 0x4L) != 0 && billDetailsInvoiceLink != null) {
            invoiceLinkEmpty = billDetailsInvoiceLink.isEmpty();
        }

        int savingCardsVisibility = 0;
        int footerImageVisibility = 0;
        int paymentOnGroupVisibility = 0;
        int postProcessingMsgVisibility = 0;
        int footerTextVisibility = 0;
        int inclusiveTaxesVisibility = 0;
        int creditRewardMsgVisibility = 0;
        int sectionLabelVisibility = 0;
        int headerImageVisibility = 0;
        int invoiceDownloadVisibility = 0;
        // Null overrides come first so that each result means "present and non-empty". Example: a
        // post-processing message of "" gives false, so the message is GONE and the pharmacist
        // payment group is VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            if (savedOrderMessageNull) {
                savedOrderMessageEmpty = true;
            }
            if (!footerImageNotNull) {
                footerImageNotEmpty = false;
            }
            if (!postProcessingMsgNotNull) {
                postProcessingMsgNotEmpty = false;
            }
            if (!footerTextNotNull) {
                footerTextNotEmpty = false;
            }
            if (!totalBillMessageNotNull) {
                totalBillMessageNotEmpty = false;
            }
            if (!totalBillLabelNotNull) {
                totalBillLabelNotEmpty = false;
            }
            if (!creditRewardMsgNotNull) {
                creditRewardMsgNotEmpty = false;
            }
            if (billDetailsTitleNull) {
                billDetailsTitleEmpty = true;
            }
            if (!headerImageNotNull) {
                headerImageNotEmpty = false;
            }
            if (invoiceLinkNull) {
                invoiceLinkEmpty = true;
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(savedOrderMessageEmpty) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(footerImageNotEmpty) {
                    dirtyFlags |= 0x800000000000L;
                }
                else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(postProcessingMsgNotEmpty) {
                    dirtyFlags |= 0x0800000080000000L;
                }
                else {
                    dirtyFlags |= 0x0400000040000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(footerTextNotEmpty) {
                    dirtyFlags |= 0x2000000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(totalBillMessageNotEmpty) {
                    dirtyFlags |= 0x8000000008000000L;
                }
                else {
                    dirtyFlags |= 0x4000000004000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(totalBillLabelNotEmpty) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(creditRewardMsgNotEmpty) {
                    dirtyFlags |= 0x20000000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(billDetailsTitleEmpty) {
                    // When the title is not empty, this sets 0x10000 along with the marker bit,
                    // and 0x10000 is the bit that lets the payment-mode value be read and checked
                    // below.
                    dirtyFlags |= 0x80000000020000L;
                }
                else {
                    dirtyFlags |= 0x40000000010000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(headerImageNotEmpty) {
                    dirtyFlags |= 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(invoiceLinkEmpty) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // Four of these are inverted: savings cards, payment group, section label and invoice
            // link are hidden when their text is empty. The rest are shown only when their text is
            // non-empty.
            savingCardsVisibility = savedOrderMessageEmpty ? View.GONE : View.VISIBLE;
            footerImageVisibility = footerImageNotEmpty ? View.VISIBLE : View.GONE;
            // The payment group and the post-processing message are exclusive: a non-empty message
            // shows the message and hides the group, and otherwise the reverse.
            paymentOnGroupVisibility = postProcessingMsgNotEmpty ? View.GONE : View.VISIBLE;
            postProcessingMsgVisibility = postProcessingMsgNotEmpty ? View.VISIBLE : View.GONE;
            footerTextVisibility = footerTextNotEmpty ? View.VISIBLE : View.GONE;
            inclusiveTaxesVisibility = totalBillMessageNotEmpty ? View.VISIBLE : View.GONE;
            creditRewardMsgVisibility = creditRewardMsgNotEmpty ? View.VISIBLE : View.GONE;
            sectionLabelVisibility = billDetailsTitleEmpty ? View.GONE : View.VISIBLE;
            headerImageVisibility = headerImageNotEmpty ? View.VISIBLE : View.GONE;
            invoiceDownloadVisibility = invoiceLinkEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            totalBillLabelNotEmpty = false;
            totalBillMessageNotEmpty = false;
            billDetailsTitleEmpty = false;
        }

        boolean paymentModeValueNotNull = false;
        // Runs only when the title was found non-empty, so the payment-mode value is read and
        // checked only in that case; with a null model it stays null.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (billDetails != null) {
                // read billDetails.paymentModeValue
                billDetailsPaymentModeValue = billDetails.getPaymentModeValue();
            }
            paymentModeValueNotNull = billDetailsPaymentModeValue != null;
            if((dirtyFlags & 0x10000L) != 0) {
                if(paymentModeValueNotNull) {
                    dirtyFlags |= 0x20000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
        }

        java.lang.String inclusiveTaxesText = null;
        if ((dirtyFlags & 0x9L) != 0) {
            // A null or empty bill label is replaced with the estimated-payable string resource.
            // For example, a label of "" is shown as that default text.
            if (!totalBillLabelNotEmpty) {
                billDetailsTotalBillLabel = tvEstimatedPayable.getResources().getString(R.string.txt_estimated_payable);
            }
            // When the total-bill message is null or empty, the text falls back to the
            // inclusive-of-all-taxes string, while inclusiveTaxesVisibility from the earlier step
            // is GONE in that case.
            inclusiveTaxesText = !totalBillMessageNotEmpty ? tvInclusiveOfAllTaxes.getResources().getString(R.string.txt_inclusive_of_all_taxes) : billDetailsTotalBillMessage;
        }
        else {
            // The label is cleared when the model-driven views are not refreshed in this pass, and
            // the block that would set it is skipped then too.
            billDetailsTotalBillLabel = null;
        }

        boolean paymentModeValueNotEmpty = false;
        // Only evaluated once 0x20000000000 showed the value is non-null; null is reset to false
        // just below.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            paymentModeValueNotEmpty = !(billDetailsPaymentModeValue != null ? billDetailsPaymentModeValue.isEmpty() : false);
        }
        int paymentModeValueVisibility = 0;
        if ((dirtyFlags & 0x10000L) != 0) {
            if (!paymentModeValueNotNull) {
                paymentModeValueNotEmpty = false;
            }
            if((dirtyFlags & 0x10000L) != 0) {
                if(paymentModeValueNotEmpty) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            // Example: title "Bill" and payment-mode value "UPI" give VISIBLE. Title "Bill" with
            // value "" gives GONE.
            paymentModeValueVisibility = paymentModeValueNotEmpty ? View.VISIBLE : View.GONE;
        }

        int paymentModeVisibility = 0;
        if ((dirtyFlags & 0x9L) != 0) {
            // An empty or null title hides both payment-mode views regardless of the value;
            // otherwise they follow the value's visibility.
            paymentModeVisibility = !billDetailsTitleEmpty ? paymentModeValueVisibility : View.GONE;
        }

        // Model-driven text and visibility are applied together here, and only when the model
        // changed or a full refresh is pending.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.clPaymentComplete.setVisibility(paymentStatusCardVisibility);
            // A null description or header text is passed straight to the adapter, so these views
            // get null as their text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionPaymentComplete, billDetailsPaymentStatusCardDescription);
            this.grpTypePharmacistPaymentOn.setVisibility(paymentOnGroupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerPaymentComplete, billDetailsPaymentStatusCardHeaderText);
            this.ivPriceLockFooterImage.setVisibility(footerImageVisibility);
            this.ivPriceLockImage.setVisibility(headerImageVisibility);
            this.ivSideArrowLayout.setVisibility(sideArrowVisibility);
            this.llSavingCards.setVisibility(savingCardsVisibility);
            // The footer RecyclerView's visibility and its adapter data are set together. The
            // adapter also gets the list when it is null or empty.
            this.mboundView22.setVisibility(footerListVisibility);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setBillAdapter(this.mboundView22, billDetailsFooterList);
            this.priceLockFooterSection.setVisibility(footerDescVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditRewardMsg, billDetailsCreditRewardMsg);
            this.tvCreditRewardMsg.setVisibility(creditRewardMsgVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEstimatedPayable, billDetailsTotalBillLabel);
            this.tvEstimatedPayable.setVisibility(estimatedPayableVisibility);
            // The estimated payable amount is passed as a possibly null Double. Its visibility,
            // and that of its label and divider, follow whether the value is present.
            com.nordevel.salt.adapter.MainBindingAdapterKt.setPriceWithRupeesEstimated(this.tvEstimatedPayableValue, billDetailsEstimatedPayableValue);
            this.tvEstimatedPayableValue.setVisibility(estimatedPayableVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInclusiveOfAllTaxes, inclusiveTaxesText);
            this.tvInclusiveOfAllTaxes.setVisibility(inclusiveTaxesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceDownload, invoiceDownloadText);
            this.tvInvoiceDownload.setVisibility(invoiceDownloadVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentModeTxt, billDetailsPaymentModeText);
            // The payment-mode label and value share one visibility value, so they are shown or
            // hidden together with their divider.
            this.tvPaymentModeTxt.setVisibility(paymentModeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentModeValue, billDetailsPaymentModeValue);
            this.tvPaymentModeValue.setVisibility(paymentModeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostProcessingMsg, billDetailsPostProcessingMsg);
            this.tvPostProcessingMsg.setVisibility(postProcessingMsgVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceLockFooterText, billDetailsFooterDescText);
            this.tvPriceLockFooterText.setVisibility(footerTextVisibility);
            // The savings description is built from the saved-order message, price and color
            // together, and its visibility comes from the llSavingCards container.
            com.nordevel.salt.adapter.MainBindingAdapterKt.setMessageWithFormattedTextLayout(this.tvSavingCardsDescription, billDetailsSavedOrderMessage, billDetailsSavedOrderPrice, billDetailsSavedOrderColor, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionLabel, billDetailsBillDetailsTitle);
            this.tvSectionLabel.setVisibility(sectionLabelVisibility);
            this.vwEstimatedPayableDivider.setVisibility(estimatedPayableVisibility);
            // The invoice divider follows the footer list's visibility and the section divider
            // follows the header image's, not their own content.
            this.vwInvoiceDivider.setVisibility(footerListVisibility);
            this.vwPaymentModeDivider.setVisibility(paymentModeVisibility);
            this.vwSectionDivider.setVisibility(headerImageVisibility);
        }
        // The line-item RecyclerView is bound again when the model, the v2 callback, or a full
        // refresh is pending, and gets the current items with the current v2 callback.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.nordevel.salt.adapter.BillDetailBindingAdapterKt.setBillDetailAdapterData(this.rvBillDetail, billDetailsLineItems, billDetailsV2Callback);
        }
        // The click listener is attached only on a full refresh, because mCallback1 never changes
        // and finds the current callback itself when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.tvInvoiceDownload, mCallback1, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback.downloadInvoiceLink
        com.nordevel.salt.callbacks.DownloadInvoiceCallBack callbackDownloadInvoiceLink = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // The source id and the clicked view are not used. When no callback is set, the click does
        // nothing.
        callbackJavaLangObjectNull = (callbackDownloadInvoiceLink) != (null);
        if (callbackJavaLangObjectNull) {


            // The callback is called with no arguments, so whatever it needs about the invoice
            // must come from its own state.
            callbackDownloadInvoiceLink.onDownloadInvoiceLink();
            return;
        }
        return;
    }
}
