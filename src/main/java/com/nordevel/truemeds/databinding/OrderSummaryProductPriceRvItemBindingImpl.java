/*
 * Binds one row of an order summary's product price list: the item, isLastIndex, priceInfo and
 * view-model variables, plus two LiveData fields of that view model, drive the discount, MRP and
 * selling-price texts, their visibilities, an availability message, a quantity line and a trailing
 * separator. Each setter and each LiveData change ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears those bits and recomputes only the views whose
 * inputs changed. While it runs it ORs further high bits into its local copy to record which
 * branch was taken, so later steps read only the prescribed or only the recommended medicine's
 * fields. The prescribed medicine is used only while the current order status id is 57 and the
 * doctor call is not completed; an accepted substitute swaps some recommended values into the
 * prescribed path.
 */
package com.nordevel.truemeds.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.mvvm.data.MyMedicine;
import com.nordevel.truemeds.mvvm.data.Prescribed;
import com.nordevel.truemeds.mvvm.data.PriceInfo;
import com.nordevel.truemeds.mvvm.data.Recommended;
import com.nordevel.truemeds.mvvm.data.TrackStatus;
import com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel;
import com.nordevel.truemeds.utils.CommonFunc;

public class OrderSummaryProductPriceRvItemBindingImpl extends OrderSummaryProductPriceRvItemBinding {

