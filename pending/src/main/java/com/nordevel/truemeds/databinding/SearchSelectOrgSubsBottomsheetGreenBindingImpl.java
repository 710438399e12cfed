/*
 * Binds a bottom sheet that compares a selected medicine with a substitute to a SearchViewModel,
 * keeping both products' names, prices, quantities and availability, plus the cart summary, in
 * step with the view model. Five LiveData values of the view model are observed in slots 0 to 4:
 * cart total, selected substitute, selected medicine, cart count and loading flag. A change to one
 * of them, a new view model or a full invalidation sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, recomputes only the values whose masks
 * match, and writes them to the views. Ten click listeners are attached on a full pass and route
 * through _internalCallbackOnClick to view model actions, reading the view model at click time.
 */
package com.nordevel.truemeds.databinding;

import android.support.v4.app.INotificationSideChannel;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.firebase.messaging.FcmExecutors;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;

public class SearchSelectOrgSubsBottomsheetGreenBindingImpl extends SearchSelectOrgSubsBottomsheetGreenBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Views that have an id but no bound expression, each mapped to a fixed slot from 41 to 62 in
     * the array that mapBindings fills. The constructor casts those slots back into typed fields.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clClose, 41);
        sViewsWithIds.put(R.id.tvSelectedMedicineLabel, 42);
        sViewsWithIds.put(R.id.scrollView, 43);
        sViewsWithIds.put(R.id.clOrgMedParent, 44);
        sViewsWithIds.put(R.id.tvOriginalMRPLabel, 45);
        sViewsWithIds.put(R.id.clAddUpdateQuantity, 46);
        sViewsWithIds.put(R.id.clGetSubsCheaper, 47);
        sViewsWithIds.put(R.id.appCompatImageView37, 48);
        sViewsWithIds.put(R.id.tvGetSubsCheaperPercentage, 49);
        sViewsWithIds.put(R.id.appCompatImageView35, 50);
        sViewsWithIds.put(R.id.tvSubsInfoCardBase, 51);
        sViewsWithIds.put(R.id.appCompatImageView68, 52);
        sViewsWithIds.put(R.id.tvOriginalProductName3, 53);
        sViewsWithIds.put(R.id.constraintLayout15, 54);
        sViewsWithIds.put(R.id.tvSubMRPLabelZeroDiscount, 55);
        sViewsWithIds.put(R.id.tvSubNotAvailable, 56);
        sViewsWithIds.put(R.id.constrainUsersBought, 57);
        sViewsWithIds.put(R.id.ivUpdatingText, 58);
        sViewsWithIds.put(R.id.tvUpdatingTextOrgSubGreen, 59);
        sViewsWithIds.put(R.id.cvProceedToCart, 60);
        sViewsWithIds.put(R.id.appCompatImageView57, 61);
        sViewsWithIds.put(R.id.appCompatImageView66, 62);
    }
    /**
     * Pending-work bits: 0x1 to 0x10 match LiveData slots 0 to 4, 0x20 marks a new view model and
     * 0x40 a full rebind. Starting at -1 marks everything pending until the constructor's
     * invalidateAll replaces it with 0x40. Higher bits appear only in the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot 37 container is held here so it can take the listener with id 10, which calls
     * onViewCartClicked.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView37;
    // listeners
    public final View.OnClickListener mCallback233;
    /**
     * A listener's numeric suffix is unrelated to its dispatch id. The id passed in the
     * constructor decides which case of _internalCallbackOnClick runs; for example, mCallback225
     * carries id 1 and closes the sheet.
     */
    public final View.OnClickListener mCallback229;
    public final View.OnClickListener mCallback234;
    public final View.OnClickListener mCallback227;
    public final View.OnClickListener mCallback231;
    public final View.OnClickListener mCallback228;
    public final View.OnClickListener mCallback232;
    public final View.OnClickListener mCallback225;
    public final View.OnClickListener mCallback226;
    public final View.OnClickListener mCallback230;

    /**
     * Sizes the bindings array at 63 slots: 0 to 40 for views located through their binding tags,
     * and 41 to 62 for the id-mapped views in sViewsWithIds.
     */
    public SearchSelectOrgSubsBottomsheetGreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, null, sViewsWithIds));
    }
    /**
     * The 5 passed to the superclass is the number of LiveData observation slots, matching the
     * five cases in onFieldChange. The array slots are cast to the superclass's view fields in its
     * parameter order, so reordering either side would hand the wrong view to a field.
     */
    private SearchSelectOrgSubsBottomsheetGreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.cardview.widget.CardView) bindings[60]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.core.widget.NestedScrollView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            );
        // Clears the tags that mapBindings used to find the bound views, freeing the tag on each
        // of them.
        this.btnAdd.setTag(null);
        this.btnSubAdd.setTag(null);
        this.clData.setTag(null);
        this.clLoader.setTag(null);
        this.clMinus.setTag(null);
        this.clOrgMed.setTag(null);
        this.clPlus.setTag(null);
        this.clProceedToCart.setTag(null);
        this.clSubAddUpdateQuantity.setTag(null);
        this.clSubMinus.setTag(null);
        this.clSubPlus.setTag(null);
        this.clSubUpdateQuantityContainer.setTag(null);
        this.clUpdateQuantityContainer.setTag(null);
        this.cvSearchProduct.setTag(null);
        this.flexOriginalPrice.setTag(null);
        this.ivClose.setTag(null);
        this.ivOriginalProductImage.setTag(null);
        this.ivShadow.setTag(null);
        this.ivSubProductImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView37 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.tvAlreadyAdded.setTag(null);
        this.tvCartItemCount.setTag(null);
        this.tvItemsInCartTotal.setTag(null);
        this.tvNegativeDiscount.setTag(null);
        this.tvNotAvailable.setTag(null);
        this.tvOrgPricePerTab.setTag(null);
        this.tvOriginalDiscount.setTag(null);
        this.tvOriginalMRP.setTag(null);
        this.tvOriginalManufacturerName.setTag(null);
        this.tvOriginalProductName.setTag(null);
        this.tvOriginalProductUnit.setTag(null);
        this.tvOriginalSellingPrice.setTag(null);
        this.tvPricePerSubs.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvSubManufacturerName.setTag(null);
        this.tvSubProductName.setTag(null);
        this.tvSubProductUnit.setTag(null);
        this.tvSubQuantity.setTag(null);
        this.tvSubSellingPrice.setTag(null);
        this.tvSubsDiscount.setTag(null);
        // Stores this binding on the root under the dataBinding id so the binding can be looked up
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners; the id selects the case in _internalCallbackOnClick
        mCallback233 = new OnClickListener(this, 9);
        mCallback229 = new OnClickListener(this, 5);
        mCallback234 = new OnClickListener(this, 10);
        mCallback227 = new OnClickListener(this, 3);
        mCallback231 = new OnClickListener(this, 7);
        mCallback228 = new OnClickListener(this, 4);
        mCallback232 = new OnClickListener(this, 8);
        mCallback225 = new OnClickListener(this, 1);
        mCallback226 = new OnClickListener(this, 2);
        mCallback230 = new OnClickListener(this, 6);
        // Seeds the full-rebind bit so the first executeBindings sets every view and attaches all
        // ten listeners.
        invalidateAll();
    }

    /**
     * Dispatches every click by the id its listener was given. The view model is read from
     * mViewmodel at click time, so listeners attached once keep working after setViewmodel; with
     * no view model, a click does nothing. Cases 2 to 6 pass the current value of selectedMedicine
     * and cases 7 to 9 pass that of selectedSubsMedicine. LiveData returns null before any value
     * has been set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            // Id 1 belongs to ivClose and closes the sheet without reading any medicine.
            case 1: {
                SearchViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onCloseBottomSheet();
                }
                break;
            }
            case 2: {
                SearchViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    LiveData selectedMedicine = viewmodel.selectedMedicine;
                    if (selectedMedicine != null) {
                        viewmodel.onOrgMedicineClicked((SearchedMedicine) selectedMedicine.getValue());
                    }
                }
                break;
            }
            // Ids 3 and 4 belong to clMinus and clPlus and change the original's count; id 5
            // belongs to btnAdd and adds the original to the cart.
            case 3: {
                SearchViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    LiveData selectedMedicine = viewmodel.selectedMedicine;
                    if (selectedMedicine != null) {
                        viewmodel.onOriginalCountDecreased((SearchedMedicine) selectedMedicine.getValue());
                    }
                }
                break;
            }
            case 4: {
                SearchViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    LiveData selectedMedicine = viewmodel.selectedMedicine;
                    if (selectedMedicine != null) {
                        viewmodel.onOriginalCountIncreased((SearchedMedicine) selectedMedicine.getValue());
                    }
                }
                break;
            }
            case 5: {
                SearchViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    LiveData selectedMedicine = viewmodel.selectedMedicine;
                    if (selectedMedicine != null) {
                        viewmodel.onOriginalAddedToCart((SearchedMedicine) selectedMedicine.getValue());
                    }
                }
                break;
            }
            // Id 6 comes from cvSearchProduct; it calls onSubsMedicineClicked but passes the value
            // of selectedMedicine, not selectedSubsMedicine.
            case 6: {
                SearchViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    LiveData selectedMedicine = viewmodel.selectedMedicine;
                    if (selectedMedicine != null) {
                        viewmodel.onSubsMedicineClicked((SearchedMedicine) selectedMedicine.getValue());
                    }
                }
                break;
            }
            // Ids 7 to 9 belong to clSubMinus, clSubPlus and btnSubAdd, and act on the
            // substitute's own LiveData value.
            case 7: {
                SearchViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    LiveData selectedSubsMedicine = viewmodel.selectedSubsMedicine;
                    if (selectedSubsMedicine != null) {
                        viewmodel.onSubsCountDecreased((SearchedMedicine) selectedSubsMedicine.getValue());
                    }
                }
                break;
            }
            case 8: {
                SearchViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    LiveData selectedSubsMedicine = viewmodel.selectedSubsMedicine;
                    if (selectedSubsMedicine != null) {
                        viewmodel.onSubsCountIncreased((SearchedMedicine) selectedSubsMedicine.getValue());
                    }
                }
                break;
            }
            case 9: {
                SearchViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    LiveData selectedSubsMedicine = viewmodel.selectedSubsMedicine;
                    if (selectedSubsMedicine != null) {
                        viewmodel.onSubsAddedToCart((SearchedMedicine) selectedSubsMedicine.getValue());
                    }
                }
                break;
            }
            case 10: {
                SearchViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.onViewCartClicked();
                }
                break;
            }
            // Ids outside 1 to 10 are ignored.
            default:
                break;
        }
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the initial -1 before
     * invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone matches every mask in executeBindings,
            // so older bits add nothing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Bit 0x20 is in every value mask but not in the listener-only 0x40 test. The next pass
     * therefore re-reads all values and moves the five LiveData observations to the new view
     * model's LiveData, while the listeners are not reattached.
     */
    @Override
    public void setViewmodel(SearchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's viewmodel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot number passed to
     * updateLiveDataRegistration in executeBindings. Returning true asks the base class to
     * schedule a rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * A fieldId of 0 is the whole-value change that a LiveData reports; any other id is ignored.
     * Sets 0x1, which mask 0x61 picks up to refresh the cart total.
     */
    private boolean onChangeViewmodelCartTotalSellingPrice(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewmodelCartTotalSellingPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which mask 0x62 reads to refresh only the substitute's add button, quantity
     * container and quantity text.
     */
    private boolean onChangeViewmodelSelectedSubsMedicine(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.mvvm.data.SearchedMedicine> ViewmodelSelectedSubsMedicine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, and mask 0x64 recomputes almost the whole product comparison from
     * selectedMedicine.
     */
    private boolean onChangeViewmodelSelectedMedicine(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.mvvm.data.SearchedMedicine> ViewmodelSelectedMedicine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 for the cart count text, the proceed card and the shadow (mask 0x68).
     */
    private boolean onChangeViewmodelCartCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCartCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10 to swap the visibility of the data and loader layouts (mask 0x70).
     */
    private boolean onChangeViewmodelShowLoadingOnBottomSheet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowLoadingOnBottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases. First it derives values from the LiveData whose bits are set. Next it
     * resolves values that depend on how earlier conditions came out. Last it writes to the views
     * under the same masks. Each condition records its outcome as an extra bit in the local
     * dirtyFlags, so later steps fetch data only for the branch taken.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel viewmodel = mViewmodel;
        // The defaults stand for a missing view model or medicine: with selectedMedicine null,
        // every getter result below keeps its default, for example addedQty 0 and
        // originalAvailable false.
        double originalPrice = 0.0;
        String viewmodelPerTabPriceSubs = null;
        String viewmodelPerTabPriceOrigin = null;
        double viewmodelCartTotal = 0.0;
        String subsQuantityText = null;
        int subsUpdateQuantityVisibility = 0;
        int subsAddVisibility = 0;
        SearchedMedicine selectedMedicine = null;
        String subsCompanyNm = null;
        String subsProductImage = null;
        String availabilityStatus = null;
        boolean originalAvailable = false;
        int addedQty = 0;
        double originalMrp = 0.0;
        String subsDrugType = null;
        String originalDrugType = null;
        String originalCompanyNm = null;
        String productImageUrls = null;
        boolean disableSubsAdd = false;
        String originalSkuName = null;
        boolean subsAlreadyAdded = false;
        double originalBaseDiscount = 0.0;
        String subsSkuName = null;
        boolean originalNotAvailable = false;
        String quantityText = null;
        String originalMrpText = null;
        String negativeDiscountText = null;
        String subsDiscountText = null;
        int alreadyAddedVisibility = 0;
        int subsPriceVisibility = 0;
        String originalDiscountText = null;
        double subsPricePerUnit = 0.0;
        boolean sameProduct = false;
        int updateQuantityVisibility = 0;
        int originalPriceVisibility = 0;
        String originalUnitText = null;
        String subsUnitText = null;
        Integer cartCountValue = null;
        int cartCount = 0;
        boolean singleCartItem = false;
        int dataVisibility = 0;
        int loaderVisibility = 0;

        // 0x7f covers the five LiveData bits, the view-model bit and the full-rebind bit.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The per-tab price strings come from plain getters, not LiveData, so they refresh
            // only on a new view model or a full rebind (mask 0x60), never on a LiveData change.
            if ((dirtyFlags & 0x60L) != 0 && viewmodel != null) {
                viewmodelPerTabPriceSubs = viewmodel.getPerTabPriceSubs();
                viewmodelPerTabPriceOrigin = viewmodel.getPerTabPriceOrigin();
            }

            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewmodelCartTotalSellingPrice = viewmodel != null ? viewmodel.cartTotalSellingPrice : null;
                // Registering slot 0 again on each matching pass keeps the observer on the current
                // view model's LiveData, or drops it when the view model is null.
                updateLiveDataRegistration(0, viewmodelCartTotalSellingPrice);
                // safeUnbox turns a missing total into 0.0.
                viewmodelCartTotal = ViewDataBinding.safeUnbox(viewmodelCartTotalSellingPrice != null
                        ? (Double) viewmodelCartTotalSellingPrice.getValue() : null);
            }

            if ((dirtyFlags & 0x62L) != 0) {
                LiveData viewmodelSelectedSubsMedicine = viewmodel != null ? viewmodel.selectedSubsMedicine : null;
                updateLiveDataRegistration(1, viewmodelSelectedSubsMedicine);
                SearchedMedicine selectedSubsMedicine = viewmodelSelectedSubsMedicine != null
                        ? (SearchedMedicine) viewmodelSelectedSubsMedicine.getValue() : null;
                // A missing substitute counts as quantity 0, which shows btnSubAdd and hides the
                // quantity container. For example, a quantity of 2 gives the text "2", makes the
                // container visible and hides the add button.
                int subsAddedQty = selectedSubsMedicine != null ? selectedSubsMedicine.getAddedQty() : 0;
                boolean subsAdded = subsAddedQty > 0;
                boolean subsNotAdded = subsAddedQty == 0;
                subsQuantityText = subsAddedQty + "";
                dirtyFlags |= subsAdded ? 0x100000L : 0x80000L;
                dirtyFlags |= subsNotAdded ? 0x40000000000L : 0x20000000000L;
                subsUpdateQuantityVisibility = subsAdded ? View.VISIBLE : View.GONE;
                subsAddVisibility = subsNotAdded ? View.VISIBLE : View.GONE;
            }

            // Mask 0x64 drives every value on both cards. The substitute card's name, image, price
            // and unit also come from selectedMedicine, not from selectedSubsMedicine.
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData viewmodelSelectedMedicine = viewmodel != null ? viewmodel.selectedMedicine : null;
                updateLiveDataRegistration(2, viewmodelSelectedMedicine);
                selectedMedicine = viewmodelSelectedMedicine != null
                        ? (SearchedMedicine) viewmodelSelectedMedicine.getValue() : null;
                String originalProductCode = null;
                String originalPack = null;
                String subsProductCode = null;
                int subRecommendedQty = 0;
                String subsUnit = null;
                String subsPack = null;
                String originalUnit = null;
                String savingsPercentage = null;
                double subsSellingPrice = 0.0;
                if (selectedMedicine != null) {
                    originalProductCode = selectedMedicine.getOriginalProductCode();
                    subsCompanyNm = selectedMedicine.getSubsCompanyNm();
                    originalPack = selectedMedicine.getOriginalPack();
                    subsProductImage = selectedMedicine.getSubsProductImage();
                    availabilityStatus = selectedMedicine.getAvailabilityStatus();
                    originalAvailable = selectedMedicine.getOriginalAvailable();
                    subsProductCode = selectedMedicine.getSubsProductCode();
                    subRecommendedQty = selectedMedicine.getSubRecommendedQty();
                    addedQty = selectedMedicine.getAddedQty();
                    subsUnit = selectedMedicine.getSubsUnit();
                    subsPack = selectedMedicine.getSubsPack();
                    originalMrp = selectedMedicine.getOriginalMrp();
                    subsDrugType = selectedMedicine.getSubsDrugType();
                    originalDrugType = selectedMedicine.getOriginalDrugType();
                    originalCompanyNm = selectedMedicine.getOriginalCompanyNm();
                    productImageUrls = selectedMedicine.getProductImageUrls();
                    originalUnit = selectedMedicine.getOriginalUnit();
                    savingsPercentage = selectedMedicine.getSavingsPercentage();
                    disableSubsAdd = selectedMedicine.isDisableSubsAdd();
                    originalSkuName = selectedMedicine.getOriginalSkuName();
                    subsAlreadyAdded = selectedMedicine.isSubsAlreadyAdded();
                    originalBaseDiscount = selectedMedicine.getOriginalBaseDiscount();
                    subsSkuName = selectedMedicine.getSubsSkuName();
                    subsSellingPrice = selectedMedicine.getSubsSellingPrice();
                }
                // 0x10000000000 marks the original as available; mask 0x10800000000 tests it
                // before getOriginalSuppliedBytm is read.
                dirtyFlags |= originalAvailable ? 0x10000000000L : 0x8000000000L;
                dirtyFlags |= disableSubsAdd ? 0x1000L : 0x800L;
                dirtyFlags |= subsAlreadyAdded ? (0x4000000L | 0x4000000000L) : (0x2000000L | 0x2000000000L);

                originalNotAvailable = !originalAvailable;
                boolean originalAdded = addedQty > 0;
                quantityText = addedQty + "";
                // For example, an MRP of 120.5 renders as the escaped symbol followed by "120.5".
                // The double is concatenated as is, so 120.0 keeps its ".0".
                originalMrpText = "\u20b9" + originalMrp;
                // For example, a savingsPercentage of "20%" gives "-20%" and "20% CHEAPER".
                negativeDiscountText = "-" + savingsPercentage;
                subsDiscountText = savingsPercentage + " CHEAPER";
                // alreadyAddedVisibility is fixed here from the medicine's own flag, before
                // disableSubsAdd later forces subsAlreadyAdded to true.
                alreadyAddedVisibility = subsAlreadyAdded ? View.VISIBLE : View.GONE;
                subsPriceVisibility = subsAlreadyAdded ? View.GONE : View.VISIBLE;
                // A discount of exactly 0.0 hides flexOriginalPrice; a discount of 15.0 shows it
                // with the text "15.0% OFF".
                boolean noOriginalDiscount = originalBaseDiscount == 0.0;
                originalDiscountText = originalBaseDiscount + "% OFF";
                // For example, a substitute price of 90.0 over a recommended quantity of 10 gives
                // 9.0. Because this is double division, a zero quantity gives Infinity or NaN
                // instead of throwing.
                subsPricePerUnit = subsSellingPrice / subRecommendedQty;
                // 0x800000000 also marks the original as available; together with 0x10000000000 it
                // gates the supplied check.
                dirtyFlags |= originalNotAvailable ? 0x1000000000L : 0x800000000L;
                dirtyFlags |= originalAdded ? 0x400000L : 0x200000L;
                dirtyFlags |= noOriginalDiscount ? 0x1000000L : 0x800000L;

                // A null original code counts as a different product, and equals also returns
                // false when the substitute code is null.
                if (originalProductCode != null) {
                    sameProduct = originalProductCode.equals(subsProductCode);
                } else {
                    sameProduct = false;
                }
                // 0x400 and 0x4000 record a same-product match, so the substitute MRP and the
                // parsed savings value are fetched only in that case.
                dirtyFlags |= sameProduct ? (0x400L | 0x4000L) : (0x200L | 0x2000L);

                updateQuantityVisibility = originalAdded ? View.VISIBLE : View.GONE;
                originalPriceVisibility = noOriginalDiscount ? View.GONE : View.VISIBLE;
                // For example, pack "10" with unit "Tablets" gives "Pack of 10 Tablets".
                originalUnitText = "Pack of " + originalPack + " " + originalUnit;
                subsUnitText = "Pack of " + subsPack + " " + subsUnit;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                LiveData viewmodelCartCount = viewmodel != null ? viewmodel.cartCount : null;
                updateLiveDataRegistration(3, viewmodelCartCount);
                // cartCountValue keeps the boxed value for the item text, while cartCount unboxes
                // a missing count to 0.
                cartCountValue = viewmodelCartCount != null ? (Integer) viewmodelCartCount.getValue() : null;
                cartCount = ViewDataBinding.safeUnbox(cartCountValue);
                singleCartItem = cartCount == 1;
                // 0x400000000 selects the singular "item" text and 0x200000000 the plural "items"
                // text.
                dirtyFlags |= singleCartItem ? 0x400000000L : 0x200000000L;
            }

            if ((dirtyFlags & 0x70L) != 0) {
                LiveData viewmodelShowLoadingOnBottomSheet = viewmodel != null ? viewmodel.showLoadingOnBottomSheet : null;
                updateLiveDataRegistration(4, viewmodelShowLoadingOnBottomSheet);
                boolean showLoading = ViewDataBinding.safeUnbox(viewmodelShowLoadingOnBottomSheet != null
                        ? (Boolean) viewmodelShowLoadingOnBottomSheet.getValue() : null);
                // While loading, clData is hidden and clLoader is shown, and the reverse
                // otherwise; a missing flag unboxes to false.
                dirtyFlags |= showLoading ? (0x40000L | 0x40000000L) : (0x20000L | 0x20000000L);
                dataVisibility = showLoading ? View.GONE : View.VISIBLE;
                loaderVisibility = showLoading ? View.VISIBLE : View.GONE;
            }
        }

        // The substitute MRP is read only when 0x400 is set, that is, when the original and
        // substitute codes match; otherwise it is 0.0.
        double subsMrp = (dirtyFlags & 0x400L) != 0 && selectedMedicine != null ? selectedMedicine.getSubsMrp() : 0.0;

        // The substitute add/update area hides when the substitute is already added or disabled;
        // for example, disableSubsAdd true with subsAlreadyAdded false still gives GONE.
        int subsAddUpdateQuantityVisibility = 0;
        if ((dirtyFlags & 0x64L) != 0) {
            // a disabled substitute is treated like one that is already added
            if (disableSubsAdd) {
                subsAlreadyAdded = true;
            }
            dirtyFlags |= subsAlreadyAdded ? 0x10000L : 0x8000L;
            subsAddUpdateQuantityVisibility = subsAlreadyAdded ? View.GONE : View.VISIBLE;
        }

        boolean originalSuppliedBytm = false;
        boolean showNotAvailable = false;
        // Reached only when the original is available; showNotAvailable is then the inverse of
        // getOriginalSuppliedBytm.
        if ((dirtyFlags & 0x10800000000L) != 0) {
            originalSuppliedBytm = selectedMedicine != null && selectedMedicine.getOriginalSuppliedBytm();
            if ((dirtyFlags & 0x800000000L) != 0) {
                showNotAvailable = !originalSuppliedBytm;
            }
        }

        // Only the text for the branch chosen at the cart-count step is built; for example, a
        // count of 3 gives "3 items" and a count of 1 gives "1 item".
        String itemsText = (dirtyFlags & 0x200000000L) != 0 ? cartCountValue + " items" : null;
        // The savings value is parsed from the medicine's string only for a same-product match.
        double savingsValue = (dirtyFlags & 0x4000L) != 0
                ? Double.parseDouble(selectedMedicine != null ? selectedMedicine.getSavingsValue() : null) : 0.0;
        String cartItemCountText = (dirtyFlags & 0x400000000L) != 0 ? cartCountValue + " item" : null;

        if ((dirtyFlags & 0x64L) != 0) {
            // For a same-product match, the selling price uses the substitute MRP and the savings
            // value in place of the original MRP and base discount.
            originalPrice = sameProduct ? subsMrp : originalMrp;
            if (sameProduct) {
                originalBaseDiscount = savingsValue;
            }
            // Net result: showNotAvailable is true when the original is unavailable or not
            // supplied, and originalSuppliedBytm is true only when the original is both available
            // and supplied.
            if (originalNotAvailable) {
                showNotAvailable = true;
            }
            if (!originalAvailable) {
                originalSuppliedBytm = false;
            }
            dirtyFlags |= showNotAvailable ? 0x100L : 0x80L;
            dirtyFlags |= originalSuppliedBytm ? 0x10000000L : 0x8000000L;
        } else {
            // Outside mask 0x64 these are reset, and the views that use them are written only
            // under that mask.
            showNotAvailable = false;
            originalSuppliedBytm = false;
            originalBaseDiscount = 0.0;
        }

        if ((dirtyFlags & 0x68L) != 0) {
            // Picks the singular or plural text. When the cart-count block did not run, the text
            // is null, but it is not written to a view then either.
            if (!singleCartItem) {
                cartItemCountText = itemsText;
            }
        } else {
            cartItemCountText = null;
        }

        // notAddedYet is evaluated only when 0x100 (shown as not available) or 0x10000000
        // (supplied) was set, and it is true just for an added quantity of 0.
        boolean notAddedYet = (dirtyFlags & 0x10000100L) != 0 && addedQty == 0;
        int notAvailableVisibility = 0;
        int addVisibility = 0;
        if ((dirtyFlags & 0x64L) != 0) {
            // The not-available text shows only for an original marked not available that has no
            // quantity yet, and btnAdd shows only for a supplied original with quantity 0. For
            // example, an available, supplied original with addedQty 0 shows btnAdd and hides
            // tvNotAvailable; with addedQty 2 both are hidden and the update container shows.
            boolean showNotAvailableText = showNotAvailable && notAddedYet;
            if (!originalSuppliedBytm) {
                notAddedYet = false;
            }
            dirtyFlags |= showNotAvailableText ? 0x100000000L : 0x80000000L;
            dirtyFlags |= notAddedYet ? 0x100000000000L : 0x80000000000L;
            notAvailableVisibility = showNotAvailableText ? View.VISIBLE : View.GONE;
            addVisibility = notAddedYet ? View.VISIBLE : View.GONE;
        }

        // Listeners are attached only on a full rebind (0x40), such as the first pass after the
        // constructor's invalidateAll; a new view model alone does not reattach them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnAdd.setOnClickListener(mCallback229);
            this.btnSubAdd.setOnClickListener(mCallback233);
            this.clMinus.setOnClickListener(mCallback227);
            this.clOrgMed.setOnClickListener(mCallback226);
            this.clPlus.setOnClickListener(mCallback228);
            this.clSubMinus.setOnClickListener(mCallback231);
            this.clSubPlus.setOnClickListener(mCallback232);
            this.cvSearchProduct.setOnClickListener(mCallback230);
            this.ivClose.setOnClickListener(mCallback225);
            this.mboundView37.setOnClickListener(mCallback234);
        }
        // Writes both comparison cards. Both product images go through FcmExecutors.setImageUrl
        // together with the view model. tvNegativeDiscount, tvPricePerSubs and tvSubSellingPrice
        // share subsPriceVisibility, so they hide together when the substitute is already added.
        if ((dirtyFlags & 0x64L) != 0) {
            this.btnAdd.setVisibility(addVisibility);
            this.clSubAddUpdateQuantity.setVisibility(subsAddUpdateQuantityVisibility);
            this.clUpdateQuantityContainer.setVisibility(updateQuantityVisibility);
            this.flexOriginalPrice.setVisibility(originalPriceVisibility);
            FcmExecutors.setImageUrl(this.ivOriginalProductImage, originalSkuName, productImageUrls, originalDrugType, viewmodel);
            FcmExecutors.setImageUrl(this.ivSubProductImage, subsSkuName, subsProductImage, subsDrugType, viewmodel);
            this.tvAlreadyAdded.setVisibility(alreadyAddedVisibility);
            INotificationSideChannel._Parcel.setText(this.tvNegativeDiscount, negativeDiscountText);
            this.tvNegativeDiscount.setVisibility(subsPriceVisibility);
            INotificationSideChannel._Parcel.setText(this.tvNotAvailable, availabilityStatus);
            this.tvNotAvailable.setVisibility(notAvailableVisibility);
            INotificationSideChannel._Parcel.setText(this.tvOriginalDiscount, originalDiscountText);
            INotificationSideChannel._Parcel.setText(this.tvOriginalMRP, originalMrpText);
            INotificationSideChannel._Parcel.setText(this.tvOriginalManufacturerName, originalCompanyNm);
            INotificationSideChannel._Parcel.setText(this.tvOriginalProductName, originalSkuName);
            INotificationSideChannel._Parcel.setText(this.tvOriginalProductUnit, originalUnitText);
            // Receives the same-product flag together with the effective price and discount
            // resolved above.
            FcmExecutors.setSellingPrice(this.tvOriginalSellingPrice, sameProduct, originalPrice, originalBaseDiscount);
            this.tvPricePerSubs.setVisibility(subsPriceVisibility);
            INotificationSideChannel._Parcel.setText(this.tvQuantity, quantityText);
            INotificationSideChannel._Parcel.setText(this.tvSubManufacturerName, subsCompanyNm);
            INotificationSideChannel._Parcel.setText(this.tvSubProductName, subsSkuName);
            INotificationSideChannel._Parcel.setText(this.tvSubProductUnit, subsUnitText);
            this.tvSubSellingPrice.setVisibility(subsPriceVisibility);
            // Receives the per-unit substitute price computed from the selling price and the
            // recommended quantity.
            FcmExecutors.setSubsPrice(this.tvSubSellingPrice, subsPricePerUnit);
            INotificationSideChannel._Parcel.setText(this.tvSubsDiscount, subsDiscountText);
        }
        // The substitute's quantity controls follow selectedSubsMedicine alone.
        if ((dirtyFlags & 0x62L) != 0) {
            this.btnSubAdd.setVisibility(subsAddVisibility);
            this.clSubUpdateQuantityContainer.setVisibility(subsUpdateQuantityVisibility);
            INotificationSideChannel._Parcel.setText(this.tvSubQuantity, subsQuantityText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.clData.setVisibility(dataVisibility);
            this.clLoader.setVisibility(loaderVisibility);
        }
        // The proceed card and the shadow get the unboxed count and the view model, and the count
        // text gets the singular or plural string.
        if ((dirtyFlags & 0x68L) != 0) {
            FcmExecutors.showProceedOnOrgSubsBottomsheet(this.clProceedToCart, cartCount, viewmodel);
            FcmExecutors.showShadow(this.ivShadow, cartCount, viewmodel);
            INotificationSideChannel._Parcel.setText(this.tvCartItemCount, cartItemCountText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            FcmExecutors.setCartTotalOnCard(this.tvItemsInCartTotal, viewmodelCartTotal);
        }
        // tvPricePerSubs gets its visibility under mask 0x64, but its text is set here only on a
        // new view model or a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {
            INotificationSideChannel._Parcel.setText(this.tvOrgPricePerTab, viewmodelPerTabPriceOrigin);
            INotificationSideChannel._Parcel.setText(this.tvPricePerSubs, viewmodelPerTabPriceSubs);
        }
    }
}
