/*
 * Binds a ProductInfoModel to a full-width product card with a replace/remove button. The
 * constructor finds 19 views in the inflated root and creates two click listeners, with source ids
 * 1 and 2. It then calls invalidateAll, which sets dirty bit 0x4 and requests a rebind.
 * setMutableMedData sets bit 0x1 and also requests a rebind. executeBindings reads the model
 * fields and pushes text, images and visibility whenever bit 0x1 or 0x4 is set, and it attaches
 * the click listeners only on bit 0x4. Clicks come back through _internalCallbackOnClick, which
 * forwards them to the product's FullWidthProductCardCallback.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.adapter.FullWidthBindingAdapterKt;
import com.nordevel.salt.adapter.MainBindingAdapterKt;
import com.nordevel.salt.callbacks.FullWidthProductCardCallback;
import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.salt.utils.UtilsKt;

import java.util.List;

/**
 * Implements the generated OnClickListener.Listener so that both card listeners can route their
 * clicks, by numeric source id, into one dispatch method.
 */
public class FullWidthProductCardBottomReplaceBindingImpl extends FullWidthProductCardBottomReplaceBinding implements com.nordevel.salt.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for three views that have ids but no binding
     * expressions, so mapBindings can still place them at indices 16, 17 and 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clUsersAlsoBought, 16);
        sViewsWithIds.put(R.id.ivUsersAlsoBought, 17);
        sViewsWithIds.put(R.id.tvUsersAlsoBought, 18);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Has no id in sViewsWithIds, so it is found only by its binding tag at index 15; its
     * visibility follows the already-added state.
     */
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final com.nordevel.salt.views.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Both listeners are built once in the constructor and are never replaced, so later model
     * changes do not require rebuilding them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FullWidthProductCardBottomReplaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 19 slots because the highest index used, 18, belongs to the last view passed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of bindings to the view type expected by the base class, so the layout must
     * contain those view types at those indices.
     */
    private FullWidthProductCardBottomReplaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.Button) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[12]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[10]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[9]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[13]
            , (com.nordevel.salt.views.TextView) bindings[18]
            );
        // Clears the layout tags that mapBindings used to locate each bound view, leaving the tag
        // free for other uses.
        this.btnSecondaryXSmall.setTag(null);
        this.cvOrg.setTag(null);
        this.ivOriginalMed.setTag(null);
        this.ivPriceChange.setTag(null);
        this.ivTitleAlreadyAdded.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView8 = (com.nordevel.salt.views.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCheaperTag.setTag(null);
        this.tvOgPricePerUnit.setTag(null);
        this.tvOrgCompanyName.setTag(null);
        this.tvOrgMedSellingPrice.setTag(null);
        this.tvOrgPricePerUnit.setTag(null);
        this.tvOrgRupeeSbl.setTag(null);
        this.tvOrgSkuName.setTag(null);
        this.tvOutOfStock.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback65 = new com.nordevel.salt.generated.callback.OnClickListener(this, 2);
        // Id 1 routes to productClick and id 2 routes to removeButtonClick in
        // _internalCallbackOnClick; these ids must match the switch cases there.
        mCallback64 = new com.nordevel.salt.generated.callback.OnClickListener(this, 1);
        // Must run after the listeners are created, because the first executeBindings pass (bit
        // 0x4) attaches them to views.
        invalidateAll();
    }

    /**
     * Bit 0x4 means rebind everything; executeBindings tests 0x5 for data and 0x4 for listeners,
     * so this single bit drives both blocks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; the flags are read under the same lock the
     * setters use.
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
     * Returns false for unknown variable ids so callers can tell the variable was not accepted; a
     * value of the wrong type throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.mutableMedData == variableId) {
            setMutableMedData((com.nordevel.salt.models.ProductInfoModel) variable);
        }
        else if (BR.cardType == variableId) {
            setCardType((com.nordevel.salt.constants.FullWidthProductCardConstants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMutableMedData(@Nullable com.nordevel.salt.models.ProductInfoModel MutableMedData) {
        this.mMutableMedData = MutableMedData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mutableMedData);
        super.requestRebind();
    }
    /**
     * Stores the value only: it marks no dirty bit and requests no rebind, and executeBindings
     * does not read mCardType.
     */
    @Override
    public void setCardType(@Nullable com.nordevel.salt.constants.FullWidthProductCardConstants CardType) {
        this.mCardType = CardType;
    }

    /**
     * Always false because this binding observes no fields; the constructor passed 0 observable
     * fields to the superclass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so a setter that runs during this pass marks bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mutableMedDataIsSubsAddedToCart = false;
        java.lang.String productPricePerUnitLabel = null;
        int productImageSize = 0;
        int mutableMedDataIsSubsAddedToCartInvisibleVisible = 0;
        double productSellingPrice = 0;
        com.nordevel.salt.models.ProductInfoModel mutableMedData = mMutableMedData;
        java.lang.String cheaperUploead = null;
        int mutableMedDataIsSubsAddedToCartGoneInvisible = 0;
        java.lang.String productSkuName = null;
        com.nordevel.salt.models.ProductInfoModel.Product.PriceUpdateModel productPriceUpdate = null;
        java.lang.String org = null;
        java.lang.String productManufacturerName = null;
        java.lang.String productPackForm = null;
        java.lang.String productSubsSavingsPercentage = null;
        java.lang.String productAvailabilityStatus = null;
        java.lang.String productDrugType = null;
        List<String> productProductImageUrlArray = null;
        ProductInfoModel.Product mutableMedDataProduct = null;

        // The local defaults above are what the views receive when the model or its product is
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (mutableMedData != null) {
                    // read mutableMedData.isSubsAddedToCart
                    mutableMedDataIsSubsAddedToCart = mutableMedData.isSubsAddedToCart();
                    // read mutableMedData.product
                    mutableMedDataProduct = mutableMedData.getProduct();
                    // read mutableMedData.imageSize
                    productImageSize = mutableMedData.getImageSize();
                }

                // These branch bits are added only to the local copy of the flags and are never
                // written back to mDirtyFlags.
                if((dirtyFlags & 0x5L) != 0) {
                    if(mutableMedDataIsSubsAddedToCart) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // read mutableMedData.isSubsAddedToCart ? 0 : 8
                mutableMedDataIsSubsAddedToCartInvisibleVisible = ((mutableMedDataIsSubsAddedToCart) ? (0) : (8));
                // read (mutableMedData.isSubsAddedToCart) ? (8) : (0)
                mutableMedDataIsSubsAddedToCartGoneInvisible = ((mutableMedDataIsSubsAddedToCart) ? (8) : (0));

            // With a null model, mutableMedDataProduct stays null, so every text stays null and
            // sellingPrice stays 0.
            if (mutableMedDataProduct != null) {
                // read mutableMedData.product.subsSavingsPercentage
                productSubsSavingsPercentage = mutableMedDataProduct.getSubsSavingsPercentage();
                // read mutableMedData.product.manufacturerName
                productManufacturerName = mutableMedDataProduct.getManufacturerName();
                // read mutableMedData.product.pricePerUnitLabel
                productPricePerUnitLabel = mutableMedDataProduct.getPricePerUnitLabel();
                // read mutableMedData.product.availabilityStatus
                productAvailabilityStatus = mutableMedDataProduct.getAvailabilityStatus();
                // read mutableMedData.product.skuName
                productSkuName = mutableMedDataProduct.getSkuName();
                // read mutableMedData.product.packForm
                productPackForm = mutableMedDataProduct.getPackForm();
                // read mutableMedData.product.priceUpdate
                productPriceUpdate = mutableMedDataProduct.getPriceUpdate();
                // read mutableMedData.product.drugType
                productDrugType = mutableMedDataProduct.getDrugType();
                // read mutableMedData.product.productImageUrlArray
                productProductImageUrlArray = mutableMedDataProduct.getProductImageUrlArray();
                // read mutableMedData.product.sellingPrice
                productSellingPrice = mutableMedDataProduct.getSellingPrice();
            }

                // read mutableMedData.product.subsSavingsPercentage + " cheaper"
                cheaperUploead = productSubsSavingsPercentage + " cheaper";
                // read com.nordevel.salt.utils.UtilsKt.getFirstImageFromImageArray(mutableMedData.product.productImageUrlArray)
                org = UtilsKt.getFirstImageFromImageArray(productProductImageUrlArray);
        }
        // Runs on a model change (0x1) or a full invalidate (0x4). It always writes every view,
        // even when only one field changed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnSecondaryXSmall.setVisibility(mutableMedDataIsSubsAddedToCartGoneInvisible);
            UtilsKt.setProductImage(this.ivOriginalMed, org, productDrugType, productImageSize);
            // Passes the whole model as well as priceUpdate, so the icon adapter can consult other
            // model state.
            FullWidthBindingAdapterKt.setPriceUpdateIcon(this.ivPriceChange, productPriceUpdate, mutableMedData);
            this.ivTitleAlreadyAdded.setVisibility(mutableMedDataIsSubsAddedToCartInvisibleVisible);
            this.mboundView15.setVisibility(mutableMedDataIsSubsAddedToCartInvisibleVisible);
            this.mboundView8.setVisibility(mutableMedDataIsSubsAddedToCartInvisibleVisible);
            TextViewBindingAdapter.setText(this.tvCheaperTag, cheaperUploead);
            TextViewBindingAdapter.setText(this.tvOgPricePerUnit, productPricePerUnitLabel);
            this.tvOgPricePerUnit.setVisibility(mutableMedDataIsSubsAddedToCartGoneInvisible);
            TextViewBindingAdapter.setText(this.tvOrgCompanyName, productManufacturerName);
            this.tvOrgMedSellingPrice.setVisibility(mutableMedDataIsSubsAddedToCartGoneInvisible);
            // Sets the formatted price after the visibility line; the price is 0 when there is no
            // product.
            MainBindingAdapterKt.setNumberFormatPrice50(this.tvOrgMedSellingPrice, productSellingPrice);
            TextViewBindingAdapter.setText(this.tvOrgPricePerUnit, productPackForm);
            this.tvOrgRupeeSbl.setVisibility(mutableMedDataIsSubsAddedToCartGoneInvisible);
            TextViewBindingAdapter.setText(this.tvOrgSkuName, productSkuName);
            TextViewBindingAdapter.setText(this.tvOutOfStock, productAvailabilityStatus);
            // Runs after the out-of-stock text is set, so the adapter decides visibility from the
            // whole model rather than from the text.
            MainBindingAdapterKt.setFullWidthOutOfStockProductVisibility(this.tvOutOfStock, mutableMedData);
        }
        // Listeners are attached only on a full invalidate, because they read mMutableMedData at
        // click time and so stay valid across model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            MainBindingAdapterKt.setSingleClickSdk(this.btnSecondaryXSmall, this.mCallback65, null);
            MainBindingAdapterKt.setSingleClickSdk(this.cvOrg, this.mCallback64, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mutableMedData
        com.nordevel.salt.models.ProductInfoModel mutableMedData = mMutableMedData;

        switch(sourceId) {
            case 1: {
                // Any null in the chain from model to product to callback drops the click
                // silently.
                if (mutableMedData != null) {
                    // read mutableMedData.product
                    ProductInfoModel.Product mutableMedDataProduct = mutableMedData.getProduct();
                    if (mutableMedDataProduct != null) {
                        // read mutableMedData.product.productCallback
                        FullWidthProductCardCallback productProductCallback = mutableMedDataProduct.getProductCallback();
                        if (productProductCallback != null) {
                            // Opens the product using its productCode.
                            productProductCallback.productClick(mutableMedDataProduct.getProductCode());
                        }
                    }
                }
                break;
            }
            case 2: {
                if (mutableMedData != null) {
                    // read mutableMedData.product
                    ProductInfoModel.Product mutableMedDataProduct = mutableMedData.getProduct();
                    if (mutableMedDataProduct != null) {
                        // read mutableMedData.product.productCallback
                        FullWidthProductCardCallback productProductCallback = mutableMedDataProduct.getProductCallback();
                        if (productProductCallback != null) {
                            // Passes false along with the code to removeButtonClick; the meaning
                            // of that flag belongs to the callback implementation.
                            productProductCallback.removeButtonClick(mutableMedDataProduct.getProductCode(), false);
                        }
                    }
                }
                break;
            }
        }
    }
}