    /**
     * Pending-work bits: 0x1 doctorCallCompleted changed, 0x2 currentOrderStatus changed, 0x4
     * item, 0x8 isLastIndex, 0x10 priceInfo, 0x20 viewModel, 0x40 full invalidation. It starts at
     * -1 (all bits) until the constructor's invalidateAll sets it to 0x40, and every access in
     * this class is made under the lock on this.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Finds the eight views of the inflated layout, with the root at index 0, and passes them on;
     * the index order must match the view order in the super call below.
     */
    public OrderSummaryProductPriceRvItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private OrderSummaryProductPriceRvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two LiveData ids (0 and 1)
        // used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvMrp.setTag(null);
        this.tvOriginalMRPLabel.setTag(null);
        this.tvOzQantity.setTag(null);
        this.tvSellingPrice.setTag(null);
        this.tvUnavailable.setTag(null);
        this.viewSeparator.setTag(null);
        // Tagging the root with this binding lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because 0x40 is part of every input mask
                // tested in executeBindings (0x48, 0x50, 0x67, 0x77).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a setter, an invalidation or a LiveData change has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the typed setter. It returns false for an id this layout does
     * not declare, and a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.nordevel.truemeds.mvvm.data.MyMedicine) variable);
        }
        else if (BR.isLastIndex == variableId) {
            setIsLastIndex((java.lang.Boolean) variable);
        }
        else if (BR.priceInfo == variableId) {
            setPriceInfo((com.nordevel.truemeds.mvvm.data.PriceInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in the 0x77 and 0x67 masks, so visibilities, the availability text and the
     * quantity are recomputed. The price texts are not, since they depend only on 0x50.
     */
    @Override
    public void setItem(@Nullable com.nordevel.truemeds.mvvm.data.MyMedicine Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches only the 0x48 mask, so a change here re-evaluates just the separator.
     */
    @Override
    public void setIsLastIndex(@Nullable java.lang.Boolean isLastIndex) {
        this.mIsLastIndex = isLastIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLastIndex);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in 0x50 and 0x77, so the price texts and the quantity are redone, but not the
     * 0x67 visibility block.
     */
    @Override
    public void setPriceInfo(@Nullable com.nordevel.truemeds.mvvm.data.PriceInfo PriceInfo) {
        this.mPriceInfo = PriceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.priceInfo);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in 0x77 and 0x67. The LiveData fields of the new view model are registered on
     * the next executeBindings, not here.
     */
    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits: local field 1 is currentOrderStatus and 0 is
     * doctorCallCompleted, as registered in executeBindings. A true result makes the base class
     * schedule a rebind, and unknown ids are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDoctorCallCompleted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentOrderStatus((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.mvvm.data.TrackStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDoctorCallCompleted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDoctorCallCompleted, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0x1. That bit is in 0x77 and 0x67
        // but not 0x50, so the prices are not reformatted.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentOrderStatus(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.mvvm.data.TrackStatus> ViewModelCurrentOrderStatus, int fieldId) {
        // Bit 0x2 likewise re-runs the status check and everything chosen by it, but not the price
        // texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setter called while this pass runs
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so one pass works on a single consistent set.
        MyMedicine item = mItem;
        Boolean isLastIndex = mIsLastIndex;
        PriceInfo priceInfo = mPriceInfo;
        OrderStatusViewModel viewModel = mViewModel;

        int isLastIndexBooleanFALSEVISIBLEGONE;
        // Runs when isLastIndex changes or on full invalidation. A null isLastIndex unboxes to
        // false, so the separator stays visible; true hides it with GONE.
        if ((dirtyFlags & 0x48L) != 0) {
                // read isLastIndex.booleanValue()
                boolean safeUnboxIsLastIndex = ViewDataBinding.safeUnbox(isLastIndex);
            if((dirtyFlags & 0x48L) != 0) {
                if(safeUnboxIsLastIndex) {
                        // The high bits ORed here only steer this pass; they are never written
                        // back into mDirtyFlags.
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
                // read isLastIndex.booleanValue() ? View.GONE : View.VISIBLE
                isLastIndexBooleanFALSEVISIBLEGONE = ((safeUnboxIsLastIndex) ? (View.GONE) : (View.VISIBLE));
        }
        else {
                // 0 equals View.VISIBLE, but it is applied only under the same 0x48 mask, so this
                // value never reaches the view.
                isLastIndexBooleanFALSEVISIBLEGONE = 0;
        }

        String discountText;
        String mrpText;
        String sellingPriceText;
        int priceInfoQuantity;
        boolean viewModelCurrentOrderStatusValueStatusIdEQInt57;
        // 0x77 covers every input except isLastIndex, so both the price texts and the status check
        // may be refreshed here.
        if ((dirtyFlags & 0x77L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                    double priceInfoDiscountPercentage;
                    double priceInfoMrp;
                    double priceInfoSellingPrice;
                    // A null priceInfo is shown as zeros, for example "0.0% OFF" and "₹" plus the
                    // formatted 0.0, rather than as empty text.
                    if(priceInfo != null) {
                            // read priceInfo.discountPercentage
                            priceInfoDiscountPercentage = priceInfo.getDiscountPercentage();
                            // read priceInfo.mrp
                            priceInfoMrp = priceInfo.getMrp();
                            // read priceInfo.sellingPrice
                            priceInfoSellingPrice = priceInfo.getSellingPrice();
                    }
                    else {
                            priceInfoSellingPrice = 0.0;
                            priceInfoDiscountPercentage = 0.0;
                            priceInfoMrp = 0.0;
                    }

                    // read String.valueOf(priceInfo.discountPercentage)
                    String discountPercentageString = String.valueOf(priceInfoDiscountPercentage);
                    // read CommonFunc.getNumberFormat().format(priceInfo.mrp)
                    String mrpFormatted = CommonFunc.getNumberFormat().format(priceInfoMrp);
                    // read CommonFunc.getNumberFormat().format(priceInfo.sellingPrice)
                    String sellingPriceFormatted = CommonFunc.getNumberFormat().format(priceInfoSellingPrice);

                    // read String.valueOf(priceInfo.discountPercentage) + "%" + " OFF"
                    discountText = (discountPercentageString) + ("%" + " OFF");
                    // read "₹"+CommonFunc.getNumberFormat().format(priceInfo.mrp)
                    mrpText = ("₹") + (mrpFormatted);
                    // read "₹"+CommonFunc.getNumberFormat().format(priceInfo.sellingPrice)
                    sellingPriceText = ("₹") + (sellingPriceFormatted);
            }
            else {
                    mrpText = null;
                    sellingPriceText = null;
                    discountText = null;
            }
            // read priceInfo.quantity
            priceInfoQuantity = priceInfo != null ? priceInfo.getQuantity() : 0;

            // read viewModel.currentOrderStatus
            LiveData viewModelCurrentOrderStatus = viewModel != null ? viewModel.currentOrderStatus : null;
            // Registering the LiveData as local field 1 (a null when there is no view model) makes
            // later emissions reach onFieldChange and set bit 0x2.
            updateLiveDataRegistration(1, viewModelCurrentOrderStatus);
            // read viewModel.currentOrderStatus.getValue()
            TrackStatus viewModelCurrentOrderStatusGetValue = viewModelCurrentOrderStatus != null ? (TrackStatus) viewModelCurrentOrderStatus.getValue() : null;
            // read viewModel.currentOrderStatus.getValue().getStatusId() == 57
            viewModelCurrentOrderStatusValueStatusIdEQInt57 = (viewModelCurrentOrderStatusGetValue != null ? viewModelCurrentOrderStatusGetValue.getStatusId() : 0) == 57;
            if((dirtyFlags & 0x77L) != 0) {
                if(viewModelCurrentOrderStatusValueStatusIdEQInt57) {
                        // Bit 0x4000000000 records status 57 and is the only way the
                        // doctorCallCompleted step below runs.
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        else {
            priceInfoQuantity = 0;
            mrpText = null;
            sellingPriceText = null;
            discountText = null;
            viewModelCurrentOrderStatusValueStatusIdEQInt57 = false;
        }

        // true while the order has status 57 and the doctor call is not completed;
        // the prescribed medicine is shown then, otherwise the recommended one
        boolean usePrescribed;
        // doctorCallCompleted is read and registered as local field 0 only when the status is 57.
        // A null value counts as not completed, so usePrescribed becomes true.
        if ((dirtyFlags & 0x4000000000L) != 0) {
                // read viewModel.doctorCallCompleted
                LiveData viewModelDoctorCallCompleted = viewModel != null ? viewModel.doctorCallCompleted : null;
                updateLiveDataRegistration(0, viewModelDoctorCallCompleted);
                // read !viewModel.doctorCallCompleted.getValue()
                usePrescribed = !ViewDataBinding.safeUnbox(viewModelDoctorCallCompleted != null ? (Boolean) viewModelDoctorCallCompleted.getValue() : null);
        }
        else {
                usePrescribed = false;
        }
        if ((dirtyFlags & 0x77L) != 0) {
            if (!viewModelCurrentOrderStatusValueStatusIdEQInt57) {
                usePrescribed = false;
            }
            // Each pair of bits records which medicine a later read comes from. For example,
            // 0x400000 selects the prescribed org cold storage flag and 0x200000 the recommended
            // one.
            if((dirtyFlags & 0x67L) != 0) {
                if(usePrescribed) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x800000000000L;
                }
            }
            if((dirtyFlags & 0x77L) != 0) {
                if(usePrescribed) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }
        }
        else {
            usePrescribed = false;
        }

        Prescribed prescribed;
        boolean prescribedOrgColdStorage;
        boolean prescribedColdChainDisabled;
        boolean prescribedCxAcceptedSubs;
        boolean prescribedDisabled;
        Recommended recommended;
        boolean recommendedOrgColdStorage;
        boolean recommendedColdChainDisabled;
        boolean recommendedDisabled;
        double recommendedDiscountPercentage;
        int recommendedDiscountVisibility;
        int recommendedMrpLabelVisibility;
        // Both masks are unions of the branch bits set above, so a medicine is fetched from item
        // only if a chosen branch needs it. A null item or a null medicine leaves every flag
        // false.
        if ((dirtyFlags & 0x19e1806787e00L) != 0) {
            if ((dirtyFlags & 0x1141004585400L) != 0) {
                    // read item.prescribed
                    prescribed = item != null ? item.getPrescribed() : null;
                    if ((dirtyFlags & 0x400000L) != 0 && prescribed != null) {
                            prescribedOrgColdStorage = prescribed.getOrgColdStorage();
                    }
                    else {
                            prescribedOrgColdStorage = false;
                    }
                    if ((dirtyFlags & 0x1000000000L) != 0 && prescribed != null) {
                            prescribedColdChainDisabled = prescribed.isColdChainDisabled();
                    }
                    else {
                            prescribedColdChainDisabled = false;
                    }
                if ((dirtyFlags & 0x1040004105400L) != 0) {
                        // read item.prescribed.cxAcceptedSubs
                        prescribedCxAcceptedSubs = prescribed != null ? prescribed.isCxAcceptedSubs() : false;
                    if((dirtyFlags & 0x4000000L) != 0) {
                        dirtyFlags |= prescribedCxAcceptedSubs ? 0x100L : 0x80L;
                    }
                    if((dirtyFlags & 0x4000L) != 0) {
                        dirtyFlags |= prescribedCxAcceptedSubs ? 0x40000L : 0x20000L;
                    }
                    if((dirtyFlags & 0x1000000100000L) != 0) {
                        dirtyFlags |= prescribedCxAcceptedSubs ? 0x1000000L : 0x800000L;
                    }
                    if((dirtyFlags & 0x40000000000L) != 0) {
                        dirtyFlags |= prescribedCxAcceptedSubs ? 0x10000000L : 0x8000000L;
                    }
                    if((dirtyFlags & 0x1000L) != 0) {
                        dirtyFlags |= prescribedCxAcceptedSubs ? 0x10000000000L : 0x8000000000L;
                    }
                    if((dirtyFlags & 0x400L) != 0) {
                        dirtyFlags |= prescribedCxAcceptedSubs ? 0x400000000000L : 0x200000000000L;
                    }
                }
                else {
                        prescribedCxAcceptedSubs = false;
                }
                    if ((dirtyFlags & 0x80000L) != 0 && prescribed != null) {
                            prescribed.getMedicineName();
                    }
                    if ((dirtyFlags & 0x100000000000L) != 0 && prescribed != null) {
                            prescribedDisabled = prescribed.getDisabled();
                    }
                    else {
                            prescribedDisabled = false;
                    }
            }
            else {
                    prescribed = null;
                    prescribedOrgColdStorage = false;
                    prescribedColdChainDisabled = false;
                    prescribedCxAcceptedSubs = false;
                    prescribedDisabled = false;
            }
            if ((dirtyFlags & 0x8a0802202a00L) != 0) {
                    // read item.recommended
                    recommended = item != null ? item.getRecommended() : null;
                    if ((dirtyFlags & 0x200200L) != 0 && recommended != null) {
                            recommendedOrgColdStorage = recommended.getOrgColdStorage();
                    }
                    else {
                            recommendedOrgColdStorage = false;
                    }
                    if ((dirtyFlags & 0x800000000L) != 0 && recommended != null) {
                            recommendedColdChainDisabled = recommended.isColdChainDisabled();
                    }
                    else {
                            recommendedColdChainDisabled = false;
                    }
                    if ((dirtyFlags & 0x800000000000L) != 0 && recommended != null) {
                            recommended.getMedicineName();
                    }
                    if ((dirtyFlags & 0x80000002000L) != 0 && recommended != null) {
                            recommendedDisabled = recommended.getDisabled();
                    }
                    else {
                            recommendedDisabled = false;
                    }
                    if ((dirtyFlags & 0x800L) != 0 && recommended != null) {
                            recommended.getOrgAvailable();
                    }
                // The recommended discount is read only when a visibility needs it. A discount of
                // 0.0 hides the discount and MRP texts and shows the original-MRP label, while 5.0
                // does the reverse.
                if ((dirtyFlags & 0x20002000000L) != 0) {
                        // read item.recommended.discountPercentage
                        recommendedDiscountPercentage = recommended != null ? recommended.getDiscountPercentage() : 0.0;
                        boolean recommendedDiscountIsZero = recommendedDiscountPercentage == 0.0;
                    if((dirtyFlags & 0x20010000000L) != 0) {
                        dirtyFlags |= recommendedDiscountIsZero ? 0x10000L : 0x8000L;
                    }
                    if((dirtyFlags & 0x2000180L) != 0) {
                        dirtyFlags |= recommendedDiscountIsZero ? 0x100000000L : 0x80000000L;
                    }
                        // read item.recommended.discountPercentage == 0.0 ? View.GONE : View.VISIBLE
                        if ((dirtyFlags & 0x20000000000L) != 0 && recommendedDiscountIsZero) {
                                recommendedDiscountVisibility = View.GONE;
                        }
                        else {
                                recommendedDiscountVisibility = View.VISIBLE;
                        }
                        // read item.recommended.discountPercentage == 0.0 ? View.VISIBLE : View.GONE
                        if ((dirtyFlags & 0x2000000L) != 0) {
                                recommendedMrpLabelVisibility = recommendedDiscountIsZero ? View.VISIBLE : View.GONE;
                        }
                        else {
                                recommendedMrpLabelVisibility = 0;
                        }
                }
                else {
                        recommendedMrpLabelVisibility = 0;
                        recommendedDiscountVisibility = 0;
                        recommendedDiscountPercentage = 0.0;
                }
            }
            else {
                    recommended = null;
                    recommendedOrgColdStorage = false;
                    recommendedColdChainDisabled = false;
                    recommendedDisabled = false;
                    recommendedMrpLabelVisibility = 0;
                    recommendedDiscountVisibility = 0;
                    recommendedDiscountPercentage = 0.0;
            }
        }
        else {
                prescribed = null;
                prescribedOrgColdStorage = false;
                prescribedColdChainDisabled = false;
                prescribedCxAcceptedSubs = false;
                recommended = null;
                prescribedDisabled = false;
                recommendedOrgColdStorage = false;
                recommendedColdChainDisabled = false;
                recommendedDisabled = false;
                recommendedMrpLabelVisibility = 0;
                recommendedDiscountVisibility = 0;
                recommendedDiscountPercentage = 0.0;
        }

        boolean quantityOrgColdStorage;
        boolean quantityColdChainDisabled;
        boolean quantityDisabled;
        // The quantity flags come from the chosen medicine's own values, taken before the
        // accepted-substitute overrides below. On the prescribed path, the prescribed item's
        // disabled and cold-storage flags therefore decide the quantity line.
        if ((dirtyFlags & 0x77L) != 0) {
                quantityOrgColdStorage = usePrescribed ? prescribedOrgColdStorage : recommendedOrgColdStorage;
                quantityColdChainDisabled = usePrescribed ? prescribedColdChainDisabled : recommendedColdChainDisabled;
                quantityDisabled = usePrescribed ? prescribedDisabled : recommendedDisabled;
        }
        else {
                quantityDisabled = false;
                quantityColdChainDisabled = false;
                quantityOrgColdStorage = false;
        }

        if ((dirtyFlags & 0x200000000000L) != 0 && prescribed != null) {
                prescribedOrgColdStorage = prescribed.getOrgColdStorage();
        }
        if ((dirtyFlags & 0x8000000000L) != 0 && prescribed != null) {
                prescribed.getOrgAvailable();
        }
        if ((dirtyFlags & 0x800000L) != 0 && prescribed != null) {
                prescribed.getMedicineName();
        }
        if ((dirtyFlags & 0x20000L) != 0 && prescribed != null) {
                prescribedDisabled = prescribed.getDisabled();
        }
        // Re-reads the recommended medicine for the branch bits set from cxAcceptedSubs, since the
        // earlier recommended read may have been skipped on the prescribed path.
        if ((dirtyFlags & 0x410011040180L) != 0) {
                if (item != null) {
                        recommended = item.getRecommended();
                }
                if ((dirtyFlags & 0x400000000000L) != 0 && recommended != null) {
                        recommendedOrgColdStorage = recommended.getOrgColdStorage();
                }
                if ((dirtyFlags & 0x1000000L) != 0 && recommended != null) {
                        recommended.getMedicineName();
                }
                if ((dirtyFlags & 0x40000L) != 0 && recommended != null) {
                        recommendedDisabled = recommended.getDisabled();
                }
                if ((dirtyFlags & 0x10000000000L) != 0 && recommended != null) {
                        recommended.getOrgAvailable();
                }
            if ((dirtyFlags & 0x10000180L) != 0) {
                    // When recommended is null the earlier value, 0.0 in that case, is compared,
                    // so a missing recommended medicine counts as having no discount.
                    boolean recommendedDiscountIsZero = (recommended != null ? recommended.getDiscountPercentage() : recommendedDiscountPercentage) == 0.0;
                if((dirtyFlags & 0x20010000000L) != 0) {
                    dirtyFlags |= recommendedDiscountIsZero ? 0x10000L : 0x8000L;
                }
                if((dirtyFlags & 0x2000180L) != 0) {
                    dirtyFlags |= recommendedDiscountIsZero ? 0x100000000L : 0x80000000L;
                }
                if((dirtyFlags & 0x10000000L) != 0) {
                    recommendedDiscountVisibility = recommendedDiscountIsZero ? View.GONE : View.VISIBLE;
                }
                if((dirtyFlags & 0x180L) != 0) {
                    recommendedMrpLabelVisibility = recommendedDiscountIsZero ? View.VISIBLE : View.GONE;
                }
            }
        }

        int prescribedDiscountVisibility;
        if ((dirtyFlags & 0x8000000L) != 0) {
                // read item.prescribed.discountPercentage == 0.0
                boolean prescribedDiscountIsZero = (prescribed != null ? prescribed.getDiscountPercentage() : 0.0) == 0.0;
            if((dirtyFlags & 0x8000000L) != 0) {
                dirtyFlags |= prescribedDiscountIsZero ? 0x40000000L : 0x20000000L;
            }
                // read item.prescribed.discountPercentage == 0.0 ? View.GONE : View.VISIBLE
                prescribedDiscountVisibility = prescribedDiscountIsZero ? View.GONE : View.VISIBLE;
        }
        else {
                prescribedDiscountVisibility = 0;
        }
        // Without an accepted substitute the label follows the prescribed discount: 0.0 shows it
        // and any other value hides it. With an accepted substitute, the recommended label
        // visibility is reused.
        int prescribedMrpLabelVisibility = (dirtyFlags & 0x4000000L) != 0 ? (prescribedCxAcceptedSubs ? recommendedMrpLabelVisibility : ((prescribed != null ? prescribed.getDiscountPercentage() : 0.0) == 0.0 ? View.VISIBLE : View.GONE)) : 0;
        // once the customer accepted the substitute, the recommended medicine's values apply
        if ((dirtyFlags & 0x4000L) != 0) {
            if (prescribedCxAcceptedSubs) {
                prescribedDisabled = recommendedDisabled;
            }
        }
        else {
            prescribedDisabled = false;
        }
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (prescribedCxAcceptedSubs) {
                prescribedDiscountVisibility = recommendedDiscountVisibility;
            }
        }
        else {
            prescribedDiscountVisibility = 0;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (prescribedCxAcceptedSubs) {
                prescribedOrgColdStorage = recommendedOrgColdStorage;
            }
        }
        else {
            prescribedOrgColdStorage = false;
        }

        boolean unavailableOrgColdStorage;
        boolean unavailableDisabled;
        int mrpLabelVisibility;
        int discountVisibility;
        // Only the 0x67 inputs lead here, so a priceInfo change alone does not re-evaluate
        // availability or the visibilities.
        if ((dirtyFlags & 0x67L) != 0) {
                unavailableOrgColdStorage = usePrescribed ? prescribedOrgColdStorage : recommendedOrgColdStorage;
                unavailableDisabled = usePrescribed ? prescribedDisabled : recommendedDisabled;
                mrpLabelVisibility = usePrescribed ? prescribedMrpLabelVisibility : recommendedMrpLabelVisibility;
                discountVisibility = usePrescribed ? prescribedDiscountVisibility : recommendedDiscountVisibility;
        }
        else {
                unavailableOrgColdStorage = false;
                unavailableDisabled = false;
                mrpLabelVisibility = 0;
                discountVisibility = 0;
        }

        // The price texts are set only under 0x50, so an item or view-model change keeps the last
        // price text.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.tvDiscount, discountText);
            TextViewBindingAdapter.setText(this.tvMrp, mrpText);
            TextViewBindingAdapter.setText(this.tvSellingPrice, sellingPriceText);
        }
        if ((dirtyFlags & 0x67L) != 0) {
            this.tvDiscount.setVisibility(discountVisibility);
            // The MRP text shares the discount visibility, so both are hidden or shown together.
            this.tvMrp.setVisibility(discountVisibility);
            this.tvOriginalMRPLabel.setVisibility(mrpLabelVisibility);
            TextView tvUnavailable = this.tvUnavailable;
            if (tvUnavailable != null) {
                // Outcomes: neither flag hides the text; disabled with org cold storage shows
                // "Product not deliverable at your location"; disabled alone shows "Unavailable";
                // cold storage alone hides it. Both messages use the same fixed text color.
                if (!unavailableDisabled && !unavailableOrgColdStorage) {
                    tvUnavailable.setVisibility(View.GONE);
                }
                else if (unavailableDisabled) {
                    if (unavailableOrgColdStorage) {
                        tvUnavailable.setVisibility(View.VISIBLE);
                        tvUnavailable.setText("Product not deliverable at your location");
                        tvUnavailable.setTextColor(Color.parseColor("#FF7373"));
                    }
                    else {
                        tvUnavailable.setVisibility(View.VISIBLE);
                        tvUnavailable.setText("Unavailable");
                        tvUnavailable.setTextColor(Color.parseColor("#FF7373"));
                    }
                }
                else {
                    tvUnavailable.setVisibility(View.GONE);
                }
            }
        }
        if ((dirtyFlags & 0x77L) != 0) {
            TextView tvOzQantity = this.tvOzQantity;
            if (tvOzQantity != null) {
                // The quantity is shown unless the medicine is disabled, or both org cold storage
                // and cold-chain-disabled are true. For example, cold storage with the cold chain
                // enabled and quantity 3 still shows "Qty 3".
                if (!quantityDisabled && (!quantityOrgColdStorage || !quantityColdChainDisabled)) {
                    tvOzQantity.setText("Qty " + priceInfoQuantity);
                    tvOzQantity.setVisibility(View.VISIBLE);
                }
                else {
                    tvOzQantity.setVisibility(View.GONE);
                }
            }
        }
        // Separator visibility is applied only for isLastIndex changes or full invalidation.
        if ((dirtyFlags & 0x48L) != 0) {
            this.viewSeparator.setVisibility(isLastIndexBooleanFALSEVISIBLEGONE);
        }
    }
}
