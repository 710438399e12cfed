/*
 * Binds a cross-selling card. Each setter stores its value, raises a dirty bit and schedules a
 * rebind; executeBindings later reads the snapshot of bits to decide which views to refresh.
 * Fields from item.get_source() feed the product image, the name and the struck-through MRP, while
 * the discount and selling-price adapters receive the whole item. The constructor creates two
 * click callbacks once. They read the current item, index and viewmodel at click time, so they
 * need no rebinding when those values change.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.events.Event;

public class ItemRvCrossSellingBindingImpl extends ItemRvCrossSellingBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Maps layout view ids to slots 8 to 13, so mapBindings can locate views that have no binding
     * expressions.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clProdDetailsBlueVariant, 8);
        sViewsWithIds.put(R.id.tvTotalMRPBlueVariantLabelBlueVariant, 9);
        sViewsWithIds.put(R.id.clUpdateProductCountBlueVariant, 10);
        sViewsWithIds.put(R.id.clMinusBlueVariant, 11);
        sViewsWithIds.put(R.id.tvSelectedProductCountBlueVariant, 12);
        sViewsWithIds.put(R.id.clPlusBlueVariant, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Id 1, handled by case 1 of _internalCallbackOnClick; attached to linearBlueVariant.
     */
    public final android.view.View.OnClickListener mCallback293;
    /**
     * Id 2, handled by case 2; attached to btnAddToCartBlueVariant.
     */
    public final android.view.View.OnClickListener mCallback294;

    public ItemRvCrossSellingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 14 slots in total: 0 to 7 for bound views and 8 to 13 from sViewsWithIds. Slot 0
        // becomes mboundView0, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemRvCrossSellingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parameter order of the ItemRvCrossSellingBinding
        // constructor. A mismatch would fail a cast or wire the wrong view into a field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.btnAddToCartBlueVariant.setTag(null);
        this.ivProductImageBlueVariant.setTag(null);
        this.linearBlueVariant.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewProductPercentageOffBlueVariant.setTag(null);
        this.tvProductNameBlueVariant.setTag(null);
        this.tvSellingPriceBlueVariant.setTag(null);
        this.tvTotalMRPBlueVariant.setTag(null);
        setRootTag(root);
        // listeners
        mCallback293 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        mCallback294 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        // This runs after the field initializers, so mDirtyFlags becomes 0x8. The first pass sets
        // the listeners and runs both data branches, because 0xd and 0x9 each contain 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id and returns false for ids not listed. The casts throw
        // ClassCastException if a value of the wrong type arrives under a known id.
        if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.nordevel.truemeds.model.MedicineListDataModel) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in neither data mask (0xd or 0x9), so a new index redraws nothing. The index is
     * read only when the add button is clicked.
     */
    public void setIndex(Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        // requestRebind defers executeBindings, so setters called in a row add up their bits. For
        // example, setItem followed by setViewmodel gives 0x1 | 0x4 = 0x5, which is applied in one
        // pass.
        super.requestRebind();
    }
    public void setItem(com.nordevel.truemeds.model.MedicineListDataModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in 0xd but not in 0x9. A new viewmodel therefore reloads only the product image,
     * whose adapter takes the viewmodel, and leaves the texts as they were.
     */
    public void setViewmodel(com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during binding
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.truemeds.model.MedicineListDataModel item = mItem;
        float originalMrp = 0f;
        java.lang.String subcMrpMdo = null;
        com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel viewmodel = mViewmodel;
        java.lang.String originalDrugType = null;
        java.lang.String productImageUrls = null;
        java.lang.String originalSkuName = null;
        com.nordevel.truemeds.model.SearchMedicineSourceModel itemSource = null;

        // 0xd is item (0x1) | viewmodel (0x4) | initial (0x8). The source fields are read here
        // whenever the image may need reloading, since its adapter needs the name, image URLs and
        // drug type.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null item or a null source leaves these strings null and originalMrp at 0f.
                // The views are still bound, using those values.
                if (item != null) {
                    // read item.source
                    itemSource = item.get_source();
                }


                if (itemSource != null) {
                    // read item.source.original_drug_type
                    originalDrugType = itemSource.getOriginal_drug_type();
                    // read item.source.original_sku_name
                    originalSkuName = itemSource.getOriginal_sku_name();
                    // read item.source.product_image_urls
                    productImageUrls = itemSource.getProduct_image_urls();
                }
            // 0x9 is item | initial, so a change to the viewmodel alone skips the MRP string. For
            // example, an original_mrp of 120.5 gives "₹120.5", and a missing source gives "₹0.0"
            // from the 0f default.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemSource != null) {
                    // read item.source.original_mrp
                    originalMrp = itemSource.getOriginal_mrp();
                }
                // read "\u20b9" + (item.source.original_mrp)
                subcMrpMdo = ("₹" + (originalMrp));
            }
        }
        // Listeners are set only on the initial or invalidated pass (0x8), because the callbacks
        // read the current fields on each click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnAddToCartBlueVariant.setOnClickListener(mCallback294);
            this.linearBlueVariant.setOnClickListener(mCallback293);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.nordevel.truemeds.utils.BindingAdapterUtilsKt.setCartCompareImageUrl(this.ivProductImageBlueVariant, originalSkuName, productImageUrls, originalDrugType, viewmodel);
        }
        // The discount and selling-price adapters take the whole item, so they rerun only on item
        // changes and the initial pass.
        if ((dirtyFlags & 0x9L) != 0) {
            com.nordevel.truemeds.utils.BindingAdapterUtilsKt.setDiscountDetail(this.textviewProductPercentageOffBlueVariant, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductNameBlueVariant, originalSkuName);
            com.nordevel.truemeds.utils.BindingAdapterUtilsKt.setSellingPrice(this.tvSellingPriceBlueVariant, item);
            com.nordevel.truemeds.utils.BindingAdapterUtilsKt.setPriceWithStrikethrough(this.tvTotalMRPBlueVariant, subcMrpMdo);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was created with: 1 for the card body and 2 for the add
        // button.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.nordevel.truemeds.model.MedicineListDataModel item = mItem;
                com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel viewmodel = mViewmodel;
                // With no viewmodel bound, a click does nothing. The cross-selling flag is set
                // false before the event is posted, and the event wraps the item as read at click
                // time, even if it is null.
                if (viewmodel != null) {
                    viewmodel.setReorderCrossSellingBSOpened(false);
                    viewmodel.getEventShowPdBottomSheet().postValue(new Event<>(item));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.nordevel.truemeds.model.MedicineListDataModel item = mItem;
                java.lang.Integer index = mIndex;
                com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    // Passes the item and the boxed index as read at click time, together with the
                    // fixed arguments 1, 0 and false.
                    viewmodel.onAddCrossSellingPd(item, index, 1, 0, false);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: index
        0x4L: viewmodel
        0x8L: initial binding
    */
}
