/*
 * Binds the product-card tooltip layout to a TooltipProductCardModel. The fields it shows depend
 * on the product status and the selling price. executeBindings reads the model and its nested
 * product, then chooses the card background and the product row's visibility by whether the status
 * is REPLACED. It splits a positive selling price into a whole part and a decimal part for two
 * text views. Bit 0x1 marks a new model and bit 0x4 a full refresh, so the mask 0x5 drives the
 * whole update. Bits 0x8 to 0x400 exist only inside one pass and record which branch was taken. A
 * toolTipEnum value is stored but sets no bit and requests no rebind.
 */
package com.nordevel.salt.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.adapter.MainBindingAdapterKt;
import com.nordevel.salt.adapter.ProductCardBindingAdapter;
import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.salt.models.ProductStatus;
import com.nordevel.salt.models.TooltipProductCardModel;
import com.nordevel.salt.utils.UtilsKt;

import java.util.List;

public class TooltipProductCardBindingImpl extends TooltipProductCardBinding  {

    /**
     * No included sub-layouts are used by this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrierProduct, 13);
    }

    public TooltipProductCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TooltipProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order of the superclass constructor's parameters, not in slot
        // order; for example slot 4 is the banner image and slot 13 the barrier.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[9]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[8]
            , (com.nordevel.salt.views.TextView) bindings[12]
            , (com.nordevel.salt.views.TextView) bindings[10]
            , (com.nordevel.salt.views.TextView) bindings[11]
            , (com.nordevel.salt.views.TextView) bindings[2]
            );
        // Clears the tags used to locate bound views; the barrier is found by id, so its tag is
        // left alone.
        this.bannerImageView.setTag(null);
        this.chipTabletCount.setTag(null);
        this.clRoot.setTag(null);
        this.rootProduct.setTag(null);
        this.tvHeader.setTag(null);
        this.tvProductDiscount.setTag(null);
        this.tvProductManufacturer.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductPrice.setTag(null);
        this.tvProductQuantity.setTag(null);
        this.tvSellingPrice.setTag(null);
        this.tvSellingPriceDecimal.setTag(null);
        this.tvSubTitle.setTag(null);
        // invalidateAll runs last so the first rebind fills every view from whatever model is
        // present, null included.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets pending bits to the single full-refresh bit 0x4.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted; any other id returns false without storing anything.
        if (BR.mutableMedData == variableId) {
            setMutableMedData((com.nordevel.salt.models.TooltipProductCardModel) variable);
        }
        else if (BR.toolTipEnum == variableId) {
            setToolTipEnum((com.nordevel.salt.models.ProductStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMutableMedData(@Nullable com.nordevel.salt.models.TooltipProductCardModel MutableMedData) {
        // Setting bit 0x1 and requesting a rebind makes the next executeBindings reread the whole
        // model.
        this.mMutableMedData = MutableMedData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mutableMedData);
        super.requestRebind();
    }
    @Override
    public void setToolTipEnum(@Nullable com.nordevel.salt.models.ProductStatus ToolTipEnum) {
        // Only the field is written, so views are not refreshed until some other change triggers a
        // rebind, and executeBindings never reads this value.
        this.mToolTipEnum = ToolTipEnum;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a concurrent setter set new bits that
        // schedule another pass instead of being cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TooltipProductCardModel productDetails = mMutableMedData;
        // The primitive price and discount locals start at 0, so a null model or product leaves
        // them at 0 and counts as having no selling price.
        double mutableMedDataProductDetailModelProductDiscount = 0;
        double mutableMedDataProductDetailModelProductMrp = 0;
        double mutableMedDataProductDetailModelProductSellingPrice = 0;
        String mutableMedDataProductHeader = null;
        String mutableMedDataProductReason = null;
        String mutableMedDataProductDetailModelProductSkuName = null;
        String mutableMedDataProductDetailModelProductManufacturerName = null;
        String mutableMedDataProductDetailModelProductQtyJavaLangString = null;
        String packSizeText = null;
        String firstImageUrl = null;
        Drawable clRootBackground = null;
        int mutableMedDataProductStatusREPLACEDViewVISIBLEViewGONE = 0;
        // true when there is no positive selling price to show
        boolean noSellingPrice = false;

        // All model-derived values are computed only when the model changed or a full refresh is
        // pending.
        if ((dirtyFlags & 0x5L) != 0) {
            ProductInfoModel mutableMedDataProductDetailModel = null;
            ProductStatus mutableMedDataProductStatus = null;
            if (productDetails != null) {
                // read mutableMedData.productDetailModel
                mutableMedDataProductDetailModel = productDetails.getProductDetailModel();
                // read mutableMedData.productReason
                mutableMedDataProductReason = productDetails.getProductReason();
                // read mutableMedData.productStatus
                mutableMedDataProductStatus = productDetails.getProductStatus();
                // read mutableMedData.productHeader
                mutableMedDataProductHeader = productDetails.getProductHeader();
            }
            ProductInfoModel.Product mutableMedDataProductDetailModelProduct = null;
            if (mutableMedDataProductDetailModel != null) {
                // read mutableMedData.productDetailModel.product
                mutableMedDataProductDetailModelProduct = mutableMedDataProductDetailModel.getProduct();
            }
            // read mutableMedData.productStatus == ProductStatus.REPLACED
            boolean mutableMedDataProductStatusREPLACED = mutableMedDataProductStatus == ProductStatus.REPLACED;
            // Always true inside this block; it records the chosen branch in the local flags, and
            // the REPLACED bits are not read again in this method.
            if ((dirtyFlags & 0x5L) != 0) {
                if (mutableMedDataProductStatusREPLACED) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
            }
            Integer mutableMedDataProductDetailModelProductQty = null;
            String mutableMedDataProductDetailModelProductPackSize = null;
            List<String> mutableMedDataProductDetailModelProductProductImageUrlArray = null;
            if (mutableMedDataProductDetailModelProduct != null) {
                mutableMedDataProductDetailModelProductDiscount = mutableMedDataProductDetailModelProduct.getDiscount();
                mutableMedDataProductDetailModelProductQty = mutableMedDataProductDetailModelProduct.getQty();
                mutableMedDataProductDetailModelProductPackSize = mutableMedDataProductDetailModelProduct.getPackSize();
                mutableMedDataProductDetailModelProductSkuName = mutableMedDataProductDetailModelProduct.getSkuName();
                mutableMedDataProductDetailModelProductMrp = mutableMedDataProductDetailModelProduct.getMrp();
                mutableMedDataProductDetailModelProductSellingPrice = mutableMedDataProductDetailModelProduct.getSellingPrice();
                mutableMedDataProductDetailModelProductManufacturerName = mutableMedDataProductDetailModelProduct.getManufacturerName();
                mutableMedDataProductDetailModelProductProductImageUrlArray = mutableMedDataProductDetailModelProduct.getProductImageUrlArray();
            }
            // A REPLACED product gets the normal card background; any other status, null included,
            // gets the cancelled variant.
            clRootBackground = mutableMedDataProductStatusREPLACED
                    ? AppCompatResources.getDrawable(this.clRoot.getContext(), R.drawable.bg_tm_tooltip_product_card)
                    : AppCompatResources.getDrawable(this.clRoot.getContext(), R.drawable.bg_tm_tooltip_product_card_cancelled);
            // read mutableMedData.productStatus == ProductStatus.REPLACED ? View.VISIBLE : View.GONE
            mutableMedDataProductStatusREPLACEDViewVISIBLEViewGONE = mutableMedDataProductStatusREPLACED ? View.VISIBLE : View.GONE;
            // read "Qty "+mutableMedData.productDetailModel.product.qty
            mutableMedDataProductDetailModelProductQtyJavaLangString = "Qty " + mutableMedDataProductDetailModelProductQty;
            packSizeText = mutableMedDataProductDetailModelProductPackSize + "";
            // A selling price of zero or less, including the default 0 when no product is present,
            // hides both price parts.
            noSellingPrice = mutableMedDataProductDetailModelProductSellingPrice <= 0.0;
            firstImageUrl = UtilsKt.getFirstImageFromImageArray(mutableMedDataProductDetailModelProductProductImageUrlArray);
            // Bits 0x8 and 0x80 ask for the whole and decimal parts below; 0x10 and 0x100 mark the
            // case with no selling price, where no split is done.
            if ((dirtyFlags & 0x5L) != 0) {
                if (noSellingPrice) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
            }
        }
        String sellingPriceWholePart = null;
        String sellingPriceDecimalPart = null;
        // The split runs only for a positive selling price; 0x88 matches either part bit.
        if ((dirtyFlags & 0x88L) != 0) {
            String mutableMedDataProductDetailModelProductSellingPriceJavaLangString = String.valueOf(mutableMedDataProductDetailModelProductSellingPrice);
            // read String.valueOf(mutableMedData.productDetailModel.product.sellingPrice).split('\\.')
            String[] sellingPriceParts = mutableMedDataProductDetailModelProductSellingPriceJavaLangString != null ? mutableMedDataProductDetailModelProductSellingPriceJavaLangString.split("\\.") : null;
            if ((dirtyFlags & 0x8L) != 0) {
                // getFromArray reads index 0 from the parts array, and the currency prefix and a
                // space go in front, so 120.5 shows as the prefix followed by 120.
                sellingPriceWholePart = "\u20b9 " + (sellingPriceParts != null ? ViewDataBinding.getFromArray(sellingPriceParts, 0) : null);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                sellingPriceWholePart = sellingPriceWholePart;
                // The decimal view gets the dot back in front of the fraction, so 120.5 shows .5
                // and 99.0 shows .0.
                sellingPriceDecimalPart = "." + (sellingPriceParts != null ? ViewDataBinding.getFromArray(sellingPriceParts, 1) : null);
            }
        }
        String sellingPrice = null;
        String decimalValue = null;
        // When there is no selling price both views get empty strings instead of the unset null
        // parts.
        if ((dirtyFlags & 0x5L) != 0) {
            sellingPrice = noSellingPrice ? "" : sellingPriceWholePart;
            decimalValue = noSellingPrice ? "" : sellingPriceDecimalPart;
        }
        // Every bound view is rewritten on each update, even where only one value changed.
        if ((dirtyFlags & 0x5L) != 0) {

            // The banner shows the first entry of the product's image list, as chosen by
            // getFirstImageFromImageArray.
            MainBindingAdapterKt.setImageUrl(this.bannerImageView, firstImageUrl);
            TextViewBindingAdapter.setText(this.chipTabletCount, packSizeText);
            ViewBindingAdapter.setBackground(this.clRoot, clRootBackground);
            this.rootProduct.setVisibility(mutableMedDataProductStatusREPLACEDViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvHeader, mutableMedDataProductHeader);
            // Discount and price are handed to adapters as doubles, so a missing product shows
            // their 0 defaults through those adapters.
            ProductCardBindingAdapter.setDiscountPercentage(this.tvProductDiscount, mutableMedDataProductDetailModelProductDiscount);
            TextViewBindingAdapter.setText(this.tvProductManufacturer, mutableMedDataProductDetailModelProductManufacturerName);
            TextViewBindingAdapter.setText(this.tvProductName, mutableMedDataProductDetailModelProductSkuName);
            ProductCardBindingAdapter.setNumberFormatPrice(this.tvProductPrice, mutableMedDataProductDetailModelProductMrp);
            TextViewBindingAdapter.setText(this.tvProductQuantity, mutableMedDataProductDetailModelProductQtyJavaLangString);
            TextViewBindingAdapter.setText(this.tvSellingPrice, sellingPrice);
            TextViewBindingAdapter.setText(this.tvSellingPriceDecimal, decimalValue);
            TextViewBindingAdapter.setText(this.tvSubTitle, mutableMedDataProductReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
