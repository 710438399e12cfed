/*
 * Binds a bottom sheet that offers a substitute for a searched medicine to a SearchViewModel. It
 * keeps text, images and visibilities in step with five LiveData fields of the viewmodel and sends
 * six click targets back to it. Updates happen in two stages: setViewmodel, invalidateAll and the
 * LiveData observers only set bits in mDirtyFlags and request a rebind, and executeBindings later
 * takes and clears those bits and recomputes only the expressions whose inputs changed. Inside
 * executeBindings, bits above 0x40 exist only in the local copy and record which side of each
 * condition was taken, so later blocks evaluate only the values that side needs. Click callbacks
 * read mViewmodel at the moment they fire, so they follow the current viewmodel without being
 * attached again.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.firebase.messaging.FcmExecutors;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;

/**
 * Implementing OnClickListener.Listener lets the six OnClickListener instances built in the
 * constructor each report back here with their own source id.
 */
public class SearchSelectSubsBottomsheetBlueBindingImpl extends SearchSelectSubsBottomsheetBlueBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to bindings-array slots 25 to 36. These twelve views have no bound expression
     * and are found by id when mapBindings fills the array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clClose, 25);
        sViewsWithIds.put(R.id.tvSelectedMedicineLabel, 26);
        sViewsWithIds.put(R.id.scrollView, 27);
        sViewsWithIds.put(R.id.mainCard, 28);
        sViewsWithIds.put(R.id.constraintLayout15, 29);
        sViewsWithIds.put(R.id.constraintLayout16, 30);
        sViewsWithIds.put(R.id.ivUpdatingText, 31);
        sViewsWithIds.put(R.id.tvUpdatingText, 32);
        sViewsWithIds.put(R.id.ivShadow, 33);
        sViewsWithIds.put(R.id.cvProceedToCart, 34);
        sViewsWithIds.put(R.id.appCompatImageView57, 35);
        sViewsWithIds.put(R.id.appCompatImageView66, 36);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 21 has no field in the base constructor's argument list, so it is stored here; it
     * receives the view-cart click (source id 6).
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView21;

    // OnClickListeners
    public final android.view.View.OnClickListener mCallback314;
    /**
     * Each callback's name and its source id differ by 310: mCallback311 is id 1 and so on up to
     * mCallback316, which is id 6. _internalCallbackOnClick switches on that id.
     */
    public final android.view.View.OnClickListener mCallback315;
    public final android.view.View.OnClickListener mCallback312;
    public final android.view.View.OnClickListener mCallback313;
    public final android.view.View.OnClickListener mCallback311;
    public final android.view.View.OnClickListener mCallback316;
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * Resolves 37 views (slots 0 to 36) in one mapBindings pass and hands the array to the private
     * constructor, which casts each slot to its field.
     */
    public SearchSelectSubsBottomsheetBlueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    private SearchSelectSubsBottomsheetBlueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots this binding observes, which matches localFieldId
        // 0 to 4 in onFieldChange. After it, each positional cast decides which view fills which
        // base-class parameter, so slot numbers and argument order must change together.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
                , (androidx.appcompat.widget.AppCompatButton) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (androidx.core.widget.NestedScrollView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        );
        // Each bound view's tag is reset to null once the view has been taken from the bindings
        // array.
        this.btnSubAdd.setTag(null);
        this.clData.setTag(null);
        this.clLoader.setTag(null);
        this.clProceedToCart.setTag(null);
        this.clSubAddUpdateQuantity.setTag(null);
        this.clSubMinus.setTag(null);
        this.clSubPlus.setTag(null);
        this.clSubUpdateQuantityContainer.setTag(null);
        this.cvSearchProduct.setTag(null);
        this.ivClose.setTag(null);
        this.ivSubProductImage.setTag(null);
        // The root layout (slot 0) and slot 21 are cast here rather than passed to the base
        // constructor, because this class declares its own fields for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.tvAlreadyAdded.setTag(null);
        this.tvCartItemCount.setTag(null);
        this.tvItemsInCartTotal.setTag(null);
        this.tvNegativeDiscount.setTag(null);
        this.tvPricePerTablet.setTag(null);
        this.tvSubManufacturerName.setTag(null);
        this.tvSubNotAvailable.setTag(null);
        this.tvSubProductName.setTag(null);
        this.tvSubProductUnit.setTag(null);
        this.tvSubQuantity.setTag(null);
        this.tvSubSellingPrice.setTag(null);
        this.tvSubsDiscount.setTag(null);
        // Registering this binding on the root under the library's dataBinding id lets code that
        // holds only the root view get the binding back.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback314 = new OnClickListener(this, 4);
        mCallback315 = new OnClickListener(this, 5);
        mCallback312 = new OnClickListener(this, 2);
        mCallback313 = new OnClickListener(this, 3);
        mCallback311 = new OnClickListener(this, 1);
        mCallback316 = new OnClickListener(this, 6);
        // Sets the full-rebind bit and schedules the first pass. That pass fills every view and
        // attaches the six callbacks created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 appears in every block mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70,
            // 0x60), so this single bit stands for all fields and the viewmodel. Assigning it
            // instead of OR-ing loses nothing, because the full pass covers whatever the earlier
            // bits requested.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits are consulted; no nested bindings are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the viewmodel id. Any other id leaves the state unchanged and returns
     * false, so a caller that sets variables by id can tell this layout does not declare that
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the binding id of the viewmodel variable
        if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel Viewmodel) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new viewmodel.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Because 0x20 is in every field block's mask, swapping the viewmodel re-reads each
            // LiveData and moves every observer registration to the new object. A null viewmodel
            // drops every registration and resets the views to their default values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so these cases must match those calls. Each handler sets one bit: slot 0 sets 0x1, 1
        // sets 0x2, 2 sets 0x4, 3 sets 0x8 and 4 sets 0x10. A true result makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelCartTotalSellingPrice((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1:
                return onChangeViewmodelSelectedSubsMedicine((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.mvvm.data.SearchedMedicine>) object, fieldId);
            case 2:
                return onChangeViewmodelSelectedMedicine((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.mvvm.data.SearchedMedicine>) object, fieldId);
            case 3:
                return onChangeViewmodelCartCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeViewmodelShowLoadingOnBottomSheet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }

    private boolean onChangeViewmodelShowLoadingOnBottomSheet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowLoadingOnBottomSheet, int fieldId) {
        // fieldId 0 is the all-properties id that a LiveData observer reports with, meaning the
        // value itself changed. Any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 drives only the visibilities of the loader and data containers.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelSelectedSubsMedicine(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.mvvm.data.SearchedMedicine> ViewmodelSelectedSubsMedicine, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 feeds every block masked with 0x62: the quantity text, the add button, the
                // update container and the not-available text.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelSelectedMedicine(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.mvvm.data.SearchedMedicine> ViewmodelSelectedMedicine, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 feeds the substitute's name, maker, image, pack text, prices, savings labels
                // and the add/update block.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelCartCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCartCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 feeds the cart item label and the proceed-to-cart call.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelCartTotalSellingPrice(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewmodelCartTotalSellingPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 feeds only the cart total shown on the card.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A change that arrives while this
            // pass runs sets new bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from a single viewmodel even if setViewmodel runs at
        // the same time.
        SearchViewModel viewmodel = mViewmodel;
        // Each local starts at the value its view receives when the source is missing: null text,
        // 0, 0.0 or false.
        LiveData<Double> viewmodelCartTotalSellingPrice = null;
        double viewmodelCartTotalSellingPriceGet = 0.0;
        LiveData<SearchedMedicine> viewmodelSelectedSubsMedicine = null;
        SearchedMedicine viewmodelSelectedSubsMedicineGetValue = null;
        int viewmodelSelectedSubsMedicineAddedQty = 0;
        String viewmodelSelectedSubsMedicineAvailabilityStatus = null;
        boolean viewmodelSelectedSubsMedicineAddedQtyInt0 = false;
        boolean viewmodelSelectedSubsMedicineAvailabilityStatusJavaLangStringNull = false;
        boolean viewmodelSelectedSubsMedicineAvailabilityStatusIsNull = false;
        String stringValueOfViewmodelSelectedSubsMedicineAddedQty = null;
        int viewmodelSelectedSubsMedicineAddedQtyInt0VISIBLEGONE = 0;
        LiveData<SearchedMedicine> viewmodelSelectedMedicine = null;
        SearchedMedicine viewmodelSelectedMedicineValue = null;
        String viewmodelSelectedMedicineSubsCompanyNm = null;
        String viewmodelSelectedMedicineSubsProductImage = null;
        int viewmodelSelectedMedicineSubRecommendedQty = 0;
        String viewmodelSelectedMedicineSubsUnit = null;
        String viewmodelSelectedMedicineSubsPack = null;
        String viewmodelSelectedMedicineSubsDrugType = null;
        String viewmodelSelectedMedicineSavingsPercentage = null;
        boolean viewmodelSelectedMedicineDisableSubsAdd = false;
        boolean viewmodelSelectedMedicineSubsMedicineAlreadyAdded = false;
        String viewmodelSelectedMedicineSubsSkuName = null;
        double viewmodelSelectedMedicineSubsSellingPrice = 0.0;
        String viewmodelSelectedMedicineSubsPackUnitText = null;
        String stringValueOfViewmodelSelectedMedicineSavingsPercentage = null;
        String viewmodelSelectedMedicineSavingsPercentageCheaper = null;
        int viewmodelSelectedMedicineSubsMedicineAlreadyAddedVISIBLEViewGONE = 0;
        int viewmodelSelectedMedicineSubsMedicineAlreadyAddedViewGONEVISIBLE = 0;
        double viewmodelSelectedMedicineDividedByViewmodelSelectedMedicineSubRecommendedQty174 = 0.0;
        LiveData<Integer> viewmodelCartCount = null;
        Integer viewmodelCartCountGetValue = null;
        int viewmodelCartCountValue = 0;
        boolean cartCountIsOne = false;
        LiveData<Boolean> viewmodelShowLoadingOnBottomSheet = null;
        boolean viewmodelShowLoadingOnBottomSheetGetValue = false;
        int viewmodelShowLoadingOnBottomSheetGetViewGONEViewVISIBLE = 0;
        int viewmodelShowLoadingOnBottomSheetGetViewVISIBLEViewGONE = 0;
        String viewmodelPerTabPriceSubs = null;

        // 0x7f covers the five LiveData bits, the viewmodel bit and the full-rebind bit. When none
        // of them is set, no field value is read at all.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.cartTotalSellingPrice
                        viewmodelCartTotalSellingPrice = viewmodel.cartTotalSellingPrice;
                    }
                    // Registering slot 0 on the current LiveData, or on null when there is no
                    // viewmodel, is what routes later value changes into onFieldChange with
                    // localFieldId 0.
                    updateLiveDataRegistration(0, viewmodelCartTotalSellingPrice);


                    // read safeUnbox(viewmodel.cartTotalSellingPrice.getValue())
                    viewmodelCartTotalSellingPriceGet = ViewDataBinding.safeUnbox(viewmodelCartTotalSellingPrice != null
                            ? viewmodelCartTotalSellingPrice.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectedSubsMedicine
                        viewmodelSelectedSubsMedicine = viewmodel.selectedSubsMedicine;
                    }
                    updateLiveDataRegistration(1, viewmodelSelectedSubsMedicine);


                    if (viewmodelSelectedSubsMedicine != null) {
                        // read viewmodel.selectedSubsMedicine.getValue()
                        viewmodelSelectedSubsMedicineGetValue = viewmodelSelectedSubsMedicine.getValue();
                    }


                    // A null LiveData or null value leaves addedQty at 0 and the status null. The
                    // branches below then treat this as nothing added and follow the null-status
                    // path.
                    if (viewmodelSelectedSubsMedicineGetValue != null) {
                        // read viewmodel.selectedSubsMedicine.getValue().addedQty
                        viewmodelSelectedSubsMedicineAddedQty = viewmodelSelectedSubsMedicineGetValue.getAddedQty();
                        // read viewmodel.selectedSubsMedicine.getValue().availabilityStatus
                        viewmodelSelectedSubsMedicineAvailabilityStatus = viewmodelSelectedSubsMedicineGetValue.getAvailabilityStatus();
                    }


                    // read (viewmodel.selectedSubsMedicine.getValue().addedQty) > (0)
                    viewmodelSelectedSubsMedicineAddedQtyInt0 = (viewmodelSelectedSubsMedicineAddedQty) > (0);
                    // read String.valueOf(viewmodel.selectedSubsMedicine.getValue().addedQty)
                    stringValueOfViewmodelSelectedSubsMedicineAddedQty = java.lang.String.valueOf(viewmodelSelectedSubsMedicineAddedQty);
                    // read viewmodel.selectedSubsMedicine.getValue().availabilityStatus != null
                    viewmodelSelectedSubsMedicineAvailabilityStatusJavaLangStringNull = (viewmodelSelectedSubsMedicineAvailabilityStatus) != (null);
                    // read viewmodel.selectedSubsMedicine.getValue().availabilityStatus == null
                    viewmodelSelectedSubsMedicineAvailabilityStatusIsNull = (viewmodelSelectedSubsMedicineAvailabilityStatus) == (null);
                // The high bits set from here on exist only in this local copy, one bit per side
                // of a condition. For example, an addedQty of 0 sets 0x8000 and an addedQty of 3
                // sets 0x10000.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelSelectedSubsMedicineAddedQtyInt0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // 0x40000000 marks a non-null status and 0x20000000 a null one. The
                // originalAvailable read and the not-available rule both key off 0x20000000.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelSelectedSubsMedicineAvailabilityStatusJavaLangStringNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // This is the same test inverted. For a non-null status, neither 0x10000000 nor
                // 0x20000000 is set, so originalAvailable is never read on that path.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelSelectedSubsMedicineAvailabilityStatusIsNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read (viewmodel.selectedSubsMedicine.getValue().addedQty) > (0) ? View.VISIBLE : View.GONE
                    viewmodelSelectedSubsMedicineAddedQtyInt0VISIBLEGONE = ((viewmodelSelectedSubsMedicineAddedQtyInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The main selected medicine's subs* getters fill the substitute card views and the
            // add/update block.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.selectedMedicine
                    viewmodelSelectedMedicine = viewmodel.selectedMedicine;
                }
                updateLiveDataRegistration(2, viewmodelSelectedMedicine);


                if (viewmodelSelectedMedicine != null) {
                    // read viewmodel.selectedMedicine.getValue()
                    viewmodelSelectedMedicineValue = viewmodelSelectedMedicine.getValue();
                }

                // If the value is null, every field keeps its default: text views get null, and
                // quantity, price and flags stay at 0 or false.
                if (viewmodelSelectedMedicineValue != null) {
                    // read viewmodel.selectedMedicine.getValue().subsCompanyNm
                    viewmodelSelectedMedicineSubsCompanyNm = viewmodelSelectedMedicineValue.getSubsCompanyNm();
                    // read viewmodel.selectedMedicine.getValue().subsProductImage
                    viewmodelSelectedMedicineSubsProductImage = viewmodelSelectedMedicineValue.getSubsProductImage();
                    // read viewmodel.selectedMedicine.getValue().subRecommendedQty
                    viewmodelSelectedMedicineSubRecommendedQty = viewmodelSelectedMedicineValue.getSubRecommendedQty();
                    // read viewmodel.selectedMedicine.getValue().subsUnit
                    viewmodelSelectedMedicineSubsUnit = viewmodelSelectedMedicineValue.getSubsUnit();
                    // read viewmodel.selectedMedicine.getValue().subsPack
                    viewmodelSelectedMedicineSubsPack = viewmodelSelectedMedicineValue.getSubsPack();
                    // read viewmodel.selectedMedicine.getValue().subsDrugType
                    viewmodelSelectedMedicineSubsDrugType = viewmodelSelectedMedicineValue.getSubsDrugType();
                    // read viewmodel.selectedMedicine.getValue().savingsPercentage
                    viewmodelSelectedMedicineSavingsPercentage = viewmodelSelectedMedicineValue.getSavingsPercentage();
                    // read viewmodel.selectedMedicine.getValue().disableSubsAdd
                    viewmodelSelectedMedicineDisableSubsAdd = viewmodelSelectedMedicineValue.isDisableSubsAdd();
                    // read viewmodel.selectedMedicine.getValue().subsAlreadyAdded
                    viewmodelSelectedMedicineSubsMedicineAlreadyAdded = viewmodelSelectedMedicineValue.isSubsAlreadyAdded();
                    // read viewmodel.selectedMedicine.getValue().subsSkuName
                    viewmodelSelectedMedicineSubsSkuName = viewmodelSelectedMedicineValue.getSubsSkuName();
                    // read viewmodel.selectedMedicine.getValue().subsSellingPrice
                    viewmodelSelectedMedicineSubsSellingPrice = viewmodelSelectedMedicineValue.getSubsSellingPrice();
                }
                // 0x100 or 0x80 records disableSubsAdd. The combined check after this block uses
                // the boolean itself.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewmodelSelectedMedicineDisableSubsAdd) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Two bits are set per outcome, matching the two opposite ternaries on
                // subsAlreadyAdded computed just below.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewmodelSelectedMedicineSubsMedicineAlreadyAdded) {
                            dirtyFlags |= 0x100000L | 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L | 0x200000000L;
                    }
                }


                    // read ("-") + (viewmodel.selectedMedicine.getValue().savingsPercentage)
                    stringValueOfViewmodelSelectedMedicineSavingsPercentage = ("-") + (viewmodelSelectedMedicineSavingsPercentage);
                    // read (viewmodel.selectedMedicine.getValue().savingsPercentage) + (" CHEAPER")
                    viewmodelSelectedMedicineSavingsPercentageCheaper = (viewmodelSelectedMedicineSavingsPercentage) + (" CHEAPER");


                    // read viewmodel.selectedMedicine.getValue().subsAlreadyAdded ? View.VISIBLE : View.GONE
                    viewmodelSelectedMedicineSubsMedicineAlreadyAddedVISIBLEViewGONE = ((viewmodelSelectedMedicineSubsMedicineAlreadyAdded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read viewmodel.selectedMedicine.getValue().subsAlreadyAdded ? View.GONE : View.VISIBLE
                    viewmodelSelectedMedicineSubsMedicineAlreadyAddedViewGONEVISIBLE = ((viewmodelSelectedMedicineSubsMedicineAlreadyAdded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read (viewmodel.selectedMedicine.getValue().subsSellingPrice) / (viewmodel.selectedMedicine.getValue().subRecommendedQty)
                    viewmodelSelectedMedicineDividedByViewmodelSelectedMedicineSubRecommendedQty174 = (viewmodelSelectedMedicineSubsSellingPrice) / ((double) viewmodelSelectedMedicineSubRecommendedQty);
                    // read ((("Pack of ") + (viewmodel.selectedMedicine.getValue().subsPack)) + (" ")) + (viewmodel.selectedMedicine.getValue().subsUnit)
                    viewmodelSelectedMedicineSubsPackUnitText = (((("Pack of ") + (viewmodelSelectedMedicineSubsPack)) + (" ")) + (viewmodelSelectedMedicineSubsUnit));
            }
            // The count is unboxed for the equality test, and safeUnbox turns a null value into 0.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.cartCount
                        viewmodelCartCount = viewmodel.cartCount;
                    }
                    updateLiveDataRegistration(3, viewmodelCartCount);


                    if (viewmodelCartCount != null) {
                        // read viewmodel.cartCount.getValue()
                        viewmodelCartCountGetValue = viewmodelCartCount.getValue();
                    }


                    // read safeUnbox(viewmodel.cartCount.getValue())
                    viewmodelCartCountValue = ViewDataBinding.safeUnbox(viewmodelCartCountGetValue);
                    // read safeUnbox(viewmodel.cartCount.getValue()) == (1)
                    cartCountIsOne = (viewmodelCartCountValue) == (1);
                // 0x4000000 marks a count of exactly 1 and 0x2000000 any other count. Only the
                // label string for the side that was taken is built further down.
                if((dirtyFlags & 0x68L) != 0) {
                    if(cartCountIsOne) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showLoadingOnBottomSheet
                        viewmodelShowLoadingOnBottomSheet = viewmodel.showLoadingOnBottomSheet;
                    }
                    updateLiveDataRegistration(4, viewmodelShowLoadingOnBottomSheet);


                    // read safeUnbox(viewmodel.showLoadingOnBottomSheet.getValue())
                    viewmodelShowLoadingOnBottomSheetGetValue = ViewDataBinding.safeUnbox(viewmodelShowLoadingOnBottomSheet != null
                            ? viewmodelShowLoadingOnBottomSheet.getValue() : null);
                // Two bits per outcome, one for each of the two opposite visibilities derived
                // below.
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewmodelShowLoadingOnBottomSheetGetValue) {
                            dirtyFlags |= 0x4000L | 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L | 0x800000L;
                    }
                }


                    // read safeUnbox(viewmodel.showLoadingOnBottomSheet.getValue()) ? View.GONE : View.VISIBLE
                    viewmodelShowLoadingOnBottomSheetGetViewGONEViewVISIBLE = ((viewmodelShowLoadingOnBottomSheetGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(viewmodel.showLoadingOnBottomSheet.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelShowLoadingOnBottomSheetGetViewVISIBLEViewGONE = ((viewmodelShowLoadingOnBottomSheetGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // getPerTabPriceSubs is a method call, not an observed LiveData. It is re-read only
            // when the viewmodel is set or on a full rebind, so a change to the selected medicine
            // alone leaves tvPricePerTablet's text as it was.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getPerTabPriceSubs()
                        viewmodelPerTabPriceSubs = viewmodel.getPerTabPriceSubs();
                    }
            }
        }

        // the add/update block is hidden when the substitute is disabled or already added
        boolean viewmodelSelectedMedicineDisableSubsAddOrAlreadyAdded = false;
        // Example: disableSubsAdd false with subsAlreadyAdded true gives GONE; both false gives
        // VISIBLE.
        int clSubAddUpdateQuantityVisibility = 0;
        if ((dirtyFlags & 0x64L) != 0) {
            viewmodelSelectedMedicineDisableSubsAddOrAlreadyAdded = viewmodelSelectedMedicineDisableSubsAdd || viewmodelSelectedMedicineSubsMedicineAlreadyAdded;
            if(viewmodelSelectedMedicineDisableSubsAddOrAlreadyAdded) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            clSubAddUpdateQuantityVisibility = ((viewmodelSelectedMedicineDisableSubsAddOrAlreadyAdded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // originalAvailable is only needed when the availability status is null
        boolean viewmodelSelectedSubsMedicineOriginalAvailable = false;
        boolean viewmodelSelectedSubsMedicineOriginalNotAvailable = false;
        // 0x30000000 is set only on null-status paths (0x10000000 from the isNull test, 0x20000000
        // from the not-null test failing), so originalAvailable is read only then. This block
        // fetches selectedSubsMedicine from the viewmodel again and registers slot 1 on it. A null
        // value leaves originalAvailable false.
        if ((dirtyFlags & 0x30000000L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.selectedSubsMedicine
                    viewmodelSelectedSubsMedicine = viewmodel.selectedSubsMedicine;
                }
                updateLiveDataRegistration(1, viewmodelSelectedSubsMedicine);


                if (viewmodelSelectedSubsMedicine != null) {
                    // read viewmodel.selectedSubsMedicine.getValue()
                    viewmodelSelectedSubsMedicineGetValue = viewmodelSelectedSubsMedicine.getValue();
                }
                if (viewmodelSelectedSubsMedicineGetValue != null) {
                    // read viewmodel.selectedSubsMedicine.getValue().originalAvailable
                    viewmodelSelectedSubsMedicineOriginalAvailable = viewmodelSelectedSubsMedicineGetValue.getOriginalAvailable();
                }
            // With a null status, an unavailable original sets 0x400000 and an available one sets
            // 0x200000. The 0x200000 bit later gates the originalSuppliedBytm read.
            if ((dirtyFlags & 0x20000000L) != 0) {
                viewmodelSelectedSubsMedicineOriginalNotAvailable = !viewmodelSelectedSubsMedicineOriginalAvailable;
                if(viewmodelSelectedSubsMedicineOriginalNotAvailable) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }

        // read String.valueOf(viewmodel.cartCount.getValue()) + (" items")
        String stringValueOfViewmodelCartCountItems = null;
        // Built only on the not-one side. A count of 3 gives "3 items" and a count of 0 gives "0
        // items".
        if ((dirtyFlags & 0x2000000L) != 0) {
                stringValueOfViewmodelCartCountItems = (java.lang.String.valueOf(viewmodelCartCountGetValue)) + (" items");
        }
        // read String.valueOf(viewmodel.cartCount.getValue()) + (" item")
        String stringValueOfViewmodelCartCountItem = null;
        // Built only when the count is exactly 1, giving "1 item".
        if ((dirtyFlags & 0x4000000L) != 0) {
                stringValueOfViewmodelCartCountItem = (java.lang.String.valueOf(viewmodelCartCountGetValue)) + (" item");
        }
        String stringValueOfViewmodelCartCount = null;
        // Picks the label for the side that was taken; the other string was never built and stays
        // null.
        if ((dirtyFlags & 0x68L) != 0) {
                stringValueOfViewmodelCartCount = ((cartCountIsOne) ? (stringValueOfViewmodelCartCountItem) : (stringValueOfViewmodelCartCountItems));
        }

        // From here, originalAvailable means "status is null and the original is available",
        // because a non-null status forces it to false. 0x100000000 marks true and 0x80000000
        // false. In passes that do not touch slot 1 it is simply false.
        if ((dirtyFlags & 0x62L) != 0) {
            if (!viewmodelSelectedSubsMedicineAvailabilityStatusIsNull) {
                viewmodelSelectedSubsMedicineOriginalAvailable = false;
            }
            if(viewmodelSelectedSubsMedicineOriginalAvailable) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
        }
        else {
            viewmodelSelectedSubsMedicineOriginalAvailable = false;
        }

        boolean viewmodelSelectedSubsMedicineOriginalSuppliedBytm = false;
        boolean viewmodelSelectedSubsMedicineOriginalNotSuppliedBytm = false;
        // 0x100000000 and 0x200000 both mean "status null and original available", so
        // originalSuppliedBytm is read only in that case. Otherwise it stays false.
        if ((dirtyFlags & 0x100200000L) != 0) {

                if (viewmodelSelectedSubsMedicineGetValue != null) {
                    // read viewmodel.selectedSubsMedicine.getValue().originalSuppliedBytm
                    viewmodelSelectedSubsMedicineOriginalSuppliedBytm = viewmodelSelectedSubsMedicineGetValue.getOriginalSuppliedBytm();
                }
            // The negation is needed only by the not-available rule below, and only when 0x200000
            // was set.
            if ((dirtyFlags & 0x200000L) != 0) {
                viewmodelSelectedSubsMedicineOriginalNotSuppliedBytm = !viewmodelSelectedSubsMedicineOriginalSuppliedBytm;
            }
        }

        // with a null status the "not available" text shows when the original is unavailable or not supplied
        int tvSubNotAvailableStatusNullVisibility = 0;
        // Example with a null status: an available and supplied original gives GONE. An
        // unavailable original gives VISIBLE regardless of supply, because notSuppliedBytm was
        // never computed on that path and stays false.
        if ((dirtyFlags & 0x20000000L) != 0) {
            boolean showNotAvailable = viewmodelSelectedSubsMedicineOriginalNotAvailable || viewmodelSelectedSubsMedicineOriginalNotSuppliedBytm;
            if(showNotAvailable) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            tvSubNotAvailableStatusNullVisibility = ((showNotAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // From here, originalSuppliedBytm means "status null, original available and supplied".
        // 0x1000000000 marks that case, and the add-button rule tests it.
        if ((dirtyFlags & 0x62L) != 0) {
            if (!viewmodelSelectedSubsMedicineOriginalAvailable) {
                viewmodelSelectedSubsMedicineOriginalSuppliedBytm = false;
            }
            if(viewmodelSelectedSubsMedicineOriginalSuppliedBytm) {
                    dirtyFlags |= 0x1000000000L;
            }
            else {
                    dirtyFlags |= 0x800000000L;
            }
        }
        else {
            viewmodelSelectedSubsMedicineOriginalSuppliedBytm = false;
        }

        int tvSubNotAvailableVisibility = 0;
        if ((dirtyFlags & 0x62L) != 0) {
            // A non-null status always shows the text, and the text is the status string itself,
            // set below. A null status falls back to the rule computed above.
            tvSubNotAvailableVisibility = ((viewmodelSelectedSubsMedicineAvailabilityStatusJavaLangStringNull) ? (android.view.View.VISIBLE) : (tvSubNotAvailableStatusNullVisibility));
        }

        // the add button shows only for an available, supplied original that is not yet added
        boolean showSubAdd = (dirtyFlags & 0x1000000000L) != 0 && viewmodelSelectedSubsMedicineAddedQty == 0;
        // Example: status null, original available and supplied, addedQty 0 gives VISIBLE. With
        // addedQty 2 the button is GONE, and the update container shows instead because addedQty
        // is greater than 0.
        int btnSubAddVisibility = 0;
        if ((dirtyFlags & 0x62L) != 0) {
            if (!viewmodelSelectedSubsMedicineOriginalSuppliedBytm) {
                showSubAdd = false;
            }
            if(showSubAdd) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            btnSubAddVisibility = ((showSubAdd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Listeners are attached only on a full rebind. Source ids: 1 close icon, 2 product card,
        // 3 minus, 4 plus, 5 add button, 6 slot 21.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSubAdd.setOnClickListener(this.mCallback315);
            this.clSubMinus.setOnClickListener(this.mCallback313);
            this.clSubPlus.setOnClickListener(this.mCallback314);
            this.cvSearchProduct.setOnClickListener(this.mCallback312);
            this.ivClose.setOnClickListener(this.mCallback311);
            this.mboundView21.setOnClickListener(this.mCallback316);
        }
        // Views that depend on the selected substitute. tvSubQuantity shows addedQty as text,
        // which is "0" when there is no value.
        if ((dirtyFlags & 0x62L) != 0) {

            this.btnSubAdd.setVisibility(btnSubAddVisibility);
            this.clSubUpdateQuantityContainer.setVisibility(viewmodelSelectedSubsMedicineAddedQtyInt0VISIBLEGONE);
            TextViewBindingAdapter.setText(this.tvSubNotAvailable, viewmodelSelectedSubsMedicineAvailabilityStatus);
            this.tvSubNotAvailable.setVisibility(tvSubNotAvailableVisibility);
            TextViewBindingAdapter.setText(this.tvSubQuantity, stringValueOfViewmodelSelectedSubsMedicineAddedQty);
        }
        // Loading swaps the two containers: true shows clLoader and hides clData, false does the
        // reverse.
        if ((dirtyFlags & 0x70L) != 0) {

            this.clData.setVisibility(viewmodelShowLoadingOnBottomSheetGetViewGONEViewVISIBLE);
            this.clLoader.setVisibility(viewmodelShowLoadingOnBottomSheetGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The helper receives the unboxed count (0 when null) and the viewmodel, together with
            // the proceed-to-cart view.
            FcmExecutors.showProceedOnOrgSubsBottomsheet(this.clProceedToCart, viewmodelCartCountValue, viewmodel);
            TextViewBindingAdapter.setText(this.tvCartItemCount, stringValueOfViewmodelCartCount);
        }
        // The whole group is re-applied whenever the selected medicine or the viewmodel changes,
        // even if only one of its fields moved.
        if ((dirtyFlags & 0x64L) != 0) {

            this.clSubAddUpdateQuantity.setVisibility(clSubAddUpdateQuantityVisibility);
            FcmExecutors.setImageUrl(this.ivSubProductImage, viewmodelSelectedMedicineSubsSkuName, viewmodelSelectedMedicineSubsProductImage, viewmodelSelectedMedicineSubsDrugType, viewmodel);
            // Once the substitute is already added, tvAlreadyAdded shows and both tvPricePerTablet
            // and tvSubSellingPrice are hidden; otherwise the reverse.
            this.tvAlreadyAdded.setVisibility(viewmodelSelectedMedicineSubsMedicineAlreadyAddedVISIBLEViewGONE);
            // For a savingsPercentage of "20%" this shows "-20%", and tvSubsDiscount below shows
            // "20% CHEAPER". A null percentage is concatenated as the text "null".
            TextViewBindingAdapter.setText(this.tvNegativeDiscount, stringValueOfViewmodelSelectedMedicineSavingsPercentage);
            this.tvPricePerTablet.setVisibility(viewmodelSelectedMedicineSubsMedicineAlreadyAddedViewGONEVISIBLE);
            TextViewBindingAdapter.setText(this.tvSubManufacturerName, viewmodelSelectedMedicineSubsCompanyNm);
            TextViewBindingAdapter.setText(this.tvSubProductName, viewmodelSelectedMedicineSubsSkuName);
            // The text is "Pack of " + subsPack + " " + subsUnit; for example, a pack of "15" and
            // a unit of "Tablets" gives "Pack of 15 Tablets".
            TextViewBindingAdapter.setText(this.tvSubProductUnit, viewmodelSelectedMedicineSubsPackUnitText);
            this.tvSubSellingPrice.setVisibility(viewmodelSelectedMedicineSubsMedicineAlreadyAddedViewGONEVISIBLE);
            // The value passed is subsSellingPrice divided by subRecommendedQty as doubles: a
            // price of 150.0 and a quantity of 10 pass 15.0. The setSubsPrice helper receives the
            // raw quotient.
            FcmExecutors.setSubsPrice(this.tvSubSellingPrice, viewmodelSelectedMedicineDividedByViewmodelSelectedMedicineSubRecommendedQty174);
            TextViewBindingAdapter.setText(this.tvSubsDiscount, viewmodelSelectedMedicineSavingsPercentageCheaper);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null total reaches this call as 0.0, because safeUnbox converted it earlier.
            FcmExecutors.setCartTotalOnCard(this.tvItemsInCartTotal, viewmodelCartTotalSellingPriceGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // This text is set independently of the visibility set above, which hides the view
            // whenever the substitute is already added.
            TextViewBindingAdapter.setText(this.tvPricePerTablet, viewmodelPerTabPriceSubs);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with in the constructor. Every
        // case reads mViewmodel into a local once and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Close icon (source 1): only the viewmodel is needed, with no argument.
                    viewmodel.onCloseBottomSheet();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel viewmodel = mViewmodel;
                // viewmodel.selectedMedicine != null
                boolean viewmodelSelectedMedicineJavaLangObjectNull1 = false;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel.selectedMedicine
                androidx.lifecycle.LiveData<com.nordevel.truemeds.mvvm.data.SearchedMedicine> viewmodelSelectedMedicine = null;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelSelectedMedicine = viewmodel.selectedMedicine;

                    viewmodelSelectedMedicineJavaLangObjectNull1 = (viewmodelSelectedMedicine) != (null);
                    if (viewmodelSelectedMedicineJavaLangObjectNull1) {




                        // Product card (source 2): only the LiveData object is null-checked, so
                        // its current value, which may be null, is passed as it is.
                        viewmodel.onSubsMedicineClicked(viewmodelSelectedMedicine.getValue());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel viewmodel = mViewmodel;
                // viewmodelSelectedSubsMedicine != null
                boolean viewmodelSelectedSubsMedicineJavaLangObjectNull = false;
                // viewmodel.selectedSubsMedicine
                androidx.lifecycle.LiveData<com.nordevel.truemeds.mvvm.data.SearchedMedicine> viewmodelSelectedSubsMedicine = null;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelSelectedSubsMedicine = viewmodel.selectedSubsMedicine;

                    viewmodelSelectedSubsMedicineJavaLangObjectNull = (viewmodelSelectedSubsMedicine) != (null);
                    if (viewmodelSelectedSubsMedicineJavaLangObjectNull) {




                        // Minus control (source 3): passes the current substitute value; the
                        // quantity views change only when the viewmodel updates its LiveData.
                        viewmodel.onSubsCountDecreased(viewmodelSelectedSubsMedicine.getValue());
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodelSelectedSubsMedicine != null
                boolean viewmodelSelectedSubsMedicineJavaLangObjectNull = false;
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel viewmodel = mViewmodel;
                // viewmodel.selectedSubsMedicine
                androidx.lifecycle.LiveData<com.nordevel.truemeds.mvvm.data.SearchedMedicine> viewmodelSelectedSubsMedicine = null;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelSelectedSubsMedicine = viewmodel.selectedSubsMedicine;

                    viewmodelSelectedSubsMedicineJavaLangObjectNull = (viewmodelSelectedSubsMedicine) != (null);
                    if (viewmodelSelectedSubsMedicineJavaLangObjectNull) {




                        // Plus control (source 4): mirrors the minus case, with the same null
                        // checks and the same argument.
                        viewmodel.onSubsCountIncreased(viewmodelSelectedSubsMedicine.getValue());
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel viewmodel = mViewmodel;
                // viewmodelSelectedSubsMedicine != null
                boolean viewmodelSelectedSubsMedicineJavaLangObjectNull = false;
                // viewmodel.selectedSubsMedicine
                androidx.lifecycle.LiveData<com.nordevel.truemeds.mvvm.data.SearchedMedicine> viewmodelSelectedSubsMedicine = null;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodelSelectedSubsMedicine = viewmodel.selectedSubsMedicine;

                    viewmodelSelectedSubsMedicineJavaLangObjectNull = (viewmodelSelectedSubsMedicine) != (null);
                    if (viewmodelSelectedSubsMedicineJavaLangObjectNull) {




                        // Add button (source 5): passes the current substitute value, which may be
                        // null, to the viewmodel.
                        viewmodel.onSubsAddedToCart(viewmodelSelectedSubsMedicine.getValue());
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Slot 21 (source 6): view-cart click with no argument.
                    viewmodel.onViewCartClicked();
                }
                break;
            }
        }
    }
}
