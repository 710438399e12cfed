/*
 * Binds a payment container layout to a PaymentContainerModel. It chooses which buttons, address
 * rows, warning and divider views show, and fills their text, images, prices and colors. Setters
 * store a variable, OR a bit into mDirtyFlags under a lock and request a rebind; executeBindings
 * later snapshots and clears those bits, and it updates views only when the model bit 0x4 or the
 * full-refresh bit 0x10 is set. The visible variant follows the container type read from the
 * model, not the separately set type field. Five click listeners are created once in the
 * constructor and attached on a full refresh; all of them route into _internalCallbackOnClick,
 * which reads the current callback at click time and reports PAY_USING or PAY.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.PaymentContainerCallback;
import com.nordevel.salt.constants.PaymentContainerConstants;
import com.nordevel.salt.models.PaymentContainerModel;
import com.nordevel.salt.views.payments.PaymentContainerType;

/**
 * Implements the listener interface so that each OnClickListener built with a source id can call
 * back into _internalCallbackOnClick with that id.
 */
public class PaymentContainerPlaceOrderBindingImpl extends PaymentContainerPlaceOrderBinding implements com.nordevel.salt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have an id but no bound expression; mapBindings puts them in slots 26-37 of
        // the 38-slot array, after slots 0-25, which hold the 26 views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clAddressDetails, 26);
        sViewsWithIds.put(R.id.clAddressContainer, 27);
        sViewsWithIds.put(R.id.tvTitleDeliverTo, 28);
        sViewsWithIds.put(R.id.btnChangeAddress, 29);
        sViewsWithIds.put(R.id.clUserName, 30);
        sViewsWithIds.put(R.id.tvTitleOrderFor, 31);
        sViewsWithIds.put(R.id.btnChangePatient, 32);
        sViewsWithIds.put(R.id.payUsingShimmer, 33);
        sViewsWithIds.put(R.id.shIcon, 34);
        sViewsWithIds.put(R.id.shTv1, 35);
        sViewsWithIds.put(R.id.placeOrderCtl, 36);
        sViewsWithIds.put(R.id.tvTotalSelectPayment, 37);
    }

    /**
     * Bit set of pending changes: 0x1 callback, 0x2 constants, 0x4 model data, 0x10 full refresh.
     * It starts with every bit set, but the constructor's invalidateAll replaces it with 0x10
     * before any binding pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public PaymentContainerPlaceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 38-element array and hands it to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private PaymentContainerPlaceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered (count 0), which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[29]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[32]
            , (com.nordevel.salt.views.buttons.Button) bindings[11]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.nordevel.salt.views.buttons.Button) bindings[17]
            , (com.nordevel.salt.views.buttons.Button) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (com.nordevel.salt.views.TextView) bindings[35]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[20]
            , (com.nordevel.salt.views.TextView) bindings[24]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[10]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[15]
            , (com.nordevel.salt.views.TextView) bindings[16]
            , (com.nordevel.salt.views.TextView) bindings[22]
            , (com.nordevel.salt.views.TextView) bindings[28]
            , (com.nordevel.salt.views.TextView) bindings[31]
            , (com.nordevel.salt.views.TextView) bindings[19]
            , (com.nordevel.salt.views.TextView) bindings[37]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings read to place each bound view in its slot.
        this.btnPayment.setTag(null);
        this.clAddAddress.setTag(null);
        this.clPaymentDetailButton.setTag(null);
        this.clPaymentDetailButtonRxPlaceOrder.setTag(null);
        this.clPaymentDetailButtonSelectPayment.setTag(null);
        this.clPaymentDetailsPlaceOrder.setTag(null);
        this.clPaymentDetailsSelectPayment.setTag(null);
        this.clPlaceOrder.setTag(null);
        this.clWarning.setTag(null);
        this.hLine.setTag(null);
        this.ivCoupon.setTag(null);
        this.ivPaymentMethod.setTag(null);
        this.payUsingCtl.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAmount.setTag(null);
        this.tvAmountSelectPayment.setTag(null);
        this.tvCityPinCode.setTag(null);
        this.tvCouponMessage.setTag(null);
        this.tvDeliverTo.setTag(null);
        this.tvName.setTag(null);
        this.tvNotSelected.setTag(null);
        this.tvPayUsing.setTag(null);
        this.tvPaymentMode.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotal.setTag(null);
        this.vLine.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // Listeners are built before invalidateAll, so the first full pass has all five ready to
        // attach.
        mCallback39 = new com.nordevel.salt.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.nordevel.salt.generated.callback.OnClickListener(this, 5);
        mCallback40 = new com.nordevel.salt.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.nordevel.salt.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.nordevel.salt.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone makes executeBindings redo every
                // model-driven view and reattach every click listener, so the narrower bits add
                // nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the callback and constants bits, which
            // change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id this layout doesn't know returns false and leaves all
        // state unchanged, while a wrong object type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.tmPaymentContainerCallback == variableId) {
            setTmPaymentContainerCallback((com.nordevel.salt.callbacks.PaymentContainerCallback) variable);
        }
        else if (BR.tmPaymentContainerConstants == variableId) {
            setTmPaymentContainerConstants((com.nordevel.salt.constants.PaymentContainerConstants) variable);
        }
        else if (BR.paymentDetailsData == variableId) {
            setPaymentDetailsData((com.nordevel.salt.models.PaymentContainerModel) variable);
        }
        else if (BR.paymentContainerType == variableId) {
            setPaymentContainerType((com.nordevel.salt.views.payments.PaymentContainerType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTmPaymentContainerCallback(@Nullable com.nordevel.salt.callbacks.PaymentContainerCallback TmPaymentContainerCallback) {
        this.mTmPaymentContainerCallback = TmPaymentContainerCallback;
        synchronized(this) {
            // Bit 0x1 alone changes no view; the click handler reads mTmPaymentContainerCallback
            // when a click happens, so a new callback takes effect without rebinding views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tmPaymentContainerCallback);
        super.requestRebind();
    }
    @Override
    public void setTmPaymentContainerConstants(@Nullable com.nordevel.salt.constants.PaymentContainerConstants TmPaymentContainerConstants) {
        this.mTmPaymentContainerConstants = TmPaymentContainerConstants;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, and the click handler reads the
            // PaymentContainerConstants values statically rather than from this variable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tmPaymentContainerConstants);
        super.requestRebind();
    }
    @Override
    public void setPaymentDetailsData(@Nullable com.nordevel.salt.models.PaymentContainerModel PaymentDetailsData) {
        this.mPaymentDetailsData = PaymentDetailsData;
        synchronized(this) {
            // Bit 0x4 is one of the two bits in the 0x14 mask (with 0x10) that make
            // executeBindings reread the model and refresh every data-driven view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.paymentDetailsData);
        super.requestRebind();
    }
    @Override
    public void setPaymentContainerType(@Nullable com.nordevel.salt.views.payments.PaymentContainerType PaymentContainerType) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings takes the container type from the model via getPaymentContainerType.
        this.mPaymentContainerType = PaymentContainerType;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setter running during this pass sets its bit
        // in the fresh mDirtyFlags and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentContainerModel paymentDetailsData = mPaymentDetailsData;
        // Nonzero when the model changed (0x4) or a full refresh is due (0x10); only then are
        // model values read and views updated.
        long dataDirtyFlags = dirtyFlags & 0x14L;
        boolean isPlaceOrder;
        boolean isRxPlaceOrder;
        boolean unserviceableMessageEmpty;
        int selectPaymentVisibility;
        int rxSelectPaymentVisibility;
        int rxPlaceOrderVisibility;
        int warningVisibility;
        int vLineVisibility;
        int addressVisibility;
        int addAddressVisibility;
        String cityPinCode;
        String warningIconUrl;
        String paymentMode;
        String btnTitle;
        String unserviceableMessage;
        String addressType;
        String paymentMethodIconUrl;
        double payableAmount;
        boolean viewClickable;
        String address;
        String waterMarkMsg;
        String patientName;
        String payUsingLabel;

        if (dataDirtyFlags != 0) {
            PaymentContainerType paymentContainerType;
            String city;
            String pinCode;
            // A null model yields null strings, a 0.0 amount, non-clickable styling and a null
            // type, so none of the four type flags below is true.
            if (paymentDetailsData != null) {
                paymentContainerType = paymentDetailsData.getPaymentContainerType();
                payableAmount = paymentDetailsData.getPayableAmount();
                warningIconUrl = paymentDetailsData.getWarningIconUrl();
                payUsingLabel = paymentDetailsData.getPayUsingLabel();
                patientName = paymentDetailsData.getPatientName();
                address = paymentDetailsData.getAddress();
                waterMarkMsg = paymentDetailsData.getWaterMarkMsg();
                unserviceableMessage = paymentDetailsData.getUnserviceableMessage();
                city = paymentDetailsData.getCity();
                btnTitle = paymentDetailsData.getBtnTitle();
                paymentMethodIconUrl = paymentDetailsData.getPaymentMethodIconUrl();
                paymentMode = paymentDetailsData.getPaymentMode();
                pinCode = paymentDetailsData.getPinCode();
                viewClickable = paymentDetailsData.isViewClickable();
                addressType = paymentDetailsData.getAddressType();
            }
            else {
                payableAmount = 0.0;
                addressType = null;
                city = null;
                pinCode = null;
                paymentContainerType = null;
                warningIconUrl = null;
                payUsingLabel = null;
                patientName = null;
                address = null;
                waterMarkMsg = null;
                unserviceableMessage = null;
                btnTitle = null;
                paymentMethodIconUrl = null;
                paymentMode = null;
                viewClickable = false;
            }
            // At most one of these four flags is true, and a type outside them leaves all four
            // false.
            boolean isSelectPayment = paymentContainerType == PaymentContainerType.SELECT_PAYMENT;
            isPlaceOrder = paymentContainerType == PaymentContainerType.PLACE_ORDER;
            isRxPlaceOrder = paymentContainerType == PaymentContainerType.RX_PLACE_ORDER;
            boolean isRxSelectPayment = paymentContainerType == PaymentContainerType.RX_SELECT_PAYMENT;
            // With city "Pune" and pinCode "411001", the text built from this prefix becomes "
            // (Pune, 411001)".
            String cityOpening = " (" + city;
            if (dataDirtyFlags != 0) {
                // These ORs record which branch each test took as extra bits in the local
                // dirtyFlags only, never in mDirtyFlags. For example, a type other than
                // PLACE_ORDER adds 0x2200000, which includes the 0x200000 bit tested for the
                // payment detail button.
                dirtyFlags |= isSelectPayment ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= isPlaceOrder ? 0x4400000L : 0x2200000L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= isRxPlaceOrder ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= isRxSelectPayment ? 0x100000L : 0x80000L;
            }
            // A null message counts as not empty, so the warning row shows and vLine hides; only
            // an empty string hides the warning and shows vLine.
            if (unserviceableMessage != null) {
                unserviceableMessageEmpty = unserviceableMessage.isEmpty();
            }
            else {
                unserviceableMessageEmpty = false;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= unserviceableMessageEmpty ? 0x1400L : 0xA00L;
            }
            boolean pinCodeEmpty;
            // Pin codes follow the same rule: null keeps the address rows visible and add-address
            // hidden, while an empty string swaps them to show clAddAddress and tvNotSelected.
            if (pinCode != null) {
                pinCodeEmpty = pinCode.isEmpty();
            }
            else {
                pinCodeEmpty = false;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= pinCodeEmpty ? 0x140L : 0xA0L;
            }
            // GONE removes a view from layout instead of leaving blank space, so only the views
            // for the current type take room.
            selectPaymentVisibility = isSelectPayment ? View.VISIBLE : View.GONE;
            rxPlaceOrderVisibility = isRxPlaceOrder ? View.VISIBLE : View.GONE;
            rxSelectPaymentVisibility = isRxSelectPayment ? View.VISIBLE : View.GONE;
            String cityWithComma = cityOpening + ", ";
            warningVisibility = unserviceableMessageEmpty ? View.GONE : View.VISIBLE;
            vLineVisibility = unserviceableMessageEmpty ? View.VISIBLE : View.GONE;
            addressVisibility = pinCodeEmpty ? View.GONE : View.VISIBLE;
            addAddressVisibility = pinCodeEmpty ? View.VISIBLE : View.GONE;
            // " (city, pinCode)"
            cityPinCode = cityWithComma + pinCode + ")";
        }
        else {
            // These are placeholders for definite assignment only; the view block below also
            // requires the 0x14 bits, so none of these values ever reaches a view.
            payableAmount = 0.0;
            paymentMethodIconUrl = null;
            btnTitle = null;
            rxSelectPaymentVisibility = 0;
            addAddressVisibility = 0;
            warningVisibility = 0;
            unserviceableMessageEmpty = false;
            isPlaceOrder = false;
            address = null;
            selectPaymentVisibility = 0;
            warningIconUrl = null;
            rxPlaceOrderVisibility = 0;
            addressVisibility = 0;
            viewClickable = false;
            isRxPlaceOrder = false;
            vLineVisibility = 0;
            payUsingLabel = null;
            waterMarkMsg = null;
            patientName = null;
            addressType = null;
            unserviceableMessage = null;
            paymentMode = null;
            cityPinCode = null;
        }

        long placeOrderDirtyFlags = dirtyFlags & 0x14L;
        int placeOrderDetailsVisibility;
        if (placeOrderDirtyFlags != 0) {
            // The place-order details show for both PLACE_ORDER and RX_PLACE_ORDER; for example,
            // RX_PLACE_ORDER is already true here without the override below.
            boolean showPlaceOrderDetails = isRxPlaceOrder;
            if (isPlaceOrder) {
                showPlaceOrderDetails = true;
            }
            if (placeOrderDirtyFlags != 0) {
                dirtyFlags |= showPlaceOrderDetails ? 0x40000L : 0x20000L;
            }
            placeOrderDetailsVisibility = showPlaceOrderDetails ? View.VISIBLE : View.GONE;
        }
        else {
            placeOrderDetailsVisibility = 0;
        }

        // bit 0x200000 is set above when the type is not PLACE_ORDER
        boolean showPaymentDetailButton = (dirtyFlags & 0x200000L) != 0 ? !unserviceableMessageEmpty : false;
        long detailButtonDirtyFlags = dirtyFlags & 0x14L;
        int paymentDetailButtonVisibility;
        if (detailButtonDirtyFlags != 0) {
            // PLACE_ORDER always shows clPaymentDetailButton, and any other type shows it unless
            // the unserviceable message is an empty string. For example, SELECT_PAYMENT with
            // message "" gives GONE, while a null or non-empty message gives VISIBLE.
            if (isPlaceOrder) {
                showPaymentDetailButton = true;
            }
            if (detailButtonDirtyFlags != 0) {
                dirtyFlags |= showPaymentDetailButton ? 0x10000L : 0x8000L;
            }
            paymentDetailButtonVisibility = showPaymentDetailButton ? View.VISIBLE : View.GONE;
        }
        else {
            paymentDetailButtonVisibility = 0;
        }

        // All model-driven views update together on any model change. The same btnTitle feeds
        // three buttons and tvTitle, and addressVisibility drives tvAddress, tvCityPinCode and
        // tvDeliverTo.
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnPayment.setVisibility(rxSelectPaymentVisibility);
            this.btnPayment.setTitle(btnTitle);
            this.clAddAddress.setVisibility(addAddressVisibility);
            this.clPaymentDetailButton.setVisibility(paymentDetailButtonVisibility);
            // viewClickable drives the button backgrounds, the hLine color and the tvTotal text
            // color through the app's binding adapters.
            com.nordevel.salt.adapter.MainBindingAdapterKt.setBackGroundColor(this.clPaymentDetailButton, viewClickable);
            this.clPaymentDetailButtonRxPlaceOrder.setVisibility(rxPlaceOrderVisibility);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setBackGroundColorForBtn(this.clPaymentDetailButtonRxPlaceOrder, viewClickable);
            this.clPaymentDetailButtonRxPlaceOrder.setTitle(btnTitle);
            this.clPaymentDetailButtonSelectPayment.setVisibility(selectPaymentVisibility);
            this.clPaymentDetailButtonSelectPayment.setTitle(btnTitle);
            this.clPaymentDetailsPlaceOrder.setVisibility(placeOrderDetailsVisibility);
            this.clPaymentDetailsSelectPayment.setVisibility(selectPaymentVisibility);
            this.clWarning.setVisibility(warningVisibility);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setViewColor(this.hLine, viewClickable);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setImageUrl(this.ivCoupon, warningIconUrl);
            com.nordevel.salt.adapter.MainBindingAdapterKt.loadImagePaymentContainer(this.ivPaymentMethod, paymentMethodIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, address);
            this.tvAddress.setVisibility(addressVisibility);
            // Both amount views receive the raw double; any formatting happens inside
            // setPriceWithRupees.
            com.nordevel.salt.adapter.MainBindingAdapterKt.setPriceWithRupees(this.tvAmount, payableAmount);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setPriceWithRupees(this.tvAmountSelectPayment, payableAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityPinCode, cityPinCode);
            this.tvCityPinCode.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponMessage, unserviceableMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliverTo, addressType);
            this.tvDeliverTo.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, patientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotSelected, waterMarkMsg);
            this.tvNotSelected.setVisibility(addAddressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayUsing, payUsingLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentMode, paymentMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, btnTitle);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setTextColor(this.tvTotal, viewClickable);
            this.vLine.setVisibility(vLineVisibility);
        }
        // Listeners are attached only on a full refresh because they are final and never change,
        // so a model update alone does not reattach them. Two views pass 1000L as the last
        // argument and the other three pass null.
        if ((dirtyFlags & 0x10L) != 0) {
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.btnPayment, (android.view.View.OnClickListener)mCallback38, (java.lang.Long)null);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.clPaymentDetailButton, (android.view.View.OnClickListener)mCallback41, (java.lang.Long)1000L);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.clPaymentDetailButtonRxPlaceOrder, (android.view.View.OnClickListener)mCallback40, (java.lang.Long)1000L);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.clPaymentDetailButtonSelectPayment, (android.view.View.OnClickListener)mCallback42, (java.lang.Long)null);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSingleClickSdk(this.payUsingCtl, (android.view.View.OnClickListener)mCallback39, (java.lang.Long)null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // The callback is read at click time, so the most recently set callback is used, and a
        // click with no callback set is ignored.
        PaymentContainerCallback tmPaymentContainerCallback = mTmPaymentContainerCallback;
        switch (sourceId) {
            // Source id 2 is payUsingCtl; ids 1, 3, 4 and 5 (btnPayment and the three payment
            // detail buttons) all report PAY, and unknown ids do nothing.
            case 2:
                if (tmPaymentContainerCallback != null) {
                    tmPaymentContainerCallback.viewClickCallback(PaymentContainerConstants.PAY_USING);
                }
                break;
            case 1:
            case 3:
            case 4:
            case 5:
                if (tmPaymentContainerCallback != null) {
                    tmPaymentContainerCallback.viewClickCallback(PaymentContainerConstants.PAY);
                }
                break;
            default:
                break;
        }
    }
}
