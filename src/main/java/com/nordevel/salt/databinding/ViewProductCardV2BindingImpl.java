/*
 * Binds a ProductInfoModelV2 pair to a card that shows an original product and its substitute side
 * by side. Setting the model marks a dirty bit and requests a rebind. The later executeBindings
 * pass reads both Product objects and writes names, makers, formatted prices, quantities and
 * stepper callbacks into ten views. The dirty flags are shared between the setters and that pass
 * under a lock on the binding. The callback and stepper-constant setters only store their fields,
 * so they change nothing on screen.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.adapter.ProductCardBindingAdapter;

/**
 * Binds each of the two products' name, maker, selling price and MRP, and hands each stepper its
 * product's quantity and callback; the card view sets units, underlines and clicks itself.
 */
public class ViewProductCardV2BindingImpl extends ViewProductCardV2Binding {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no bound expression to its slot in the bindings array.
        // These take slots 11 to 49, after the bound views in 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordevel.salt.R.id.clBoby, 11);
        sViewsWithIds.put(com.nordevel.salt.R.id.clManufactureIcon, 12);
        sViewsWithIds.put(com.nordevel.salt.R.id.clOGProduct, 13);
        sViewsWithIds.put(com.nordevel.salt.R.id.clOGProductCard, 14);
        sViewsWithIds.put(com.nordevel.salt.R.id.clOGProductCard2, 15);
        sViewsWithIds.put(com.nordevel.salt.R.id.clOgHeader, 16);
        sViewsWithIds.put(com.nordevel.salt.R.id.clOgManufactureIcon, 17);
        sViewsWithIds.put(com.nordevel.salt.R.id.clSubHeader, 18);
        sViewsWithIds.put(com.nordevel.salt.R.id.clSubProduct, 19);
        sViewsWithIds.put(com.nordevel.salt.R.id.flOg, 20);
        sViewsWithIds.put(com.nordevel.salt.R.id.flSubs, 21);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivOg, 22);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivOgAlready, 23);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivOgManufacture, 24);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivOgTick, 25);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivSub, 26);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivSubAlready, 27);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivSubManufacture, 28);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivSubTick, 29);
        sViewsWithIds.put(com.nordevel.salt.R.id.llOgManufacturer, 30);
        sViewsWithIds.put(com.nordevel.salt.R.id.llOgSkuName, 31);
        sViewsWithIds.put(com.nordevel.salt.R.id.llOgUnitMessage, 32);
        sViewsWithIds.put(com.nordevel.salt.R.id.llSubManufacturer, 33);
        sViewsWithIds.put(com.nordevel.salt.R.id.llSubSkuName, 34);
        sViewsWithIds.put(com.nordevel.salt.R.id.llSubUnitMessage, 35);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvOgError, 36);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvOgMRPLabel, 37);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvOgPricePerUnit, 38);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvOgSellingUnit, 39);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvOgTotalUnits, 40);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvSubError, 41);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvSubHeader, 42);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvSubMRPLabel, 43);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvSubPricePerUnit, 44);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvSubSellingUnit, 45);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvSubTotalUnits, 46);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvogHeader, 47);
        sViewsWithIds.put(com.nordevel.salt.R.id.vOg, 48);
        sViewsWithIds.put(com.nordevel.salt.R.id.vSub, 49);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewProductCardV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 50 slots: 11 bound views (0 to 10) plus 39 id-only views (11 to 49), so
        // every slot in the base constructor call is filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ViewProductCardV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must match the base class's parameter order and the slot given by
        // sViewsWithIds or the layout. For example, 5 is the original's stepper and 10 the
        // substitute's. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.QuantityStepper) bindings[5]
            , (com.nordevel.salt.views.buttons.QuantityStepper) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.flexbox.FlexboxLayout) bindings[20]
            , (com.google.android.flexbox.FlexboxLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (com.nordevel.salt.views.TextView) bindings[36]
            , (com.nordevel.salt.views.TextView) bindings[37]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[38]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[39]
            , (com.nordevel.salt.views.TextView) bindings[40]
            , (com.nordevel.salt.views.TextView) bindings[41]
            , (com.nordevel.salt.views.TextView) bindings[42]
            , (com.nordevel.salt.views.TextView) bindings[43]
            , (com.nordevel.salt.views.TextView) bindings[9]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[44]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[8]
            , (com.nordevel.salt.views.TextView) bindings[45]
            , (com.nordevel.salt.views.TextView) bindings[46]
            , (com.nordevel.salt.views.TextView) bindings[47]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[49]
            );
        // Slot 0 is the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds bound views by their layout tags. Clearing those tags after mapping
        // leaves them null on the bound views.
        this.mboundView0.setTag(null);
        this.tvOgProductName.setTag(null);
        this.tvOgManufacturer.setTag(null);
        this.tvOgSelling.setTag(null);
        this.tvOgMRPValue.setTag(null);
        this.btnOgQuantityStepper.setTag(null);
        this.tvSubProductName.setTag(null);
        this.tvSubManufacturer.setTag(null);
        this.tvSubSelling.setTag(null);
        this.tvSubMRPValue.setTag(null);
        this.btnSubQuantityStepper.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first pass even before a model is set. With no model, the texts become null and
        // the prices 0.0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is the invalidate-all bit. Assigning it replaces the all-ones
                // starting value, and executeBindings reacts to it through mask 0x9.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work pending. There are no child bindings to
            // ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare, so callers can tell the variable was not
     * accepted. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mutableMedData == variableId) {
            setMutableMedData((com.nordevel.salt.models.ProductInfoModelV2) variable);
        }
        else if (BR.productCardCallback == variableId) {
            setProductCardCallback((com.nordevel.salt.callbacks.ProductCardCallback) variable);
        }
        else if (BR.stepperConstants == variableId) {
            setStepperConstants((com.nordevel.salt.constants.StepperConstants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets flag 0 and asks for a rebind. The views change on the next
     * executeBindings pass, not during this call.
     */
    public void setMutableMedData(@Nullable com.nordevel.salt.models.ProductInfoModelV2 MutableMedData) {
        this.mMutableMedData = MutableMedData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mutableMedData);
        super.requestRebind();
    }
    /**
     * Only stores the field: no dirty bit is set and no rebind is requested.
     */
    public void setProductCardCallback(@Nullable com.nordevel.salt.callbacks.ProductCardCallback ProductCardCallback) {
        this.mProductCardCallback = ProductCardCallback;
    }
    /**
     * Only stores the field: no dirty bit is set and no rebind is requested.
     */
    public void setStepperConstants(@Nullable com.nordevel.salt.constants.StepperConstants StepperConstants) {
        this.mStepperConstants = StepperConstants;
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the same lock the setters use. A setter that runs
        // during this pass sets a fresh bit and causes another pass, instead of its change being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.ProductInfoModelV2 mutableMedData = mMutableMedData;
        com.nordevel.salt.models.ProductInfoModel.Product og = null;
        com.nordevel.salt.models.ProductInfoModel.Product sub = null;

        // 0x9 is flag 0 (new model) OR flag 3 (invalidate all). Either one reloads both products.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null model, og and sub stay null, so every view below gets null text, a
                // 0.0 price or a null quantity and callback.
                if (mutableMedData != null) {
                    // read mutableMedData.orgProductInfo.product, mutableMedData.subsProductInfo.product
                    og = mutableMedData.getOrgProductInfo().getProduct();
                    sub = mutableMedData.getSubsProductInfo().getProduct();
                }
        }
        // Both products are written in one pass. For example, a model whose substitute is a
        // default Product() shows null name and maker and 0.0 prices on the right-hand card.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOgProductName, og != null ? og.getSkuName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOgManufacturer, og != null ? og.getManufacturerName() : null);
            // Prices go through ProductCardBindingAdapter's formatter. A missing product is passed
            // as 0.0, not skipped.
            ProductCardBindingAdapter.setNumberFormatPrice(this.tvOgSelling, og != null ? og.getSellingPrice() : 0.0);
            ProductCardBindingAdapter.setNumberFormatPrice(this.tvOgMRPValue, og != null ? og.getMrp() : 0.0);
            // qty is an Int?, so the stepper can receive null both for a missing product and for a
            // product whose qty is null.
            this.btnOgQuantityStepper.setQty(og != null ? og.getQty() : null);
            // The stepper's callback comes from each Product's own callback. The
            // productCardCallback variable is not read here.
            this.btnOgQuantityStepper.setStepperCallback(og != null ? og.getCallback() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubProductName, sub != null ? sub.getSkuName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubManufacturer, sub != null ? sub.getManufacturerName() : null);
            ProductCardBindingAdapter.setNumberFormatPrice(this.tvSubSelling, sub != null ? sub.getSellingPrice() : 0.0);
            ProductCardBindingAdapter.setNumberFormatPrice(this.tvSubMRPValue, sub != null ? sub.getMrp() : 0.0);
            this.btnSubQuantityStepper.setQty(sub != null ? sub.getQty() : null);
            // The substitute's stepper gets its own product's callback, so taps on the two
            // steppers reach separate handlers.
            this.btnSubQuantityStepper.setStepperCallback(sub != null ? sub.getCallback() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mutableMedData
        flag 1 (0x2L): productCardCallback
        flag 2 (0x4L): stepperConstants
        flag 3 (0x8L): null
    flag mapping end*/
}
