/*
 * Shows one order's status screen from the view model's live data. setViewmodel sets bit 0x20000,
 * and the first pass registers 17 live-data sources in local slots 0 to 16. After that, a change
 * in any source reaches onFieldChange, which sets that slot's bit and schedules a pass. Any set
 * bit makes executeBindings rewrite every text and visibility from the current values. The two
 * list adapters are rebuilt only when their own list, the view model or the full-rebind bit
 * changed, and the two click listeners are attached only on a full rebind.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

/**
 * Concrete binding of order_status_activity (NonActiveOrderStatusActivity), as the data binding generator writes one: the
 * layout's views by id, the two expressions its tagged views carry: back (viewmodel.onBackPressed()) and the return
 * row (viewmodel.fetchClickpostReturnLink()), and the order's texts and lists from the view model's live data (order,
 * patient, doctor, medicines and their count, tracking, the alternate number and cancel reason, and the bill: MRP,
 * discount, coupon with its code, packaging (processing) fee, delivery charge, TM reward, credit and cashback, total,
 * and the cashback message; each row the order has no value for is hidden). Views the base constructor takes that the
 * layout doesn't hold are passed as null (the base keeps no field for them). Click callbacks arrive through _internalCallbackOnClick keyed by source ids 1, 2.
 */
public class OrderStatusActivityBindingImpl extends OrderStatusActivityBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressLine, 3);
        sViewsWithIds.put(R.id.appCompatTextView34, 4);
        sViewsWithIds.put(R.id.btnReorder, 5);
        sViewsWithIds.put(R.id.btnViewMore, 6);
        sViewsWithIds.put(R.id.cartRecycler, 7);
        sViewsWithIds.put(R.id.clBillDescription, 8);
        sViewsWithIds.put(R.id.clCashback, 9);
        sViewsWithIds.put(R.id.clDeliveryStatus, 10);
        sViewsWithIds.put(R.id.clDoctor, 11);
        sViewsWithIds.put(R.id.clFooter, 12);
        sViewsWithIds.put(R.id.clModification, 13);
        sViewsWithIds.put(R.id.clProcessingFeeLabel, 14);
        sViewsWithIds.put(R.id.clSavings, 15);
        sViewsWithIds.put(R.id.clStatusProgress, 16);
        sViewsWithIds.put(R.id.clStatusView, 17);
        sViewsWithIds.put(R.id.clTotal, 18);
        sViewsWithIds.put(R.id.clUploadedPrescription, 19);
        sViewsWithIds.put(R.id.deviderLine, 20);
        sViewsWithIds.put(R.id.imgReorder, 21);
        sViewsWithIds.put(R.id.ivProcessingFeeTooltip, 22);
        sViewsWithIds.put(R.id.ivSmilie, 23);
        sViewsWithIds.put(R.id.lblAlternateNumber, 24);
        sViewsWithIds.put(R.id.lblCancel, 25);
        sViewsWithIds.put(R.id.lblCouponCode, 26);
        sViewsWithIds.put(R.id.lblDiscount, 27);
        sViewsWithIds.put(R.id.lblInclusive, 28);
        sViewsWithIds.put(R.id.lblReturn, 29);
        sViewsWithIds.put(R.id.lblSellerPackagingCharges, 30);
        sViewsWithIds.put(R.id.lblTmCashback, 31);
        sViewsWithIds.put(R.id.lblTmCredit, 32);
        sViewsWithIds.put(R.id.lblTmReward, 33);
        sViewsWithIds.put(R.id.line1, 34);
        sViewsWithIds.put(R.id.line2, 35);
        sViewsWithIds.put(R.id.line3, 36);
        sViewsWithIds.put(R.id.lineClTotal, 37);
        sViewsWithIds.put(R.id.nestedScroll, 38);
        sViewsWithIds.put(R.id.rvTracking, 39);
        sViewsWithIds.put(R.id.rvUploadedPrescription, 40);
        sViewsWithIds.put(R.id.separatorBelowPatientDetails, 41);
        sViewsWithIds.put(R.id.tmTmCashback, 42);
        sViewsWithIds.put(R.id.tmTmCredit, 43);
        sViewsWithIds.put(R.id.tvAddress, 44);
        sViewsWithIds.put(R.id.tvAddressType, 45);
        sViewsWithIds.put(R.id.tvAlternateNumber, 46);
        sViewsWithIds.put(R.id.tvCancelReason, 47);
        sViewsWithIds.put(R.id.tvCashbackMessage, 48);
        sViewsWithIds.put(R.id.tvCoupon, 49);
        sViewsWithIds.put(R.id.tvCouponDiscount, 50);
        sViewsWithIds.put(R.id.tvCouponName, 51);
        sViewsWithIds.put(R.id.tvDeliveryDate, 52);
        sViewsWithIds.put(R.id.tvDeliveryStatus, 53);
        sViewsWithIds.put(R.id.tvDiscount, 54);
        sViewsWithIds.put(R.id.tvDiscountCharge, 55);
        sViewsWithIds.put(R.id.tvDoctorName, 56);
        sViewsWithIds.put(R.id.tvMrp, 57);
        sViewsWithIds.put(R.id.tvOrderDate, 58);
        sViewsWithIds.put(R.id.tvOrderId, 59);
        sViewsWithIds.put(R.id.tvOrderPlaced, 60);
        sViewsWithIds.put(R.id.tvOrderStatus, 61);
        sViewsWithIds.put(R.id.tvOrderedCount, 62);
        sViewsWithIds.put(R.id.tvOrderedItem, 63);
        sViewsWithIds.put(R.id.tvPatientName, 64);
        sViewsWithIds.put(R.id.tvPaymentMode, 65);
        sViewsWithIds.put(R.id.tvReturnDate, 66);
        sViewsWithIds.put(R.id.tvSavedDiscount, 67);
        sViewsWithIds.put(R.id.tvSavingsAmt, 68);
        sViewsWithIds.put(R.id.tvSellingPackagingCharge, 69);
        sViewsWithIds.put(R.id.tvTmReward, 70);
        sViewsWithIds.put(R.id.tvTotal, 71);
        sViewsWithIds.put(R.id.tvTotalAmount, 72);
        sViewsWithIds.put(R.id.tvTotalAmountLabel, 73);
        sViewsWithIds.put(R.id.tvTotalSavings, 74);
        sViewsWithIds.put(R.id.tvWarning, 75);
        sViewsWithIds.put(R.id.viewDotHorizontal, 76);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // the bill's rows without ids (delivery, coupon, TM reward, TM credit, TM cashback) and the alternate number and
    // cancel reason rows: each shown only when the order has its value
    @NonNull
    public final android.widget.LinearLayout mboundView77;
    /**
     * Shown when the coupon amount is above zero and the discount row does not hold the coupon
     * (not variant B).
     */
    @NonNull
    public final android.widget.LinearLayout mboundView78;
    /**
     * The TM reward row, shown when tmCashToShow is above zero.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView79;
    /**
     * The TM credit row, shown when tmCreditToShow is above zero.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView80;
    /**
     * The TM cashback row, shown when tmCashbackToShow is above zero.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView81;
    /**
     * The alternate number row, shown when the number's text is not empty.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView82;
    /**
     * The cancel reason row, shown when the reason is not empty.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView83;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 (id 1) goes on ivBack and this listener (id 2) goes on clReturn, both on a full
     * rebind.
     */
    public final android.view.View.OnClickListener mCallback2;

    public OrderStatusActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 84 slots are: 0 to 2 and 77 to 83 found by binding tags, and 3 to 76 found by id
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    private OrderStatusActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observed local slots, matching the seventeen
        // updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 17
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) null
            , (androidx.appcompat.widget.AppCompatTextView) null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) null
            , (androidx.appcompat.widget.AppCompatTextView) null
            , (androidx.appcompat.widget.AppCompatTextView) null
            , (androidx.appcompat.widget.AppCompatTextView) null
            , (androidx.appcompat.widget.AppCompatTextView) null
            , (androidx.appcompat.widget.AppCompatTextView) null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (android.widget.TextView) null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) null
            , (androidx.appcompat.widget.AppCompatTextView) null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (android.view.View) bindings[76]
            );
        this.clReturn.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView77 = (android.widget.LinearLayout) bindings[77];
        this.mboundView77.setTag(null);
        this.mboundView78 = (android.widget.LinearLayout) bindings[78];
        this.mboundView78.setTag(null);
        this.mboundView79 = (android.widget.LinearLayout) bindings[79];
        this.mboundView79.setTag(null);
        this.mboundView80 = (android.widget.LinearLayout) bindings[80];
        this.mboundView80.setTag(null);
        this.mboundView81 = (android.widget.LinearLayout) bindings[81];
        this.mboundView81.setTag(null);
        this.mboundView82 = (android.widget.LinearLayout) bindings[82];
        this.mboundView82.setTag(null);
        this.mboundView83 = (android.widget.LinearLayout) bindings[83];
        this.mboundView83.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40000 lies inside 0x7ffff, 0x60040 and 0x60080, so a full rebind rewrites
                // every view, builds both adapters and attaches both listeners.
                mDirtyFlags = 0x40000L;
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
        boolean variableSet = true;
        // The view model is this layout's only variable; any other id returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Setting the view model alone triggers the pass that registers its live data, so its
            // values show up without any source changing.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData observers report BR._all; any other field id is ignored and does not dirty the
        // binding.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // The local slot number becomes the flag bit. For example, a change in totalToShow
            // (slot 5) sets 0x20.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel viewmodel = mViewmodel;
        // 0x7ffff covers bits 0 to 18, so any set bit rewrites the whole screen. With a null view
        // model nothing is registered or written, and the views keep their previous values.
        if ((dirtyFlags & 0x7ffffL) != 0 && viewmodel != null) {
            // Each slot number matches the bit position in the flag mapping below. LiveData is
            // observed only while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewmodel.selectedOrder);
            updateLiveDataRegistration(1, viewmodel.selectedPatient);
            updateLiveDataRegistration(2, viewmodel.doctorName);
            updateLiveDataRegistration(3, viewmodel.mrpToShow);
            updateLiveDataRegistration(4, viewmodel.strDiscountToShow);
            updateLiveDataRegistration(5, viewmodel.totalToShow);
            updateLiveDataRegistration(6, viewmodel.orderedItems);
            updateLiveDataRegistration(7, viewmodel.trackingList);
            updateLiveDataRegistration(8, viewmodel.deliveryChargeToShow);
            updateLiveDataRegistration(9, viewmodel.processingFee);
            updateLiveDataRegistration(10, viewmodel.couponToShow);
            updateLiveDataRegistration(11, viewmodel.couponCodeName);
            updateLiveDataRegistration(12, viewmodel.tmCashToShow);
            updateLiveDataRegistration(13, viewmodel.tmCreditToShow);
            updateLiveDataRegistration(14, viewmodel.tmCashbackToShow);
            updateLiveDataRegistration(15, viewmodel.cashbackMessage);
            updateLiveDataRegistration(16, viewmodel.showCashback);
            // With no order yet, the order id, status, delivery, payment, address, alternate
            // number and cancel rows keep their previous texts.
            com.nordevel.truemeds.mvvm.data.OrderDetail order = viewmodel.selectedOrder.getValue();
            if (order != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, "Order #" + order.getOrderId());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus,
                        order.getOrderStatus() == null ? null : order.getOrderStatus().getName());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryDate, order.getDeliveryDate());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentMode,
                        order.getPaymentMode() == null ? null : order.getPaymentMode().getValue());
                com.nordevel.truemeds.mvvm.data.AddressDetails address = order.getAddressDetails();
                // A null address leaves the address type and first line as they were.
                if (address != null) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressType, address.getAddressType());
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, address.getAddressline1());
                }
                // an alternate number the server sends as a number reads as one
                Object alternate = order.getAlternateNumber() instanceof Number
                        ? (Object) ((Number) order.getAlternateNumber()).longValue() : order.getAlternateNumber();
                // longValue drops any fractional part, so a number sent as 12345.0 reads "12345".
                // A null value becomes "" and hides the row.
                String alternateNumber = alternate == null ? "" : String.valueOf(alternate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlternateNumber, alternateNumber);
                this.mboundView82.setVisibility(alternateNumber.isEmpty() ? View.GONE : View.VISIBLE);
                // A null reason becomes "", which both clears the text and hides the row.
                String cancelReason = order.getCancelledReason() == null ? "" : order.getCancelledReason();
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelReason, cancelReason);
                this.mboundView83.setVisibility(cancelReason.isEmpty() ? View.GONE : View.VISIBLE);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientName, viewmodel.selectedPatient.getValue());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorName, viewmodel.doctorName.getValue());
            // One formatter serves every amount in this pass.
            java.text.DecimalFormat amount = com.nordevel.truemeds.utils.CommonFunc.getNumberFormat();
            Double mrp = viewmodel.mrpToShow.getValue();
            // A null MRP clears the text instead of showing a bare rupee sign.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMrp, mrp == null ? null : "\u20B9" + amount.format(mrp));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, viewmodel.strDiscountToShow.getValue());
            Double total = viewmodel.totalToShow.getValue();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, total == null ? null : "\u20B9" + amount.format(total));
            // the bill's other rows, each shown only when the order has its amount: charges add, the rest is taken off
            double processingFee = safeUnbox(viewmodel.processingFee.getValue());
            // A null fee unboxes to 0, so the text reads the formatted zero while the row stays
            // hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSellingPackagingCharge, "\u20B9" + amount.format(processingFee));
            // Only a fee strictly above zero shows the row; zero or a negative value hides it.
            this.clProcessingFeeLabel.setVisibility(processingFee > 0 ? View.VISIBLE : View.GONE);
            double deliveryCharge = safeUnbox(viewmodel.deliveryChargeToShow.getValue());
            // Despite its name, tvDiscountCharge holds the delivery charge; its row is
            // mboundView77.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountCharge, "\u20B9" + amount.format(deliveryCharge));
            this.mboundView77.setVisibility(deliveryCharge > 0 ? View.VISIBLE : View.GONE);
            // the coupon has its own row with its code, except in variant B, whose discount row holds it (tvCoupon names it)
            double coupon = safeUnbox(viewmodel.couponToShow.getValue());
            // Read on every pass, so the coupon layout follows the variant as it stands at bind
            // time.
            boolean couponInDiscount = com.nordevel.truemeds.utils.CommonFunc.isDynamicFTCOrNFTCVariantB();
            // A null code becomes "". In variant B this hides tvCoupon even when there is a coupon
            // amount.
            String couponCode = viewmodel.couponCodeName.getValue() == null ? "" : viewmodel.couponCodeName.getValue();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponDiscount, "-\u20B9" + amount.format(coupon));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponName, couponCode);
            // For example, a coupon of 50 outside variant B shows its own row. In variant B that
            // row stays hidden, and tvCoupon names the code instead.
            this.mboundView78.setVisibility(coupon > 0 && !couponInDiscount ? View.VISIBLE : View.GONE);
            // The string resource is filled with the code, which may be "".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupon,
                    this.tvCoupon.getResources().getString(R.string.coupon_applied_bottom_sheet, couponCode));
            // All three conditions are needed: a positive amount, variant B and a non-empty code.
            this.tvCoupon.setVisibility(coupon > 0 && couponInDiscount && !couponCode.isEmpty() ? View.VISIBLE : View.GONE);
            double tmCash = safeUnbox(viewmodel.tmCashToShow.getValue());
            // tvTmReward shows tmCashToShow, with a leading minus because it is taken off the
            // bill.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTmReward, "-\u20B9" + amount.format(tmCash));
            this.mboundView79.setVisibility(tmCash > 0 ? View.VISIBLE : View.GONE);
            double tmCredit = safeUnbox(viewmodel.tmCreditToShow.getValue());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tmTmCredit, "-\u20B9" + amount.format(tmCredit));
            this.mboundView80.setVisibility(tmCredit > 0 ? View.VISIBLE : View.GONE);
            double tmCashback = safeUnbox(viewmodel.tmCashbackToShow.getValue());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tmTmCashback, "-\u20B9" + amount.format(tmCashback));
            this.mboundView81.setVisibility(tmCashback > 0 ? View.VISIBLE : View.GONE);
            String cashbackMessage = viewmodel.cashbackMessage.getValue();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashbackMessage, cashbackMessage);
            // The cashback card needs showCashback to be true (null unboxes to false) and a
            // non-empty message; either one alone hides it.
            this.clCashback.setVisibility(safeUnbox(viewmodel.showCashback.getValue()) && cashbackMessage != null
                    && !cashbackMessage.isEmpty() ? View.VISIBLE : View.GONE);
            // the medicines' count beside their heading, once they are listed
            int itemCount = viewmodel.orderedItems.getValue() == null ? 0 : viewmodel.orderedItems.getValue().size();
            // getQuantityString picks the plural form for itemCount and inserts the count. A null
            // list counts as 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderedCount,
                    this.tvOrderedCount.getResources().getQuantityString(R.plurals.past_order_item_count, itemCount, itemCount));
            // With no items the count is hidden.
            this.tvOrderedCount.setVisibility(itemCount > 0 ? View.VISIBLE : View.GONE);
            // 0x60040 means orderedItems (slot 6, 0x40), the view model or the full-rebind bit.
            // Changes in other slots keep the existing adapter, and a null list leaves the
            // previous adapter in place.
            if ((dirtyFlags & 0x60040L) != 0 && viewmodel.orderedItems.getValue() != null) {
                this.cartRecycler.setAdapter(new com.nordevel.truemeds.mvvm.bindingadapters.OrderedMenuAdapter(
                        viewmodel.orderedItems.getValue(), viewmodel, 0));
            }
            // 0x60080 means trackingList (slot 7, 0x80), the view model or the full-rebind bit. A
            // null list keeps the previous adapter.
            if ((dirtyFlags & 0x60080L) != 0 && viewmodel.trackingList.getValue() != null) {
                this.rvTracking.setAdapter(new com.nordevel.truemeds.mvvm.bindingadapters.OrderTrackingAdapter(
                        viewmodel.trackingList.getValue(), viewmodel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40000L) != 0) {
            // api target 1
            this.clReturn.setOnClickListener(mCallback2);
            // Both listeners read mViewmodel when clicked, so one attachment serves later view
            // models too.
            this.ivBack.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once, so both cases use the same view model even if setViewmodel runs during the
        // click.
        com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel viewmodel = mViewmodel;
        switch(sourceId) {
            // Back, from ivBack: does nothing if no view model is bound.
            case 1: {
                // viewmodel.onBackPressed()
                if (viewmodel != null) {
                    viewmodel.onBackPressed();
                }
                break;
            }
            // The return row, clReturn: asks the view model for the return link, and does nothing
            // if no view model is bound.
            case 2: {
                // viewmodel.fetchClickpostReturnLink()
                if (viewmodel != null) {
                    viewmodel.fetchClickpostReturnLink();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0-7 (0x1L-0x80L): viewmodel.selectedOrder, selectedPatient, doctorName, mrpToShow, strDiscountToShow,
            totalToShow, orderedItems, trackingList
        flags 8-16 (0x100L-0x10000L): viewmodel.deliveryChargeToShow, processingFee, couponToShow, couponCodeName,
            tmCashToShow, tmCreditToShow, tmCashbackToShow, cashbackMessage, showCashback
        flag 17 (0x20000L): viewmodel
        flag 18 (0x40000L): null
    flag mapping end*/
    //end
}
