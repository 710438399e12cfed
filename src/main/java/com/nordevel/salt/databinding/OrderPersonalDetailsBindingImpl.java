/*
 * Binds an order personal-details layout of 33 located views to three inputs: a boxed integer view
 * type, an order details model and a click callback. Each of those setters stores its value, ORs a
 * bit into the shared mDirtyFlags mask under the object lock and requests a rebind.
 * executeBindings later takes and clears that mask, derives the visibility of every view group
 * from the view type, and copies model strings into text views. On a full invalidation it also
 * wires eight click listeners, which all route into _internalCallbackOnClick with a numeric source
 * id; that method reads the current model and callback at click time and forwards to one callback
 * method.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

/**
 * Implementing the click listener's Listener interface lets this binding be the target of all
 * eight OnClickListener objects, so one method handles every click on this layout.
 */
public class OrderPersonalDetailsBindingImpl extends OrderPersonalDetailsBinding implements com.nordevel.salt.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that mapBindings finds by resource id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 32 is the last index of the 33-entry array the constructor asks mapBindings for.
        // bindings[32] is handed to the superclass with the other views, and it is the one view
        // not tag-cleared in the constructor.
        sViewsWithIds.put(R.id.tvReceiverName, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Card whose visibility is detailsCardVisibility, which is always the opposite of
     * mboundView23's actionsCardVisibility because both come from showOrderActions in the same
     * block.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    /**
     * Constraint group set from addressVisibility, so it is shown only for the ADDRESS view type;
     * a Group applies its visibility to every view it references.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView11;
    /**
     * Card set from actionsCardVisibility, shown for CANCEL_ORDER, MODIFY_ORDER and HELP.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView23;
    /**
     * Receiver section, shown for RECEIVER_DETAILS and RECEIVER_DETAILS_NON_EDITABLE alike, always
     * together with recSectionDivider.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Each listener field holds a fixed source id from 1 to 8 set in the constructor, and the
     * numbers in the field names differ from those ids: mCallback19 carries id 1 and mCallback26
     * carries id 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point for inflation: mapBindings walks root and returns 33 slots, indexes 0 to 32,
     * which the private constructor casts to their view types.
     */
    public OrderPersonalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The order of bindings[] indexes passed to super must match the superclass constructor's
     * parameter order. The 0 is the number of observable local fields this binding watches, which
     * is why onFieldChange has nothing to handle.
     */
    private OrderPersonalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[19]
            , (com.nordevel.salt.views.buttons.Button) bindings[31]
            , (com.nordevel.salt.views.TextView) bindings[22]
            , (com.nordevel.salt.views.cards.Divider) bindings[17]
            , (com.nordevel.salt.views.cards.Divider) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[10]
            , (com.nordevel.salt.views.TextView) bindings[9]
            , (com.nordevel.salt.views.TextView) bindings[21]
            , (com.nordevel.salt.views.TextView) bindings[29]
            , (com.nordevel.salt.views.TextView) bindings[24]
            , (com.nordevel.salt.views.TextView) bindings[27]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[20]
            , (com.nordevel.salt.views.TextView) bindings[13]
            , (com.nordevel.salt.views.TextView) bindings[12]
            , (com.nordevel.salt.views.TextView) bindings[25]
            , (com.nordevel.salt.views.TextView) bindings[28]
            , (com.nordevel.salt.views.TextView) bindings[32]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[15]
            , (com.nordevel.salt.views.TextView) bindings[14]
            , (com.nordevel.salt.views.TextView) bindings[8]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[18]
            , (com.nordevel.salt.views.cards.Divider) bindings[30]
            , (com.nordevel.salt.views.cards.Divider) bindings[26]
            , (com.nordevel.salt.views.cards.Divider) bindings[16]
            );
        // Each located view has its layout tag cleared once mapBindings has used it to find the
        // view; tvReceiverName, found by id instead, is not in this list.
        this.addEmailId.setTag(null);
        this.btnNeedHelp.setTag(null);
        this.editReceiver.setTag(null);
        this.emailSectionDivider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.Group) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView23 = (com.google.android.material.card.MaterialCardView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recSectionDivider.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressType.setTag(null);
        this.tvAlternateNumber.setTag(null);
        this.tvCallUs.setTag(null);
        this.tvCancel.setTag(null);
        this.tvCancelOrder.setTag(null);
        this.tvHeader.setTag(null);
        this.tvLAlternateNumber.setTag(null);
        this.tvLRegisteredEmail.setTag(null);
        this.tvLRegisteredNumber.setTag(null);
        this.tvModifyOrder.setTag(null);
        this.tvNeedHelp.setTag(null);
        this.tvReceiverNameTitle.setTag(null);
        this.tvReceiverNumber.setTag(null);
        this.tvReceiverNumberTitle.setTag(null);
        this.tvRegisteredEmail.setTag(null);
        this.tvRegisteredNumber.setTag(null);
        this.tvUsername.setTag(null);
        this.tvViewMore.setTag(null);
        this.vwHelpDivider.setTag(null);
        this.vwModifyDivider.setTag(null);
        this.vwSectionDivider.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback25 = new com.nordevel.salt.generated.callback.OnClickListener(this, 7);
        // Source ids as attached in executeBindings: 1 tvViewMore, 2 addEmailId, 3
        // tvAlternateNumber, 4 editReceiver, 5 tvCancel, 6 tvModifyOrder, 7 tvCancelOrder, 8
        // btnNeedHelp. Each id selects one case in _internalCallbackOnClick.
        mCallback26 = new com.nordevel.salt.generated.callback.OnClickListener(this, 8);
        mCallback23 = new com.nordevel.salt.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.nordevel.salt.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.nordevel.salt.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.nordevel.salt.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.nordevel.salt.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.nordevel.salt.generated.callback.OnClickListener(this, 4);
        // Runs last, after every view and listener field is assigned, so the first binding pass
        // sets every visibility, every text and every click listener.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags set outside executeBindings: 0x1 callback, 0x2 viewType, 0x4 model, 0x10
     * everything. Assigning 0x10 instead of ORing drops earlier bits, but nothing is lost because
     * every block in executeBindings tests a mask containing 0x10 (0x12, 0x14 or 0x10 itself). The
     * field's all-ones starting value is overwritten here by the constructor's call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Called outside the lock; it schedules a binding pass rather than updating views
        // directly.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after setCallback,
     * setViewType or setModel until the next pass zeroes the mask.
     */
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
     * Dispatches a variable id to its typed setter and returns false for an id this layout does
     * not declare. A value of the wrong type for a known id fails with ClassCastException at the
     * cast, before any field changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.nordevel.salt.callbacks.OrderPersonalDetailsCallback) variable);
        }
        else if (BR.viewType == variableId) {
            setViewType((java.lang.Integer) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.nordevel.salt.models.OrderPersonalDetailsModel) variable);
        }
        else if (BR.personalDetail == variableId) {
            setPersonalDetail((com.nordevel.salt.models.PersonalDetailType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * With zero observable fields registered, every change report is declined.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets bit 0x1, but no block in executeBindings tests that bit by itself. The click handlers
     * read mCallback when a click happens, so a new callback takes effect on the next click even
     * before any rebind.
     */
    @Override
    public void setCallback(@Nullable com.nordevel.salt.callbacks.OrderPersonalDetailsCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives every visibility computation; a null value unboxes to 0 during binding.
     */
    @Override
    public void setViewType(@Nullable java.lang.Integer ViewType) {
        this.mViewType = ViewType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewType);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives every text assignment; with a null model all texts become null except the
     * address-type line, which becomes "null, null".
     */
    @Override
    public void setModel(@Nullable com.nordevel.salt.models.OrderPersonalDetailsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind,
     * so calling it alone schedules no view update.
     */
    @Override
    public void setPersonalDetail(@Nullable com.nordevel.salt.models.PersonalDetailType PersonalDetail) {
        this.mPersonalDetail = PersonalDetail;
    }

    /**
     * Works from a snapshot: the flags are copied and zeroed under the lock, so a setter running
     * during this pass sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once here, so a setter running concurrently cannot change the
        // values partway through the pass.
        java.lang.Integer viewType = mViewType;
        com.nordevel.salt.models.OrderPersonalDetailsModel model = mModel;
        int viewTypeValue = 0;
        boolean viewTypeAddAlternateNumber = false;
        boolean viewTypeCancelOrder = false;
        boolean viewTypeSingleNumber = false;
        boolean viewTypeAddress = false;
        boolean viewTypeHelp = false;
        boolean viewTypeModifyOrder = false;
        boolean viewTypeDualNumber = false;
        boolean viewTypeAddAlternateEmail = false;
        boolean viewTypeReceiverDetails = false;
        boolean viewTypeReceiverDetailsNonEditable = false;
        boolean showSectionDivider = false;
        boolean showHelpDivider = false;
        boolean showNumber = false;
        boolean showReceiver = false;
        boolean showOrderActions = false;
        boolean showRegisteredNumber = false;
        int viewMoreVisibility = 0;
        int modifyOrderVisibility = 0;
        int emailVisibility = 0;
        int addressVisibility = 0;
        int alternateNumberVisibility = 0;
        int editReceiverVisibility = 0;
        int helpVisibility = 0;
        int cancelVisibility = 0;
        int sectionDividerVisibility = 0;
        int helpDividerVisibility = 0;
        int receiverVisibility = 0;
        int detailsCardVisibility = 0;
        int actionsCardVisibility = 0;
        int registeredNumberVisibility = 0;
        java.lang.String header = null;
        java.lang.String alternatePhoneNumber = null;
        java.lang.String addressType = null;
        com.nordevel.salt.models.ReceiverDetails modelReceiver = null;
        java.lang.String modelAddress = null;
        java.lang.Long pinCode = null;
        java.lang.String emailId = null;
        java.lang.String modelName = null;
        java.lang.String phoneNumber = null;
        java.lang.String receiverPhoneNumber = null;
        java.lang.String modelPhoneTitle = null;
        java.lang.String nameTitle = null;
        java.lang.String addressTypeAndPinCode = null;

        // 0x12 means viewType changed or everything was invalidated. Each boolean compares the
        // unboxed type with one PersonalDetailType's number.
        if ((dirtyFlags & 0x12L) != 0) {

                // safeUnbox turns a null viewType into 0, so null behaves like whichever type, if
                // any, reports 0 from getType().
                viewTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewType);
                viewTypeAddAlternateNumber = viewTypeValue == com.nordevel.salt.models.PersonalDetailType.ADD_ALTERNATE_NUMBER.getType();
                viewTypeCancelOrder = viewTypeValue == com.nordevel.salt.models.PersonalDetailType.CANCEL_ORDER.getType();
                viewTypeSingleNumber = viewTypeValue == com.nordevel.salt.models.PersonalDetailType.SINGLE_NUMBER.getType();
                viewTypeAddress = viewTypeValue == com.nordevel.salt.models.PersonalDetailType.ADDRESS.getType();
                viewTypeHelp = viewTypeValue == com.nordevel.salt.models.PersonalDetailType.HELP.getType();
                viewTypeModifyOrder = viewTypeValue == com.nordevel.salt.models.PersonalDetailType.MODIFY_ORDER.getType();
                viewTypeDualNumber = viewTypeValue == com.nordevel.salt.models.PersonalDetailType.DUAL_NUMBER.getType();
                viewTypeAddAlternateEmail = viewTypeValue == com.nordevel.salt.models.PersonalDetailType.ADD_ALTERNATE_EMAIL.getType();
                viewTypeReceiverDetails = viewTypeValue == com.nordevel.salt.models.PersonalDetailType.RECEIVER_DETAILS.getType();

                // These branches also OR extra bits into the local snapshot to record which side
                // each test took; of those bits, only 0x20000 is tested again in this method.
                if((dirtyFlags & 0x12L) != 0) {
                        if(viewTypeAddAlternateNumber) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                }
                if((dirtyFlags & 0x12L) != 0) {
                        if(viewTypeModifyOrder) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                }
                if((dirtyFlags & 0x12L) != 0) {
                        if(viewTypeAddAlternateEmail) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                }
                if((dirtyFlags & 0x12L) != 0) {
                        if(viewTypeDualNumber) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x2000000000L;
                        }
                }
                if((dirtyFlags & 0x12L) != 0) {
                        if(viewTypeSingleNumber) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                }
                if((dirtyFlags & 0x12L) != 0) {
                        if(viewTypeHelp) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x800000000L;
                        }
                }
                if((dirtyFlags & 0x12L) != 0) {
                        if(viewTypeAddress) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                }
                if((dirtyFlags & 0x12L) != 0) {
                        if(viewTypeCancelOrder) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }
                if((dirtyFlags & 0x12L) != 0) {
                        // 0x20000L marks that the non-editable receiver type still has to be read
                        if(viewTypeReceiverDetails) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                // Because 0x20000 is set only in this else branch, the
                                // non-editable comparison is skipped whenever RECEIVER_DETAILS
                                // already matched, and showReceiver is true in that case anyway.
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x2000000L;
                        }
                }

                // Each visibility is VISIBLE only for its own matching type and GONE otherwise,
                // never INVISIBLE, so hidden views take no layout space.
                viewMoreVisibility = ((viewTypeAddAlternateNumber) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                modifyOrderVisibility = ((viewTypeModifyOrder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                emailVisibility = ((viewTypeAddAlternateEmail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                addressVisibility = ((viewTypeAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                alternateNumberVisibility = ((viewTypeDualNumber) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                editReceiverVisibility = ((viewTypeReceiverDetails) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                helpVisibility = ((viewTypeHelp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                cancelVisibility = ((viewTypeCancelOrder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x14 means the model changed or everything was invalidated. Example: addressType "Home"
        // and pinCode 12345 give "Home, 12345" for tvAddressType. Java string concatenation prints
        // a null operand as "null", so a null model gives "null, null" and a missing pin code
        // gives "Home, null".
        if ((dirtyFlags & 0x14L) != 0) {

                    // With a null model every local stays null, so modelReceiver is null as well
                    // and the receiver block below is skipped.
                    if (model != null) {
                        // read model.getHeader()
                        header = model.getHeader();
                        alternatePhoneNumber = model.getAlternatePhoneNumber();
                        addressType = model.getAddressType();
                        // read model.getReceiver()
                        modelReceiver = model.getReceiver();
                        modelAddress = model.getAddress();
                        pinCode = model.getPinCode();
                        emailId = model.getEmailId();
                        // read model.getName()
                        modelName = model.getName();
                        phoneNumber = model.getPhoneNumber();
                    }

                    // read (model.addressType) + (", ")
                    java.lang.String addressTypeText = addressType + ", ";
                // Receiver strings are read only when both the model and its receiver are
                // non-null; otherwise the three receiver text views are set to null.
                if (modelReceiver != null) {
                    // read model.receiver.phoneNumber
                    receiverPhoneNumber = modelReceiver.getPhoneNumber();
                    // read model.receiver.phoneTitle
                    modelPhoneTitle = modelReceiver.getPhoneTitle();
                    // read model.receiver.nameTitle
                    nameTitle = modelReceiver.getNameTitle();
                }

                    // read ((model.addressType) + (", ")) + (model.pinCode)
                    addressTypeAndPinCode = addressTypeText + pinCode;
        }

        // Reached only when the viewType block ran and RECEIVER_DETAILS did not match, because
        // 0x20000 can only come from the else branch there. viewTypeValue therefore still holds
        // the value unboxed in that block.
        if ((dirtyFlags & 0x20000L) != 0) {

                    // read viewType == RECEIVER_DETAILS_NON_EDITABLE
                    viewTypeReceiverDetailsNonEditable = viewTypeValue == com.nordevel.salt.models.PersonalDetailType.RECEIVER_DETAILS_NON_EDITABLE.getType();
        }

        // Example for a view type matching only DUAL_NUMBER: showSectionDivider and
        // showRegisteredNumber become true, while showHelpDivider, showNumber and showOrderActions
        // stay false. The details card then stays VISIBLE and the actions card GONE, and both
        // alternate-number views, the registered-number pair and vwSectionDivider are shown.
        if ((dirtyFlags & 0x12L) != 0) {

                showSectionDivider = viewTypeDualNumber || viewTypeAddAlternateNumber;
                showHelpDivider = viewTypeModifyOrder || viewTypeHelp;
                // showNumber feeds showRegisteredNumber below, so ADD_ALTERNATE_NUMBER,
                // SINGLE_NUMBER and DUAL_NUMBER all reveal the registered number.
                showNumber = viewTypeAddAlternateNumber || viewTypeSingleNumber;

                if((dirtyFlags & 0x12L) != 0) {
                        if(showSectionDivider) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                }
                if((dirtyFlags & 0x12L) != 0) {
                        if(showHelpDivider) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                }
                if((dirtyFlags & 0x12L) != 0) {
                        if(showNumber) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }
                // vwSectionDivider shows for DUAL_NUMBER or ADD_ALTERNATE_NUMBER, and
                // vwHelpDivider for MODIFY_ORDER or HELP.
                sectionDividerVisibility = ((showSectionDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                helpDividerVisibility = ((showHelpDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Must follow the 0x20000 block, because showReceiver reads the non-editable result
        // computed there; when RECEIVER_DETAILS matched, that result stays false but the OR is
        // already true.
        if ((dirtyFlags & 0x12L) != 0) {

                showReceiver = viewTypeReceiverDetails || viewTypeReceiverDetailsNonEditable;

                if((dirtyFlags & 0x12L) != 0) {
                        if(showReceiver) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                }
                receiverVisibility = ((showReceiver) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // Through showHelpDivider, showOrderActions covers CANCEL_ORDER, MODIFY_ORDER and
                // HELP; these three types swap the details card for the actions card.
                showOrderActions = viewTypeCancelOrder || showHelpDivider;
                // DUAL_NUMBER is added to showNumber's two types, giving three types that show the
                // registered number.
                showRegisteredNumber = viewTypeDualNumber || showNumber;

                if((dirtyFlags & 0x12L) != 0) {
                        if(showOrderActions) {
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x8000000000L;
                        }
                }
                if((dirtyFlags & 0x12L) != 0) {
                        if(showRegisteredNumber) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                // the details card gives way to the order actions card
                detailsCardVisibility = ((showOrderActions) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                actionsCardVisibility = ((showOrderActions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                registeredNumberVisibility = ((showRegisteredNumber) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // Several views share one value and always appear and disappear together:
            // emailVisibility drives four views, helpVisibility three, modifyOrderVisibility three
            // including tvCancelOrder, and receiverVisibility both the receiver section and its
            // divider.
            this.addEmailId.setVisibility(emailVisibility);
            this.btnNeedHelp.setVisibility(helpVisibility);
            this.editReceiver.setVisibility(editReceiverVisibility);
            this.emailSectionDivider.setVisibility(emailVisibility);
            this.mboundView1.setVisibility(detailsCardVisibility);
            this.mboundView11.setVisibility(addressVisibility);
            this.mboundView23.setVisibility(actionsCardVisibility);
            this.mboundView3.setVisibility(receiverVisibility);
            this.recSectionDivider.setVisibility(receiverVisibility);
            this.tvAlternateNumber.setVisibility(alternateNumberVisibility);
            this.tvCallUs.setVisibility(helpVisibility);
            this.tvCancel.setVisibility(cancelVisibility);
            this.tvCancelOrder.setVisibility(modifyOrderVisibility);
            this.tvLAlternateNumber.setVisibility(alternateNumberVisibility);
            this.tvLRegisteredEmail.setVisibility(emailVisibility);
            this.tvLRegisteredNumber.setVisibility(registeredNumberVisibility);
            this.tvModifyOrder.setVisibility(modifyOrderVisibility);
            this.tvNeedHelp.setVisibility(helpVisibility);
            this.tvRegisteredEmail.setVisibility(emailVisibility);
            this.tvRegisteredNumber.setVisibility(registeredNumberVisibility);
            this.tvViewMore.setVisibility(viewMoreVisibility);
            this.vwHelpDivider.setVisibility(helpDividerVisibility);
            this.vwModifyDivider.setVisibility(modifyOrderVisibility);
            this.vwSectionDivider.setVisibility(sectionDividerVisibility);
        }
        // Listeners are attached only on full invalidation, which happens in the constructor. They
        // never need replacing, because each one calls back into this binding and reads mCallback
        // and mModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.addEmailId, this.mCallback20, null);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.btnNeedHelp, this.mCallback26, null);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.editReceiver, this.mCallback22, null);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.tvAlternateNumber, this.mCallback21, null);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.tvCancel, this.mCallback23, null);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.tvCancelOrder, this.mCallback25, null);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.tvModifyOrder, this.mCallback24, null);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.tvViewMore, this.mCallback19, null);
        }
        // Texts are applied whenever the model changes or on full invalidation, regardless of view
        // type, so views that are currently GONE still receive their text. modelName fills four
        // views and header fills two.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, modelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressType, addressTypeAndPinCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlternateNumber, alternatePhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallUs, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, header);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLRegisteredEmail, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLRegisteredNumber, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNeedHelp, header);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverNameTitle, nameTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverNumber, receiverPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverNumberTitle, modelPhoneTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegisteredEmail, emailId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegisteredNumber, phoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, modelName);
        }
    }
    /**
     * Receives the source id of the listener that fired and passes the current model to one
     * callback method. Each case reads mCallback afresh and does nothing when it is null, so
     * clicks before setCallback are dropped; the model is passed even when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1: tvViewMore, which is visible only for ADD_ALTERNATE_NUMBER.
            case 1: {
                com.nordevel.salt.models.OrderPersonalDetailsModel mModel = this.mModel;
                com.nordevel.salt.callbacks.OrderPersonalDetailsCallback mCallback = this.mCallback;
                // mCallback != null
                boolean mCallbackJavaLangObjectNull = false;

                mCallbackJavaLangObjectNull = (mCallback) != (null);
                if (mCallbackJavaLangObjectNull) {
                    mCallback.onAddAlternateNumberClick(mModel);
                }
                break;
            }
            // Id 2: addEmailId, which is visible only for ADD_ALTERNATE_EMAIL.
            case 2: {
                com.nordevel.salt.models.OrderPersonalDetailsModel mModel = this.mModel;
                com.nordevel.salt.callbacks.OrderPersonalDetailsCallback mCallback = this.mCallback;
                // mCallback != null
                boolean mCallbackJavaLangObjectNull = false;

                mCallbackJavaLangObjectNull = (mCallback) != (null);
                if (mCallbackJavaLangObjectNull) {
                    mCallback.onAddAlternateEmailClick(mModel);
                }
                break;
            }
            // Id 3: tvAlternateNumber, the same view that displays the alternate number and is
            // visible only for DUAL_NUMBER.
            case 3: {
                com.nordevel.salt.models.OrderPersonalDetailsModel mModel = this.mModel;
                com.nordevel.salt.callbacks.OrderPersonalDetailsCallback mCallback = this.mCallback;
                // mCallback != null
                boolean mCallbackJavaLangObjectNull = false;

                mCallbackJavaLangObjectNull = (mCallback) != (null);
                if (mCallbackJavaLangObjectNull) {
                    mCallback.onEditAlternateNumberClick(mModel);
                }
                break;
            }
            // Id 4: editReceiver, which is visible only for RECEIVER_DETAILS and not for the
            // non-editable receiver type.
            case 4: {
                com.nordevel.salt.models.OrderPersonalDetailsModel mModel = this.mModel;
                com.nordevel.salt.callbacks.OrderPersonalDetailsCallback mCallback = this.mCallback;
                // mCallback != null
                boolean mCallbackJavaLangObjectNull = false;

                mCallbackJavaLangObjectNull = (mCallback) != (null);
                if (mCallbackJavaLangObjectNull) {
                    mCallback.onEditReceiverClick(mModel);
                }
                break;
            }
            // Id 5: tvCancel, which is visible only for CANCEL_ORDER.
            case 5: {
                com.nordevel.salt.models.OrderPersonalDetailsModel mModel = this.mModel;
                com.nordevel.salt.callbacks.OrderPersonalDetailsCallback mCallback = this.mCallback;
                // mCallback != null
                boolean mCallbackJavaLangObjectNull = false;

                mCallbackJavaLangObjectNull = (mCallback) != (null);
                if (mCallbackJavaLangObjectNull) {
                    mCallback.onCancelOrderClick(mModel);
                }
                break;
            }
            // Id 6: tvModifyOrder, which is visible only for MODIFY_ORDER.
            case 6: {
                com.nordevel.salt.models.OrderPersonalDetailsModel mModel = this.mModel;
                com.nordevel.salt.callbacks.OrderPersonalDetailsCallback mCallback = this.mCallback;
                // mCallback != null
                boolean mCallbackJavaLangObjectNull = false;

                mCallbackJavaLangObjectNull = (mCallback) != (null);
                if (mCallbackJavaLangObjectNull) {
                    mCallback.onModifyOrderClick(mModel);
                }
                break;
            }
            // Id 7: tvCancelOrder, which follows modifyOrderVisibility. This cancel route is
            // therefore offered on the MODIFY_ORDER layout, while id 5 serves CANCEL_ORDER, and
            // both reach onCancelOrderClick.
            case 7: {
                com.nordevel.salt.models.OrderPersonalDetailsModel mModel = this.mModel;
                com.nordevel.salt.callbacks.OrderPersonalDetailsCallback mCallback = this.mCallback;
                // mCallback != null
                boolean mCallbackJavaLangObjectNull = false;

                mCallbackJavaLangObjectNull = (mCallback) != (null);
                if (mCallbackJavaLangObjectNull) {
                    mCallback.onCancelOrderClick(mModel);
                }
                break;
            }
            // Id 8: btnNeedHelp, which is visible only for HELP.
            case 8: {
                com.nordevel.salt.models.OrderPersonalDetailsModel mModel = this.mModel;
                com.nordevel.salt.callbacks.OrderPersonalDetailsCallback mCallback = this.mCallback;
                // mCallback != null
                boolean mCallbackJavaLangObjectNull = false;

                mCallbackJavaLangObjectNull = (mCallback) != (null);
                if (mCallbackJavaLangObjectNull) {
                    mCallback.onCallUsClick(mModel);
                }
                break;
            }
        }
    }
}
