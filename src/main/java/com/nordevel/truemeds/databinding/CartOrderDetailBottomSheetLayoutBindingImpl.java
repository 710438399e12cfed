/*
 * Binds a cart order bill-detail bottom sheet to a CartOrderDetailsViewModel: twelve LiveData
 * fields of that view model feed the MRP, discount, coupon, delivery, processing fee, reward,
 * credit and total rows. Each observed LiveData owns one low bit of mDirtyFlags; the viewModel
 * variable owns 0x1000 and invalidateAll owns 0x2000. A change sets a bit through onFieldChange or
 * setViewModel and asks for a rebind. executeBindings then takes and clears the bits, re-reads
 * only the affected values, and pushes visibility, text and formatted amounts into the views.
 * Visibility of the coupon rows also depends on FTC state and experiment variants read from
 * SharedPrefManager during binding.
 */
package com.nordevel.truemeds.databinding;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.nordevel.truemeds.mvvm.bindingadapters.CartBindingAdapters;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.viewmodel.CartOrderDetailsViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;

/**
 * Concrete binding behind CartOrderDetailBottomSheetLayoutBinding; the superclass holds the view
 * fields and mViewModel, and this class decides when and how they are refreshed.
 */
public class CartOrderDetailBottomSheetLayoutBindingImpl extends CartOrderDetailBottomSheetLayoutBinding  {

