/*
 * Builds the view tree for the order summary screen and keeps it in step with one
 * OrderSummaryViewModel. The constructor uses mapBindings to gather 118 views. The 116 views with
 * ids sit at the slots listed in sViewsWithIds, and two views without ids sit at slots 0 and 117.
 * Each change to the view model or to one of its 17 observed LiveData sets a bit in mDirtyFlags
 * under the lock on this. executeBindings takes all pending bits at once, clears them, and runs
 * only the blocks whose masks match. On each run it re-registers the observer for its slot, so
 * that later changes come back through onFieldChange.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel;

/**
 * Binds order_summary_activity: patient, address, bill amounts, coupon, payment method and the loader
 * follow the view model's LiveData; the address, coupon, bill and payment rows call the view model on click.
 */
public class OrderSummaryActivityBindingImpl extends OrderSummaryActivityBinding {

    /**
     * Passed to mapBindings as the include table; null here means this layout is mapped with no
     * included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills; the constructor
     * reads those slots by the same numbers, so an id and its cast must move together.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads and only read afterwards, by every instance's call to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.appCompatImageView18 lands in bindings[1], which the constructor then
        // casts to AppCompatImageView; if the layout changes this view's type, the cast at that
        // index fails.
        sViewsWithIds.put(R.id.appCompatImageView18, 1);
        sViewsWithIds.put(R.id.appCompatImageView45, 2);
        sViewsWithIds.put(R.id.appCompatTextView115, 3);
        sViewsWithIds.put(R.id.appCompatTextView74, 4);
        sViewsWithIds.put(R.id.applyCoupon, 5);
        sViewsWithIds.put(R.id.btnAddToCartBlueVariant, 6);
        sViewsWithIds.put(R.id.btnConfirmOrder, 7);
        sViewsWithIds.put(R.id.btnConfirmOrderPsp, 8);
        sViewsWithIds.put(R.id.btnSubmitPsp, 9);
        sViewsWithIds.put(R.id.btnTryAgain, 10);
        sViewsWithIds.put(R.id.clAddPrescription, 11);
        sViewsWithIds.put(R.id.clAlreadySaved, 12);
        sViewsWithIds.put(R.id.clBillDescription, 13);
        sViewsWithIds.put(R.id.clBillDetailPsp, 14);
        sViewsWithIds.put(R.id.clCOD, 15);
        sViewsWithIds.put(R.id.clCashback, 16);
        sViewsWithIds.put(R.id.clCodAbove200, 17);
        sViewsWithIds.put(R.id.clConfirmOrderLoader, 18);
        sViewsWithIds.put(R.id.clFreeDelivery, 19);
        sViewsWithIds.put(R.id.clOTCProducts, 20);
        sViewsWithIds.put(R.id.clOnline, 21);
        sViewsWithIds.put(R.id.clOrderFailed, 22);
        sViewsWithIds.put(R.id.clOrderSuccess, 23);
        sViewsWithIds.put(R.id.clOtcCard, 24);
        sViewsWithIds.put(R.id.clPayUsing, 25);
        sViewsWithIds.put(R.id.clPrescriptionBillDescription, 26);
        sViewsWithIds.put(R.id.clProcessingFee, 27);
        sViewsWithIds.put(R.id.clProgress, 28);
        sViewsWithIds.put(R.id.clPspBBottomView, 29);
        sViewsWithIds.put(R.id.clWarning, 30);
        sViewsWithIds.put(R.id.cvAlert, 31);
        sViewsWithIds.put(R.id.cvPaymentMode, 32);
        sViewsWithIds.put(R.id.cvPspPaymentMode, 33);
        sViewsWithIds.put(R.id.ivApplyCoupon, 34);
        sViewsWithIds.put(R.id.ivArrowEnd, 35);
        sViewsWithIds.put(R.id.ivBack, 36);
        sViewsWithIds.put(R.id.ivCart, 37);
        sViewsWithIds.put(R.id.ivChevron, 38);
        sViewsWithIds.put(R.id.ivConfirmOrderLoader, 39);
        sViewsWithIds.put(R.id.ivConfirmOrderTick, 40);
        sViewsWithIds.put(R.id.ivDeliveryChargeTooltip, 41);
        sViewsWithIds.put(R.id.ivIcon, 42);
        sViewsWithIds.put(R.id.ivProcessingFeeTooltip, 43);
        sViewsWithIds.put(R.id.ivSearch, 44);
        sViewsWithIds.put(R.id.ivSelectedPaymentMode, 45);
        sViewsWithIds.put(R.id.labelBillAmountPsp, 46);
        sViewsWithIds.put(R.id.labelPayUsing, 47);
        sViewsWithIds.put(R.id.lblCouponCode, 48);
        sViewsWithIds.put(R.id.lblDiscount, 49);
        sViewsWithIds.put(R.id.llAddressTagPincode, 50);
        sViewsWithIds.put(R.id.progressBar, 51);
        sViewsWithIds.put(R.id.rbCOD, 52);
        sViewsWithIds.put(R.id.rbOnline, 53);
        sViewsWithIds.put(R.id.rvCouponList, 54);
        sViewsWithIds.put(R.id.rvCouponListPSP, 55);
        sViewsWithIds.put(R.id.rvCrossSellingProducts, 56);
        sViewsWithIds.put(R.id.rvMedicineList, 57);
        sViewsWithIds.put(R.id.rvOtcProducts, 58);
        sViewsWithIds.put(R.id.rvPrescription, 59);
        sViewsWithIds.put(R.id.shimmer, 60);
        sViewsWithIds.put(R.id.shimmerPsp, 61);
        sViewsWithIds.put(R.id.shimmerPspPayUsing, 62);
        sViewsWithIds.put(R.id.svRoot, 63);
        sViewsWithIds.put(R.id.textOnlineModeMsg, 64);
        sViewsWithIds.put(R.id.textView20, 65);
        sViewsWithIds.put(R.id.textviewProductPercentageOffBlueVariant, 66);
        sViewsWithIds.put(R.id.tvAddAddress, 67);
        sViewsWithIds.put(R.id.tvAddMore, 68);
        sViewsWithIds.put(R.id.tvAddress, 69);
        sViewsWithIds.put(R.id.tvApplyCoupon, 70);
        sViewsWithIds.put(R.id.tvBillAmountPsp, 71);
        sViewsWithIds.put(R.id.tvBillAmountPspOther, 72);
        sViewsWithIds.put(R.id.tvCAB, 73);
        sViewsWithIds.put(R.id.tvCashOnDeliveryAbove200Msg, 74);
        sViewsWithIds.put(R.id.tvChangeAddress, 75);
        sViewsWithIds.put(R.id.tvConfirmOrderMessage, 76);
        sViewsWithIds.put(R.id.tvCoupon, 77);
        sViewsWithIds.put(R.id.tvCouponDiscount, 78);
        sViewsWithIds.put(R.id.tvCrossMrp, 79);
        sViewsWithIds.put(R.id.tvDeliveryCharge, 80);
        sViewsWithIds.put(R.id.tvDiscount, 81);
        sViewsWithIds.put(R.id.tvDoctorConsultation, 82);
        sViewsWithIds.put(R.id.tvEstimatedTotal, 83);
        sViewsWithIds.put(R.id.tvFreeDelMsg, 84);
        sViewsWithIds.put(R.id.tvItemCount, 85);
        sViewsWithIds.put(R.id.tvMrp, 86);
        sViewsWithIds.put(R.id.tvName, 87);
        sViewsWithIds.put(R.id.tvNote, 88);
        sViewsWithIds.put(R.id.tvNoteTrusted, 89);
        sViewsWithIds.put(R.id.tvOfferExpiryH, 90);
        sViewsWithIds.put(R.id.tvOrderAddressType, 91);
        sViewsWithIds.put(R.id.tvPaymentUsing, 92);
        sViewsWithIds.put(R.id.tvPin, 93);
        sViewsWithIds.put(R.id.tvPriceChangeText, 94);
        sViewsWithIds.put(R.id.tvProcessingFee, 95);
        sViewsWithIds.put(R.id.tvProcessingFeeLabel, 96);
        sViewsWithIds.put(R.id.tvSavedDiscount, 97);
        sViewsWithIds.put(R.id.tvSellingPrice, 98);
        sViewsWithIds.put(R.id.tvStock, 99);
        sViewsWithIds.put(R.id.tvTextEstimatedTotal, 100);
        sViewsWithIds.put(R.id.tvTitle, 101);
        sViewsWithIds.put(R.id.tvTmCredit, 102);
        sViewsWithIds.put(R.id.tvTmCreditLabel, 103);
        sViewsWithIds.put(R.id.tvTmReward, 104);
        sViewsWithIds.put(R.id.tvTmRewardLabel, 105);
        sViewsWithIds.put(R.id.tvTmWallet, 106);
        sViewsWithIds.put(R.id.tvTmWalletNotes, 107);
        sViewsWithIds.put(R.id.tvTotalAmount, 108);
        sViewsWithIds.put(R.id.tvTotalAmountLabel, 109);
        sViewsWithIds.put(R.id.tvUploadedRx, 110);
        sViewsWithIds.put(R.id.tvViewDetails, 111);
        sViewsWithIds.put(R.id.tvViewMore, 112);
        sViewsWithIds.put(R.id.viewDivider, 113);
        sViewsWithIds.put(R.id.viewDotHorizontal, 114);
        sViewsWithIds.put(R.id.vw1, 115);
        // Slot 116 is the last one with an id; slot 0 (the root FrameLayout) and slot 117 (a
        // LinearLayout) have no id here and are picked up by position.
        sViewsWithIds.put(R.id.vw2, 116);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Held here rather than in the base binding because the discount code in executeBindings
     * toggles its visibility directly.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView117;

    /**
     * Public entry used to inflate or bind: mapBindings walks root and returns an Object array of
     * length 118 (indices 0 to 117), and the private constructor takes it from there.
     */
    public OrderSummaryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 118, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the already-mapped views; every cast below assumes the view at that index has that
     * type in the layout.
     */
    private OrderSummaryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the count of observer slots, matching localFieldId 0 to 16 in onFieldChange and
        // the slots used by updateLiveDataRegistration; each later argument fills the base
        // constructor's parameters in order, and a null position leaves that base field without a
        // view from this layout.
        super(bindingComponent, root, 17
            , null
            , null
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , null
            , null
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , null
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , null
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[33]
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , null
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , null
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , null
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , null
            , null
            , null
            , null
            , null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
            , null
            , null
            , (android.widget.ProgressBar) bindings[51]
            , (android.widget.RadioButton) bindings[52]
            , (android.widget.RadioButton) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[60]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[61]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[62]
            , (androidx.core.widget.NestedScrollView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , null
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , null
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[81]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[83]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[84]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[86]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[87]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[88]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[90]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[91]
            , null
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[93]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[94]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[95]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[96]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[97]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[98]
            , null
            , null
            , null
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[99]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[100]
            , null
            , null
            , (android.widget.TextView) bindings[101]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[102]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[103]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[104]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[105]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[106]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[107]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[108]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[109]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[110]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[111]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[112]
            , null
            , (android.view.View) bindings[113]
            , (android.view.View) bindings[114]
            , null
            , (android.view.View) bindings[115]
            , (android.view.View) bindings[116]
            , null
            );
        // Index 0 is the layout root; it has no id in sViewsWithIds, so mapBindings finds it by
        // position.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared once the view is held by this binding, so it no longer carries the
        // marker used while mapping.
        this.mboundView0.setTag(null);
        // Index 117 is the last slot of the 118-entry array and also has no id; it is the row
        // whose visibility follows the discount.
        this.mboundView117 = (android.widget.LinearLayout) bindings[117];
        this.mboundView117.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after field initialisers, so the all-ones starting value of mDirtyFlags is replaced
        // by the single invalidate bit and the first pass runs every block.
        invalidateAll();
    }

