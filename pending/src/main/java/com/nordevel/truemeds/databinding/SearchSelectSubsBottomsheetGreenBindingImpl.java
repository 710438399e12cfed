/*
 * Binds a bottom sheet to a SearchViewModel: a selected substitute medicine with its price, stock
 * notice and quantity controls, plus a cart summary. Five LiveData fields of the view model are
 * observed, and each change sets one low bit in mDirtyFlags: 0x1 cart total, 0x2 selected
 * substitute, 0x4 selected medicine, 0x8 cart count and 0x10 loading. setViewmodel sets 0x20 and
 * invalidateAll sets 0x40, and each then schedules a rebind. executeBindings takes and clears
 * those bits, recomputes only the groups whose mask they hit, and writes the results into the
 * views. Six click listeners built in the constructor share _internalCallbackOnClick, which sends
 * each click, by its id, to a view model action.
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
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;

/**
 * Implementing the Listener interface lets each of the six listener objects call back into
 * _internalCallbackOnClick with its numeric id, so no listener carries logic of its own.
 */
public class SearchSelectSubsBottomsheetGreenBindingImpl extends SearchSelectSubsBottomsheetGreenBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Maps the resource ids of views that have ids but no bound expressions to slots 26 to 34 of
     * the 35-slot bindings array that mapBindings fills. The constructor casts each slot to a
     * fixed widget type, so a slot number here must match the cast used for it there.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clClose, 26);
        sViewsWithIds.put(R.id.scrollView, 27);
        sViewsWithIds.put(R.id.tvSelectedMedicineLabel, 28);
        sViewsWithIds.put(R.id.mainCard, 29);
        sViewsWithIds.put(R.id.constraintLayout16, 30);
        sViewsWithIds.put(R.id.ivUpdatingText, 31);
        sViewsWithIds.put(R.id.tvUpdatingTextSubGreen, 32);
        sViewsWithIds.put(R.id.appCompatImageView57, 33);
        sViewsWithIds.put(R.id.appCompatImageView66, 34);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout (slot 0) and the layout in slot 22 are kept as fields because no superclass
     * field holds them. mboundView22 receives the view-cart click listener.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    // listeners
    public final android.view.View.OnClickListener mCallback303;
    /**
     * Each listener wraps this binding with one id from 1 to 6, and a click calls
     * _internalCallbackOnClick with that id. executeBindings attaches them to ivClose (1),
     * cvSearchProduct (2), clSubMinus (3), clSubPlus (4), btnSubAdd (5) and mboundView22 (6).
     */
    public final android.view.View.OnClickListener mCallback308;
    public final android.view.View.OnClickListener mCallback306;
    public final android.view.View.OnClickListener mCallback307;
    public final android.view.View.OnClickListener mCallback304;
    public final android.view.View.OnClickListener mCallback305;

    public SearchSelectSubsBottomsheetGreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 35-slot array. The private
        // constructor then casts those slots into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    private SearchSelectSubsBottomsheetGreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the superclass is the number of observed local fields. It matches the
        // five cases of onFieldChange and the ids 0 to 4 used with updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            );
        // These views are cleared of the tags that mapBindings used to find them. Only the root
        // keeps a tag, and that tag points back at this binding.
        this.btnSubAdd.setTag(null);
        this.clData.setTag(null);
        this.clLoader.setTag(null);
        this.clSubAddUpdateQuantity.setTag(null);
        this.clSubMinus.setTag(null);
        this.clSubPlus.setTag(null);
        this.clSubUpdateQuantityContainer.setTag(null);
        this.cvProceedToCart.setTag(null);
        this.cvSearchProduct.setTag(null);
        this.ivClose.setTag(null);
        this.ivShadow.setTag(null);
        this.ivSubProductImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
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
        // Storing this binding on the root under the dataBinding id lets code that holds the root
        // view find its binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback303 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        // The ids given here are the sourceId values that the switch in _internalCallbackOnClick
        // dispatches on, so an id and its case must change together.
        mCallback308 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 6);
        mCallback306 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 4);
        mCallback307 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 5);
        mCallback304 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        mCallback305 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 3);
        // Starts with only the full-rebind bit set, so the first executeBindings computes every
        // value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any pending field bits. That loses nothing, because
        // 0x40 is part of every group mask in executeBindings and already forces each group to be
        // recomputed.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as a pending binding, whether it came from a LiveData change, a new
        // view model or a full invalidate.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel Viewmodel) {
        // The new view model is only read when executeBindings runs. Bit 0x20 is in every value
        // mask, so every LiveData is registered again against the new object and every value is
        // recomputed. The listeners are not attached again, since that needs 0x40, and they read
        // mViewmodel only at click time.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifying BR.viewmodel tells any observer of this binding's viewmodel property about the
        // swap, before the rebind is scheduled.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration. Each
        // handler sets the dirty bit for its slot and returns true, so the change leads to a
        // rebind; any other slot returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCartTotalSellingPrice((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewmodelSelectedSubsMedicine((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.mvvm.data.SearchedMedicine>) object, fieldId);
            case 2 :
                return onChangeViewmodelSelectedMedicine((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.mvvm.data.SearchedMedicine>) object, fieldId);
            case 3 :
                return onChangeViewmodelCartCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewmodelShowLoadingOnBottomSheet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCartTotalSellingPrice(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewmodelCartTotalSellingPrice, int fieldId) {
        // fieldId 0 is the id for a change of the whole value, which is how a LiveData reports its
        // changes. Only that case marks bit 0x1, which recomputes the cart total group (mask
        // 0x61).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectedSubsMedicine(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.mvvm.data.SearchedMedicine> ViewmodelSelectedSubsMedicine, int fieldId) {
        // Bit 0x2 recomputes the substitute group (mask 0x62): the quantity text, the stock notice
        // and the visibility of the add button and quantity controls.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectedMedicine(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.mvvm.data.SearchedMedicine> ViewmodelSelectedMedicine, int fieldId) {
        // Bit 0x4 recomputes the selected-medicine group (mask 0x64): names, image, pack text,
        // discount texts, per-unit price and the already-added state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCartCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCartCount, int fieldId) {
        // Bit 0x8 recomputes the cart count group (mask 0x68): the item count label and the
        // proceed and shadow helpers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowLoadingOnBottomSheet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowLoadingOnBottomSheet, int fieldId) {
        // Bit 0x10 recomputes the loading group (mask 0x70), which switches between the loader
        // container and the data container.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A LiveData change that arrives while
        // views are being set then marks a new bit for the next pass instead of being wiped out by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every group in this pass uses the same instance even if
        // setViewmodel runs at the same time.
        SearchViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelPerTabPriceSubs = null;
        double cartTotalSellingPrice = 0;
        SearchedMedicine selectedSubsMedicineValue = null;
        int subsAddedQty = 0;
        boolean subsOriginalAvailable = false;
        boolean subsOriginalNotAvailable = false;
        java.lang.String subsQuantityText = null;
        int subsQuantityVisibility = 0;
        java.lang.String subsCompanyNm = null;
        java.lang.String subsProductImage = null;
        java.lang.String subsDrugType = null;
        java.lang.String subsSkuName = null;
        boolean disableSubsAdd = false;
        boolean subsAlreadyAdded = false;
        java.lang.String negativeDiscountText = null;
        java.lang.String subsDiscountText = null;
        java.lang.String subsProductUnitText = null;
        double subsPricePerUnit = 0;
        int alreadyAddedVisibility = 0;
        int subsPriceVisibility = 0;
        java.lang.Integer cartCountValue = null;
        int cartCount = 0;
        boolean cartCountIsOne = false;
        int dataVisibility = 0;
        int loaderVisibility = 0;

        // 0x7f covers the five field bits, the view-model bit and the full-rebind bit. Inside,
        // each group runs when its own field bit, 0x20 or 0x40 is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                    LiveData<java.lang.Double> viewmodelCartTotalSellingPrice = null;
                    if (viewmodel != null) {
                        // read viewmodel.cartTotalSellingPrice
                        viewmodelCartTotalSellingPrice = viewmodel.cartTotalSellingPrice;
                    }
                    // Points observer slot 0 at the current LiveData. That may be a different
                    // object after a view model swap, or null when there is no view model. Later
                    // changes to it come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewmodelCartTotalSellingPrice);

                    // read safeUnbox(viewmodel.cartTotalSellingPrice.getValue())
                    cartTotalSellingPrice = ViewDataBinding.safeUnbox(viewmodelCartTotalSellingPrice != null ? viewmodelCartTotalSellingPrice.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    LiveData<SearchedMedicine> viewmodelSelectedSubsMedicine = null;
                    if (viewmodel != null) {
                        // read viewmodel.selectedSubsMedicine
                        viewmodelSelectedSubsMedicine = viewmodel.selectedSubsMedicine;
                    }
                    updateLiveDataRegistration(1, viewmodelSelectedSubsMedicine);

                    if (viewmodelSelectedSubsMedicine != null) {
                        // read viewmodel.selectedSubsMedicine.getValue()
                        selectedSubsMedicineValue = viewmodelSelectedSubsMedicine.getValue();
                    }

                    // With no substitute value, the added quantity stays 0 and availability stays
                    // false. The sheet then shows "Out of stock", hides the quantity controls and
                    // hides the add button, because the supplied flag also stays false.
                    if (selectedSubsMedicineValue != null) {
                        subsAddedQty = selectedSubsMedicineValue.getAddedQty();
                        subsOriginalAvailable = selectedSubsMedicineValue.getOriginalAvailable();
                    }
                // The high bits set from here on record which side of each condition this pass
                // took. Later steps test some of them (0x800, 0x8000000, 0x200000000, 0x80000000,
                // 0x100000000 and 0x100) to decide which derived texts and visibilities to build.
                if((dirtyFlags & 0x62L) != 0) {
                    if(subsOriginalAvailable) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                    // read viewmodel.selectedSubsMedicine.getValue().getAddedQty() > 0
                    boolean subsAdded = subsAddedQty > 0;
                    // Concatenating with an empty string turns the count into its decimal text, so
                    // 2 becomes "2".
                    subsQuantityText = subsAddedQty + "";
                    subsOriginalNotAvailable = !subsOriginalAvailable;
                if((dirtyFlags & 0x62L) != 0) {
                    if(subsAdded) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(subsOriginalNotAvailable) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            // An available substitute sets 0x800 and 0x8000000, which later allow
                            // the "Not for sale" text to be built. An unavailable one sets
                            // 0x200000000 through the earlier branch. Together these make sure the
                            // supplied flag is read in either case.
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // The quantity container and the shadow show only once at least one unit has
                    // been added; at 0 both are GONE.
                    subsQuantityVisibility = subsAdded ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    LiveData<SearchedMedicine> viewmodelSelectedMedicine = null;
                    if (viewmodel != null) {
                        // read viewmodel.selectedMedicine
                        viewmodelSelectedMedicine = viewmodel.selectedMedicine;
                    }
                    updateLiveDataRegistration(2, viewmodelSelectedMedicine);

                    SearchedMedicine selectedMedicineValue = null;
                    if (viewmodelSelectedMedicine != null) {
                        // read viewmodel.selectedMedicine.getValue()
                        selectedMedicineValue = viewmodelSelectedMedicine.getValue();
                    }

                    int subRecommendedQty = 0;
                    java.lang.String subsUnit = null;
                    java.lang.String subsPack = null;
                    double subsSellingPrice = 0;
                    java.lang.String savingsPercentage = null;
                    // When the selected medicine LiveData is empty, every field keeps its default:
                    // texts are null, both flags are false, and both the price and the recommended
                    // quantity are 0.
                    if (selectedMedicineValue != null) {
                        subsCompanyNm = selectedMedicineValue.getSubsCompanyNm();
                        subsProductImage = selectedMedicineValue.getSubsProductImage();
                        subRecommendedQty = selectedMedicineValue.getSubRecommendedQty();
                        subsUnit = selectedMedicineValue.getSubsUnit();
                        subsPack = selectedMedicineValue.getSubsPack();
                        subsDrugType = selectedMedicineValue.getSubsDrugType();
                        savingsPercentage = selectedMedicineValue.getSavingsPercentage();
                        disableSubsAdd = selectedMedicineValue.isDisableSubsAdd();
                        subsAlreadyAdded = selectedMedicineValue.isSubsAlreadyAdded();
                        subsSkuName = selectedMedicineValue.getSubsSkuName();
                        subsSellingPrice = selectedMedicineValue.getSubsSellingPrice();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(disableSubsAdd) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(subsAlreadyAdded) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // String concatenation writes "null" for a missing pack or savings value. With
                    // pack "10", unit "Tablets" and savings "25%", the texts become "Pack of 10
                    // Tablets", "-25%" and "25% CHEAPER".
                    java.lang.String packText = "Pack of " + subsPack;
                    negativeDiscountText = "-" + savingsPercentage;
                    subsDiscountText = savingsPercentage + " CHEAPER";
                    // An already-added substitute hides the selling price, the per-tablet price
                    // and the negative discount, and shows the already-added label in their place.
                    alreadyAddedVisibility = subsAlreadyAdded ? View.VISIBLE : View.GONE;
                    subsPriceVisibility = subsAlreadyAdded ? View.GONE : View.VISIBLE;
                    // read viewmodel.selectedMedicine.getSubsSellingPrice() / viewmodel.selectedMedicine.getSubRecommendedQty()
                    subsPricePerUnit = subsSellingPrice / subRecommendedQty;
                    subsProductUnitText = packText + " " + subsUnit;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    LiveData<java.lang.Integer> viewmodelCartCount = null;
                    if (viewmodel != null) {
                        // read viewmodel.cartCount
                        viewmodelCartCount = viewmodel.cartCount;
                    }
                    updateLiveDataRegistration(3, viewmodelCartCount);

                    if (viewmodelCartCount != null) {
                        // read viewmodel.cartCount.getValue()
                        cartCountValue = viewmodelCartCount.getValue();
                    }

                    // read safeUnbox(viewmodel.cartCount.getValue())
                    cartCount = ViewDataBinding.safeUnbox(cartCountValue);
                    // This equality picks the singular or the plural label and records the choice
                    // as 0x100000000 or 0x80000000 for the text step.
                    cartCountIsOne = cartCount == 1;
                if((dirtyFlags & 0x68L) != 0) {
                    if(cartCountIsOne) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    LiveData<java.lang.Boolean> viewmodelShowLoadingOnBottomSheet = null;
                    if (viewmodel != null) {
                        // read viewmodel.showLoadingOnBottomSheet
                        viewmodelShowLoadingOnBottomSheet = viewmodel.showLoadingOnBottomSheet;
                    }
                    updateLiveDataRegistration(4, viewmodelShowLoadingOnBottomSheet);

                    // read safeUnbox(viewmodel.showLoadingOnBottomSheet.getValue())
                    boolean showLoadingOnBottomSheet = ViewDataBinding.safeUnbox(viewmodelShowLoadingOnBottomSheet != null ? viewmodelShowLoadingOnBottomSheet.getValue() : null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(showLoadingOnBottomSheet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // While loading, the data container is hidden and the loader is shown, and the
                    // reverse otherwise. A null loading value counts as false.
                    dataVisibility = showLoadingOnBottomSheet ? View.GONE : View.VISIBLE;
                    loaderVisibility = showLoadingOnBottomSheet ? View.VISIBLE : View.GONE;
            }
            // getPerTabPriceSubs is a plain getter, not a LiveData. Its text is refreshed only on
            // a view-model swap or a full rebind (mask 0x60), never by a field change.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getPerTabPriceSubs()
                        viewmodelPerTabPriceSubs = viewmodel.getPerTabPriceSubs();
                    }
            }
        }

        int addUpdateQuantityVisibility = 0;
        if ((dirtyFlags & 0x64L) != 0) {
            // add/update controls are hidden when adding is disabled or the substitute is already added
            if(disableSubsAdd) {
                    // This override comes after alreadyAddedVisibility and the price visibilities
                    // were computed from the real flag. So disabled adding hides the add/update
                    // container but does not show the already-added label or hide the prices.
                    subsAlreadyAdded = true;
            }
            if((dirtyFlags & 0x64L) != 0) {
                if(subsAlreadyAdded) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            addUpdateQuantityVisibility = subsAlreadyAdded ? View.GONE : View.VISIBLE;
        }

        boolean subsOriginalSuppliedBytm = false;
        boolean subsNotForSale = false;
        java.lang.String subsNotAvailableText = null;
        // This mask holds the branch bits of both availability outcomes, so it passes whenever the
        // substitute group is dirty, and the supplied flag is read from the substitute.
        if ((dirtyFlags & 0x208000800L) != 0) {
            if (selectedSubsMedicineValue != null) {
                subsOriginalSuppliedBytm = selectedSubsMedicineValue.getOriginalSuppliedBytm();
            }
            // Only an available substitute gets here. If it is not supplied it gets "Not for
            // sale", and if it is supplied it gets an empty string; subsNotForSale then decides
            // whether the notice is shown.
            if ((dirtyFlags & 0x8000800L) != 0) {
                subsNotForSale = !subsOriginalSuppliedBytm;
                if((dirtyFlags & 0x800L) != 0) {
                    if(subsNotForSale) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    subsNotAvailableText = subsNotForSale ? "Not for sale" : "";
                }
            }
        }

        java.lang.String cartItemsText = null;
        // When the cart count group is dirty, only one of these two blocks runs. A count of 3
        // gives "3 items", 1 gives "1 item", and a null value gives "null items", since the boxed
        // value is the one concatenated.
        if ((dirtyFlags & 0x80000000L) != 0) {
                cartItemsText = cartCountValue + " items";
        }
        java.lang.String cartItemCountText = null;
        if ((dirtyFlags & 0x100000000L) != 0) {
                cartItemCountText = cartCountValue + " item";
        }

        int subsNotAvailableVisibility = 0;
        // For an unavailable substitute, "Out of stock" replaces the text and forces the notice
        // visible. For an available one, the notice shows only when the supplied flag was false.
        // So available and not supplied shows "Not for sale", and unavailable shows "Out of stock"
        // whatever the supply.
        if ((dirtyFlags & 0x62L) != 0) {
            if (subsOriginalNotAvailable) {
                subsNotAvailableText = "Out of stock";
            }
            if (subsOriginalNotAvailable) {
                subsNotForSale = true;
            }
            // An available substitute is treated as supplied here. Only an unavailable one keeps
            // the real supplied flag, so that flag decides the add button for it.
            if (subsOriginalAvailable) {
                subsOriginalSuppliedBytm = true;
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(subsNotForSale) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(subsOriginalSuppliedBytm) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            subsNotAvailableVisibility = subsNotForSale ? View.VISIBLE : View.GONE;
        }
        else {
            // These values are reset when the substitute group is not dirty. That has no effect on
            // the views, because every view that uses them is written only under the same 0x62
            // mask.
            subsNotAvailableText = null;
            subsOriginalSuppliedBytm = false;
        }

        if ((dirtyFlags & 0x68L) != 0) {
            // cartItemCountText already holds the singular text when the count is 1; any other
            // count takes the plural text.
            if (!cartCountIsOne) {
                cartItemCountText = cartItemsText;
            }
        }
        else {
            cartItemCountText = null;
        }

        boolean showAddButton = false;
        // Bit 0x100 was just set when the effective supplied flag is true. So the add button
        // starts visible only for a supplied or available substitute with no units added: an
        // available one with quantity 0 shows it, and one with quantity 2 hides it in favour of
        // the quantity controls.
        if ((dirtyFlags & 0x100L) != 0 && subsAddedQty == 0) {
            showAddButton = true;
        }
        int addButtonVisibility = 0;
        if ((dirtyFlags & 0x62L) != 0) {
            if (!subsOriginalSuppliedBytm) {
                showAddButton = false;
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(showAddButton) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // The add button and the quantity container use opposite tests on the added quantity.
            // Once a unit is added, the add button is GONE and the minus and plus controls take
            // its place.
            addButtonVisibility = showAddButton ? View.VISIBLE : View.GONE;
        }

        // Click listeners are attached only on a full rebind, which means the first pass after
        // construction or after invalidateAll. A view model swap keeps the same listeners.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnSubAdd.setOnClickListener(mCallback307);
            this.clSubMinus.setOnClickListener(mCallback305);
            this.clSubPlus.setOnClickListener(mCallback306);
            this.cvSearchProduct.setOnClickListener(mCallback304);
            this.ivClose.setOnClickListener(mCallback303);
            this.mboundView22.setOnClickListener(mCallback308);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.btnSubAdd.setVisibility(addButtonVisibility);
            this.clSubUpdateQuantityContainer.setVisibility(subsQuantityVisibility);
            // ivShadow is also passed to FcmExecutors.showShadow further down. When both the
            // substitute group and the cart count group are dirty, that call runs after this one.
            this.ivShadow.setVisibility(subsQuantityVisibility);
            TextViewBindingAdapter.setText(this.tvSubNotAvailable, subsNotAvailableText);
            this.tvSubNotAvailable.setVisibility(subsNotAvailableVisibility);
            TextViewBindingAdapter.setText(this.tvSubQuantity, subsQuantityText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                this.clData.setVisibility(dataVisibility);
                this.clLoader.setVisibility(loaderVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.clSubAddUpdateQuantity.setVisibility(addUpdateQuantityVisibility);
            // FcmExecutors.setImageUrl receives the SKU name, the image, the drug type and the
            // view model, all read in the selected-medicine group of this pass.
            FcmExecutors.setImageUrl(this.ivSubProductImage, subsSkuName, subsProductImage, subsDrugType, viewmodel);
            this.tvAlreadyAdded.setVisibility(alreadyAddedVisibility);
            TextViewBindingAdapter.setText(this.tvNegativeDiscount, negativeDiscountText);
            this.tvNegativeDiscount.setVisibility(subsPriceVisibility);
            this.tvPricePerTablet.setVisibility(subsPriceVisibility);
            TextViewBindingAdapter.setText(this.tvSubManufacturerName, subsCompanyNm);
            TextViewBindingAdapter.setText(this.tvSubProductName, subsSkuName);
            TextViewBindingAdapter.setText(this.tvSubProductUnit, subsProductUnitText);
            this.tvSubSellingPrice.setVisibility(subsPriceVisibility);
            // The per-unit price goes to FcmExecutors.setSubsPrice, not to a text setter. The text
            // of tvPricePerTablet instead comes from the view model getter under mask 0x60.
            FcmExecutors.setSubsPrice(this.tvSubSellingPrice, subsPricePerUnit);
            TextViewBindingAdapter.setText(this.tvSubsDiscount, subsDiscountText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                // Both cart helpers receive the unboxed count, so a missing or null count reaches
                // them as 0.
                FcmExecutors.showProceedOnOrgSubsBottomsheet(this.cvProceedToCart, cartCount, viewmodel);
                FcmExecutors.showShadow(this.ivShadow, cartCount, viewmodel);
                TextViewBindingAdapter.setText(this.tvCartItemCount, cartItemCountText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // The total reaches the card helper as an unboxed double, 0.0 when the LiveData or
                // its value is missing.
                FcmExecutors.setCartTotalOnCard(this.tvItemsInCartTotal, cartTotalSellingPrice);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                TextViewBindingAdapter.setText(this.tvPricePerTablet, viewmodelPerTabPriceSubs);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull1 = false;
        // mViewmodel is read once, so a concurrent setViewmodel cannot make the null check and the
        // call act on different objects.
        com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel viewmodel = mViewmodel;
        // viewmodel.selectedMedicine != null
        boolean viewmodelSelectedMedicineJavaLangObjectNull = false;
        // viewmodel.selectedSubsMedicine != null
        boolean viewmodelSelectedSubsMedicineJavaLangObjectNull = false;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull2 = false;
        // viewmodel.selectedMedicine
        LiveData<com.nordevel.truemeds.mvvm.data.SearchedMedicine> viewmodelSelectedMedicine = null;
        // viewmodel.selectedSubsMedicine.getValue()
        com.nordevel.truemeds.mvvm.data.SearchedMedicine viewmodelSelectedSubsMedicineGetValue = null;
        // viewmodel.selectedSubsMedicine
        LiveData<com.nordevel.truemeds.mvvm.data.SearchedMedicine> viewmodelSelectedSubsMedicine = null;
        // viewmodel.selectedMedicine.getValue()
        com.nordevel.truemeds.mvvm.data.SearchedMedicine viewmodelSelectedMedicineGetValue = null;

        // sourceId is the id given to each listener in the constructor. Any id outside 1 to 6
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                viewmodelJavaLangObjectNull1 = viewmodelJavaLangObjectNull;
                if (viewmodelJavaLangObjectNull1) {
                    // Close (id 1) and view cart (id 6) need only a non-null view model. The other
                    // ids also need the LiveData object they read from.
                    viewmodel.onCloseBottomSheet();
                }
                break;
            }
            case 2: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                viewmodelJavaLangObjectNull2 = viewmodelJavaLangObjectNull;
                if (viewmodelJavaLangObjectNull2) {
                    viewmodelSelectedMedicine = viewmodel.selectedMedicine;
                }
                viewmodelSelectedMedicineJavaLangObjectNull = (viewmodelSelectedMedicine) != (null);
                // viewmodel != null && viewmodel.selectedMedicine != null
                viewmodelJavaLangObjectNull1 = (viewmodelJavaLangObjectNull2) && (viewmodelSelectedMedicineJavaLangObjectNull);
                if (viewmodelJavaLangObjectNull1) {
                    // Only the LiveData object is null-checked, so its current value, which may be
                    // null, is passed straight to onSubsMedicineClicked. This case reads
                    // selectedMedicine, while cases 3 to 5 read selectedSubsMedicine.
                    viewmodelSelectedMedicineGetValue = viewmodelSelectedMedicine.getValue();
                    viewmodel.onSubsMedicineClicked(viewmodelSelectedMedicineGetValue);
                }
                break;
            }
            case 3: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                viewmodelJavaLangObjectNull2 = viewmodelJavaLangObjectNull;
                if (viewmodelJavaLangObjectNull2) {
                    viewmodelSelectedSubsMedicine = viewmodel.selectedSubsMedicine;
                }
                viewmodelSelectedSubsMedicineJavaLangObjectNull = (viewmodelSelectedSubsMedicine) != (null);
                // viewmodel != null && viewmodel.selectedSubsMedicine != null
                viewmodelJavaLangObjectNull1 = (viewmodelJavaLangObjectNull2) && (viewmodelSelectedSubsMedicineJavaLangObjectNull);
                if (viewmodelJavaLangObjectNull1) {
                    viewmodelSelectedSubsMedicineGetValue = viewmodelSelectedSubsMedicine.getValue();
                    // Cases 3, 4 and 5 all pass the current substitute value: minus calls
                    // onSubsCountDecreased, plus calls onSubsCountIncreased and the add button
                    // calls onSubsAddedToCart.
                    viewmodel.onSubsCountDecreased(viewmodelSelectedSubsMedicineGetValue);
                }
                break;
            }
            case 4: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                viewmodelJavaLangObjectNull2 = viewmodelJavaLangObjectNull;
                if (viewmodelJavaLangObjectNull2) {
                    viewmodelSelectedSubsMedicine = viewmodel.selectedSubsMedicine;
                }
                viewmodelSelectedSubsMedicineJavaLangObjectNull = (viewmodelSelectedSubsMedicine) != (null);
                // viewmodel != null && viewmodel.selectedSubsMedicine != null
                viewmodelJavaLangObjectNull1 = (viewmodelJavaLangObjectNull2) && (viewmodelSelectedSubsMedicineJavaLangObjectNull);
                if (viewmodelJavaLangObjectNull1) {
                    viewmodelSelectedSubsMedicineGetValue = viewmodelSelectedSubsMedicine.getValue();
                    viewmodel.onSubsCountIncreased(viewmodelSelectedSubsMedicineGetValue);
                }
                break;
            }
            case 5: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                viewmodelJavaLangObjectNull2 = viewmodelJavaLangObjectNull;
                if (viewmodelJavaLangObjectNull2) {
                    viewmodelSelectedSubsMedicine = viewmodel.selectedSubsMedicine;
                }
                viewmodelSelectedSubsMedicineJavaLangObjectNull = (viewmodelSelectedSubsMedicine) != (null);
                // viewmodel != null && viewmodel.selectedSubsMedicine != null
                viewmodelJavaLangObjectNull1 = (viewmodelJavaLangObjectNull2) && (viewmodelSelectedSubsMedicineJavaLangObjectNull);
                if (viewmodelJavaLangObjectNull1) {
                    viewmodelSelectedSubsMedicineGetValue = viewmodelSelectedSubsMedicine.getValue();
                    viewmodel.onSubsAddedToCart(viewmodelSelectedSubsMedicineGetValue);
                }
                break;
            }
            case 6: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                viewmodelJavaLangObjectNull1 = viewmodelJavaLangObjectNull;
                if (viewmodelJavaLangObjectNull1) {
                    // Like close, the view-cart action passes no medicine. It is skipped without
                    // error when no view model has been set.
                    viewmodel.onViewCartClicked();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1-0x10 live data fields, 0x20 viewmodel, 0x40 full rebind; higher bits track evaluated branches
    public long mDirtyFlags = 0xffffffffffffffffL;
}
