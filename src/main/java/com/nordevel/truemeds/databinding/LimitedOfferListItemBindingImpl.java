/*
 * Binds one limited-offer medicine row to a SearchedMedicine and a HomeViewModel, using a bit set
 * of dirty flags. Setters and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock. It then derives further
 * bits from the item's data to decide which fields to read, and pushes text, visibility, prices
 * and the image into the views. Four click listeners are attached on a full invalidation and route
 * through _internalCallbackOnClick to view-model handlers, passing the current item, position and
 * type.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.mvvm.bindingadapters.HomeBindingAdapters;
import com.nordevel.truemeds.R;

public class LimitedOfferListItemBindingImpl extends LimitedOfferListItemBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Maps views that have no binding expression to slots in the bindings array: tvMrpTitle to 12
     * and clUpdateQuantity to 13. That is why mapBindings is asked for 14 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMrpTitle, 12);
        sViewsWithIds.put(R.id.clUpdateQuantity, 13);
    }
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView7;
    /**
     * Each listener carries a source id, 1 to 4 in the order of these fields, and forwards clicks
     * to _internalCallbackOnClick with that id.
     */
    public final android.view.View.OnClickListener mCallback209;
    public final android.view.View.OnClickListener mCallback210;
    public final android.view.View.OnClickListener mCallback211;
    public final android.view.View.OnClickListener mCallback212;

    /**
     * Locates every view of the inflated row into a 14-slot array before delegating, so the
     * private constructor can cast each slot to its view type.
     */
    public LimitedOfferListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * Slot order here must match the superclass constructor's parameters. For example, slot 8
     * becomes ivMinus and slot 10 becomes ivPlus.
     */
    private LimitedOfferListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAlreadyAdded.setTag(null);
        this.tvDiscountPercentage.setTag(null);
        this.tvMedicineName.setTag(null);
        this.tvMrp.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvSellingPrice.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Listener ids are 1 for the card root, 2 for the button, 3 for the minus icon and 4 for
        // the plus icon, matching the wiring in executeBindings.
        mCallback209 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        mCallback210 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        mCallback211 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 3);
        mCallback212 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 4);
        // Replaces the all-bits initial value of mDirtyFlags with just the full-rebind bit 0x10
        // and schedules the first bind.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10. Every branch keyed on 0x19, 0x11 or 0x10 includes that bit, so a full
     * invalidation rebinds every view and reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, between a setter or invalidateAll
     * and the next executeBindings.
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
     * Dispatches a variable by its BR id to the typed setter. It returns false and leaves state
     * unchanged for ids this layout does not declare. A value of the wrong type fails the cast
     * with ClassCastException.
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
     * Bit 0x1 marks the item. Nearly every view depends on the item, so this bit alone triggers
     * the text, price, visibility and image updates on the next bind.
     */
    @Override
    public void setItem(@Nullable com.nordevel.truemeds.mvvm.data.SearchedMedicine Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x4 marks the position. No view reads it, so it only updates the value that the click
     * handlers pass along.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks the type, which, like the position, is read only by the click handlers.
     */
    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    /**
     * Bit 0x8 marks the view model, which only the image adapter needs, so this setter causes only
     * ivProductImage to be rebound.
     */
    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returns false because the row observes no fields of its variables. Changes inside the item
     * are seen only when setItem is called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them in one locked step, so a setter running
     * during the bind marks bits for the next pass instead of having them lost. Bits 0x1 to 0x10
     * come from the setters and invalidateAll. Higher bits are added to the local copy only, to
     * choose which item fields to read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOriginalSkuName = null;
        boolean itemSubsAlreadyAddedAsOrg = false;
        java.lang.String itemSubsProductCode = null;
        com.nordevel.truemeds.mvvm.data.SearchedMedicine item = mItem;
        int addedQtyValueInt = 0;
        com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel viewModel = mViewModel;
        java.lang.String itemOriginalDrugType = null;
        java.lang.String addedQtyText = null;
        java.lang.String itemOriginalProductCode = null;
        java.lang.String itemProductImageUrls = null;
        int alreadyAddedVisibility = 0;
        int priceVisibility = 0;
        boolean sameProductCode = false;

        // Mask 0x19 covers item, view model and full rebind. The name, image URLs and drug type
        // feed the image adapter, and the name also feeds tvMedicineName.
        if ((dirtyFlags & 0x19L) != 0) {



                if (item != null) {
                    // read item.originalSkuName
                    itemOriginalSkuName = item.getOriginalSkuName();
                    // read item.productImageUrls
                    itemProductImageUrls = item.getProductImageUrls();
                    // read item.originalDrugType
                    itemOriginalDrugType = item.getOriginalDrugType();
                }


                // Mask 0x11 covers item and full rebind, the case that updates text, prices and
                // visibilities. With a null item every value keeps its default: quantity 0 shown
                // as "0", not already added, and no matching product code.
                if ((dirtyFlags & 0x11L) != 0) {
                        if (item != null) {
                            // read item.originalProductCode
                            itemOriginalProductCode = item.getOriginalProductCode();
                            // read item.addedQty
                            addedQtyValueInt = item.getAddedQty();
                            // read item.subsProductCode
                            itemSubsProductCode = item.getSubsProductCode();
                            // read item.subsAlreadyAddedAsOrg
                            itemSubsAlreadyAddedAsOrg = item.isSubsAlreadyAddedAsOrg();
                        }


                        // An already-added item sets 0x40, 0x4000 and 0x40000; otherwise 0x20,
                        // 0x2000 and 0x20000 are set. When the item is not already added, 0x2000
                        // causes its availability and supplied-by flag to be read further down.
                        if ((dirtyFlags & 0x11L) != 0) {
                            if (itemSubsAlreadyAddedAsOrg) {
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
                        addedQtyText = java.lang.String.valueOf(addedQtyValueInt);
                        // read itemSubsAlreadyAddedAsOrg ? GONE : VISIBLE
                        priceVisibility = ((itemSubsAlreadyAddedAsOrg) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read itemSubsAlreadyAddedAsOrg ? VISIBLE : GONE
                        alreadyAddedVisibility = ((itemSubsAlreadyAddedAsOrg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // A null original code leaves sameProductCode false even when the
                        // substitute code is also null. Otherwise String.equals compares the two
                        // codes, so "A" against "A" is true and "A" against null is false.
                        if (itemOriginalProductCode != null) {
                            // read itemOriginalProductCode.equals(itemSubsProductCode)
                            sameProductCode = itemOriginalProductCode.equals(itemSubsProductCode);
                        }


                        // Matching codes set 0x100 and 0x10000 to read the substitute MRP and the
                        // savings value. Different codes set 0x80 and 0x8000 to read the original
                        // MRP and the base discount. Only the pair needed for the selling price is
                        // fetched.
                        if ((dirtyFlags & 0x11L) != 0) {
                            if (sameProductCode) {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                }
        }

        double itemSavingsValue = 0;
        double itemOriginalMrp = 0;
        double itemOriginalBaseDiscount = 0;
        boolean itemOriginalAvailable = false;
        double itemSubsMrp = 0;

        // Mask 0x1a180 is the union of 0x10000, 0x8000, 0x2000, 0x100 and 0x80, so this block runs
        // only when one of the price or availability reads chosen above is needed.
        if ((dirtyFlags & 0x1a180L) != 0) {



                if ((dirtyFlags & 0x10000L) != 0) {
                        java.lang.String itemSavingsValueText = null;
                        if (item != null) {
                            // read item.savingsValue
                            itemSavingsValueText = item.getSavingsValue();
                        }
                        // The savings value arrives as text and is parsed to a double here, so
                        // "12.5" becomes 12.5. A string that is not a number makes parseDouble
                        // throw NumberFormatException.
                        itemSavingsValue = java.lang.Double.parseDouble(itemSavingsValueText);
                }
                if ((dirtyFlags & 0x80L) != 0) {
                        if (item != null) {
                            // read item.originalMrp
                            itemOriginalMrp = item.getOriginalMrp();
                        }
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                        if (item != null) {
                            // read item.originalBaseDiscount
                            itemOriginalBaseDiscount = item.getOriginalBaseDiscount();
                        }
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                        if (item != null) {
                            // read item.originalAvailable
                            itemOriginalAvailable = item.getOriginalAvailable();
                        }


                        // An available original sets 0x1000 so that the supplied-by flag is read.
                        // Otherwise the flag is not read and stays false.
                        if ((dirtyFlags & 0x2000L) != 0) {
                            if (itemOriginalAvailable) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                }
                if ((dirtyFlags & 0x100L) != 0) {
                        if (item != null) {
                            // read item.subsMrp
                            itemSubsMrp = item.getSubsMrp();
                        }
                }
        }

        double sellingPriceDiscount = 0;
        double sellingPriceMrp = 0;
        // Picks the price pair from the code match. With codes "A" and "A" the selling price uses
        // subsMrp and the parsed savings value; with "A" and "B" it uses originalMrp and
        // originalBaseDiscount. The pair that was not read stays 0.
        if ((dirtyFlags & 0x11L) != 0) {
            sellingPriceDiscount = sameProductCode ? itemSavingsValue : itemOriginalBaseDiscount;
            sellingPriceMrp = sameProductCode ? itemSubsMrp : itemOriginalMrp;
        }

        boolean itemOriginalSuppliedBytm = false;
        if ((dirtyFlags & 0x1000L) != 0) {
                if (item != null) {
                    // read item.originalSuppliedBytm
                    itemOriginalSuppliedBytm = item.getOriginalSuppliedBytm();
                }
        }

        int suppliedByTmVisibility = 0;
        if ((dirtyFlags & 0x2000L) != 0) {
                // only counts as supplied by TM when the original is available
                if (!itemOriginalAvailable) {
                        itemOriginalSuppliedBytm = false;
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                        if (itemOriginalSuppliedBytm) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
                // read itemOriginalSuppliedBytm ? VISIBLE : GONE
                suppliedByTmVisibility = ((itemOriginalSuppliedBytm) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The stepper container is hidden when the item is already added. Otherwise it follows the
        // supplied-by visibility, so only an available original that is supplied shows the
        // stepper, and a null item hides it.
        int updateQuantityVisibility = 0;
        if ((dirtyFlags & 0x11L) != 0) {
            updateQuantityVisibility = itemSubsAlreadyAddedAsOrg ? android.view.View.GONE : suppliedByTmVisibility;
        }

        // Applies every item-derived value in one pass. tvMrp and tvSellingPrice share
        // priceVisibility, and the adapters receive either the raw item or the derived price pair.
        if ((dirtyFlags & 0x11L) != 0) {
            this.clUpdateQuantityContainer.setVisibility(updateQuantityVisibility);
            HomeBindingAdapters.setPatientMedicineAddVisibility(this.mboundView7, addedQtyValueInt);
            this.tvAlreadyAdded.setVisibility(alreadyAddedVisibility);
            HomeBindingAdapters.setDiscountDetail(this.tvDiscountPercentage, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicineName, itemOriginalSkuName);
            this.tvMrp.setVisibility(priceVisibility);
            HomeBindingAdapters.setMrpWithStrikethrough(this.tvMrp, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, addedQtyText);
            this.tvSellingPrice.setVisibility(priceVisibility);
            HomeBindingAdapters.setSellingPrice(this.tvSellingPrice, sameProductCode, sellingPriceMrp, sellingPriceDiscount);
        }
        // Listeners are attached only on a full rebind. They read the current variables at click
        // time, so they never need replacing when a variable changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivMinus.setOnClickListener(mCallback211);
            this.ivPlus.setOnClickListener(mCallback212);
            this.mboundView0.setOnClickListener(mCallback209);
            this.mboundView7.setOnClickListener(mCallback210);
        }
        // The image is rebound when the item or the view model changes, passing the name, URL
        // list, drug type and view model to the adapter.
        if ((dirtyFlags & 0x19L) != 0) {
            HomeBindingAdapters.setImageUrl(this.ivProductImage, itemOriginalSkuName, itemProductImageUrls, itemOriginalDrugType, viewModel);
        }
    }
    /**
     * Receives every click with the id its listener was built with: 1 for the card root, 2 for the
     * button, 3 for ivMinus and 4 for ivPlus. Each case reads the variables at click time, so the
     * latest item, position and type reach the view model. Any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // item
                com.nordevel.truemeds.mvvm.data.SearchedMedicine item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // type
                java.lang.String type = mType;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel viewModel = mViewModel;


                // A null view model makes the click a no-op. The item, position and type may still
                // be null and are passed on as they are.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPatientMedicineClicked(item, position, type);
                }
                break;
            }
            case 2: {
                // item
                com.nordevel.truemeds.mvvm.data.SearchedMedicine item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // type
                java.lang.String type = mType;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAddPatientMedicine(item, position, type);
                }
                break;
            }
            case 3: {
                // item
                com.nordevel.truemeds.mvvm.data.SearchedMedicine item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // type
                java.lang.String type = mType;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOriginalCountDecreasedFromList(item, position, type);
                }
                break;
            }
            case 4: {
                // item
                com.nordevel.truemeds.mvvm.data.SearchedMedicine item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // type
                java.lang.String type = mType;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOriginalCountIncreasedFromList(item, position, type);
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows it to 0x10, and each
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