    /**
     * Forces a full rebind on the next pass, for example after the constructor or when callers
     * want every view refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 14 (0x4000) is part of every mask in
                // executeBindings, so any bits already pending are covered by it anyway.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed; any set bit counts, including bits set by LiveData
     * changes that executeBindings has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock used by every writer, so a bit set by another thread while
            // executeBindings is clearing the flags is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter the data binding library calls by BR id; only BR.viewmodel is known here, and
     * any other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The object must be an OrderSummaryViewModel or null; any other type throws
        // ClassCastException in the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((OrderSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // True tells the caller the id was consumed; false lets it report the variable as
            // unknown to this layout.
            return variableSet;
    }

    /**
     * Swapping the view model makes every block stale, because each block reads its LiveData from
     * the current view model.
     */
    @Override
    public void setViewmodel(@Nullable OrderSummaryViewModel Viewmodel) {
        // Stored before the bit is set, so the pass triggered below reads the new view model;
        // executeBindings copies it into a local once per pass.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 13 (0x2000) is part of every block mask, so all texts, lists and click listeners
            // are rebound against the new instance, and every observer slot is moved to the new
            // LiveData.
            mDirtyFlags |= 0x2000L;
        }
        // Lets anything observing this binding's own properties learn that the viewmodel variable
        // changed.
        notifyPropertyChanged(BR.viewmodel);
        // Only schedules a pass; the actual view updates happen later in executeBindings.
        super.requestRebind();
    }

    /**
     * Called by the library when an observed LiveData in slot localFieldId emits; it only records
     * which block is stale and returns true when it did.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every slot is one of the view model's LiveData read below; a change marks its bit
        if (localFieldId >= 0 && localFieldId < 13 && fieldId == BR._all) {
            // Slots 0 to 12 map straight to bits 0 to 12, for example localFieldId 8 (delivery
            // charge) sets 0x100 and triggers the block with mask 0x6100.
            synchronized(this) {
                mDirtyFlags |= (1L << localFieldId);
            }
            // Returning true tells the library the change was handled, so a rebind is requested.
            return true;
        }
        // Bits 13 and 14 are taken by the view model and by invalidateAll, so slots 13 to 16 shift
        // up by two: slot 13 sets bit 15 (0x8000) for the visible medicine list.
        if (localFieldId == 13 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Slot 14 sets bit 16 (0x10000), which only the OTC list block (mask 0x16000) tests.
        if (localFieldId == 14 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Slot 15 sets bit 17 (0x20000), tested only by the prescription list block.
        if (localFieldId == 15 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // Slot 16 sets bit 18 (0x40000), tested only by the coupon list block that feeds both
        // recycler views.
        if (localFieldId == 16 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // Unknown slots, or notifications for a single property rather than BR._all, set no bit
        // and do not trigger a rebind.
        return false;
    }

    /**
     * Applies pending changes: each block is guarded by its own bit plus 0x6000 (view model
     * swapped or full invalidate), so a single LiveData change refreshes only the views that
     * depend on it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step; a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block and every click lambda in this pass uses the same instance
        // even if setViewmodel runs meanwhile.
        OrderSummaryViewModel viewmodel = mViewmodel;
        // 0x6001 fires on a patient name change (bit 0), a view model swap (bit 13) or
        // invalidateAll (bit 14).
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> ld = viewmodel != null ? viewmodel.getPatientName() : null;
            // Moves slot 0's observer to the LiveData returned now; with a null view model the
            // slot is cleared, so an old view model's LiveData no longer triggers rebinds here.
            updateLiveDataRegistration(0, ld);
            // A null view model, a null LiveData or a LiveData with no value yet all end up as
            // null text.
            java.lang.String v = ld != null ? ld.getValue() : null;
            // This and the other plain-text blocks below follow the same pattern with their own
            // slot and bit, for example slot 2 and mask 0x6004 for the PIN code.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, v);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> ld = viewmodel != null ? viewmodel.getOrderAddress() : null;
            updateLiveDataRegistration(1, ld);
            java.lang.String v = ld != null ? ld.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, v);
        }
        // Bit 2 and slot 2 drive only tvPin.
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> ld = viewmodel != null ? viewmodel.getOrderPinCode() : null;
            updateLiveDataRegistration(2, ld);
            java.lang.String v = ld != null ? ld.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPin, v);
        }
        // Bit 3 and slot 3 drive only tvOrderAddressType.
        if ((dirtyFlags & 0x6008L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> ld = viewmodel != null ? viewmodel.getOrderAddressType() : null;
            updateLiveDataRegistration(3, ld);
            java.lang.String v = ld != null ? ld.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderAddressType, v);
        }
        // Bit 4 and slot 4 drive only tvMrp; the MRP string is shown as given, with no formatting
        // here.
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> ld = viewmodel != null ? viewmodel.getTotalMrp() : null;
            updateLiveDataRegistration(4, ld);
            java.lang.String v = ld != null ? ld.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMrp, v);
        }
        // Bit 5 refreshes both the total and the discount row; the discount comes from a plain
        // getter, not from an observed LiveData.
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> ld = viewmodel != null ? viewmodel.getTotalAmount() : null;
            updateLiveDataRegistration(5, ld);
            java.lang.String v = ld != null ? ld.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, v);
            // the product discount the total is worked out with; its row only for an order with one
            double discount = viewmodel != null ? viewmodel.getDiscount() : 0.0;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, "-\u20B9" + com.nordevel.truemeds.utils.CommonFunc.getNumberFormat().format(discount));
            // For example, a discount of 0.0 hides the row at index 117 with GONE, while 25.5
            // shows it; a negative discount also hides it.
            this.mboundView117.setVisibility(discount > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // One LiveData in slot 6 feeds two views, so both estimated-total fields always show the
        // same string.
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> ld = viewmodel != null ? viewmodel.getTotalEstimatedBill() : null;
            updateLiveDataRegistration(6, ld);
            java.lang.String v = ld != null ? ld.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEstimatedTotal, v);
            // The second target is updated in the same block, so it has no mask of its own and
            // cannot fall out of step with tvEstimatedTotal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillAmountPsp, v);
        }
        // Bit 7 is set by slot 7, the coupon discount LiveData of Double.
        if ((dirtyFlags & 0x6080L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Double> ld = viewmodel != null ? viewmodel.getCouponCodeDiscount() : null;
            updateLiveDataRegistration(7, ld);
            // The boxed value is kept so that a missing value can be told apart on the next line.
            java.lang.Double v = ld != null ? ld.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponDiscount, "-\u20B9" + com.nordevel.truemeds.utils.CommonFunc.getNumberFormat().format(v == null ? 0.0 : v));
        }
        // Bit 8 and slot 8 drive both the delivery charge text and the free-delivery message.
        if ((dirtyFlags & 0x6100L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Double> ld = viewmodel != null ? viewmodel.getTotalDeliveryCharge() : null;
            updateLiveDataRegistration(8, ld);
            java.lang.Double v = ld != null ? ld.getValue() : null;
            // The text treats null as 0.0, but the message below needs a real value: null shows a
            // zero charge with the message hidden, 0.0 shows the message, and 40.0 hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryCharge, "\u20B9" + com.nordevel.truemeds.utils.CommonFunc.getNumberFormat().format(v == null ? 0.0 : v));
            // the free-delivery line only for an order that pays no delivery
            this.tvFreeDelMsg.setVisibility(v != null && v == 0.0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Bit 9 and slot 9 drive only the processing fee text.
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Double> ld = viewmodel != null ? viewmodel.getProcessingFee() : null;
            updateLiveDataRegistration(9, ld);
            java.lang.Double v = ld != null ? ld.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProcessingFee, "\u20B9" + com.nordevel.truemeds.utils.CommonFunc.getNumberFormat().format(v == null ? 0.0 : v));
        }
        // Bit 10 and slot 10 put the applied coupon string on tvApplyCoupon as given, null
        // included.
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> ld = viewmodel != null ? viewmodel.getAppliedCoupon() : null;
            updateLiveDataRegistration(10, ld);
            java.lang.String v = ld != null ? ld.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyCoupon, v);
        }
        // Bit 11 and slot 11 drive only tvPaymentUsing.
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> ld = viewmodel != null ? viewmodel.getSelectedPaymentMethod() : null;
            updateLiveDataRegistration(11, ld);
            java.lang.String v = ld != null ? ld.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentUsing, v);
        }
        // 0x7000 covers bit 12 (loader LiveData) plus the two shared bits.
        if ((dirtyFlags & 0x7000L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> ld = viewmodel != null ? viewmodel.getShowLoadingOrderSummary() : null;
            updateLiveDataRegistration(12, ld);
            java.lang.Boolean v = ld != null ? ld.getValue() : null;
            // safeUnbox turns null into false, so the loader stays GONE until the LiveData holds
            // TRUE.
            this.clProgress.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(v) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0xe000 is bits 13, 14 and 15; only slot 13's shifted bit 15, the view model swap or
        // invalidateAll reach it.
        if ((dirtyFlags & 0xe000L) != 0) {
            androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.nordevel.truemeds.model.ElasticSearchMedicineModel>> ld = viewmodel != null ? viewmodel.getVisibleMedicineList() : null;
            updateLiveDataRegistration(13, ld);
            java.util.ArrayList<com.nordevel.truemeds.model.ElasticSearchMedicineModel> v = ld != null ? ld.getValue() : null;
            // The adapter also receives the view model, so it is called with null when none is
            // set; the list itself may also be null.
            com.nordevel.truemeds.mvvm.bindingadapters.OrderSummaryBindingAdapters.setOrderSummaryMedicineList(this.rvMedicineList, v, viewmodel);
        }
        // Listeners depend only on the view model, so they are reset only when it is swapped or on
        // a full invalidate, never on a LiveData change.
        if ((dirtyFlags & 0x6000L) != 0) {
            // Each lambda captures the local view model from this pass; with no view model every
            // listener is set to null, which removes the previous handler.
            this.tvChangeAddress.setOnClickListener(viewmodel == null ? null : x -> viewmodel.onChangeAddressClick());
            // Both the change and add address actions lead to the same view model call.
            this.tvAddAddress.setOnClickListener(viewmodel == null ? null : x -> viewmodel.onChangeAddressClick());
            // The whole applyCoupon row is clickable, not just its text.
            this.applyCoupon.setOnClickListener(viewmodel == null ? null : x -> viewmodel.onApplyCouponClick());
            this.tvViewDetails.setOnClickListener(viewmodel == null ? null : x -> viewmodel.onViewDetailsClick());
            this.ivProcessingFeeTooltip.setOnClickListener(viewmodel == null ? null : x -> viewmodel.onProcessingFeeInfoClick());
            this.ivDeliveryChargeTooltip.setOnClickListener(viewmodel == null ? null : x -> viewmodel.onDeliveryChargeInfoClick());
            // The payment row opens the same flow whichever payment method is selected.
            this.clPayUsing.setOnClickListener(viewmodel == null ? null : x -> viewmodel.onPayUsingClick());
        }
        // 0x16000 is bit 16 (slot 14, shifted by two) plus bits 13 and 14.
        if ((dirtyFlags & 0x16000L) != 0) {
            androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.nordevel.truemeds.model.MedicineListDataModel>> ld = viewmodel != null ? viewmodel.getOtcMedicineList() : null;
            // Slot 14 now follows the OTC list; emitting a new list there sets bit 16 through
            // onFieldChange.
            updateLiveDataRegistration(14, ld);
            java.util.ArrayList<com.nordevel.truemeds.model.MedicineListDataModel> v = ld != null ? ld.getValue() : null;
            com.nordevel.truemeds.mvvm.bindingadapters.OrderSummaryBindingAdapters.setOtcProductList(this.rvOtcProducts, v, viewmodel);
        }
        // 0x26000 is bit 17 (slot 15) plus the shared bits, so only the prescription list and view
        // model changes reach it.
        if ((dirtyFlags & 0x26000L) != 0) {
            androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.nordevel.truemeds.mvvm.data.PrescriptionDataModel>> ld = viewmodel != null ? viewmodel.getPrescriptionUploadedImgList() : null;
            updateLiveDataRegistration(15, ld);
            java.util.ArrayList<com.nordevel.truemeds.mvvm.data.PrescriptionDataModel> v = ld != null ? ld.getValue() : null;
            com.nordevel.truemeds.mvvm.bindingadapters.OrderSummaryBindingAdapters.setOrderSummaryRxList(this.rvPrescription, v, viewmodel);
        }
        // 0x46000 is bit 18 (slot 16) plus the shared bits.
        if ((dirtyFlags & 0x46000L) != 0) {
            androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.nordevel.truemeds.model.CouponCodeDataModel>> ld = viewmodel != null ? viewmodel.getFtcCouponList() : null;
            updateLiveDataRegistration(16, ld);
            java.util.ArrayList<com.nordevel.truemeds.model.CouponCodeDataModel> v = ld != null ? ld.getValue() : null;
            com.nordevel.truemeds.mvvm.bindingadapters.OrderSummaryBindingAdapters.setOrderSummaryOfferList(this.rvCouponList, v, viewmodel);
            // The same list and view model go to the second recycler view as well, so both coupon
            // lists are refreshed together from one LiveData.
            com.nordevel.truemeds.mvvm.bindingadapters.OrderSummaryBindingAdapters.setOrderSummaryOfferList(this.rvCouponListPSP, v, viewmodel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.patientName
        flag 1 (0x2L): viewmodel.orderAddress
        flag 2 (0x4L): viewmodel.orderPinCode
        flag 3 (0x8L): viewmodel.orderAddressType
        flag 4 (0x10L): viewmodel.totalMrp
        flag 5 (0x20L): viewmodel.totalAmount
        flag 6 (0x40L): viewmodel.totalEstimatedBill
        flag 7 (0x80L): viewmodel.couponCodeDiscount
        flag 8 (0x100L): viewmodel.totalDeliveryCharge
        flag 9 (0x200L): viewmodel.processingFee
        flag 10 (0x400L): viewmodel.appliedCoupon
        flag 11 (0x800L): viewmodel.selectedPaymentMethod
        flag 12 (0x1000L): viewmodel.showLoadingOrderSummary
        flag 13 (0x2000L): viewmodel
        flag 14 (0x4000L): null
        flag 15 (0x8000L): viewmodel.visibleMedicineList (local field 13)
        flag 16 (0x10000L): viewmodel.otcMedicineList (local field 14)
        flag 17 (0x20000L): viewmodel.prescriptionUploadedImgList (local field 15)
        flag 18 (0x40000L): viewmodel.ftcCouponList (local field 16)
    flag mapping end*/
    //end
}