    /**
     * Maps layout ids of views that have no binding expressions to their slots in the bindings
     * array (23 to 30), so mapBindings can still hand them to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBottomSheetBg, 23);
        sViewsWithIds.put(R.id.ivClose, 24);
        sViewsWithIds.put(R.id.labelBillDetail, 25);
        sViewsWithIds.put(R.id.labelMrp, 26);
        sViewsWithIds.put(R.id.labelDeliveryCharge, 27);
        sViewsWithIds.put(R.id.viewBillDevider, 28);
        sViewsWithIds.put(R.id.labelTotal, 29);
        sViewsWithIds.put(R.id.labelInclusive, 30);
    }
    /**
     * Root ConstraintLayout of the sheet, taken from slot 0; it has no id-based field in the
     * superclass.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed text view in slot 6: its text is the applied coupon name, while its visibility
     * follows the coupon code row rather than the name.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;

    /**
     * Inflation entry point: mapBindings walks the root and fills a 31-element array, with tagged
     * views at 0 to 22 and the id-only views at 23 to 30.
     */
    public CartOrderDetailBottomSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot to its view type in the order the superclass
     * constructor expects; a wrong index here would attach a view to the wrong field or throw
     * ClassCastException.
     */
    private CartOrderDetailBottomSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the number of local observer slots, matching the localFieldId
        // values 0 to 11 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[15]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tag property
        // is free again once the views are wired.
        this.clProcessingFee.setTag(null);
        this.ivDeliveryChargeTooltip.setTag(null);
        this.ivProcessingFeeTooltip.setTag(null);
        this.labelCouponCode.setTag(null);
        this.labelDiscount.setTag(null);
        this.labelTmCredit.setTag(null);
        this.labelTmReward.setTag(null);
        this.labelTotalAmount.setTag(null);
        // Slot 0 is the layout root, so it is wired here and not through the superclass
        // constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvCouponCode.setTag(null);
        this.tvDeliveryCharge.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvMrp.setTag(null);
        this.tvProcessingFee.setTag(null);
        this.tvProcessingFeeLabel.setTag(null);
        this.tvSetFreeDelivery.setTag(null);
        this.tvTmCredit.setTag(null);
        this.tvTmReward.setTag(null);
        this.tvTotal.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.viewDotHorizontal.setTag(null);
        // Ties this binding to the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // Must come last: it marks every row dirty and schedules the first executeBindings, after
        // all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting, not adding, is enough here because the 0x2000 bit already covers
                // everything any earlier pending bit would have done.
                mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * Reports pending work as long as any bit set by invalidateAll, setViewModel or a LiveData
     * change has not yet been consumed by executeBindings.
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
     * Only BR.viewModel is accepted; for any other id the value is ignored and false is returned
     * so the caller knows the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.mvvm.viewmodel.CartOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x1000, which every block mask includes, so all
     * LiveData are re-read and re-registered against the new instance on the next pass.
     */
    @Override
    public void setViewModel(com.nordevel.truemeds.mvvm.viewmodel.CartOrderDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that the viewModel property changed, then schedules
        // the rebind that will pick up the new flag.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches an observed LiveData change by its slot; slot n sets bit 1<<n, so for example
     * slot 11 (mrpToShow) sets 0x800. Unknown slots return false, meaning no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeliveryChargeToShow((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelProcessingFee((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalPayableAmount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeViewModelDiscountToShow((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCouponAppliedName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStrDiscountToShow((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMTmReward((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 8 :
                return onChangeViewModelProcessingFeeVariant((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMTmCredit((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 10 :
                return onChangeViewModelCouponToShow((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 11 :
                return onChangeViewModelMrpToShow((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 handler: a LiveData change arrives with fieldId 0, which marks the delivery charge as
     * dirty (0x1) and returns true to request a rebind; any other fieldId is ignored.
     */
    private boolean onChangeViewModelDeliveryChargeToShow(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelDeliveryChargeToShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler: marks processingFee dirty with 0x2; the same pattern repeats for each slot
     * below, each with its own bit.
     */
    private boolean onChangeViewModelProcessingFee(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelProcessingFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPayableAmount(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelTotalPayableAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountToShow(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelDiscountToShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponAppliedName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCouponAppliedName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrDiscountToShow(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStrDiscountToShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTmReward(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelMTmReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 handler for the fee variant; bit 0x100 drives both the fee row visibility and the fee
     * label text.
     */
    private boolean onChangeViewModelProcessingFeeVariant(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProcessingFeeVariant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTmCredit(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelMTmCredit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponToShow(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelCouponToShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMrpToShow(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelMrpToShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only what the consumed dirty bits ask for. The first half derives values and
     * visibilities from the view model; the second half writes them to views. Bits above 0x2000
     * that are OR-ed into the local copy record which branch a condition took and never reach
     * mDirtyFlags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so a LiveData change that arrives
        // while binding sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once so the whole pass works against a single instance even if
        // setViewModel runs concurrently.
        CartOrderDetailsViewModel viewModel = mViewModel;
        MutableLiveData<Double> ViewModelDeliveryChargeToShow = null;
        MutableLiveData<Double> ViewModelProcessingFee = null;
        MutableLiveData<Double> ViewModelTotalPayableAmount = null;
        MutableLiveData<Double> ViewModelDiscountToShow = null;
        MutableLiveData<String> ViewModelTotalAmount = null;
        MutableLiveData<String> ViewModelCouponAppliedName = null;
        MutableLiveData<String> ViewModelStrDiscountToShow = null;
        MutableLiveData<Double> ViewModelMTmReward = null;
        MutableLiveData<String> ViewModelProcessingFeeVariant = null;
        MutableLiveData<Double> ViewModelMTmCredit = null;
        MutableLiveData<Double> ViewModelCouponToShow = null;
        MutableLiveData<Double> ViewModelMrpToShow = null;
        Double viewModelDeliveryChargeToShowGetValue = null;
        boolean viewModelDeliveryChargeToShowPositive = false;
        int ivDeliveryChargeTooltipVisibility = 0;
        Double viewModelProcessingFeeGetValue = null;
        double viewModelProcessingFeeUnboxed = 0;
        String viewModelProcessingFeeVariantGetValue = null;
        boolean viewModelProcessingFeeVariantIsA = false;
        boolean viewModelProcessingFeeVariantIsE = false;
        boolean viewModelProcessingFeeVariantIsF = false;
        boolean viewModelProcessingFeeVariantShowsTaxes = false;
        int processingFeeVisibility = 0;
        int ivProcessingFeeTooltipVisibility = 0;
        String tvProcessingFeeLabelText = null;
        Double viewModelTotalPayableAmountGetValue = null;
        Double viewModelDiscountToShowGetValue = null;
        boolean viewModelDiscountToShowIsZero = false;
        int discountVisibility = 0;
        String viewModelTotalAmountGetValue = null;
        String viewModelCouponAppliedNameGetValue = null;
        boolean viewModelCouponAppliedNameIsEmpty = false;
        boolean viewModelCouponAppliedNameNotEmpty = false;
        String tvCouponText = null;
        boolean tvCouponShown = false;
        int tvCouponVisibility = 0;
        String viewModelStrDiscountToShowGetValue = null;
        Double viewModelMTmRewardGetValue = null;
        Double viewModelMTmCreditGetValue = null;
        double viewModelMTmRewardUnboxed = 0;
        double viewModelMTmCreditUnboxed = 0;
        boolean viewModelMTmRewardPositive = false;
        boolean viewModelMTmCreditPositive = false;
        boolean viewModelRewardAndCreditPositive = false;
        int labelTmRewardVisibility = 0;
        int labelTmCreditVisibility = 0;
        int totalAmountVisibility = 0;
        Double viewModelCouponToShowGetValue = null;
        boolean viewModelCouponToShowIsZero = false;
        boolean couponCodeHiddenForNftc = false;
        boolean couponCodeHidden = false;
        int couponCodeVisibility = 0;
        Double viewModelMrpToShowGetValue = null;

        // 0x3fff covers the twelve slot bits plus the viewModel and invalidate bits; with none of
        // them set, nothing is recomputed.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Delivery charge block, run when slot 0, the viewModel or invalidateAll is dirty.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryChargeToShow
                        ViewModelDeliveryChargeToShow = viewModel.deliveryChargeToShow;
                    }
                    // Re-registers slot 0 on the current LiveData, so later changes to it reach
                    // onFieldChange; with no view model, null is registered.
                    updateLiveDataRegistration(0, ViewModelDeliveryChargeToShow);


                    if (ViewModelDeliveryChargeToShow != null) {
                        // read viewModel.deliveryChargeToShow.getValue()
                        viewModelDeliveryChargeToShowGetValue = ViewModelDeliveryChargeToShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.deliveryChargeToShow.getValue()) > 0.0
                    viewModelDeliveryChargeToShowPositive = ViewDataBinding.safeUnbox(viewModelDeliveryChargeToShowGetValue) > 0.0;
                // Records the branch taken (0x200000 when positive, 0x100000 otherwise) in the
                // local flags only.
                if((dirtyFlags & 0x3001L) != 0) {
                    if(viewModelDeliveryChargeToShowPositive) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // safeUnbox turns a null value into 0.0, so an unset charge hides the tooltip;
                    // 40.0 shows it, while 0.0 or a negative value hides it.
                    ivDeliveryChargeTooltipVisibility = viewModelDeliveryChargeToShowPositive ? View.VISIBLE : View.GONE;
            }

            // Processing fee block: 0x3102 combines the fee amount (0x2) and the variant (0x100),
            // because both are passed to setProcessingFee.
            if ((dirtyFlags & 0x3102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.processingFee
                        ViewModelProcessingFee = viewModel.processingFee;
                        // read viewModel.processingFeeVariant
                        ViewModelProcessingFeeVariant = viewModel.processingFeeVariant;
                    }
                    // Both fee slots are registered together, since this block reads both LiveData
                    // values.
                    updateLiveDataRegistration(1, ViewModelProcessingFee);
                    updateLiveDataRegistration(8, ViewModelProcessingFeeVariant);


                    if (ViewModelProcessingFee != null) {
                        // read viewModel.processingFee.getValue()
                        viewModelProcessingFeeGetValue = ViewModelProcessingFee.getValue();
                    }
                    if (ViewModelProcessingFeeVariant != null) {
                        // read viewModel.processingFeeVariant.getValue()
                        viewModelProcessingFeeVariantGetValue = ViewModelProcessingFeeVariant.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.processingFee.getValue())
                    viewModelProcessingFeeUnboxed = ViewDataBinding.safeUnbox(viewModelProcessingFeeGetValue);
                // Visibility and variant checks depend only on the variant, so a change to the fee
                // amount alone skips this part.
                if ((dirtyFlags & 0x3100L) != 0) {

                    // With a null variant, all of isA, isE and isF stay false, so the fee row is
                    // visible, the tooltip is hidden and the label is the seller packaging charge.
                    if (viewModelProcessingFeeVariantGetValue != null) {
                        // read viewModel.processingFeeVariant.getValue().equalsIgnoreCase("A")
                        viewModelProcessingFeeVariantIsA = viewModelProcessingFeeVariantGetValue.equalsIgnoreCase("A");
                        // read viewModel.processingFeeVariant.getValue().equalsIgnoreCase("E")
                        viewModelProcessingFeeVariantIsE = viewModelProcessingFeeVariantGetValue.equalsIgnoreCase("E");
                    }
                    // Keeps the A result in the local flags; the variant is compared ignoring
                    // case, so "a" counts as A.
                    if((dirtyFlags & 0x3100L) != 0) {
                        if(viewModelProcessingFeeVariantIsA) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
                    // The "not E" bit 0x10000000 is what later lets the F comparison run; when the
                    // variant is E, F is never tested, because E alone already decides the result.
                    if((dirtyFlags & 0x3100L) != 0) {
                        if(viewModelProcessingFeeVariantIsE) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }


                    // read viewModel.processingFeeVariant.getValue().equalsIgnoreCase("A") ? View.GONE : View.VISIBLE
                    processingFeeVisibility = viewModelProcessingFeeVariantIsA ? View.GONE : View.VISIBLE;
                }
            }
            // Total payable block; the raw Double, possibly null, is passed later to
            // setTotalDetail.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPayableAmount
                        ViewModelTotalPayableAmount = viewModel.totalPayableAmount;
                    }
                    updateLiveDataRegistration(2, ViewModelTotalPayableAmount);


                    if (ViewModelTotalPayableAmount != null) {
                        // read viewModel.totalPayableAmount.getValue()
                        viewModelTotalPayableAmountGetValue = ViewModelTotalPayableAmount.getValue();
                    }
            }
            // Discount amount block; it only decides visibility, while the discount text comes
            // from strDiscountToShow in a separate slot.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountToShow
                        ViewModelDiscountToShow = viewModel.discountToShow;
                    }
                    updateLiveDataRegistration(3, ViewModelDiscountToShow);


                    if (ViewModelDiscountToShow != null) {
                        // read viewModel.discountToShow.getValue()
                        viewModelDiscountToShowGetValue = ViewModelDiscountToShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.discountToShow.getValue()) == 0.0
                    viewModelDiscountToShowIsZero = ViewDataBinding.safeUnbox(viewModelDiscountToShowGetValue) == 0.0;
                // Only an exact 0.0, or a null value that safeUnbox turns into 0.0, hides the
                // discount; for example, 0.01 keeps the row visible.
                if((dirtyFlags & 0x3008L) != 0) {
                    if(viewModelDiscountToShowIsZero) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.discountToShow.getValue()) == 0.0 ? View.GONE : View.VISIBLE
                    discountVisibility = viewModelDiscountToShowIsZero ? View.GONE : View.VISIBLE;
            }
            // Total amount block; the value is already a String and is set on the view as it is.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAmount
                        ViewModelTotalAmount = viewModel.totalAmount;
                    }
                    updateLiveDataRegistration(4, ViewModelTotalAmount);


                    if (ViewModelTotalAmount != null) {
                        // read viewModel.totalAmount.getValue()
                        viewModelTotalAmountGetValue = ViewModelTotalAmount.getValue();
                    }
            }
            // Coupon name block, which gives both the label text and the visibility of the
            // applied-coupon line.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponAppliedName
                        ViewModelCouponAppliedName = viewModel.couponAppliedName;
                    }
                    updateLiveDataRegistration(5, ViewModelCouponAppliedName);


                    if (ViewModelCouponAppliedName != null) {
                        // read viewModel.couponAppliedName.getValue()
                        viewModelCouponAppliedNameGetValue = ViewModelCouponAppliedName.getValue();
                    }


                    // isEmpty is only called on a non-null name; otherwise the empty flag keeps
                    // its default false.
                    if (viewModelCouponAppliedNameGetValue != null) {
                        // read viewModel.couponAppliedName.getValue().isEmpty()
                        viewModelCouponAppliedNameIsEmpty = viewModelCouponAppliedNameGetValue.isEmpty();
                    }


                    // Builds the label from the name; for a name such as ABC, the text becomes
                    // "ABC applied ".
                    tvCouponText = viewModelCouponAppliedNameGetValue + " applied ";
                    // read !(viewModel.couponAppliedName.getValue().isEmpty())
                    viewModelCouponAppliedNameNotEmpty = !viewModelCouponAppliedNameIsEmpty;
                if((dirtyFlags & 0x3020L) != 0) {
                    if(viewModelCouponAppliedNameNotEmpty) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // the applied coupon is shown only in the "B" variant of the dynamic discount experiment
                    if (viewModelCouponAppliedNameNotEmpty) {
                        // With a non-empty name, a user who is not FTC sees the line only in NFTC
                        // variant B, and an FTC user only in FTC variant B. With an empty name,
                        // tvCouponShown stays false.
                        if (!ViewDataBinding.safeUnbox(SharedPrefManager.getInstance().getIsFtc())
                                && SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariant().equals("B")) {
                            tvCouponShown = true;
                        } else if (ViewDataBinding.safeUnbox(SharedPrefManager.getInstance().getIsFtc())) {
                            tvCouponShown = SharedPrefManager.getInstance().getFTCPrefDynamicDiscountExperimentVariant().equals("B");
                        } else {
                            tvCouponShown = false;
                        }
                    }
                // Stores the branch of tvCouponShown in the local flags (0x20000 when shown,
                // 0x10000 otherwise).
                if((dirtyFlags & 0x3020L) != 0) {
                    if(tvCouponShown) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    tvCouponVisibility = tvCouponShown ? View.VISIBLE : View.GONE;
            }
            // Discount text block, kept separate from the numeric discount so that text and
            // visibility refresh on their own bits.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strDiscountToShow
                        ViewModelStrDiscountToShow = viewModel.strDiscountToShow;
                    }
                    updateLiveDataRegistration(6, ViewModelStrDiscountToShow);


                    if (ViewModelStrDiscountToShow != null) {
                        // read viewModel.strDiscountToShow.getValue()
                        viewModelStrDiscountToShowGetValue = ViewModelStrDiscountToShow.getValue();
                    }
            }
            // Reward and credit share one block because the total row depends on their sum, so
            // both LiveData are read and registered whenever either changes.
            if ((dirtyFlags & 0x3280L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTmReward
                        ViewModelMTmReward = viewModel.mTmReward;
                        // read viewModel.mTmCredit
                        ViewModelMTmCredit = viewModel.mTmCredit;
                    }
                    updateLiveDataRegistration(7, ViewModelMTmReward);
                    updateLiveDataRegistration(9, ViewModelMTmCredit);


                    if (ViewModelMTmReward != null) {
                        // read viewModel.mTmReward.getValue()
                        viewModelMTmRewardGetValue = ViewModelMTmReward.getValue();
                    }
                    if (ViewModelMTmCredit != null) {
                        // read viewModel.mTmCredit.getValue()
                        viewModelMTmCreditGetValue = ViewModelMTmCredit.getValue();
                    }


                    // Null reward or credit counts as 0.0 here, and these unboxed doubles are also
                    // what the reward and credit adapters receive.
                    viewModelMTmRewardUnboxed = ViewDataBinding.safeUnbox(viewModelMTmRewardGetValue);
                    viewModelMTmCreditUnboxed = ViewDataBinding.safeUnbox(viewModelMTmCreditGetValue);
                // Reward label visibility is recomputed only when the reward slot, the viewModel
                // or invalidateAll is dirty.
                if ((dirtyFlags & 0x3080L) != 0) {

                    viewModelMTmRewardPositive = viewModelMTmRewardUnboxed > 0.0;
                    if((dirtyFlags & 0x3080L) != 0) {
                        if(viewModelMTmRewardPositive) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mTmReward.getValue()) > 0.0 ? View.VISIBLE : View.GONE
                    labelTmRewardVisibility = viewModelMTmRewardPositive ? View.VISIBLE : View.GONE;
                }
                // Credit label visibility, gated the same way by the credit bit 0x200.
                if ((dirtyFlags & 0x3200L) != 0) {

                    viewModelMTmCreditPositive = viewModelMTmCreditUnboxed > 0.0;
                    if((dirtyFlags & 0x3200L) != 0) {
                        if(viewModelMTmCreditPositive) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mTmCredit.getValue()) > 0.0 ? View.VISIBLE : View.GONE
                    labelTmCreditVisibility = viewModelMTmCreditPositive ? View.VISIBLE : View.GONE;
                }


                    // Example: reward 0.0 and credit 25.5 give 25.5, so the total row shows even
                    // though the reward label is hidden; reward 0.0 and credit 0.0 hide all three
                    // total views.
                    viewModelRewardAndCreditPositive = viewModelMTmCreditUnboxed + viewModelMTmRewardUnboxed > 0.0;
                if((dirtyFlags & 0x3280L) != 0) {
                    if(viewModelRewardAndCreditPositive) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mTmReward.getValue()) + androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mTmCredit.getValue()) > 0.0 ? View.VISIBLE : View.GONE
                    totalAmountVisibility = viewModelRewardAndCreditPositive ? View.VISIBLE : View.GONE;
            }
            // Coupon amount block; it decides visibility of the coupon code row and feeds
            // setCouponDetail.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponToShow
                        ViewModelCouponToShow = viewModel.couponToShow;
                    }
                    updateLiveDataRegistration(10, ViewModelCouponToShow);


                    if (ViewModelCouponToShow != null) {
                        // read viewModel.couponToShow.getValue()
                        viewModelCouponToShowGetValue = ViewModelCouponToShow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couponToShow.getValue()) == 0.0
                    viewModelCouponToShowIsZero = ViewDataBinding.safeUnbox(viewModelCouponToShowGetValue) == 0.0;
                // A null amount unboxes to 0.0 and counts as no coupon.
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewModelCouponToShowIsZero) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // the coupon code row is hidden without a coupon or in the "B" variant of the dynamic discount experiment
                    if (viewModelCouponToShowIsZero) {
                        // First stage: no coupon hides the row; otherwise a user who is not FTC
                        // has it hidden only in NFTC variant B, and an FTC user passes on to the
                        // second stage.
                        couponCodeHiddenForNftc = true;
                    } else if (!ViewDataBinding.safeUnbox(SharedPrefManager.getInstance().getIsFtc())) {
                        couponCodeHiddenForNftc = SharedPrefManager.getInstance().getNFTCPrefDynamicDiscountExperimentVariant().equals("B");
                    } else {
                        couponCodeHiddenForNftc = false;
                    }
                if((dirtyFlags & 0x3400L) != 0) {
                    if(couponCodeHiddenForNftc) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // Second stage: an earlier hide decision stands, and otherwise an FTC user has
                    // the row hidden in FTC variant B.
                    if (couponCodeHiddenForNftc) {
                        couponCodeHidden = true;
                    } else if (ViewDataBinding.safeUnbox(SharedPrefManager.getInstance().getIsFtc())) {
                        couponCodeHidden = SharedPrefManager.getInstance().getFTCPrefDynamicDiscountExperimentVariant().equals("B");
                    } else {
                        couponCodeHidden = false;
                    }
                if((dirtyFlags & 0x3400L) != 0) {
                    if(couponCodeHidden) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // Example: a coupon of 50.0 for a user who is not FTC in NFTC variant A shows
                    // the row, while the same coupon in NFTC variant B hides it.
                    couponCodeVisibility = couponCodeHidden ? View.GONE : View.VISIBLE;
            }
            // MRP block; the value feeds setMRPDetail and triggers the free delivery message
            // below.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mrpToShow
                        ViewModelMrpToShow = viewModel.mrpToShow;
                    }
                    updateLiveDataRegistration(11, ViewModelMrpToShow);


                    if (ViewModelMrpToShow != null) {
                        // read viewModel.mrpToShow.getValue()
                        viewModelMrpToShowGetValue = ViewModelMrpToShow.getValue();
                    }


                    String.valueOf(ViewDataBinding.safeUnbox(viewModelMrpToShowGetValue));
            }
        }
        // Runs only when the variant block recorded "not E", so the variant string here is the one
        // read earlier in this same pass.
        if ((dirtyFlags & 0x10000000L) != 0) {

                if (viewModelProcessingFeeVariantGetValue != null) {
                    // read viewModel.processingFeeVariant.getValue().equalsIgnoreCase("F")
                    viewModelProcessingFeeVariantIsF = viewModelProcessingFeeVariantGetValue.equalsIgnoreCase("F");
                }
        }

        // True for E or F in any letter case; for example "f" gives the taxes label and shows the
        // tooltip, while "B" gives the packaging label and hides the tooltip.
        if ((dirtyFlags & 0x3100L) != 0) {

                // variants "E" and "F" show taxes and charges
                viewModelProcessingFeeVariantShowsTaxes = viewModelProcessingFeeVariantIsE ? true : viewModelProcessingFeeVariantIsF;
            if((dirtyFlags & 0x3100L) != 0) {
                if(viewModelProcessingFeeVariantShowsTaxes) {
                        dirtyFlags |= 0x800000000L | 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L | 0x400000000000L;
                }
            }


                ivProcessingFeeTooltipVisibility = viewModelProcessingFeeVariantShowsTaxes ? View.VISIBLE : View.GONE;
                // The label string is loaded from the view's resources, so it follows the current
                // locale and configuration.
                tvProcessingFeeLabelText = ((viewModelProcessingFeeVariantShowsTaxes) ? (tvProcessingFeeLabel.getResources().getString(R.string.taxes_and_charges)) : (tvProcessingFeeLabel.getResources().getString(R.string.seller_packaging_charge)));
        }
        // Applies the variant-driven results; the fee container and the amount share one
        // visibility, so variant A hides the whole fee row.
        if ((dirtyFlags & 0x3100L) != 0) {

            this.clProcessingFee.setVisibility(processingFeeVisibility);
            this.ivProcessingFeeTooltip.setVisibility(ivProcessingFeeTooltipVisibility);
            this.tvProcessingFee.setVisibility(processingFeeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProcessingFeeLabel, tvProcessingFeeLabelText);
        }
        // Applies the delivery results from the 0x3001 block; the tooltip and the amount refresh
        // together.
        if ((dirtyFlags & 0x3001L) != 0) {

            this.ivDeliveryChargeTooltip.setVisibility(ivDeliveryChargeTooltipVisibility);
            // Delivery, coupon, MRP, fee and total text are formatted through CartBindingAdapters
            // adapters, which receive the raw, possibly null, values.
            CartBindingAdapters.setDeliveryCharges(this.tvDeliveryCharge, viewModelDeliveryChargeToShowGetValue);
        }
        // The label, the unnamed coupon-name view and the coupon code amount share one visibility,
        // so the whole coupon code row appears or hides at once.
        if ((dirtyFlags & 0x3400L) != 0) {

            this.labelCouponCode.setVisibility(couponCodeVisibility);
            this.mboundView6.setVisibility(couponCodeVisibility);
            this.tvCouponCode.setVisibility(couponCodeVisibility);
            CartBindingAdapters.setCouponDetail(this.tvCouponCode, viewModelCouponToShowGetValue);
        }
        // Applies the discount visibility from the numeric discount; the text is set separately
        // under 0x3040.
        if ((dirtyFlags & 0x3008L) != 0) {

            this.labelDiscount.setVisibility(discountVisibility);
            this.tvDiscount.setVisibility(discountVisibility);
        }
        // Credit label and amount refresh on the credit bit alone, using the unboxed value
        // computed in the shared block.
        if ((dirtyFlags & 0x3200L) != 0) {

            this.labelTmCredit.setVisibility(labelTmCreditVisibility);
            CartBindingAdapters.setRewardsCredit(this.tvTmCredit, viewModelMTmCreditUnboxed);
        }
        // Reward label and amount, mirroring the credit branch with the reward bit.
        if ((dirtyFlags & 0x3080L) != 0) {

            this.labelTmReward.setVisibility(labelTmRewardVisibility);
            CartBindingAdapters.setRewardsCredit(this.tvTmReward, viewModelMTmRewardUnboxed);
        }
        // The total label, the amount and the dotted divider share the sum-based visibility.
        if ((dirtyFlags & 0x3280L) != 0) {

            this.labelTotalAmount.setVisibility(totalAmountVisibility);
            this.tvTotalAmount.setVisibility(totalAmountVisibility);
            this.viewDotHorizontal.setVisibility(totalAmountVisibility);
        }
        // Name text, "applied" label and its visibility all come from the coupon name block.
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCouponAppliedNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupon, tvCouponText);
            this.tvCoupon.setVisibility(tvCouponVisibility);
        }
        // Discount text refresh, independent of the discount visibility.
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, viewModelStrDiscountToShowGetValue);
        }
        // Runs only when the MRP slot, the viewModel or invalidateAll is dirty; a change to
        // discountToShow alone does not re-run this free delivery part.
        if ((dirtyFlags & 0x3800L) != 0) {

            CartBindingAdapters.setMRPDetail(this.tvMrp, viewModelMrpToShowGetValue);
            // amount still missing for free delivery
            TextView tvSetFreeDelivery = this.tvSetFreeDelivery;
            // Reads mrpToShow and discountToShow straight from the view model, and is skipped
            // unless the viewModel is set and its two LiveData values are both set. For example,
            // 450.0 minus 50.0 gives 400.0.
            if (tvSetFreeDelivery != null && viewModel != null
                    && viewModel.mrpToShow.getValue() != null && viewModel.discountToShow.getValue() != null) {
                // Works in plain doubles; the null checks just above guard both getValue calls
                // before they are unboxed.
                double amountAfterDiscount = viewModel.mrpToShow.getValue().doubleValue()
                        - viewModel.discountToShow.getValue().doubleValue();
                // deliveryChargeOnAmount is a plain field of the view model, not a LiveData, so a
                // change to it does not trigger a rebind by itself.
                double deliveryChargeOnAmount = viewModel.deliveryChargeOnAmount;
                // Example: 400.0 after discount against a threshold of 500.0 takes the else branch
                // with 100.0 missing; 600.0 against 500.0 hides the message.
                if (amountAfterDiscount >= deliveryChargeOnAmount) {
                    tvSetFreeDelivery.setVisibility(View.GONE);
                } else {
                    double amountMissing = deliveryChargeOnAmount - amountAfterDiscount;
                    try {
                        // Both typefaces are loaded from the application's assets on each pass
                        // through this branch.
                        Typeface boldTypeface = Typeface.createFromAsset(viewModel.getApplication().getAssets(),
                                "inter_bold.ttf");
                        Typeface regularTypeface = Typeface.createFromAsset(viewModel.getApplication().getAssets(),
                                "inter_regular.ttf");
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append("Add items worth ");
                        // StyleSpan(0) is Typeface.NORMAL over the prefix; 33 and 34 are the
                        // Spanned flags SPAN_EXCLUSIVE_EXCLUSIVE and SPAN_EXCLUSIVE_INCLUSIVE.
                        builder.setSpan(new StyleSpan(0), 0, builder.length(), 33);
                        builder.setSpan(new HomePageActivity.CustomTypefaceSpan("", regularTypeface), 0, builder.length(), 34);
                        // Records where the amount starts so that only the amount, and not the
                        // surrounding words, gets the bold styling.
                        int amountStart = builder.length();
                        // Prefixes the rupee sign to the missing amount as formatted by
                        // CommonFunc.trimPercentageDouble.
                        builder.append("\u20b9" + CommonFunc.trimPercentageDouble(amountMissing));
                        int amountEnd = builder.length();
                        builder.append(" to get free delivery");
                        // Bold style (StyleSpan(1)), 1.1 times size and the bold typeface apply
                        // only between amountStart and amountEnd.
                        builder.setSpan(new StyleSpan(1), amountStart, amountEnd, 33);
                        builder.setSpan(new RelativeSizeSpan(1.1F), amountStart, amountEnd, 33);
                        builder.setSpan(new HomePageActivity.CustomTypefaceSpan("", boldTypeface), amountStart, amountEnd, 34);
                        tvSetFreeDelivery.setText(builder);
                        tvSetFreeDelivery.setVisibility(View.GONE);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Fee amount and variant go to the adapter together whenever either, the viewModel or
        // invalidateAll is dirty; the amount arrives unboxed, so null becomes 0.0.
        if ((dirtyFlags & 0x3102L) != 0) {

            CartBindingAdapters.setProcessingFee(this.tvProcessingFee, viewModelProcessingFeeUnboxed, viewModelProcessingFeeVariantGetValue);
        }
        // Passes the boxed total, possibly null, to the adapter.
        if ((dirtyFlags & 0x3004L) != 0) {

            CartBindingAdapters.setTotalDetail(this.tvTotal, viewModelTotalPayableAmountGetValue);
        }
        // Plain String text for the total amount view.
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, viewModelTotalAmountGetValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2000
     * before the first bind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
