/*
 * Binds one medicine card in a list to a SearchedMedicine item and a HomeViewModel, and routes the
 * card's four click targets back to that view model. Each setter records its variable as a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, adds extra
 * branch bits while it reads the item, and updates only the views whose inputs changed. Prices
 * come from the substitute values when the original and substitute product codes match, and from
 * the original values otherwise. Clicks pass through numbered OnClickListener wrappers into
 * _internalCallbackOnClick, which reads item, position and type at the moment of the click.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.mvvm.bindingadapters.HomeBindingAdapters;
import com.nordevel.truemeds.R;

/**
 * Implements the click-listener interface so each of the four wrappers made in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class NewArrivalListItemBindingImpl extends NewArrivalListItemBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Maps two view ids to fixed slots in the array that mapBindings fills: tvMrpTitle goes to
     * slot 12 and clUpdateQuantity to slot 13. Together with slots 0–11 this makes the 14 slots
     * requested in the public constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMrpTitle, 12);
        sViewsWithIds.put(R.id.clUpdateQuantity, 13);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * The button held in slot 7. Its visibility follows the added quantity, and a click on it
     * reports source id 2.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView7;
    // listeners
    public final View.OnClickListener mCallback79;
    /**
     * The listener numbers differ from the source ids they carry: 78 carries id 1 (card), 79
     * carries id 2 (button), 80 carries id 3 (minus) and 81 carries id 4 (plus).
     */
    public final View.OnClickListener mCallback80;
    public final View.OnClickListener mCallback78;
    public final View.OnClickListener mCallback81;

    public NewArrivalListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns an array indexed by slot. The
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private NewArrivalListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched, which is why
        // onFieldChange returns false. The casts are positional, so the slot order must follow the
        // parameter order of NewArrivalListItemBinding's constructor.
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
        // Each bound view's tag is reset to null once mapBindings has located the view.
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
        // Stores this binding on the root under the library's dataBinding key so the binding can
        // be fetched back from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback79 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        mCallback80 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 3);
        mCallback78 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 4);
        // Marks a full rebind before any variable is set. The first executeBindings therefore
        // attaches the click listeners and runs every item-dependent update, using the null-item
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags instead of ORing into them. Every mask tested in executeBindings
        // contains 0x10 or a bit that is derived only after a 0x10 or 0x1 check, so 0x10 alone is
        // enough to drive a complete pass.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Schedules a later executeBindings pass; the views are not updated during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the type and position bits that change no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Dispatches on the BR id. An id this layout does not declare leaves every field untouched
        // and returns false. A value of the wrong type for a known id throws ClassCastException
        // from the cast.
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

    @Override
    public void setItem(com.nordevel.truemeds.mvvm.data.SearchedMedicine Item) {
        // Every setter follows the same order: store the value, set its dirty bit under the lock,
        // notify property observers, then schedule a rebind. Because of this order, the pass that
        // runs sees both the new value and its bit.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setType(java.lang.String Type) {
        // executeBindings never tests the type bit 0x2, so a new type changes no view. The value
        // matters only when a click handler reads mType.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setPosition(java.lang.Integer Position) {
        // Like type, the position bit 0x4 updates no view; mPosition is read only inside the click
        // handlers.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step. A setter that runs during the rest of
            // this pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so one pass works with a single item and view model
        // throughout.
        com.nordevel.truemeds.mvvm.data.SearchedMedicine item = mItem;
        com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel viewModel = mViewModel;
        java.lang.String itemOriginalSkuName;
        java.lang.String itemProductImageUrls;
        int itemAddedQty;
        boolean itemSubsAlreadyAddedAsOrg;
        java.lang.String addedQtyText;
        int priceVisibility;
        boolean sameProductCode;
        java.lang.String itemOriginalDrugType;
        int alreadyAddedVisibility;

        // The labeled block computes the item-derived values. After a full computation, the break
        // skips the default assignments at the end of the block. Those defaults give every local a
        // value when the item bits are clear, as Java's definite-assignment rule requires.
        itemValues: {
            // Name, image URLs and drug type feed only the image adapter, which also takes the
            // view model. That is why they are read when item, viewModel or a full rebind is
            // flagged.
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.originalSkuName
                    itemOriginalSkuName = item.getOriginalSkuName();
                    // read item.productImageUrls
                    itemProductImageUrls = item.getProductImageUrls();
                    // read item.originalDrugType
                    itemOriginalDrugType = item.getOriginalDrugType();
                } else {
                    itemOriginalSkuName = null;
                    itemProductImageUrls = null;
                    itemOriginalDrugType = null;
                }
                // The remaining reads need item or a full rebind. When only viewModel changed
                // (dirty 0x8), this branch is skipped and control falls through to the defaults.
                // No later step reads those defaults, because every use of them is guarded by
                // 0x11.
                long itemDirtyFlags = dirtyFlags & 0x11L;
                if (itemDirtyFlags != 0) {
                    java.lang.String itemOriginalProductCode;
                    java.lang.String itemSubsProductCode;
                    if (item != null) {
                        // read item.originalProductCode
                        itemOriginalProductCode = item.getOriginalProductCode();
                        // read item.addedQty
                        itemAddedQty = item.getAddedQty();
                        // read item.subsProductCode
                        itemSubsProductCode = item.getSubsProductCode();
                        // read item.subsAlreadyAddedAsOrg
                        itemSubsAlreadyAddedAsOrg = item.isSubsAlreadyAddedAsOrg();
                    } else {
                        itemSubsProductCode = null;
                        itemOriginalProductCode = null;
                        itemAddedQty = 0;
                        itemSubsAlreadyAddedAsOrg = false;
                    }
                    // Records which side of subsAlreadyAddedAsOrg was taken as bits above 0x10.
                    // Later steps test 0x2000, which is set only when the flag is false, to decide
                    // whether availability is read at all.
                    if (itemDirtyFlags != 0) {
                        if(itemSubsAlreadyAddedAsOrg) {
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

                    // The quantity is shown as plain decimal text, so 3 becomes "3"; a null item
                    // gives "0".
                    addedQtyText = itemAddedQty + "";
                    // read subsAlreadyAddedAsOrg ? View.GONE : View.VISIBLE
                    priceVisibility = itemSubsAlreadyAddedAsOrg ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read subsAlreadyAddedAsOrg ? View.VISIBLE : View.GONE
                    alreadyAddedVisibility = itemSubsAlreadyAddedAsOrg ? android.view.View.VISIBLE : android.view.View.GONE;
                    // A null original code counts as no match even when the substitute code is
                    // also null. Otherwise equals compares the two codes, so "A1" and "A1" match.
                    sameProductCode = itemOriginalProductCode != null ? itemOriginalProductCode.equals(itemSubsProductCode) : false;
                    // A match adds 0x100 and 0x10000, which let the substitute MRP and savings be
                    // read. No match adds 0x80 and 0x8000, which let the original MRP and base
                    // discount be read.
                    if((dirtyFlags & 0x11L) != 0) {
                        if(sameProductCode) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    break itemValues;
                }
            } else {
                itemOriginalSkuName = null;
                itemProductImageUrls = null;
                itemOriginalDrugType = null;
            }
            itemAddedQty = 0;
            itemSubsAlreadyAddedAsOrg = false;
            priceVisibility = 0;
            addedQtyText = null;
            alreadyAddedVisibility = 0;
            sameProductCode = false;
        }

        double discount = 0.0;
        double itemSavingsValue;
        double itemOriginalMrp;
        double itemOriginalBaseDiscount;
        boolean itemOriginalAvailable;
        double itemSubsMrp;
        // 0x1a180 is the union of the branch bits 0x80, 0x100, 0x2000, 0x8000 and 0x10000. This
        // block therefore runs only after the item branch above has chosen a side.
        if ((dirtyFlags & 0x1a180L) != 0) {
            // read item.savingsValue
            itemSavingsValue = (dirtyFlags & 0x10000L) != 0 ? java.lang.Double.parseDouble(item != null ? item.getSavingsValue() : null) : 0.0;
            // read item.originalMrp
            itemOriginalMrp = (dirtyFlags & 0x80L) != 0 && item != null ? item.getOriginalMrp() : 0.0;
            // read item.originalBaseDiscount
            itemOriginalBaseDiscount = (dirtyFlags & 0x8000L) != 0 && item != null ? item.getOriginalBaseDiscount() : 0.0;
            // Availability is read only when 0x2000 is set, that is, when subsAlreadyAddedAsOrg is
            // false. The result then adds 0x1000 (available) or 0x800 (not available).
            long availableDirtyFlags = dirtyFlags & 0x2000L;
            if (availableDirtyFlags != 0) {
                if (item != null) {
                    // read item.originalAvailable
                    itemOriginalAvailable = item.getOriginalAvailable();
                } else {
                    itemOriginalAvailable = false;
                }
                if (availableDirtyFlags != 0) {
                    if(itemOriginalAvailable) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            } else {
                itemOriginalAvailable = false;
            }
            // read item.subsMrp
            itemSubsMrp = (dirtyFlags & 0x100L) != 0 && item != null ? item.getSubsMrp() : 0.0;
        } else {
            itemOriginalAvailable = false;
            itemSavingsValue = 0.0;
            itemOriginalMrp = 0.0;
            itemOriginalBaseDiscount = 0.0;
            itemSubsMrp = 0.0;
        }

        double mrp;
        if ((dirtyFlags & 0x11L) != 0) {
            // substitute values when the original and substitute codes match
            discount = sameProductCode ? itemSavingsValue : itemOriginalBaseDiscount;
            mrp = sameProductCode ? itemSubsMrp : itemOriginalMrp;
        } else {
            mrp = 0.0;
        }

        boolean itemOriginalSuppliedBytm;
        // The supplied flag is read only under 0x1000, which itself requires an available item
        // that is not already added.
        if ((dirtyFlags & 0x1000L) != 0 && item != null) {
            // read item.originalSuppliedBytm
            itemOriginalSuppliedBytm = item.getOriginalSuppliedBytm();
        } else {
            itemOriginalSuppliedBytm = false;
        }
        long suppliedDirtyFlags = dirtyFlags & 0x2000L;
        int suppliedByTmVisibility;
        if (suppliedDirtyFlags != 0) {
            // read (itemOriginalAvailable) ? (itemOriginalSuppliedBytm) : (false)
            if (!itemOriginalAvailable) {
                itemOriginalSuppliedBytm = false;
            }
            if (suppliedDirtyFlags != 0) {
                dirtyFlags |= itemOriginalSuppliedBytm ? 0x400L : 0x200L;
            }
            suppliedByTmVisibility = itemOriginalSuppliedBytm ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            suppliedByTmVisibility = 0;
        }
        long boundItemFlags = 0x11L & dirtyFlags;
        // The quantity updater is GONE while subsAlreadyAddedAsOrg is true; otherwise it copies
        // suppliedByTmVisibility. For example, a flag of false with an available, supplied item
        // gives VISIBLE.
        int updateQuantityVisibility = boundItemFlags != 0 ? (itemSubsAlreadyAddedAsOrg ? android.view.View.GONE : suppliedByTmVisibility) : 0;

        // All text, visibility and price updates depend only on the item, so a change to type,
        // position or viewModel alone leaves them as they are.
        if (boundItemFlags != 0) {
            this.clUpdateQuantityContainer.setVisibility(updateQuantityVisibility);
            HomeBindingAdapters.setPatientMedicineAddVisibility(this.mboundView7, itemAddedQty);
            this.tvAlreadyAdded.setVisibility(alreadyAddedVisibility);
            HomeBindingAdapters.setDiscountDetail(this.tvDiscountPercentage, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicineName, itemOriginalSkuName);
            // tvMrp and tvSellingPrice share priceVisibility. Both are hidden exactly when
            // tvAlreadyAdded is shown.
            this.tvMrp.setVisibility(priceVisibility);
            HomeBindingAdapters.setMrpWithStrikethrough(this.tvMrp, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, addedQtyText);
            this.tvSellingPrice.setVisibility(priceVisibility);
            HomeBindingAdapters.setSellingPrice(this.tvSellingPrice, sameProductCode, mrp, discount);
        }
        // Listeners are attached only on a full rebind. Because they read the variables at click
        // time, later setter calls need not attach them again.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivMinus.setOnClickListener(mCallback80);
            this.ivPlus.setOnClickListener(mCallback81);
            this.mboundView0.setOnClickListener(mCallback78);
            this.mboundView7.setOnClickListener(mCallback79);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The adapter also receives the view model, so a new viewModel alone runs it again
            // with the current item's name, URLs and drug type.
            HomeBindingAdapters.setImageUrl(this.ivProductImage, itemOriginalSkuName, itemProductImageUrls, itemOriginalDrugType, viewModel);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current item, position, type and view model, and a null view model
        // drops the click. Source ids map to views as follows: 1 is the card, 2 the button, 3 the
        // minus icon and 4 the plus icon.
        switch(sourceId) {
            case 1: {
                // item
                com.nordevel.truemeds.mvvm.data.SearchedMedicine item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // type
                java.lang.String type = mType;
                // viewModel
                com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPatientMedicineClicked(item, position, type);
                }
            }
            // Without these breaks, a card click would fall through and also run the add handler.
            break;
            case 2: {
                // item
                com.nordevel.truemeds.mvvm.data.SearchedMedicine item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // type
                java.lang.String type = mType;
                // viewModel
                com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddPatientMedicine(item, position, type);
                }
            }
            break;
            case 3: {
                // item
                com.nordevel.truemeds.mvvm.data.SearchedMedicine item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // type
                java.lang.String type = mType;
                // viewModel
                com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onOriginalCountDecreasedFromList(item, position, type);
                }
            }
            break;
            case 4: {
                // item
                com.nordevel.truemeds.mvvm.data.SearchedMedicine item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // type
                java.lang.String type = mType;
                // viewModel
                com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onOriginalCountIncreasedFromList(item, position, type);
                }
            }
        }
    }
    // dirty flag: 0x1 item, 0x2 type, 0x4 position, 0x8 viewModel, 0x10 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
