/*
 * Binds an ordered-item card model and a stepper callback onto a short product card view
 * hierarchy. The views are found once at construction and kept as fields of the base class.
 * Setters record which input changed as bits in mDirtyFlags and schedule a rebind. executeBindings
 * then takes those bits under a lock, derives texts, prices and visibilities from the model's
 * product, and writes them to the views. Extra branch bits are added to the local copy so that
 * later blocks run only when their inputs matter.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.adapter.MainBindingAdapterKt;
import com.nordevel.salt.adapter.ProductCardBindingAdapter;
import com.nordevel.salt.callbacks.StepperCallback;
import com.nordevel.salt.models.OrderedItemCardModel;
import com.nordevel.salt.models.PriceInfo;
import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.salt.utils.UtilsKt;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.buttons.QuantityStepper;
import com.nordevel.salt.views.cards.Divider;

import java.util.List;

public class ShortProductCardBindingImpl extends ShortProductCardBinding {

    /**
     * No included sub-layouts are declared, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expressions to bindings-array slots 17 to 22, so
     * mapBindings can still find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.barrierProduct, 17);
        sViewsWithIds.put(R.id.rvMultiBatchProduct, 18);
        sViewsWithIds.put(R.id.tvSubstitute, 19);
        sViewsWithIds.put(R.id.btnViewOriginal, 20);
        sViewsWithIds.put(R.id.appCompatLeftIcon, 21);
        sViewsWithIds.put(R.id.appCompatRightIcon, 22);
    }

    /**
     * Bit 0x1 marks the model as changed, 0x2 the stepper callback, and 0x4 a full rebind;
     * starting at all bits set keeps hasPendingBindings true until the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ShortProductCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 23-slot array: slots 0 to 16 hold views with
        // binding expressions and slots 17 to 22 hold the id-only views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ShortProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed in the base class's parameter order, so a
        // slot index must match both the layout and that order, or a cast fails or the wrong view
        // is bound.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[22], (Barrier) bindings[17], (QuantityStepper) bindings[12], (ButtonLite) bindings[20], (TextView) bindings[5], (ConstraintLayout) bindings[14], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[0], (RecyclerView) bindings[18], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[19], (TextView) bindings[15], (Divider) bindings[16]);
        // Clears the binding tags that mapBindings used to locate these views, which leaves setTag
        // free for other uses.
        this.btnCrossSellingStepper.setTag(null);
        this.chipTabletCount.setTag(null);
        this.clLayoutSubstitute.setTag(null);
        this.imInfo.setTag(null);
        this.imgCrossSellingMed.setTag(null);
        this.layoutFooter.setTag(null);
        this.rootProduct.setTag(null);
        this.tvCrossSellingMedMrp.setTag(null);
        this.tvCrossSellingMedSellingPrice.setTag(null);
        this.tvCrossSellingMedSkuName.setTag(null);
        this.tvLabel.setTag(null);
        this.tvOgPricePerUnit.setTag(null);
        this.tvProductDiscount.setTag(null);
        this.tvProductQuantity.setTag(null);
        this.tvSellingPriceDecimal.setTag(null);
        this.tvSubstitutePercentage.setTag(null);
        this.vwSectionDivider.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so every view is written once even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 satisfies both the 0x5 (model) and 0x6 (callback) checks in executeBindings, so
            // a full pass writes every view.
            mDirtyFlags = 0x4L;
        }
        // Only schedules executeBindings; views are not updated on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change is waiting for executeBindings; this binding has no child
            // bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id and returns false for ids this layout does not declare, so
        // callers can tell the variable was ignored.
        if (BR.model == variableId) {
            // A value of the wrong type throws ClassCastException here rather than being ignored.
            setModel((OrderedItemCardModel) variable);
        } else if (BR.stepperCallback == variableId) {
            setStepperCallback((StepperCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable OrderedItemCardModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setStepperCallback(@Nullable StepperCallback StepperCallback) {
        this.mStepperCallback = StepperCallback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stepperCallback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderedItemCardModel model = mModel;
        StepperCallback stepperCallback = mStepperCallback;

        // These defaults are only written to views when the model bits are set; in that case they
        // have already been recomputed.
        int substituteVisibility = 0;
        int labelVisibility = 0;
        double discount = 0.0;
        double mrp = 0.0;
        double sellingPrice = 0.0;
        String packFormText = null;
        boolean hasAvailabilityStatus = false;
        boolean sellingPriceNotPositive = false;
        boolean hasPriceInfo = false;
        String quantityText = null;
        int sellingPriceVisibility = 0;
        int infoVisibility = 0;
        String modelSubstitudePercentage = null;
        int dividerVisibility = 0;
        int maxCappedQty = 0;
        int modelProductDetailModelImageSize = 0;
        String skuName = null;
        Integer qty = null;
        int stepperType = 0;
        String drugType = null;
        boolean showQty = false;
        String firstImageUrl = null;
        String modelProductDetailModelProductAvailabilityStatus = null;

        // Runs when the model changed or a full rebind is pending; a callback-only change skips
        // all model reads.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean modelIsLastRecord = false;
            ProductInfoModel modelProductDetailModel = null;
            String modelLabel = null;

            // With a null model every read stays null or false, so the substitute and label views
            // are hidden and the divider stays visible.
            if (model != null) {
                // read model.substitude
                modelSubstitudePercentage = model.getSubstitude();
                // read model.isLastRecord
                modelIsLastRecord = model.isLastRecord();
                // read model.productDetailModel
                modelProductDetailModel = model.getProductDetailModel();
                // read model.label
                modelLabel = model.getLabel();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelIsLastRecord) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // read model.substitude == null
            boolean substitudeMissing = modelSubstitudePercentage == null;
            // read model.isLastRecord ? View.GONE : View.VISIBLE
            dividerVisibility = modelIsLastRecord ? View.GONE : View.VISIBLE;
            // read model.label == null
            boolean labelMissing = modelLabel == null;

            if ((dirtyFlags & 0x5L) != 0) {
                if (substitudeMissing) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (labelMissing) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            // Product stays null when the detail model is null, so all product fields keep their
            // zero or null defaults.
            ProductInfoModel.Product product = null;
            if (modelProductDetailModel != null) {
                // read model.productDetailModel.imageSize
                modelProductDetailModelImageSize = modelProductDetailModel.getImageSize();
                // read model.productDetailModel.product
                product = modelProductDetailModel.getProduct();
            }

            // read model.substitude == null ? View.GONE : View.VISIBLE
            substituteVisibility = substitudeMissing ? View.GONE : View.VISIBLE;
            // read model.label == null ? View.GONE : View.VISIBLE
            labelVisibility = labelMissing ? View.GONE : View.VISIBLE;

            List<PriceInfo> priceInfo = null;
            List<String> productImageUrlArray = null;
            String modelProductDetailModelProductPackForm = null;
            if (product != null) {
                skuName = product.getSkuName();
                qty = product.getQty();
                discount = product.getDiscount();
                stepperType = product.getSetStepperTypeV2();
                drugType = product.getDrugType();
                priceInfo = product.getPriceInfo();
                modelProductDetailModelProductPackForm = product.getPackForm();
                modelProductDetailModelProductAvailabilityStatus = product.getAvailabilityStatus();
                mrp = product.getMrp();
                showQty = product.getShowQty();
                sellingPrice = product.getSellingPrice();
                productImageUrlArray = product.getProductImageUrlArray();
                maxCappedQty = product.getMaxCappedQty();
            }

            // A null qty becomes 0 here, so the text reads "Qty 0", while the stepper below still
            // receives the boxed null.
            int qtyValue = ViewDataBinding.safeUnbox(qty);
            packFormText = modelProductDetailModelProductPackForm + "";
            hasAvailabilityStatus = modelProductDetailModelProductAvailabilityStatus != null;
            // Zero and negative prices both count, and so does the 0.0 default when there is no
            // product; the decimal text is then blanked below.
            sellingPriceNotPositive = sellingPrice <= 0.0;
            firstImageUrl = UtilsKt.getFirstImageFromImageArray(productImageUrlArray);

            if ((dirtyFlags & 0x5L) != 0) {
                if (hasAvailabilityStatus) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Bit 0x200 is added only for a positive price, and it is the only bit that
                // enables the decimal-part computation below.
                if (sellingPriceNotPositive) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // A null price list is treated as empty.
            int priceInfoCount = priceInfo != null ? priceInfo.size() : 0;
            String qtyString = String.valueOf(qtyValue);
            hasPriceInfo = priceInfoCount > 0;
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasPriceInfo) {
                    // The no-price-info branch includes bit 0x8, and only that bit enables the
                    // discount-visibility block; with price info the discount is forced hidden
                    // further down.
                    dirtyFlags |= 0x40050L;
                } else {
                    dirtyFlags |= 0x20028L;
                }
            }

            quantityText = "Qty " + qtyString;
            // When price info exists, the selling price is hidden and the info icon shown;
            // otherwise the reverse.
            sellingPriceVisibility = hasPriceInfo ? View.GONE : View.VISIBLE;
            infoVisibility = hasPriceInfo ? View.VISIBLE : View.GONE;
        }

        int discountVisibility = 0;
        // Example: a discount of 0.0 gives GONE and 12.5 gives VISIBLE; NaN also gives GONE,
        // because NaN > 0.0 is false.
        if ((dirtyFlags & 0x8L) != 0) {
            // read !(model.productDetailModel.product.discount > 0.0)
            boolean noDiscount = !(discount > 0.0);
            if ((dirtyFlags & 0x8L) != 0) {
                if (noDiscount) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            discountVisibility = noDiscount ? View.GONE : View.VISIBLE;
        }

        String sellingPriceDecimal = null;
        // Example: a selling price of 125.5 becomes "125.5", splits into ["125", "5"], and yields
        // ".5"; a price of 125.0 yields ".0".
        if ((dirtyFlags & 0x200L) != 0) {
            // decimal part of the selling price, prefixed with a dot
            String sellingPriceString = String.valueOf(sellingPrice);
            String[] sellingPriceParts = null;
            if (sellingPriceString != null) {
                sellingPriceParts = sellingPriceString.split("\\.");
            }
            // getFromArray returns null when index 1 is missing. The result then depends on how
            // The concatenation handles null.
            sellingPriceDecimal = "." + (sellingPriceParts != null ? ViewDataBinding.getFromArray(sellingPriceParts, 1) : null);
        }

        boolean showAvailabilityStatus = false;
        // Bit 0x400000 is set only for a non-null status, so isEmpty is reached only then; a
        // non-empty status gives true.
        if ((dirtyFlags & 0x400000L) != 0) {
            showAvailabilityStatus = !(modelProductDetailModelProductAvailabilityStatus != null ? modelProductDetailModelProductAvailabilityStatus.isEmpty() : false);
        }

        int availabilityStatusVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // Any price info hides the MRP and discount views, overriding the visibility computed
            // from the discount.
            if (hasPriceInfo) {
                discountVisibility = View.GONE;
            }
            if (sellingPriceNotPositive) {
                sellingPriceDecimal = "";
            }
            // A null status leaves the status view hidden, and an empty one was already mapped to
            // false above, so only non-empty text shows it.
            if (!hasAvailabilityStatus) {
                showAvailabilityStatus = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (showAvailabilityStatus) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            availabilityStatusVisibility = showAvailabilityStatus ? View.VISIBLE : View.GONE;
        } else {
            // These values are not used when the model bits are clear, because the view writes
            // below are skipped too.
            discountVisibility = 0;
            sellingPriceDecimal = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The stepper gets its type, cap and boxed quantity from the product; all three are
            // zero or null when there is no product.
            this.btnCrossSellingStepper.setStepperTypeChange(stepperType);
            this.btnCrossSellingStepper.setMaxQty(maxCappedQty);
            this.btnCrossSellingStepper.setQty(qty);
            TextViewBindingAdapter.setText(this.chipTabletCount, packFormText);
            this.clLayoutSubstitute.setVisibility(substituteVisibility);
            this.imInfo.setVisibility(infoVisibility);
            MainBindingAdapterKt.imgUrlPlaceholderSupport(this.imgCrossSellingMed, firstImageUrl, drugType, modelProductDetailModelImageSize);
            this.layoutFooter.setVisibility(labelVisibility);
            // The MRP and the discount percentage share one visibility value, so they appear and
            // disappear together.
            this.tvCrossSellingMedMrp.setVisibility(discountVisibility);
            ProductCardBindingAdapter.setNumberFormatPrice(this.tvCrossSellingMedMrp, mrp);
            this.tvCrossSellingMedSellingPrice.setVisibility(sellingPriceVisibility);
            MainBindingAdapterKt.setNumberFormatPriceRupeeSymbolForSuggestion(this.tvCrossSellingMedSellingPrice, sellingPrice);
            TextViewBindingAdapter.setText(this.tvCrossSellingMedSkuName, skuName);
            this.tvLabel.setVisibility(labelVisibility);
            // The view named tvOgPricePerUnit receives the availability status text and the
            // visibility derived from it.
            TextViewBindingAdapter.setText(this.tvOgPricePerUnit, modelProductDetailModelProductAvailabilityStatus);
            this.tvOgPricePerUnit.setVisibility(availabilityStatusVisibility);
            this.tvProductDiscount.setVisibility(discountVisibility);
            ProductCardBindingAdapter.setDiscountInPercent(this.tvProductDiscount, discount);
            // showQty is passed to handleVisibility, and the "Qty n" text is set on the same view
            // in either case.
            MainBindingAdapterKt.handleVisibility(this.tvProductQuantity, showQty);
            this.tvProductQuantity.setText(quantityText);
            TextViewBindingAdapter.setText(this.tvSellingPriceDecimal, sellingPriceDecimal);
            TextViewBindingAdapter.setText(this.tvSubstitutePercentage, modelSubstitudePercentage);
            this.vwSectionDivider.setVisibility(dividerVisibility);
        }
        // The callback is pushed only on a callback change or a full rebind, so model updates do
        // not reassign it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnCrossSellingStepper.setStepperCallback(stepperCallback);
        }
    }
}
