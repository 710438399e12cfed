/*
 * Binds one PriceUpdateOptionResponse.MedicineItem to a row that compares a product with its price
 * difference, quantity difference and replacement product. setItem stores the item, sets bit 0x1
 * in mDirtyFlags and requests a rebind, while invalidateAll resets the flags to 0x2.
 * executeBindings later takes and clears those flags under the object lock and pushes text,
 * colours, icons and visibility into the views. Each of the four parts of the item shows or hides
 * its own container by being null or not, and a null replacement name switches between two groups
 * of price and quantity views. The setters and executeBindings touch mDirtyFlags only inside
 * synchronized (this).
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse;
import com.nordevel.truemeds.presentation.bindingadapter.OrderModificationAdapterBindingKt;

public class PriceLockProductItemBindingImpl extends PriceLockProductItemBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression but are still exposed as fields are found by id and
     * placed in slots 21 to 25, after the tagged views in slots 0 to 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refreshIcon, 21);
        sViewsWithIds.put(R.id.textView5, 22);
        sViewsWithIds.put(R.id.forwardArrow, 23);
        sViewsWithIds.put(R.id.ivArrow, 24);
        sViewsWithIds.put(R.id.view4, 25);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PriceLockProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 26-entry array, one slot for each index 0 to 25 read
        // below, and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private PriceLockProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing inside the item is observed, which is why
        // onFieldChange can return false. The slot order here must match the base constructor's
        // parameter order, or a cast throws ClassCastException or a field gets the wrong view.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[24]
                , (com.nordevel.salt.views.TextView) bindings[13]
                , (com.nordevel.salt.views.TextView) bindings[19]
                , (android.widget.ImageView) bindings[21]
                , (com.nordevel.salt.views.TextView) bindings[11]
                , (com.nordevel.salt.views.TextView) bindings[3]
                , (com.nordevel.salt.views.TextView) bindings[22]
                , (com.nordevel.salt.views.TextView) bindings[10]
                , (com.nordevel.salt.views.TextView) bindings[17]
                , (com.nordevel.salt.views.TextView) bindings[5]
                , (com.nordevel.salt.views.TextView) bindings[2]
                , (com.nordevel.salt.views.TextView) bindings[8]
                , (com.nordevel.salt.views.TextView) bindings[15]
                , (com.nordevel.salt.views.TextView) bindings[14]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[4]
                , (com.nordevel.salt.views.TextView) bindings[20]
                , (android.view.View) bindings[25]
        );
        // The views have already been located by their tags, so the tags are cleared here, and
        // setRootTag below then attaches this binding to the root view.
        this.clPriceDifference.setTag(null);
        this.clProduct.setTag(null);
        this.clQuantityDiff.setTag(null);
        this.clReplaceProduct.setTag(null);
        this.clWith.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ogQty.setTag(null);
        this.originalQty.setTag(null);
        this.replacOgQty.setTag(null);
        this.replaceQty.setTag(null);
        this.tvMrp.setTag(null);
        this.tvMrpDifference.setTag(null);
        this.tvReplaceMrp.setTag(null);
        this.tvReplaceProduct.setTag(null);
        this.txtName.setTag(null);
        this.txtNewPrice.setTag(null);
        this.txtOldPrice.setTag(null);
        this.updateIcon.setTag(null);
        this.updateIconMrp.setTag(null);
        this.updateReplaceIcon.setTag(null);
        this.updatedQty.setTag(null);
        setRootTag(root);
        // Starting from 0x2 makes the first executeBindings run both the item block and the
        // one-time style block at its end.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x2 is the full-rebind bit, it passes the 0x3 mask in
            // executeBindings, and it alone opens the final style block.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones initial value that exists before
        // the constructor calls invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable id is accepted, and any other id returns false so the caller
        // knows the value was not taken.
        if (BR.item == variableId) {
            setItem((PriceUpdateOptionResponse.MedicineItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PriceUpdateOptionResponse.MedicineItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 sends the next executeBindings through the 0x3 path to reread every part of
            // the item, but it does not set 0x2, so the final style block is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that a setItem arriving during the
        // view updates sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so every view in this pass is bound from the same item even if
        // setItem runs in the meantime.
        PriceUpdateOptionResponse.MedicineItem item = mItem;
        PriceUpdateOptionResponse.Product product = null;
        PriceUpdateOptionResponse.PriceDifference priceDiff = null;
        PriceUpdateOptionResponse.Product replacedProduct = null;
        PriceUpdateOptionResponse.QuantityDifference quantityDifference = null;
        java.lang.String diffType = null;
        java.lang.Integer stringifyQty = null;
        java.lang.String productUnit = null;
        java.lang.String productName = null;
        java.lang.Integer priceDiffQty = null;
        java.lang.String originalMrpString = null;
        java.lang.String updatedOriginalPrice = null;
        java.lang.String replacedUnit = null;
        java.lang.String replacedMrpDiff = null;
        java.lang.Integer replacedQty = null;
        java.lang.String replacedName = null;
        java.lang.String updatedUpdatedUnit = null;
        java.lang.Integer updatedQty = null;
        java.lang.Integer originalQty = null;
        java.lang.String originalUnit = null;
        boolean productIsNull = false;
        boolean priceDifferenceIsNull = false;
        boolean replacedProductIsNull = false;
        boolean quantityDifferenceIsNull = false;
        boolean replacedMrpDiffIsNull = false;
        boolean replacedNameIsNull = false;
        boolean hasReplacedProduct = false;
        int replaceProductVisibility = 0;
        int priceDiffVisibility = 0;
        int productVisibility = 0;
        int quantityDiffVisibility = 0;
        int noReplacedNameVisibility = 0;
        int replacedNameVisibility = 0;
        int replaceProductTextColor = 0;
        java.lang.String unitBullet = null;
        java.lang.String replacedUnitBullet = null;
        java.lang.String priceDiffQtyText = null;
        java.lang.String originalPriceText = null;
        java.lang.String updatedPriceText = null;
        java.lang.String updatedUnitPrefix = null;
        java.lang.String originalUnitPrefix = null;
        java.lang.String productQtyPrefix = null;
        java.lang.String replacedQtyPrefix = null;
        java.lang.String updatedQtyText = null;
        java.lang.String originalQtyText = null;
        java.lang.String productQtyText = null;
        java.lang.String replacedQtyText = null;
        java.lang.String productMrpDifference = null;
        java.lang.String diffValue = null;
        java.lang.String mrpDifferenceText = null;
        java.lang.String replaceMrpText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item all four parts stay null, so the five container views below all
            // become GONE.
            if (item != null) {
                // read item.product
                product = item.getProduct();
                // read item.priceDifference
                priceDiff = item.getPriceDifference();
                // read item.replacedProduct
                replacedProduct = item.getReplacedProduct();
                // read item.quantityDifference
                quantityDifference = item.getQuantityDifference();
                // read item.type
                diffType = item.getType();
            }

            // name, unit and qty of the product feed tvReplaceProduct and the quantity text shown
            // in replaceQty.
            if (product != null) {
                // read item.product.qty
                stringifyQty = product.getQty();
                // read item.product.unit
                productUnit = product.getUnit();
                // read item.product.name
                productName = product.getName();
            }
            // read item.product == null
            productIsNull = (product) == (null);
            // read item.priceDifference == null
            priceDifferenceIsNull = (priceDiff) == (null);
            // read item.replacedProduct == null
            replacedProductIsNull = (replacedProduct) == (null);
            // read item.quantityDifference == null
            quantityDifferenceIsNull = (quantityDifference) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (productIsNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // 0x8000 and 0x4000 decide below which mrp difference is read
            if ((dirtyFlags & 0x3L) != 0) {
                // A null priceDifference sets 0x8000, so product.mrpDifference is read later for
                // tvReplaceMrp. A non-null one sets 0x4000, so priceDifference.differenceValue is
                // read instead.
                if (priceDifferenceIsNull) {
                    dirtyFlags |= 0x88000L;
                } else {
                    dirtyFlags |= 0x44000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (replacedProductIsNull) {
                    dirtyFlags |= 0x2088L;
                } else {
                    dirtyFlags |= 0x1044L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (quantityDifferenceIsNull) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }

            if (priceDiff != null) {
                // read item.priceDifference.qty
                priceDiffQty = priceDiff.getQty();
                // read item.priceDifference.originalPrice
                originalMrpString = priceDiff.getOriginalPrice();
                // read item.priceDifference.updatedPrice
                updatedOriginalPrice = priceDiff.getUpdatedPrice();
            }

            // The replacement's mrpDifference and name are also tested for null below, which picks
            // the mrp text and which group of views is visible.
            if (replacedProduct != null) {
                // read item.replacedProduct.unit
                replacedUnit = replacedProduct.getUnit();
                // read item.replacedProduct.mrpDifference
                replacedMrpDiff = replacedProduct.getMrpDifference();
                // read item.replacedProduct.qty
                replacedQty = replacedProduct.getQty();
                // read item.replacedProduct.name
                replacedName = replacedProduct.getName();
            }

            if (quantityDifference != null) {
                // read item.quantityDifference.updatedUnit
                updatedUpdatedUnit = quantityDifference.getUpdatedUnit();
                // read item.quantityDifference.updatedQty
                updatedQty = quantityDifference.getUpdatedQty();
                // read item.quantityDifference.originalQty
                originalQty = quantityDifference.getOriginalQty();
                // read item.quantityDifference.originalUnit
                originalUnit = quantityDifference.getOriginalUnit();
            }

            unitBullet = productUnit + " * ";
            // Each container is shown only when its part of the item is present. productVisibility
            // follows replacedProduct, not product, and drives both clProduct and clWith.
            replaceProductVisibility = (productIsNull) ? (View.GONE) : (View.VISIBLE);
            priceDiffVisibility = (priceDifferenceIsNull) ? (View.GONE) : (View.VISIBLE);
            productVisibility = (replacedProductIsNull) ? (View.GONE) : (View.VISIBLE);
            hasReplacedProduct = !replacedProductIsNull;
            // Without a replacement the product name uses the primary content colour, and with one
            // it uses the tertiary colour. setTextStyle later receives hasReplacedProduct for the
            // same view.
            if (replacedProductIsNull) {
                replaceProductTextColor = getColorFromResource(this.tvReplaceProduct, com.nordevel.salt.R.color.tm_semantic_color_content_main_primary);
            } else {
                replaceProductTextColor = getColorFromResource(this.tvReplaceProduct, com.nordevel.salt.R.color.tm_semantic_color_content_main_tertiary);
            }
            quantityDiffVisibility = (quantityDifferenceIsNull) ? (View.GONE) : (View.VISIBLE);
            // For priceDifference.qty 3 this gives "Qty 3", and both prices become Strings by
            // concatenation with "".
            priceDiffQtyText = "Qty " + (priceDiffQty);
            originalPriceText = "" + originalMrpString;
            updatedPriceText = "" + updatedOriginalPrice;
            replacedUnitBullet = replacedUnit + " * ";
            // read item.replacedProduct.mrpDifference == null
            replacedMrpDiffIsNull = (replacedMrpDiff) == (null);
            // read item.replacedProduct.name == null
            replacedNameIsNull = (replacedName) == (null);
            updatedUnitPrefix = updatedUpdatedUnit + " * Qty ";
            originalUnitPrefix = originalUnit + " * Qty ";
            if ((dirtyFlags & 0x3L) != 0) {
                // A null replacement mrpDifference sets 0x800, which is inside the 0x4800 mask, so
                // differenceValue is read as the fallback for mrpDifferenceText.
                if (replacedMrpDiffIsNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (replacedNameIsNull) {
                    dirtyFlags |= 0x20200L;
                } else {
                    dirtyFlags |= 0x10100L;
                }
            }
            // For product unit "strip" and qty 2, unitBullet "strip * " becomes "strip * Qty " and
            // then productQtyText "strip * Qty 2".
            productQtyPrefix = unitBullet + "Qty ";
            replacedQtyPrefix = replacedUnitBullet + "Qty ";
            // The two visibilities are always opposite. A non-null replacedName shows replacOgQty,
            // replaceQty, tvMrpDifference and updateIconMrp, while a null one shows ogQty, tvMrp,
            // tvReplaceMrp, updateIcon and updateReplaceIcon.
            replacedNameVisibility = (replacedNameIsNull) ? (View.GONE) : (View.VISIBLE);
            noReplacedNameVisibility = (replacedNameIsNull) ? (View.VISIBLE) : (View.GONE);
            updatedQtyText = updatedUnitPrefix + (updatedQty);
            originalQtyText = originalUnitPrefix + (originalQty);
            productQtyText = productQtyPrefix + (stringifyQty);
            replacedQtyText = replacedQtyPrefix + (replacedQty);
        }

        // This block runs only when priceDifference was null, the one case in which replaceMrpText
        // takes product.mrpDifference.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (product != null) {
                // read item.product.mrpDifference
                productMrpDifference = product.getMrpDifference();
            }
        }
        // This block runs when priceDifference is present (0x4000) or the replacement
        // mrpDifference is null (0x800). If priceDiff is null here, diffValue stays null.
        if ((dirtyFlags & 0x4800L) != 0) {
            if (priceDiff != null) {
                // read item.priceDifference.differenceValue
                diffValue = priceDiff.getDifferenceValue();
            }
        }
        // Example: a null replacement mrpDifference with differenceValue "12.50" puts "12.50" in
        // both tvMrp and tvMrpDifference. A null priceDifference with product.mrpDifference "8.00"
        // puts "8.00" in tvReplaceMrp.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.replacedProduct.mrpDifference == null ? item.priceDifference.differenceValue : item.replacedProduct.mrpDifference
            mrpDifferenceText = (replacedMrpDiffIsNull) ? (diffValue) : (replacedMrpDiff);
            // read item.priceDifference == null ? item.product.mrpDifference : item.priceDifference.differenceValue
            replaceMrpText = (priceDifferenceIsNull) ? (productMrpDifference) : (diffValue);
        }

        // Views are written only after every value has been computed, and only when bit 0x1 or 0x2
        // was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clPriceDifference.setVisibility(priceDiffVisibility);
            this.clProduct.setVisibility(productVisibility);
            this.clQuantityDiff.setVisibility(quantityDiffVisibility);
            this.clReplaceProduct.setVisibility(replaceProductVisibility);
            this.clWith.setVisibility(productVisibility);
            TextViewBindingAdapter.setText(this.ogQty, priceDiffQtyText);
            this.ogQty.setVisibility(noReplacedNameVisibility);
            TextViewBindingAdapter.setText(this.originalQty, originalQtyText);
            this.replacOgQty.setVisibility(replacedNameVisibility);
            TextViewBindingAdapter.setText(this.replacOgQty, replacedQtyText);
            this.replaceQty.setVisibility(replacedNameVisibility);
            TextViewBindingAdapter.setText(this.replaceQty, productQtyText);
            this.tvMrp.setVisibility(noReplacedNameVisibility);
            TextViewBindingAdapter.setText(this.tvMrp, mrpDifferenceText);
            TextViewBindingAdapter.setText(this.tvMrpDifference, mrpDifferenceText);
            this.tvMrpDifference.setVisibility(replacedNameVisibility);
            this.tvReplaceMrp.setVisibility(noReplacedNameVisibility);
            TextViewBindingAdapter.setText(this.tvReplaceMrp, replaceMrpText);
            // tvReplaceProduct shows product.name here, while the replacement's name goes to
            // txtName.
            TextViewBindingAdapter.setText(this.tvReplaceProduct, productName);
            this.tvReplaceProduct.setTextColor(replaceProductTextColor);
            OrderModificationAdapterBindingKt.setTextStyle(this.tvReplaceProduct, hasReplacedProduct);
            TextViewBindingAdapter.setText(this.txtName, replacedName);
            TextViewBindingAdapter.setText(this.txtNewPrice, updatedPriceText);
            TextViewBindingAdapter.setText(this.txtOldPrice, originalPriceText);
            this.updateIcon.setVisibility(noReplacedNameVisibility);
            // The same type string goes to all three price icons, and replacedName decides which
            // of them are visible.
            OrderModificationAdapterBindingKt.setPriceIcon(this.updateIcon, diffType);
            this.updateIconMrp.setVisibility(replacedNameVisibility);
            OrderModificationAdapterBindingKt.setPriceIcon(this.updateIconMrp, diffType);
            this.updateReplaceIcon.setVisibility(noReplacedNameVisibility);
            OrderModificationAdapterBindingKt.setPriceIcon(this.updateReplaceIcon, diffType);
            TextViewBindingAdapter.setText(this.updatedQty, updatedQtyText);
        }
        // Only a full invalidation with 0x2, such as the one from the constructor, reaches this
        // block. These three fixed styles are therefore not reapplied on each setItem.
        if ((dirtyFlags & 0x2L) != 0) {
            OrderModificationAdapterBindingKt.setTextStyle(this.originalQty, true);
            OrderModificationAdapterBindingKt.setTextStyle(this.replaceQty, true);
            OrderModificationAdapterBindingKt.setTextStyle(this.txtOldPrice, true);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
