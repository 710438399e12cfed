/*
 * Binds a substitute-medicine bottom sheet layout to a SearchViewModel. The constructor collects
 * the layout's views into numbered slots, keeps them in fields, prepares six click listeners and
 * calls invalidateAll to schedule the first pass. Five LiveData values of the view model (cart
 * total, selected substitute, selected medicine, cart count and loading state) each own one bit of
 * mDirtyFlags, and setViewmodel owns a sixth. The change handlers and setViewmodel set these bits;
 * executeBindings then takes and clears them under the object lock, recomputes only the texts and
 * visibilities whose inputs changed, and writes them to the views. Every click goes through
 * _internalCallbackOnClick, which reads the current view model at click time and forwards to one
 * of its handlers.
 */
package com.nordevel.truemeds.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.mvvm.bindingadapters.SearchBindingAdapters;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

/**
 * Implements the listener interface so each of the six click listeners built in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class SearchSelectSubsBottomsheetBindingImpl extends SearchSelectSubsBottomsheetBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids that carry no binding expression to fixed slots 29 to 42 of the bindings
     * array. mapBindings fills those slots by id, the views found by tag take slots 0 to 28, and
     * the constructors read views back by these same slot numbers.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clClose, 29);
        sViewsWithIds.put(R.id.viewSelectMedicines, 30);
        sViewsWithIds.put(R.id.constraintLayout15, 31);
        sViewsWithIds.put(R.id.appCompatImageView40, 32);
        sViewsWithIds.put(R.id.appCompatImageView38, 33);
        sViewsWithIds.put(R.id.appCompatImageView41, 34);
        sViewsWithIds.put(R.id.tvSubMRPLabelZeroDiscount, 35);
        sViewsWithIds.put(R.id.appCompatImageView42, 36);
        sViewsWithIds.put(R.id.appCompatTextView63, 37);
        sViewsWithIds.put(R.id.constraintLayout28, 38);
        sViewsWithIds.put(R.id.appCompatImageView44, 39);
        sViewsWithIds.put(R.id.ivShadow, 40);
        sViewsWithIds.put(R.id.appCompatImageView57, 41);
        sViewsWithIds.put(R.id.appCompatImageView66, 42);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Layout in slot 25, which has no field in the parent binding. Its only binding is the
     * view-cart click listener attached on full passes.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView25;
    /**
     * Text view in slot 6 that shows the formatted users-bought line. Its resources also supply
     * the format string used in executeBindings.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    public final android.view.View.OnClickListener mCallback279;
    /**
     * Subtracting 274 from each listener's suffix gives the source id it was built with: 275 is 1,
     * 276 is 2, and so on up to 280, which is 6. _internalCallbackOnClick switches on that id. The
     * listeners are created once and attached only on passes that carry flag 6.
     */
    public final android.view.View.OnClickListener mCallback277;
    public final android.view.View.OnClickListener mCallback278;
    public final android.view.View.OnClickListener mCallback275;
    public final android.view.View.OnClickListener mCallback276;
    public final android.view.View.OnClickListener mCallback280;

    /**
     * Collects 43 view slots (0 to 42) from the inflated root. mapBindings walks the hierarchy and
     * fills tagged views and the ids listed in sViewsWithIds, and the private constructor then
     * hands each slot to a field.
     */
    public SearchSelectSubsBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }
    /**
     * The 5 given to the parent is the number of observable slots, matching registrations 0 to 4
     * in executeBindings. Each cast must match the view type at that slot in the layout, or
     * construction fails with ClassCastException.
     */
    private SearchSelectSubsBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[30]
            );
        // Tags were needed only so mapBindings could locate these views. Each one is cleared once
        // its view is held in a field.
        this.btnSubAdd.setTag(null);
        this.clData.setTag(null);
        this.clLoader.setTag(null);
        this.clProceedToCart.setTag(null);
        this.clSubAddUpdateQuantity.setTag(null);
        this.clSubMinus.setTag(null);
        this.clSubPlus.setTag(null);
        this.clSubUpdateQuantityContainer.setTag(null);
        this.constraintLayout16.setTag(null);
        this.cvSearchProduct.setTag(null);
        this.ivClose.setTag(null);
        this.ivSubProductImage.setTag(null);
        // Views that have binding expressions but no field in the parent are cast from slots 0, 25
        // and 6 of the same array and kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView25 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAlreadyAdded.setTag(null);
        this.tvCartItemCount.setTag(null);
        this.tvItemsInCartTotal.setTag(null);
        this.tvPricePerTablet.setTag(null);
        this.tvSaltComposition.setTag(null);
        this.tvSameAsProductName.setTag(null);
        this.tvSelectedMedicineLabel.setTag(null);
        this.tvSubManufacturerName.setTag(null);
        this.tvSubNotAvailable.setTag(null);
        this.tvSubProductName.setTag(null);
        this.tvSubProductUnit.setTag(null);
        this.tvSubQuantity.setTag(null);
        this.tvSubSellingPrice.setTag(null);
        this.tvSubsDiscount.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback279 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 5);
        mCallback277 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 3);
        mCallback278 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 4);
        mCallback275 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        mCallback276 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        mCallback280 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 6);
        // Schedules the first full pass. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with flag 6 (0x40) alone. Every input mask in executeBindings
     * (0x60, 0x61, 0x62, 0x64, 0x68, 0x70) and the listener mask 0x40 contain it, so the next pass
     * recomputes and reapplies everything. Overwriting instead of OR-ing loses nothing, because
     * flag 6 already selects every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reads the bits under the same lock the setters and change handlers use. Any set bit,
     * including flag 6 from invalidateAll, means a pass is still owed.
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
     * Entry point for setting a variable by id. Only BR.viewmodel is accepted; any other id
     * returns false and changes nothing. An object of another type passed with that id fails the
     * cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 5 (0x20), which every value mask includes, so every text and visibility is
     * recomputed and the five LiveData registrations move to the new view model's objects.
     * Listeners are not reattached, since they read mViewmodel on each click. A null view model is
     * accepted and leaves every bound value at its default.
     */
    @Override
    public void setViewmodel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own viewmodel property, then schedules a pass.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot passed to
     * updateLiveDataRegistration, and slots 0 to 4 map one-to-one onto dirty bits 0x1 to 0x10; for
     * example, slot 2 (selectedMedicine) sets 0x4. Unknown slots report no change.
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
     * Sets the bit only when fieldId is 0, the whole-value change. Returning true reports that the
     * binding became dirty, so a rebind is requested.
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
     * Slot 1 sets bit 0x2, which drives the quantity, add-button and availability views.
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
     * Slot 2 sets bit 0x4, which drives the product details, the per-unit price and the
     * already-added state.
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
     * Slot 3 sets bit 0x8, which drives the item count label and the proceed-to-cart area.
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
     * Slot 4 sets bit 0x10, which swaps the loader and the data container.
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
     * Runs one pass in three stages. The first stage, under the 0x7f check, reads each dirty input
     * and records every boolean outcome as an extra high bit in the local copy of the flags. The
     * second stage uses those bits to build only the strings each branch needs, such as one cart
     * label or one unavailability reason. The last stage writes to the views, each group guarded
     * by the mask of its inputs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen together under the lock. A LiveData change that arrives
        // mid-pass therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false. When a block is skipped its values keep these
        // defaults, but the view writes that would use them are skipped by the same masks.
        java.lang.String viewmodelPerTabPriceSubs = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewmodelCartTotalSellingPrice = null;
        java.lang.Double viewmodelCartTotalSellingPriceGetValue = null;
        double viewmodelCartTotalSellingPriceSafeUnbox = 0.0;
        java.lang.String stringInt0Items = null;
        java.lang.String stringInt0Item = null;
        java.lang.String cartItemCountText = null;
        // Read once so every block of this pass works from the same view model.
        com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<com.nordevel.truemeds.mvvm.data.SearchedMedicine> viewmodelSelectedSubsMedicine = null;
        com.nordevel.truemeds.mvvm.data.SearchedMedicine viewmodelSelectedSubsMedicineGetValue = null;
        int viewmodelSelectedSubsMedicineAddedQty = 0;
        boolean viewmodelSelectedSubsMedicineOriginalAvailable = false;
        boolean viewmodelSelectedSubsMedicineOriginalAvailableNot = false;
        boolean viewmodelSelectedSubsMedicineAddedQtyGtZero = false;
        int viewmodelSelectedSubsMedicineAddedQtyGtZeroViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelSelectedSubsMedicineAddedQtyString = null;
        boolean viewmodelSelectedSubsMedicineOriginalSuppliedBytm = false;
        boolean viewmodelSelectedSubsMedicineOriginalSuppliedBytmNot = false;
        java.lang.String notForSaleText = null;
        java.lang.String subNotAvailableText = null;
        boolean showSubNotAvailable = false;
        int showSubNotAvailableViewVISIBLEViewGONE = 0;
        boolean subAddAllowed = false;
        boolean viewmodelSelectedSubsMedicineAddedQtyEquals0 = false;
        boolean showSubAdd = false;
        int showSubAddViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.nordevel.truemeds.mvvm.data.SearchedMedicine> viewmodelSelectedMedicine = null;
        com.nordevel.truemeds.mvvm.data.SearchedMedicine viewmodelSelectedMedicineGetValue = null;
        java.lang.String viewmodelSelectedMedicineSubsCompanyNm = null;
        java.lang.String viewmodelSelectedMedicineSubsProductImage = null;
        int viewmodelSelectedMedicineSubsTakenCount = 0;
        int viewmodelSelectedMedicineSubRecommendedQty = 0;
        java.lang.String viewmodelSelectedMedicineSubsUnit = null;
        java.lang.String viewmodelSelectedMedicineSubsPack = null;
        java.lang.String viewmodelSelectedMedicineSubsDrugType = null;
        java.lang.String viewmodelSelectedMedicineSavingsPercentage = null;
        boolean viewmodelSelectedMedicineDisableSubsAdd = false;
        java.lang.String viewmodelSelectedMedicineOriginalSkuName = null;
        boolean viewmodelSelectedMedicineSubsAlreadyAdded = false;
        java.lang.String viewmodelSelectedMedicineSubsSkuName = null;
        double viewmodelSelectedMedicineSubsSellingPrice = 0.0;
        java.lang.String viewmodelSelectedMedicineOriginalComposition = null;
        boolean viewmodelSelectedMedicineSubsTakenCount0 = false;
        java.lang.String stringUserBoughtVal3 = null;
        java.lang.String packOfViewmodelSelectedMedicineSubsPack = null;
        java.lang.String packOfViewmodelSelectedMedicineSubsPack0 = null;
        java.lang.String viewmodelSelectedMedicineSavingsPercentageCHEAPER = null;
        java.lang.String substituteForViewmodelSelectedMedicineOriginalSkuName = null;
        int viewmodelSelectedMedicineSubsAlreadyAddedViewVISIBLEViewGONE = 0;
        int viewmodelSelectedMedicineSubsAlreadyAddedViewGONEViewVISIBLE = 0;
        double viewmodelSelectedMedicineSubsSellingPriceSubRecommendedQty = 0.0;
        java.lang.String viewmodelSelectedMedicineOriginalCompositionReplaceA = null;
        int viewmodelSelectedMedicineSubsTakenCount0ViewGONEViewVISIBLE = 0;
        boolean viewmodelSelectedMedicineDisableSubsAddSubsAlreadyAdded = false;
        int viewmodelSelectedMedicineDisableSubsAddSubsAlreadyAddedViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelCartCount = null;
        java.lang.Integer viewmodelCartCountGetValue = null;
        int viewmodelCartCount0 = 0;
        boolean viewmodelCartCountEqualsOne = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowLoadingOnBottomSheet = null;
        java.lang.Boolean viewmodelShowLoadingOnBottomSheetGetValue = null;
        boolean viewmodelShowLoadingOnBottomSheetSafeUnbox = false;
        int viewmodelShowLoadingOnBottomSheetGetValueViewGONEViewVISIBLE = 0;
        int viewmodelShowLoadingOnBottomSheetGetValueViewVISIBLEViewGONE = 0;

        // 0x7f covers the five LiveData bits, flag 5 and flag 6. When none is set, the whole read
        // stage is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // perTabPriceSubs comes from a plain getter, not LiveData, so it refreshes only when
            // the view model is replaced or everything is invalidated (mask 0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.perTabPriceSubs
                        viewmodelPerTabPriceSubs = viewmodel.getPerTabPriceSubs();
                    }
            }
            // Mask 0x61 means the cart total emitted, the view model changed, or a full pass is
            // running.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.cartTotalSellingPrice
                        viewmodelCartTotalSellingPrice = viewmodel.cartTotalSellingPrice;
                    }
                    // Points slot 0 at whatever LiveData the current view model holds, null
                    // included, so later emissions arrive in onFieldChange as slot 0. It comes
                    // before getValue, so after setViewmodel the observer follows the new object.
                    updateLiveDataRegistration(0, viewmodelCartTotalSellingPrice);


                    // A null LiveData or a null value leaves the Double null, and safeUnbox turns
                    // that into 0.0, so the total adapter always gets a number.
                    if (viewmodelCartTotalSellingPrice != null) {
                        // read viewmodel.cartTotalSellingPrice.getValue()
                        viewmodelCartTotalSellingPriceGetValue = viewmodelCartTotalSellingPrice.getValue();
                    }


                    // read safeUnbox(viewmodel.cartTotalSellingPrice.getValue())
                    viewmodelCartTotalSellingPriceSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCartTotalSellingPriceGetValue);
            }
            // Mask 0x62 covers the selected substitute: its added quantity, its availability flags
            // and the add-button state derived from them.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectedSubsMedicine
                        viewmodelSelectedSubsMedicine = viewmodel.selectedSubsMedicine;
                    }
                    // Points slot 1 at the current selectedSubsMedicine, so quantity changes made
                    // through the view model trigger a rebind.
                    updateLiveDataRegistration(1, viewmodelSelectedSubsMedicine);


                    if (viewmodelSelectedSubsMedicine != null) {
                        // read viewmodel.selectedSubsMedicine.getValue()
                        viewmodelSelectedSubsMedicineGetValue = viewmodelSelectedSubsMedicine.getValue();
                    }


                    // With no selected substitute, quantity stays 0 and originalAvailable stays
                    // false. The sheet then shows "Out of stock", hides the add button (the
                    // supplied flag also stays false) and hides the quantity container.
                    if (viewmodelSelectedSubsMedicineGetValue != null) {
                        // read viewmodel.selectedSubsMedicine.getValue().getAddedQty()
                        viewmodelSelectedSubsMedicineAddedQty = viewmodelSelectedSubsMedicineGetValue.getAddedQty();
                        // read viewmodel.selectedSubsMedicine.getValue().getOriginalAvailable()
                        viewmodelSelectedSubsMedicineOriginalAvailable = viewmodelSelectedSubsMedicineGetValue.getOriginalAvailable();
                    }
                // Either branch sets a bit inside the 0x208000800 mask tested in the second stage,
                // so the supplied flag is read on every pass that runs this block.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelSelectedSubsMedicineOriginalAvailable) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read viewmodel.selectedSubsMedicine.getValue().getAddedQty() > 0
                    viewmodelSelectedSubsMedicineAddedQtyGtZero = (viewmodelSelectedSubsMedicineAddedQty) > (0);
                    // read "" + viewmodel.selectedSubsMedicine.getValue().getAddedQty()
                    viewmodelSelectedSubsMedicineAddedQtyString = "" + viewmodelSelectedSubsMedicineAddedQty;
                    // read !viewmodel.selectedSubsMedicine.getValue().getOriginalAvailable()
                    viewmodelSelectedSubsMedicineOriginalAvailableNot = !viewmodelSelectedSubsMedicineOriginalAvailable;
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelSelectedSubsMedicineAddedQtyGtZero) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Bits 0x800 and 0x8000000 are set only when the original is available. They
                // select the second-stage block that builds the not-for-sale text; when out of
                // stock that block is skipped, since "Out of stock" takes its place.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelSelectedSubsMedicineOriginalAvailableNot) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewmodel.selectedSubsMedicine.getValue().getAddedQty() > 0 ? View.VISIBLE : View.GONE
                    viewmodelSelectedSubsMedicineAddedQtyGtZeroViewVISIBLEViewGONE = ((viewmodelSelectedSubsMedicineAddedQtyGtZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x64 covers the selected medicine, whose value supplies the substitute's name,
            // maker, image, pack, unit, price, savings and taken count.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectedMedicine
                        viewmodelSelectedMedicine = viewmodel.selectedMedicine;
                    }
                    // Points slot 2 at the current selectedMedicine LiveData.
                    updateLiveDataRegistration(2, viewmodelSelectedMedicine);


                    if (viewmodelSelectedMedicine != null) {
                        // read viewmodel.selectedMedicine.getValue()
                        viewmodelSelectedMedicineGetValue = viewmodelSelectedMedicine.getValue();
                    }


                    // With a null value, strings stay null, counts stay 0 and flags stay false.
                    // For example, the already-added label is hidden, the add area is shown and
                    // the users-bought row is hidden because the taken count is 0.
                    if (viewmodelSelectedMedicineGetValue != null) {
                        // read viewmodel.selectedMedicine.getValue().getSubsCompanyNm()
                        viewmodelSelectedMedicineSubsCompanyNm = viewmodelSelectedMedicineGetValue.getSubsCompanyNm();
                        // read viewmodel.selectedMedicine.getValue().getSubsProductImage()
                        viewmodelSelectedMedicineSubsProductImage = viewmodelSelectedMedicineGetValue.getSubsProductImage();
                        // read viewmodel.selectedMedicine.getValue().getSubsTakenCount()
                        viewmodelSelectedMedicineSubsTakenCount = viewmodelSelectedMedicineGetValue.getSubsTakenCount();
                        // read viewmodel.selectedMedicine.getValue().getSubRecommendedQty()
                        viewmodelSelectedMedicineSubRecommendedQty = viewmodelSelectedMedicineGetValue.getSubRecommendedQty();
                        // read viewmodel.selectedMedicine.getValue().getSubsUnit()
                        viewmodelSelectedMedicineSubsUnit = viewmodelSelectedMedicineGetValue.getSubsUnit();
                        // read viewmodel.selectedMedicine.getValue().getSubsPack()
                        viewmodelSelectedMedicineSubsPack = viewmodelSelectedMedicineGetValue.getSubsPack();
                        // read viewmodel.selectedMedicine.getValue().getSubsDrugType()
                        viewmodelSelectedMedicineSubsDrugType = viewmodelSelectedMedicineGetValue.getSubsDrugType();
                        // read viewmodel.selectedMedicine.getValue().getSavingsPercentage()
                        viewmodelSelectedMedicineSavingsPercentage = viewmodelSelectedMedicineGetValue.getSavingsPercentage();
                        // read viewmodel.selectedMedicine.getValue().isDisableSubsAdd()
                        viewmodelSelectedMedicineDisableSubsAdd = viewmodelSelectedMedicineGetValue.isDisableSubsAdd();
                        // read viewmodel.selectedMedicine.getValue().getOriginalSkuName()
                        viewmodelSelectedMedicineOriginalSkuName = viewmodelSelectedMedicineGetValue.getOriginalSkuName();
                        // read viewmodel.selectedMedicine.getValue().isSubsAlreadyAdded()
                        viewmodelSelectedMedicineSubsAlreadyAdded = viewmodelSelectedMedicineGetValue.isSubsAlreadyAdded();
                        // read viewmodel.selectedMedicine.getValue().getSubsSkuName()
                        viewmodelSelectedMedicineSubsSkuName = viewmodelSelectedMedicineGetValue.getSubsSkuName();
                        // read viewmodel.selectedMedicine.getValue().getSubsSellingPrice()
                        viewmodelSelectedMedicineSubsSellingPrice = viewmodelSelectedMedicineGetValue.getSubsSellingPrice();
                        // read viewmodel.selectedMedicine.getValue().getOriginalComposition()
                        viewmodelSelectedMedicineOriginalComposition = viewmodelSelectedMedicineGetValue.getOriginalComposition();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewmodelSelectedMedicineDisableSubsAdd) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewmodelSelectedMedicineSubsAlreadyAdded) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read viewmodel.selectedMedicine.getValue().getSubsTakenCount() == 0
                    viewmodelSelectedMedicineSubsTakenCount0 = (viewmodelSelectedMedicineSubsTakenCount) == (0);
                    // read String.format(context.getResources().getString(R.string.users_bought_this_instead), viewmodel.selectedMedicine.getValue().getSubsTakenCount())
                    stringUserBoughtVal3 = java.lang.String.format(mboundView6.getResources().getString(R.string.users_bought_this_instead), viewmodelSelectedMedicineSubsTakenCount);
                    // read "Pack of " + viewmodel.selectedMedicine.getValue().getSubsPack()
                    packOfViewmodelSelectedMedicineSubsPack = "Pack of " + viewmodelSelectedMedicineSubsPack;
                    // read viewmodel.selectedMedicine.getValue().getSavingsPercentage() + " CHEAPER"
                    viewmodelSelectedMedicineSavingsPercentageCHEAPER = viewmodelSelectedMedicineSavingsPercentage + " CHEAPER";
                    // read "Substitute for " + viewmodel.selectedMedicine.getValue().getOriginalSkuName()
                    substituteForViewmodelSelectedMedicineOriginalSkuName = "Substitute for " + viewmodelSelectedMedicineOriginalSkuName;
                    // read viewmodel.selectedMedicine.getValue().isSubsAlreadyAdded() ? View.VISIBLE : View.GONE
                    viewmodelSelectedMedicineSubsAlreadyAddedViewVISIBLEViewGONE = ((viewmodelSelectedMedicineSubsAlreadyAdded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.selectedMedicine.getValue().isSubsAlreadyAdded() ? View.GONE : View.VISIBLE
                    viewmodelSelectedMedicineSubsAlreadyAddedViewGONEViewVISIBLE = ((viewmodelSelectedMedicineSubsAlreadyAdded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodel.selectedMedicine.getValue().getSubsSellingPrice() / viewmodel.selectedMedicine.getValue().getSubRecommendedQty()
                    viewmodelSelectedMedicineSubsSellingPriceSubRecommendedQty = viewmodelSelectedMedicineSubsSellingPrice / viewmodelSelectedMedicineSubRecommendedQty;
                // A taken count of 0 is the case in which the users-bought row is hidden. The
                // formatted text above is still built from the string resource with the count,
                // e.g. 0.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewmodelSelectedMedicineSubsTakenCount0) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // replaceAll takes a regular expression, but a slash is not special there, so
                    // each slash becomes a plus: "A/B" becomes "A+B". A null composition leaves
                    // the salt text null.
                    if (viewmodelSelectedMedicineOriginalComposition != null) {
                        // read viewmodel.selectedMedicine.getValue().getOriginalComposition().replaceAll("/", "+")
                        viewmodelSelectedMedicineOriginalCompositionReplaceA = viewmodelSelectedMedicineOriginalComposition.replaceAll("/", "+");
                    }
                    // read (viewmodel.selectedMedicine.getValue().getSubsTakenCount() == 0) ? View.GONE : View.VISIBLE
                    viewmodelSelectedMedicineSubsTakenCount0ViewGONEViewVISIBLE = ((viewmodelSelectedMedicineSubsTakenCount0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read "Pack of " + viewmodel.selectedMedicine.getValue().getSubsPack() + " " + viewmodel.selectedMedicine.getValue().getSubsUnit()
                    packOfViewmodelSelectedMedicineSubsPack0 = packOfViewmodelSelectedMedicineSubsPack + " " + viewmodelSelectedMedicineSubsUnit;
            }
            // Mask 0x68 covers the cart count.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.cartCount
                        viewmodelCartCount = viewmodel.cartCount;
                    }
                    // Points slot 3 at the current cartCount LiveData.
                    updateLiveDataRegistration(3, viewmodelCartCount);


                    // A null count unboxes to 0, which is not 1, so the plural branch is chosen.
                    if (viewmodelCartCount != null) {
                        // read viewmodel.cartCount.getValue()
                        viewmodelCartCountGetValue = viewmodelCartCount.getValue();
                    }


                    // read safeUnbox(viewmodel.cartCount.getValue())
                    viewmodelCartCount0 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCartCountGetValue);


                    // read (safeUnbox(viewmodel.cartCount.getValue())) == (1)
                    viewmodelCartCountEqualsOne = (viewmodelCartCount0) == (1);
                // A count of exactly one sets 0x100000000, and any other count sets 0x80000000.
                // Only the matching label is built in the second stage: 1 gives "1 item", 3 gives
                // "3 items".
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewmodelCartCountEqualsOne) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            // Mask 0x70 covers the loading state.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showLoadingOnBottomSheet
                        viewmodelShowLoadingOnBottomSheet = viewmodel.showLoadingOnBottomSheet;
                    }
                    // Points slot 4 at the current showLoadingOnBottomSheet LiveData.
                    updateLiveDataRegistration(4, viewmodelShowLoadingOnBottomSheet);


                    // A null loading value unboxes to false, so the data container shows and the
                    // loader stays hidden.
                    if (viewmodelShowLoadingOnBottomSheet != null) {
                        // read viewmodel.showLoadingOnBottomSheet.getValue()
                        viewmodelShowLoadingOnBottomSheetGetValue = viewmodelShowLoadingOnBottomSheet.getValue();
                    }


                    // read safeUnbox(viewmodel.showLoadingOnBottomSheet.getValue())
                    viewmodelShowLoadingOnBottomSheetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowLoadingOnBottomSheetGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewmodelShowLoadingOnBottomSheetSafeUnbox) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read safeUnbox(viewmodel.showLoadingOnBottomSheet.getValue()) ? View.GONE : View.VISIBLE
                    viewmodelShowLoadingOnBottomSheetGetValueViewGONEViewVISIBLE = (viewmodelShowLoadingOnBottomSheetSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read safeUnbox(viewmodel.showLoadingOnBottomSheet.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelShowLoadingOnBottomSheetGetValueViewVISIBLEViewGONE = (viewmodelShowLoadingOnBottomSheetSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Runs after the first stage because it needs both booleans from the selected medicine.
        // The add and update area is hidden when adding is disabled or the substitute is already
        // added; disable false with already-added true gives GONE.
        if ((dirtyFlags & 0x64L) != 0) {

                // read viewmodel.selectedMedicine.getValue().isDisableSubsAdd() ? true : viewmodel.selectedMedicine.getValue().isSubsAlreadyAdded()
                viewmodelSelectedMedicineDisableSubsAddSubsAlreadyAdded = ((viewmodelSelectedMedicineDisableSubsAdd) ? (true) : (viewmodelSelectedMedicineSubsAlreadyAdded));
            if((dirtyFlags & 0x64L) != 0) {
                if(viewmodelSelectedMedicineDisableSubsAddSubsAlreadyAdded) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                viewmodelSelectedMedicineDisableSubsAddSubsAlreadyAddedViewGONEViewVISIBLE = ((viewmodelSelectedMedicineDisableSubsAddSubsAlreadyAdded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x208000800 can only be matched through branch bits set in the 0x62 block, so the
        // supplied flag is read only on passes that refreshed the substitute. With a null
        // substitute it stays false.
        if ((dirtyFlags & 0x208000800L) != 0) {

                if (viewmodelSelectedSubsMedicineGetValue != null) {
                    // read viewmodel.selectedSubsMedicine.getValue().getOriginalSuppliedBytm()
                    viewmodelSelectedSubsMedicineOriginalSuppliedBytm = viewmodelSelectedSubsMedicineGetValue.getOriginalSuppliedBytm();
                }
            // This inner mask matches only when the original is available, so the negated supplied
            // flag is computed only then. When out of stock it keeps its false default, which the
            // formulas below never use in that case.
            if ((dirtyFlags & 0x8000800L) != 0) {

                    // read !viewmodel.selectedSubsMedicine.getValue().getOriginalSuppliedBytm()
                    viewmodelSelectedSubsMedicineOriginalSuppliedBytmNot = !viewmodelSelectedSubsMedicineOriginalSuppliedBytm;
                if((dirtyFlags & 0x800L) != 0) {
                    if(viewmodelSelectedSubsMedicineOriginalSuppliedBytmNot) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // Available but not supplied by the seller gives "Not for sale"; available and
                // supplied gives an empty string.
                if ((dirtyFlags & 0x800L) != 0) {

                        // read !viewmodel.selectedSubsMedicine.getValue().getOriginalSuppliedBytm() ? "Not for sale" : ""
                        notForSaleText = ((viewmodelSelectedSubsMedicineOriginalSuppliedBytmNot) ? ("Not for sale") : (""));
                }
            }
        }
        // Built only when the count is not exactly one. It concatenates the boxed Integer value,
        // not the unboxed copy.
        if ((dirtyFlags & 0x80000000L) != 0) {

                // read viewmodel.cartCount.getValue() + " items"
                stringInt0Items = viewmodelCartCountGetValue + " items";
        }
        // Built only when the count is exactly one.
        if ((dirtyFlags & 0x100000000L) != 0) {

                // read viewmodel.cartCount.getValue() + " item"
                stringInt0Item = viewmodelCartCountGetValue + " item";
        }
        // Out of stock takes priority and shows "Out of stock"; otherwise the not-for-sale text is
        // used. Adding is allowed when the original is available or supplied. For example,
        // available false with supplied true shows "Out of stock" yet still allows adding.
        if ((dirtyFlags & 0x62L) != 0) {

                // read !viewmodel.selectedSubsMedicine.getValue().getOriginalAvailable() ? "Out of stock" : (not-for-sale text)
                subNotAvailableText = ((viewmodelSelectedSubsMedicineOriginalAvailableNot) ? ("Out of stock") : (notForSaleText));
                // read !viewmodel.selectedSubsMedicine.getValue().getOriginalAvailable() ? true : !viewmodel.selectedSubsMedicine.getValue().getOriginalSuppliedBytm()
                showSubNotAvailable = ((viewmodelSelectedSubsMedicineOriginalAvailableNot) ? (true) : (viewmodelSelectedSubsMedicineOriginalSuppliedBytmNot));
                // read viewmodel.selectedSubsMedicine.getValue().getOriginalAvailable() ? true : viewmodel.selectedSubsMedicine.getValue().getOriginalSuppliedBytm()
                subAddAllowed = ((viewmodelSelectedSubsMedicineOriginalAvailable) ? (true) : (viewmodelSelectedSubsMedicineOriginalSuppliedBytm));
            if((dirtyFlags & 0x62L) != 0) {
                if(showSubNotAvailable) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // An allowed add sets 0x100, which gates the quantity-is-zero check below. When adding
            // is not allowed that check is skipped and stays false.
            if((dirtyFlags & 0x62L) != 0) {
                if(subAddAllowed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // The reason view is visible only when one of the two availability conditions
                // fails.
                showSubNotAvailableViewVISIBLEViewGONE = ((showSubNotAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Picks the singular or plural label built above. Only the string for the chosen branch is
        // non-null.
        if ((dirtyFlags & 0x68L) != 0) {

                // singular label when exactly one item is in the cart
                cartItemCountText = ((viewmodelCartCountEqualsOne) ? (stringInt0Item) : (stringInt0Items));
        }
        // Evaluated only when adding is allowed (0x100).
        if ((dirtyFlags & 0x100L) != 0) {

                // read viewmodel.selectedSubsMedicine.getValue().getAddedQty() == 0
                viewmodelSelectedSubsMedicineAddedQtyEquals0 = (viewmodelSelectedSubsMedicineAddedQty) == (0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // The add button shows only when adding is allowed and nothing has been added yet.
                // Once the quantity is above 0 the quantity container takes its place: allowed
                // with quantity 2 gives the button GONE and the container VISIBLE.
                showSubAdd = ((subAddAllowed) ? (viewmodelSelectedSubsMedicineAddedQtyEquals0) : (false));
            if((dirtyFlags & 0x62L) != 0) {
                if(showSubAdd) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                showSubAddViewVISIBLEViewGONE = ((showSubAdd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes everything derived from the selected medicine. All of it changes together
        // whenever that value emits.
        if ((dirtyFlags & 0x64L) != 0) {

            this.clSubAddUpdateQuantity.setVisibility(viewmodelSelectedMedicineDisableSubsAddSubsAlreadyAddedViewGONEViewVISIBLE);
            // Hides the users-bought row when the taken count is 0.
            this.constraintLayout16.setVisibility(viewmodelSelectedMedicineSubsTakenCount0ViewGONEViewVISIBLE);
            // Passes the substitute's name, image, drug type and the view model, in that order, to
            // the image adapter.
            SearchBindingAdapters.setImageUrl(this.ivSubProductImage, viewmodelSelectedMedicineSubsSkuName, viewmodelSelectedMedicineSubsProductImage, viewmodelSelectedMedicineSubsDrugType, viewmodel);
            // Sets the users-bought text, built by formatting the string resource with the taken
            // count.
            TextViewBindingAdapter.setText(this.mboundView6, stringUserBoughtVal3);
            // The already-added label and the selling price below are mutually exclusive: exactly
            // one of them is VISIBLE.
            this.tvAlreadyAdded.setVisibility(viewmodelSelectedMedicineSubsAlreadyAddedViewVISIBLEViewGONE);
            // Shows the original composition with its slashes turned into pluses.
            TextViewBindingAdapter.setText(this.tvSaltComposition, viewmodelSelectedMedicineOriginalCompositionReplaceA);
            TextViewBindingAdapter.setText(this.tvSameAsProductName, viewmodelSelectedMedicineOriginalSkuName);
            // The label reads "Substitute for " followed by the original name.
            TextViewBindingAdapter.setText(this.tvSelectedMedicineLabel, substituteForViewmodelSelectedMedicineOriginalSkuName);
            TextViewBindingAdapter.setText(this.tvSubManufacturerName, viewmodelSelectedMedicineSubsCompanyNm);
            TextViewBindingAdapter.setText(this.tvSubProductName, viewmodelSelectedMedicineSubsSkuName);
            // Unit text is "Pack of " + pack + " " + unit; pack 10 with unit Tablets gives "Pack
            // of 10 Tablets".
            TextViewBindingAdapter.setText(this.tvSubProductUnit, packOfViewmodelSelectedMedicineSubsPack0);
            this.tvSubSellingPrice.setVisibility(viewmodelSelectedMedicineSubsAlreadyAddedViewGONEViewVISIBLE);
            // Receives subsSellingPrice divided by subRecommendedQty as double division: 120.0
            // over 10 gives 12.0. Because the dividend is a double, a quantity of 0 yields
            // Infinity (NaN for 0.0) instead of throwing.
            SearchBindingAdapters.setSubsPrice(this.tvSubSellingPrice, viewmodelSelectedMedicineSubsSellingPriceSubRecommendedQty);
            // Savings text is the percentage string followed by " CHEAPER", with no other
            // formatting.
            TextViewBindingAdapter.setText(this.tvSubsDiscount, viewmodelSelectedMedicineSavingsPercentageCHEAPER);
        }
        // Listeners are attached only on flag 6, that is after construction or invalidateAll.
        // Replacing the view model does not reattach them, since they look up the view model on
        // each click.
        if ((dirtyFlags & 0x40L) != 0) {

            // Source ids: add button 5, minus 3, plus 4, product card 2, close icon 1, slot-25
            // layout 6.
            this.btnSubAdd.setOnClickListener(mCallback279);
            this.clSubMinus.setOnClickListener(mCallback277);
            this.clSubPlus.setOnClickListener(mCallback278);
            this.cvSearchProduct.setOnClickListener(mCallback276);
            this.ivClose.setOnClickListener(mCallback275);
            this.mboundView25.setOnClickListener(mCallback280);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The data container and the loader are exact opposites: loading true gives the loader
            // VISIBLE and the data GONE.
            this.clData.setVisibility(viewmodelShowLoadingOnBottomSheetGetValueViewGONEViewVISIBLE);
            this.clLoader.setVisibility(viewmodelShowLoadingOnBottomSheetGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The proceed-to-cart area gets the unboxed count (0 when the value is null) together
            // with the view model.
            SearchBindingAdapters.showProceedOnOrgSubsBottomsheet(this.clProceedToCart, viewmodelCartCount0, viewmodel);
            // Shows the singular or plural count label chosen in the second stage.
            TextViewBindingAdapter.setText(this.tvCartItemCount, cartItemCountText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The cart total reaches the adapter as a primitive double, 0.0 when no total is set.
            SearchBindingAdapters.setCartTotalOnCard(this.tvItemsInCartTotal, viewmodelCartTotalSellingPriceSafeUnbox);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Sets the per-tablet text as the view model getter returns it. It refreshes only on
            // 0x60 passes, not on LiveData emissions.
            TextViewBindingAdapter.setText(this.tvPricePerTablet, viewmodelPerTabPriceSubs);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The add button follows showSubAdd: allowed and nothing added yet.
            this.btnSubAdd.setVisibility(showSubAddViewVISIBLEViewGONE);
            // The quantity container shows whenever the added quantity is above 0.
            this.clSubUpdateQuantityContainer.setVisibility(viewmodelSelectedSubsMedicineAddedQtyGtZeroViewVISIBLEViewGONE);
            // The reason text and its visibility come from the same availability flags. When the
            // original is both available and supplied, the text is empty and the view is GONE.
            TextViewBindingAdapter.setText(this.tvSubNotAvailable, subNotAvailableText);
            this.tvSubNotAvailable.setVisibility(showSubNotAvailableViewVISIBLEViewGONE);
            // Quantity is shown as plain decimal digits through string concatenation, e.g. 3
            // becomes "3".
            TextViewBindingAdapter.setText(this.tvSubQuantity, viewmodelSelectedSubsMedicineAddedQtyString);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel.selectedMedicine.getValue()
        com.nordevel.truemeds.mvvm.data.SearchedMedicine viewmodelSelectedMedicineGetValue = null;
        // viewmodel.selectedMedicine
        androidx.lifecycle.LiveData<com.nordevel.truemeds.mvvm.data.SearchedMedicine> viewmodelSelectedMedicine = null;
        // viewmodel.selectedMedicine != null
        boolean viewmodelSelectedMedicineJavaLangObjectNull = false;
        // viewmodel
        com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel viewmodel = mViewmodel;
        // viewmodel.selectedSubsMedicine.getValue()
        com.nordevel.truemeds.mvvm.data.SearchedMedicine viewmodelSelectedSubsMedicineGetValue = null;
        // viewmodel.selectedSubsMedicine
        androidx.lifecycle.LiveData<com.nordevel.truemeds.mvvm.data.SearchedMedicine> viewmodelSelectedSubsMedicine = null;
        // viewmodel.selectedSubsMedicine != null
        boolean viewmodelSelectedSubsMedicineJavaLangObjectNull = false;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Dispatches on the source id each listener received in the constructor; an unknown id
        // matches no case and is ignored. Every branch does nothing when the view model is null.
        // Branches that pass a medicine pass LiveData.getValue() as it is, which is null if no
        // value has been set.
        switch(sourceId) {
            // Id 5, the add button: hands the selected substitute to onSubsAddedToCart.
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // viewmodel.selectedSubsMedicine
                    viewmodelSelectedSubsMedicine = viewmodel.selectedSubsMedicine;
                    // viewmodel.selectedSubsMedicine != null
                    viewmodelSelectedSubsMedicineJavaLangObjectNull = (viewmodelSelectedSubsMedicine) != (null);
                    // A null selectedSubsMedicine LiveData skips the call entirely, whereas a null
                    // value held inside it is still passed on.
                    if (viewmodelSelectedSubsMedicineJavaLangObjectNull) {
                        // viewmodel.selectedSubsMedicine.getValue()
                        viewmodelSelectedSubsMedicineGetValue = viewmodelSelectedSubsMedicine.getValue();

                        viewmodel.onSubsAddedToCart(viewmodelSelectedSubsMedicineGetValue);
                    }
                }
                break;
            }
            // Id 3, the minus control: passes the selected substitute to onSubsCountDecreased.
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // viewmodel.selectedSubsMedicine
                    viewmodelSelectedSubsMedicine = viewmodel.selectedSubsMedicine;
                    // viewmodel.selectedSubsMedicine != null
                    viewmodelSelectedSubsMedicineJavaLangObjectNull = (viewmodelSelectedSubsMedicine) != (null);
                    if (viewmodelSelectedSubsMedicineJavaLangObjectNull) {
                        // viewmodel.selectedSubsMedicine.getValue()
                        viewmodelSelectedSubsMedicineGetValue = viewmodelSelectedSubsMedicine.getValue();

                        viewmodel.onSubsCountDecreased(viewmodelSelectedSubsMedicineGetValue);
                    }
                }
                break;
            }
            // Id 4, the plus control: passes the selected substitute to onSubsCountIncreased.
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // viewmodel.selectedSubsMedicine
                    viewmodelSelectedSubsMedicine = viewmodel.selectedSubsMedicine;
                    // viewmodel.selectedSubsMedicine != null
                    viewmodelSelectedSubsMedicineJavaLangObjectNull = (viewmodelSelectedSubsMedicine) != (null);
                    if (viewmodelSelectedSubsMedicineJavaLangObjectNull) {
                        // viewmodel.selectedSubsMedicine.getValue()
                        viewmodelSelectedSubsMedicineGetValue = viewmodelSelectedSubsMedicine.getValue();

                        viewmodel.onSubsCountIncreased(viewmodelSelectedSubsMedicineGetValue);
                    }
                }
                break;
            }
            // Id 1, the close icon: calls onCloseBottomSheet without reading any medicine.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onCloseBottomSheet();
                }
                break;
            }
            // Id 2, the product card: unlike the other branches, it passes selectedMedicine, not
            // selectedSubsMedicine.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // viewmodel.selectedMedicine
                    viewmodelSelectedMedicine = viewmodel.selectedMedicine;
                    // viewmodel.selectedMedicine != null
                    viewmodelSelectedMedicineJavaLangObjectNull = (viewmodelSelectedMedicine) != (null);
                    if (viewmodelSelectedMedicineJavaLangObjectNull) {
                        // viewmodel.selectedMedicine.getValue()
                        viewmodelSelectedMedicineGetValue = viewmodelSelectedMedicine.getValue();

                        viewmodel.onSubsMedicineClicked(viewmodelSelectedMedicineGetValue);
                    }
                }
                break;
            }
            // Id 6, the slot-25 layout: forwards to onViewCartClicked with no argument.
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onViewCartClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.cartTotalSellingPrice
        flag 1 (0x2L): viewmodel.selectedSubsMedicine
        flag 2 (0x4L): viewmodel.selectedMedicine
        flag 3 (0x8L): viewmodel.cartCount
        flag 4 (0x10L): viewmodel.showLoadingOnBottomSheet
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    */
}
