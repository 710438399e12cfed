/*
 * Binds one searched-medicine row and routes its four click targets to HomeViewModel. The four
 * setters store item, type, position and viewModel and set dirty bits 0x1, 0x2, 0x4 and 0x8, while
 * invalidateAll sets 0x10. executeBindings snapshots and clears those bits, then runs a chain of
 * checks that record decisions about the item as extra local bits (0x20 to 0x40000), so later
 * blocks know which item values to read. Clicks bypass executeBindings: each listener calls
 * _internalCallbackOnClick with its id, which reads the current variables at click time.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.mvvm.bindingadapters.HomeBindingAdapters;
import com.nordevel.truemeds.R;

/**
 * Implements the callback listener so each OnClickListener built in the constructor can call
 * _internalCallbackOnClick with its own id.
 */
public class PatientMedicineRvItemBindingImpl extends PatientMedicineRvItemBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Views with layout ids but no binding expressions; mapBindings puts the tvMrpTitle view in
     * slot 12 and clUpdateQuantity in slot 13.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMrpTitle, 12);
        sViewsWithIds.put(R.id.clUpdateQuantity, 13);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAdd;
    @NonNull
    public final androidx.cardview.widget.CardView cvMedicineItem;
    // listeners
    public final android.view.View.OnClickListener mAddCallback;
    public final android.view.View.OnClickListener mDecreaseCallback;
    public final android.view.View.OnClickListener mIncreaseCallback;
    public final android.view.View.OnClickListener mItemClickCallback;

    public PatientMedicineRvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 to 11 for tagged views, 12 and 13 for the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * Slot map: 0 card, 1 product image, 2 discount, 3 name, 4 MRP, 5 selling price, 6 quantity
     * container, 7 add button, 8 minus, 9 quantity, 10 plus, 11 already-added label.
     */
    private PatientMedicineRvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.clUpdateQuantityContainer.setTag(null);
        this.ivMinus.setTag(null);
        this.ivPlus.setTag(null);
        this.ivProductImage.setTag(null);
        this.btnAdd = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.btnAdd.setTag(null);
        this.cvMedicineItem = (androidx.cardview.widget.CardView) bindings[0];
        this.cvMedicineItem.setTag(null);
        this.tvAlreadyAdded.setTag(null);
        this.tvDiscountPercentage.setTag(null);
        this.tvMedicineName.setTag(null);
        this.tvMrp.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvSellingPrice.setTag(null);
        // Registers this binding on the root view under the data binding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mAddCallback = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        mDecreaseCallback = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 3);
        mIncreaseCallback = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 4);
        mItemClickCallback = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10; that bit is in the 0x11, 0x19 and 0x10 masks, so the
     * next pass refreshes every view, and it is the only case that attaches click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Dispatches by BR id to the matching setter and returns false for any other id; a value of
     * the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.nordevel.truemeds.mvvm.data.SearchedMedicine) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in the 0x11 and 0x19 masks, so a new item refreshes texts, prices, visibilities
     * and the image.
     */
    @Override
    public void setItem(com.nordevel.truemeds.mvvm.data.SearchedMedicine Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears only in the 0x19 mask, so a new view model reruns just the image adapter.
     */
    @Override
    public void setViewModel(com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in no mask that executeBindings tests; position is read only when a click fires,
     * so the requested rebind changes no view.
     */
    @Override
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * As with position, bit 0x2 changes no view; type reaches the view model only through clicks.
     */
    @Override
    public void setType(java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel viewModel = mViewModel;
        // position
        java.lang.Integer position = mPosition;
        // item
        com.nordevel.truemeds.mvvm.data.SearchedMedicine item = mItem;
        // type
        java.lang.String type = mType;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case checks the copied view model and, if it is non-null, passes the same item,
        // position and type; a null view model makes the click do nothing, and an id outside 1 to
        // 4 matches no case.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel value check
                if (viewModelJavaLangObjectNull) {
                    // add patient medicine
                    viewModel.onAddPatientMedicine(item, position, type);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel value check
                if (viewModelJavaLangObjectNull) {
                    // callback to decrease original quanity
                    viewModel.onOriginalCountDecreasedFromList(item, position, type);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel value check
                if (viewModelJavaLangObjectNull) {
                    // callback to increase original quantity
                    viewModel.onOriginalCountIncreasedFromList(item, position, type);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel value check
                if (viewModelJavaLangObjectNull) {
                    // onclick callback
                    viewModel.onPatientMedicineClicked(item, position, type);
                }
                break;
            }
        }
    }
    /**
     * Variable bits are 0x1 item, 0x8 viewModel and 0x10 invalidate-all. Bits from 0x20 up are
     * added only to the local copy, never to mDirtyFlags, and mark which side of a condition was
     * taken.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOriginalSkuName = null;
        java.lang.String itemProductImageUrls = null;
        boolean itemIsSubsAlreadyAddedAsOrg = false;
        com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel viewModel = mViewModel;
        boolean itemOriginalAvailable = false;
        int clUpdateQuantityContainerJavaLangObjectNullItemIsSubsAlreadyAddedAsOrgViewGONECON = 0;
        double itemOriginalMrp = 0.0;
        java.lang.String itemOriginalDrugType = null;
        int itemAddedQty = 0;
        int tvSellingPriceJavaLangObjectNullGoneVISIBLE = 0;
        java.lang.String tvQuantityJavaLangStringValueOfItemAddedQty = null;
        boolean itemOriginalSuppliedBytm = false;
        com.nordevel.truemeds.mvvm.data.SearchedMedicine item = mItem;
        java.lang.String itemOriginalProductCode = null;
        java.lang.String itemSavingsValue = null;
        double doubleParseDoubleItemSavingsValue = 0.0;
        int itemIsSubsAlreadyAddedAsOrgViewVISIBLEViewGONE = 0;
        double itemSubsMrp = 0.0;
        boolean itemOriginalProductCodeEqualsItemSubsProductCode = false;
        java.lang.String itemSubsProductCode = null;
        double itemOriginalBaseDiscount = 0.0;
        double sellingPriceDiscount = 0.0;
        double sellingPriceMrp = 0.0;
        int originalSuppliedBytmVisibility = 0;

        // Name, image URLs and drug type feed the image adapter, which also takes the view model,
        // hence the 0x19 mask.
        if ((dirtyFlags & 0x19L) != 0) {



                if (item != null) {
                    // read item.originalSkuName
                    itemOriginalSkuName = item.getOriginalSkuName();
                    // read item.productImageUrls
                    itemProductImageUrls = item.getProductImageUrls();
                    // read item.originalDrugType
                    itemOriginalDrugType = item.getOriginalDrugType();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {



                // A null item leaves the defaults: addedQty 0, both codes null, not already added.
                if (item != null) {
                    // read item.originalProductCode
                    itemOriginalProductCode = item.getOriginalProductCode();
                    // read item.addedQty
                    itemAddedQty = item.getAddedQty();
                    // read item.subsProductCode
                    itemSubsProductCode = item.getSubsProductCode();
                    // read item.isSubsAlreadyAddedAsOrg
                    itemIsSubsAlreadyAddedAsOrg = item.isSubsAlreadyAddedAsOrg();
                }
            // the extra flags select which item values are read further down
            if((dirtyFlags & 0x11L) != 0) {
                // Already added sets 0x40, 0x4000 and 0x40000, otherwise 0x20, 0x2000 and 0x20000;
                // 0x2000 later gates the availability and supplied-by reads, so they run only for
                // items not already added.
                if(itemIsSubsAlreadyAddedAsOrg) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // read java.lang.String.valueOf(item.addedQty)
                tvQuantityJavaLangStringValueOfItemAddedQty = java.lang.String.valueOf(itemAddedQty);


            // Already added shows tvAlreadyAdded and hides both the MRP and selling-price texts;
            // otherwise the reverse.
            if ((dirtyFlags & 0x11L) != 0) {
                // read itemIsSubsAlreadyAddedAsOrg ? View.VISIBLE : View.GONE
                itemIsSubsAlreadyAddedAsOrgViewVISIBLEViewGONE = ((itemIsSubsAlreadyAddedAsOrg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemIsSubsAlreadyAddedAsOrg ? View.GONE : View.VISIBLE
                tvSellingPriceJavaLangObjectNullGoneVISIBLE = ((itemIsSubsAlreadyAddedAsOrg) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // A null original code leaves the match false, so the original-price branch is
                // used; a null subs code with a non-null original also compares false.
                if (itemOriginalProductCode != null) {
                    // read itemOriginalProductCode.equals(itemSubsProductCode)
                    itemOriginalProductCodeEqualsItemSubsProductCode = itemOriginalProductCode.equals(itemSubsProductCode);
                }
            // Matching codes set 0x100 and 0x10000 to read the subs MRP and the parsed savings
            // value; otherwise 0x80 and 0x8000 read the original MRP and base discount.
            if((dirtyFlags & 0x11L) != 0) {
                if(itemOriginalProductCodeEqualsItemSubsProductCode) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x1A180L) != 0) {
            // Runs only when the codes match; a null or non-numeric savings value makes
            // parseDouble throw, which stops the bind.
            if ((dirtyFlags & 0x10000L) != 0) {
                // read Double.parseDouble(item.savingsValue)
                itemSavingsValue = (item != null ? item.getSavingsValue() : null);
                doubleParseDoubleItemSavingsValue = java.lang.Double.parseDouble(itemSavingsValue);
            }
                // read item.originalMrp
                itemOriginalMrp = ((dirtyFlags & 0x80L) != 0 && item != null ? item.getOriginalMrp() : 0.0);
                // read item.originalBaseDiscount
                itemOriginalBaseDiscount = ((dirtyFlags & 0x8000L) != 0 && item != null ? item.getOriginalBaseDiscount() : 0.0);
            // 0x1000 (available) later allows the supplied-by read, while 0x800 leaves it skipped.
            if ((dirtyFlags & 0x2000L) != 0) {
                    // read item.originalAvailable
                    itemOriginalAvailable = (item == null ? false : item.getOriginalAvailable());

                if((dirtyFlags & 0x2000L) != 0) {
                    if(itemOriginalAvailable) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                        }
                }
            }
                // read item.subsMrp
                itemSubsMrp = ((dirtyFlags & 0x100L) != 0 && item != null ? item.getSubsMrp() : 0.0);
        }
        // Example: matching codes with subs MRP 100 and savings "20" give MRP 100.0 and discount
        // 20.0; different codes with original MRP 150 and base discount 10 give 150.0 and 10.0.
        if ((dirtyFlags & 0x11L) != 0) {
                // read equal product codes ? savings value : original base discount
                sellingPriceDiscount = ((itemOriginalProductCodeEqualsItemSubsProductCode) ? (doubleParseDoubleItemSavingsValue) : (itemOriginalBaseDiscount));
                // read equal product codes ? subs mrp : original mrp
                sellingPriceMrp = ((itemOriginalProductCodeEqualsItemSubsProductCode) ? (itemSubsMrp) : (itemOriginalMrp));
        }
        // Supplied-by is read only when the item is available, so an unavailable item keeps false.
        if ((dirtyFlags & 0x1000L) != 0 && item != null) {
                // read item.originalSuppliedBytm
                itemOriginalSuppliedBytm = item.getOriginalSuppliedBytm();
        }
        // Both availability and supplied-by true gives VISIBLE, anything else GONE.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read item.originalAvailable && item.originalSuppliedBytm
                if (!itemOriginalAvailable) {
                    itemOriginalSuppliedBytm = false;
                }
            if((dirtyFlags & 0x2000L) != 0) {
                if(itemOriginalSuppliedBytm) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                originalSuppliedBytmVisibility = ((itemOriginalSuppliedBytm) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Already added hides the quantity container, which also covers the case where the
        // previous block was skipped and the visibility stayed 0. Otherwise it follows
        // availability and supplied-by: for example, not added, available and not supplied gives
        // GONE.
        if ((dirtyFlags & 0x11L) != 0) {
                // read itemIsSubsAlreadyAddedAsOrg ? View.GONE : supplied visibility
                clUpdateQuantityContainerJavaLangObjectNullItemIsSubsAlreadyAddedAsOrgViewGONECON = ((itemIsSubsAlreadyAddedAsOrg) ? (android.view.View.GONE) : (originalSuppliedBytmVisibility));
        }
        // Text, price and visibility updates run together whenever the item changes or everything
        // is invalidated; the discount and MRP adapters receive the whole item.
        if ((dirtyFlags & 0x11L) != 0) {

            this.clUpdateQuantityContainer.setVisibility(clUpdateQuantityContainerJavaLangObjectNullItemIsSubsAlreadyAddedAsOrgViewGONECON);
            HomeBindingAdapters.setPatientMedicineAddVisibility(this.btnAdd, itemAddedQty);
            this.tvAlreadyAdded.setVisibility(itemIsSubsAlreadyAddedAsOrgViewVISIBLEViewGONE);
            HomeBindingAdapters.setDiscountDetail(this.tvDiscountPercentage, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicineName, itemOriginalSkuName);
            this.tvMrp.setVisibility(tvSellingPriceJavaLangObjectNullGoneVISIBLE);
            HomeBindingAdapters.setMrpWithStrikethrough(this.tvMrp, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, tvQuantityJavaLangStringValueOfItemAddedQty);
            this.tvSellingPrice.setVisibility(tvSellingPriceJavaLangObjectNullGoneVISIBLE);
            HomeBindingAdapters.setSellingPrice(this.tvSellingPrice, itemOriginalProductCodeEqualsItemSubsProductCode, sellingPriceMrp, sellingPriceDiscount);
        }
        // Listeners are attached on the invalidate-all pass; they read the variables at click
        // time, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivMinus.setOnClickListener(mDecreaseCallback);
            this.ivPlus.setOnClickListener(mIncreaseCallback);
            this.cvMedicineItem.setOnClickListener(mItemClickCallback);
            this.btnAdd.setOnClickListener(mAddCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            HomeBindingAdapters.setImageUrl(this.ivProductImage, itemOriginalSkuName, itemProductImageUrls, itemOriginalDrugType, viewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
