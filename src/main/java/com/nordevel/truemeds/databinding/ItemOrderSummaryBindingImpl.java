/*
 * Binds one order-summary row by recording changes as dirty bits and applying them in one later
 * pass. Each setter stores its value, ORs its bit into mDirtyFlags under the lock and schedules a
 * rebind. executeBindings then takes and clears the bits, and rewrites only the views whose group
 * mask matches. The base views come from one bindings array that mapBindings fills from both
 * binding tags and ids. The two substitute links share one click entry point, keyed by source id,
 * which reads the current item and view model when the click arrives.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.model.ElasticSearchMedicineModel;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel;
import com.nordevel.truemeds.utils.CommonFunc;

/**
 * Binds item_order_summary: the line's name, maker, pack, quantity, MRP and price as OrderSummaryCartAdapter hands
 * them; its substitute links (shown as the item says) post the view model's eventCheaperClicked and
 * switchBackToOrgConfirmation with the item.
 */
public class ItemOrderSummaryBindingImpl extends ItemOrderSummaryBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings resolves no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 11 to 32 are for views that have an id but no expression. Slots 0 to 10 are views
     * found by their binding tags. mapBindings fills a single 33-slot array (indices 0 to 32) from
     * both.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMinusIcon, 11);
        sViewsWithIds.put(R.id.ivPlusIcon, 12);
        sViewsWithIds.put(R.id.btnAddToCart, 13);
        sViewsWithIds.put(R.id.clAddUpdateQuantity, 14);
        sViewsWithIds.put(R.id.clMinus, 15);
        sViewsWithIds.put(R.id.clOutOfStock, 16);
        sViewsWithIds.put(R.id.clStock, 17);
        sViewsWithIds.put(R.id.clPlus, 18);
        sViewsWithIds.put(R.id.clPriceDetails, 19);
        sViewsWithIds.put(R.id.clActions, 20);
        sViewsWithIds.put(R.id.clInfo, 21);
        sViewsWithIds.put(R.id.flexOriginalPrice, 22);
        sViewsWithIds.put(R.id.ivMedicine, 23);
        sViewsWithIds.put(R.id.textView22, 24);
        sViewsWithIds.put(R.id.tvUnit, 25);
        sViewsWithIds.put(R.id.tvNotAvailable, 26);
        sViewsWithIds.put(R.id.tvNotServiceable, 27);
        sViewsWithIds.put(R.id.tvOriginalDiscount, 28);
        sViewsWithIds.put(R.id.tvOriginalCurrency, 29);
        sViewsWithIds.put(R.id.tvOriginalPriceLabel, 30);
        sViewsWithIds.put(R.id.vwDivider, 31);
        sViewsWithIds.put(R.id.vwDivider1, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * mCallback1 (id 1) and this listener (id 2) both route back to this binding; the id selects
     * the case in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated root once and returns the 33-slot array that the private
     * constructor unpacks.
     */
    public ItemOrderSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super says this binding observes no fields, which is why onFieldChange can
     * always return false. Each slot is cast in the order the base constructor declares its views,
     * so a slot holding a different view type throws ClassCastException.
     */
    private ItemOrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.flexbox.FlexboxLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            );
        // Clears the tags that mapBindings used to find these views, so the views do not keep them
        // as their own tags.
        this.clGetSubsCheaper.setTag(null);
        this.clSwitchToOrg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvMedicineTitle.setTag(null);
        this.tvOriginalMRP.setTag(null);
        this.tvOriginalProductNameNotAdded.setTag(null);
        this.tvOriginalProductUnit.setTag(null);
        this.tvOriginalSellingPrice.setTag(null);
        this.tvPercentCheaper.setTag(null);
        this.tvQuantity.setTag(null);
        // Stores this binding on the root view so that code holding only the view can get the
        // binding back.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs last, after both callbacks exist, so the first pass can attach them to the links.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. Bit 0x40 is part of every mask in
                // executeBindings, so the next pass rewrites every view and attaches the listeners
                // anyway.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now, so several setters called in a row
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from a setter or invalidateAll until the next
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the generated variable id. A value of the wrong type throws
     * ClassCastException, and an id this layout does not declare returns false so the caller can
     * tell it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.index == variableId) {
            setIndex((Integer) variable);
        }
        else if (BR.item == variableId) {
            setItem((ElasticSearchMedicineModel) variable);
        }
        else if (BR.originalMrp == variableId) {
            setOriginalMrp((String) variable);
        }
        else if (BR.totalSellingPrice == variableId) {
            // setTotalSellingPrice takes a primitive float, so a null Float here throws
            // NullPointerException when it is unboxed.
            setTotalSellingPrice((Float) variable);
        }
        else if (BR.unit == variableId) {
            setUnit((String) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((OrderSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All six setters follow the same pattern: store the field, set its own bit under the lock,
     * notify listeners of the property, then schedule a pass.
     */
    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ElasticSearchMedicineModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOriginalMrp(@Nullable String OriginalMrp) {
        this.mOriginalMrp = OriginalMrp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.originalMrp);
        super.requestRebind();
    }
    @Override
    public void setTotalSellingPrice(float TotalSellingPrice) {
        this.mTotalSellingPrice = TotalSellingPrice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.totalSellingPrice);
        super.requestRebind();
    }
    @Override
    public void setUnit(@Nullable String Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.unit);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable OrderSummaryViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is registered as an observed field, so only the setters and
        // invalidateAll can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A setter that runs during
        // the pass then sets a fresh bit and schedules another pass, instead of having its change
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ElasticSearchMedicineModel item = mItem;
        java.lang.String itemOriginalMedicineName = null;
        java.lang.String itemOriginalCompanyName = null;
        java.lang.String stringValueOfItemAddedQty = null;
        java.lang.String trimPercentageItemSavingIfSubsTaken = null;
        java.lang.String itemSwitchOrgName = null;
        int itemShowCheaperVisibleViewVISIBLEViewGONE = 0;
        int itemSwitchToOrgShownViewVISIBLEViewGONE = 0;
        java.lang.String originalMrp = mOriginalMrp;
        float totalSellingPrice = mTotalSellingPrice;
        java.lang.String unit = mUnit;

        // 0x42 means the item bit (0x2) or the full-rebind bit (0x40).
        if ((dirtyFlags & 0x42L) != 0) {
                // A null item leaves every text null, which clears the five text views, and hides
                // both substitute links. The item's getters are called only once per pass.
                if (item != null) {
                    // read item.originalMedicineName
                    itemOriginalMedicineName = item.getOriginalMedicineName();
                    // read item.originalCompanyName
                    itemOriginalCompanyName = item.getOriginalCompanyName();
                    // read String.valueOf(item.addedQty)
                    stringValueOfItemAddedQty = java.lang.String.valueOf(item.getAddedQty());
                    // read CommonFunc.trimPercentage(item.savingIfSubsTaken)
                    trimPercentageItemSavingIfSubsTaken = CommonFunc.trimPercentage(item.getSavingIfSubsTaken());
                    // read item.switchOrgName
                    itemSwitchOrgName = item.getSwitchOrgName();
                    // read item.showCheaperVisible ? View.VISIBLE : View.GONE
                    itemShowCheaperVisibleViewVISIBLEViewGONE = item.isShowCheaperVisible() ? View.VISIBLE : View.GONE;
                    // read item.switchToOrgShown ? View.VISIBLE : View.GONE
                    itemSwitchToOrgShownViewVISIBLEViewGONE = item.isSwitchToOrgShown() ? View.VISIBLE : View.GONE;
                }
                else {
                    // GONE rather than INVISIBLE, so the hidden links take no space in the row.
                    itemShowCheaperVisibleViewVISIBLEViewGONE = View.GONE;
                    itemSwitchToOrgShownViewVISIBLEViewGONE = View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {
            // api target 1

            this.clGetSubsCheaper.setVisibility(itemShowCheaperVisibleViewVISIBLEViewGONE);
            this.clSwitchToOrg.setVisibility(itemSwitchToOrgShownViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, itemOriginalCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicineTitle, itemOriginalMedicineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalProductNameNotAdded, itemSwitchOrgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercentCheaper, trimPercentageItemSavingIfSubsTaken);
            // The added quantity goes through String.valueOf, so a quantity of 3 shows as "3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, stringValueOfItemAddedQty);
        }
        // Listeners are attached only on a full rebind. They read mItem and mViewmodel when the
        // click arrives, so later setters need no re-attachment.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.clGetSubsCheaper.setOnClickListener(mCallback1);
            this.clSwitchToOrg.setOnClickListener(mCallback2);
        }
        // The MRP string is shown exactly as it is passed in; null clears the view.
        if ((dirtyFlags & 0x44L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalMRP, originalMrp);
        }
        // Prefixes the rupee sign to whatever CommonFunc's number format produces for the float
        // total.
        if ((dirtyFlags & 0x48L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalSellingPrice, "\u20B9" + CommonFunc.getNumberFormat().format(totalSellingPrice));
        }
        // Bit 0x10 alone drives the unit text; a null unit clears the view.
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalProductUnit, unit);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The ids match those given to mCallback1 (1) and mCallback2 (2) in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                ElasticSearchMedicineModel item = mItem;
                // viewmodel
                OrderSummaryViewModel viewmodel = mViewmodel;
                // Both values must already be set. A click that arrives earlier posts nothing.
                if ((viewmodel) != (null) && (item) != (null)) {
                    // Each click wraps the current item in a new Event before setting it on the
                    // view model's cheaper-click holder.
                    viewmodel.getEventCheaperClicked().setValue(new Event<Object>(item));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                ElasticSearchMedicineModel item = mItem;
                // viewmodel
                OrderSummaryViewModel viewmodel = mViewmodel;
                if ((viewmodel) != (null) && (item) != (null)) {
                    // Same as case 1, except the item goes to the switch-back confirmation holder.
                    viewmodel.getSwitchBackToOrgConfirmation().setValue(new Event<Object>(item));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): item
        flag 2 (0x4L): originalMrp
        flag 3 (0x8L): totalSellingPrice
        flag 4 (0x10L): unit
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
