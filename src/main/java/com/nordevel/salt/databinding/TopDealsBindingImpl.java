/*
 * Fills the top_deals views from a ProductInfoModel and a StepperCallback. Each setter stores its
 * variable, sets a dirty bit (0x1 for the model, 0x2 for the callback) and asks for a rebind.
 * executeBindings later takes and clears the bits under a lock and writes only the views whose
 * inputs changed. invalidateAll sets bit 0x4, which both write masks include, so one pass
 * refreshes everything. The constructor calls it so the views are filled even before any variable
 * is set.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class TopDealsBindingImpl extends TopDealsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 9);
        sViewsWithIds.put(R.id.mcProductCard, 10);
        sViewsWithIds.put(R.id.clOtcCard, 11);
        sViewsWithIds.put(R.id.rvCarousel, 12);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Has no public field; only executeBindings touches it, showing it when the discount is
     * positive.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final com.nordevel.salt.views.TextView mboundView8;

    public TopDealsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TopDealsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters: for example slot 6 is the quantity
        // stepper and slot 1 the product image.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.QuantityStepper) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[9]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[5]
            );
        // Tags are cleared once the views are located, since they only served that lookup.
        this.btnCrossSellingStepper.setTag(null);
        this.ivProductImage.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.nordevel.salt.views.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tbOriginalSellingPrice.setTag(null);
        this.tvOriginalMrp.setTag(null);
        this.tvProductName.setTag(null);
        this.tvSellingPriceDecimal.setTag(null);
        // Links the root view to this binding, so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: bit 0x4 alone falls inside both masks 0x5 and 0x6, so the
                // earlier bits are not needed.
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

    /**
     * Lets generic code set a variable by BR id and returns false for an id this layout does not
     * declare; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.nordevel.salt.models.ProductInfoModel) variable);
        }
        else if (BR.stepperCallback == variableId) {
            setStepperCallback((com.nordevel.salt.callbacks.StepperCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.nordevel.salt.models.ProductInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.nordevel.salt.BR.model);
        // requestRebind schedules executeBindings; bits only accumulate until that pass clears
        // them, so a later pass sees every change made before it.
        super.requestRebind();
    }
    @Override
    public void setStepperCallback(@Nullable com.nordevel.salt.callbacks.StepperCallback StepperCallback) {
        this.mStepperCallback = StepperCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.nordevel.salt.BR.stepperCallback);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so changes inside the model never
     * trigger a rebind; only calling setModel does.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs during this pass sets a fresh bit
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.ProductInfoModel model = mModel;
        com.nordevel.salt.callbacks.StepperCallback stepperCallback = mStepperCallback;
        // Defaults used when the model or its product is null: numbers 0, and strings, the image
        // list and the quantity null.
        com.nordevel.salt.models.ProductInfoModel.Product modelProduct = null;
        int modelImageSize = 0;
        int modelProductMaxCappedQty = 0;
        java.lang.String modelProductSkuName = null;
        double modelProductMrp = 0;
        java.lang.Integer modelProductQty = null;
        java.lang.String modelProductDrugType = null;
        double modelProductDiscount = 0;
        int modelProductSetStepperTypeV2 = 0;
        java.util.List<java.lang.String> modelProductProductImageUrlArray = null;
        double modelProductSellingPrice = 0;
        boolean modelProductDiscountPositive = false;
        java.lang.String modelProductProductImageUrlArrayFirstImage = null;
        java.lang.String mrpStrikeThroughText = null;
        int discountVisibility = 0;

        // Mask 0x5 is the model bit or the full-refresh bit; a callback-only change skips all
        // model reads.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.product
                    modelProduct = model.getProduct();
                    // read model.imageSize
                    modelImageSize = model.getImageSize();
                }

                // With a null product the helper calls below still run, on mrp 0, discount 0 and a
                // null image list.
                if (modelProduct != null) {
                    // read model.product.maxCappedQty
                    modelProductMaxCappedQty = modelProduct.getMaxCappedQty();
                    // read model.product.skuName
                    modelProductSkuName = modelProduct.getSkuName();
                    // read model.product.mrp
                    modelProductMrp = modelProduct.getMrp();
                    // read model.product.qty
                    modelProductQty = modelProduct.getQty();
                    // read model.product.drugType
                    modelProductDrugType = modelProduct.getDrugType();
                    // read model.product.discount
                    modelProductDiscount = modelProduct.getDiscount();
                    // read model.product.set_stepper_type_v2
                    modelProductSetStepperTypeV2 = modelProduct.getSetStepperTypeV2();
                    // read model.product.productImageUrlArray
                    modelProductProductImageUrlArray = modelProduct.getProductImageUrlArray();
                    // read model.product.sellingPrice
                    modelProductSellingPrice = modelProduct.getSellingPrice();
                }
            // read removeExtraZerosPostDecimal(model.product.mrp)
            java.lang.String modelProductMrpWithoutExtraZeros = com.nordevel.salt.utils.UtilsKt.removeExtraZerosPostDecimal(modelProductMrp);

            // read (model.product.discount) > (0)
            modelProductDiscountPositive = modelProductDiscount > 0;

            // read getFirstImageFromImageArray(model.product.productImageUrlArray)
            modelProductProductImageUrlArrayFirstImage = com.nordevel.salt.utils.UtilsKt.getFirstImageFromImageArray(modelProductProductImageUrlArray);
            if ((dirtyFlags & 0x5L) != 0) {
                // Bits 0x10 and 0x8 on the local copy record which side of discount > 0 was taken.
                // For discount 12.5 bit 0x10 is set and both the discount frame and the MRP become
                // VISIBLE; for discount 0 bit 0x8 is set and both become GONE.
                if(modelProductDiscountPositive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // build the strike-through MRP text
            mrpStrikeThroughText = "" + modelProductMrpWithoutExtraZeros;

            // read (model.product.discount) > (0) ? View.VISIBLE : View.GONE
            discountVisibility = modelProductDiscountPositive ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            btnCrossSellingStepper.setStepperTypeChange(modelProductSetStepperTypeV2);
            btnCrossSellingStepper.setMaxQty(modelProductMaxCappedQty);
            // The quantity is a boxed Integer and reaches setQty unchanged, including null.
            btnCrossSellingStepper.setQty(modelProductQty);
            // Only the first URL of the image list is used, together with the drug type and image
            // size from the model.
            com.nordevel.salt.utils.UtilsKt.setProductImage(ivProductImage, modelProductProductImageUrlArrayFirstImage, modelProductDrugType, modelImageSize);
            mboundView7.setVisibility(discountVisibility);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setDiscountText(mboundView8, modelProductDiscount);
            // The same selling price goes to two views, with 0 as the last argument for
            // tbOriginalSellingPrice and 1 for tvSellingPriceDecimal.
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSplitAmount(tbOriginalSellingPrice, modelProductSellingPrice, 0);
            // Shares discountVisibility with the discount frame, so the struck-through MRP appears
            // only when the discount is above zero.
            tvOriginalMrp.setVisibility(discountVisibility);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setStrikeThroughPrice(tvOriginalMrp, mrpStrikeThroughText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvProductName, modelProductSkuName);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSplitAmount(tvSellingPriceDecimal, modelProductSellingPrice, 1);
        }
        // Mask 0x6 is the callback bit or the full-refresh bit, so changing only the callback
        // leaves the product views untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                btnCrossSellingStepper.setStepperCallback(stepperCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): stepperCallback
        flag 2 (0x4L): null
        flag 3 (0x8L): model.product.discount > 0 is false
        flag 4 (0x10L): model.product.discount > 0 is true
    flag mapping end*/
}
