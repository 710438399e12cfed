/*
 * Binds one product card layout to a ProductInfoModel, two callbacks and a showDiscount flag. Each
 * tracked setter stores its variable, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock, works out texts, prices
 * and visibilities, and writes only the views whose inputs changed. While a subscription is
 * selected and the model has a suggestion, btnQuantityStepper, the name, price, MRP and image show
 * the suggestion instead of the product. A tap on the card root comes back through
 * _internalCallbackOnClick to ProductCardCallback.viewClick.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.adapter.MainBindingAdapterKt;
import com.nordevel.salt.callbacks.ProductCardCallback;
import com.nordevel.salt.callbacks.StepperCallback;
import com.nordevel.salt.constants.StepperConstants;
import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.salt.utils.UtilsKt;

/**
 * Implementing the Listener interface lets mCallback1, built with source id 1, send clicks on the
 * card root back into _internalCallbackOnClick on this instance.
 */
public class ViewProductCardBindingImpl extends ViewProductCardBinding implements com.nordevel.salt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // vHeadBorder has no binding expression of its own; mapping its id to slot 16 makes
        // mapBindings put it in bindings[16], the last view handed to the superclass.
        sViewsWithIds.put(R.id.vHeadBorder, 16);
    }
    // views
    @NonNull
    private final com.nordevel.salt.views.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.nordevel.salt.views.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewProductCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of view slots, indices 0 to 16, that mapBindings fills from the layout
        // and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none is tracked, which is why
        // onFieldChange never leads to a rebind.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.QuantityStepper) bindings[15]
            , (com.nordevel.salt.views.buttons.QuantityStepper) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.nordevel.salt.views.TextView) bindings[8]
            , (com.nordevel.salt.views.TextView) bindings[9]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[10]
            , (android.view.View) bindings[16]
            );
        // Bound views are found through their tags during mapBindings, and each tag is reset to
        // null once its view has been captured.
        this.btnPrimaryQuantityStepper.setTag(null);
        this.btnQuantityStepper.setTag(null);
        this.cardCrossSellingMedParent.setTag(null);
        this.clHeader.setTag(null);
        this.imgCrossSellingMed.setTag(null);
        this.ivTitleAlreadyAdded.setTag(null);
        this.mboundView12 = (com.nordevel.salt.views.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.nordevel.salt.views.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCrossSellingMedMrp.setTag(null);
        this.tvCrossSellingMedSellingPrice.setTag(null);
        this.tvCrossSellingMedSkuName.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductState.setTag(null);
        this.tvSellingPriceDecimal.setTag(null);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordevel.salt.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, so the card is filled even if no
        // variable is ever set.
        invalidateAll();
    }

    /**
     * Bit 0x20 acts as the "everything" bit, and every guard in executeBindings tests a mask that
     * includes it. One pass after this call therefore writes every view and attaches the click
     * listener again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own bits are checked; with no included layouts there are no child
     * bindings to ask.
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
     * Dispatches by BR id and casts the value, so a value of the wrong type throws
     * ClassCastException. An id this layout does not use returns false, which tells the caller the
     * value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.productCardCallback == variableId) {
            setProductCardCallback((com.nordevel.salt.callbacks.ProductCardCallback) variable);
        }
        else if (BR.stepperConstants == variableId) {
            setStepperConstants((com.nordevel.salt.constants.StepperConstants) variable);
        }
        else if (BR.showDiscount == variableId) {
            setShowDiscount((java.lang.Boolean) variable);
        }
        else if (BR.mutableMedData == variableId) {
            setMutableMedData((com.nordevel.salt.models.ProductInfoModel) variable);
        }
        else if (BR.stepperCallback == variableId) {
            setStepperCallback((com.nordevel.salt.callbacks.StepperCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each tracked setter keeps the same order: store the field, set its bit under the lock (0x1
     * here, 0x4 showDiscount, 0x8 mutableMedData, 0x10 stepperCallback), notify observers, then
     * request a rebind. This way the next pass sees both the new value and its bit.
     */
    @Override
    public void setProductCardCallback(@Nullable com.nordevel.salt.callbacks.ProductCardCallback ProductCardCallback) {
        this.mProductCardCallback = ProductCardCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productCardCallback);
        super.requestRebind();
    }
    /**
     * Only the field is stored: no bit is set and no rebind is requested. executeBindings never
     * reads mStepperConstants, so a call here changes no view.
     */
    @Override
    public void setStepperConstants(@Nullable com.nordevel.salt.constants.StepperConstants StepperConstants) {
        this.mStepperConstants = StepperConstants;
    }
    @Override
    public void setShowDiscount(@Nullable java.lang.Boolean ShowDiscount) {
        this.mShowDiscount = ShowDiscount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showDiscount);
        super.requestRebind();
    }
    @Override
    public void setMutableMedData(@Nullable com.nordevel.salt.models.ProductInfoModel MutableMedData) {
        this.mMutableMedData = MutableMedData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mutableMedData);
        super.requestRebind();
    }
    @Override
    public void setStepperCallback(@Nullable com.nordevel.salt.callbacks.StepperCallback StepperCallback) {
        this.mStepperCallback = StepperCallback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.stepperCallback);
        super.requestRebind();
    }

    /**
     * No variable is registered as an observable field, so there are no field changes to react to
     * and every call returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags inside the lock means a setter that runs during this pass
     * sets a fresh bit for the next pass instead of being lost. Bits 0x1 to 0x20 mark changed
     * inputs. Higher bits are added during the pass to record which side of each condition was
     * taken, so later steps read only the model values that side needs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ProductCardCallback productCardCallback = mProductCardCallback;
        java.lang.Boolean showDiscount = mShowDiscount;
        ProductInfoModel mutableMedData = mMutableMedData;
        StepperCallback stepperCallback = mStepperCallback;
        ProductInfoModel.Product product;
        boolean isOrgAddedToCart;
        int maxCappedQty;
        boolean notAddedToCart;
        boolean stepperTypeBlue;
        boolean stepperTypeRegular;
        int sellingPriceVisibility;
        boolean isSubsSelected;
        int productImageSize;
        java.lang.Integer qty;
        String skuName;
        int headerVisibility;
        double discount;
        String productStateText;
        int stepperTypeChange;
        int alreadyAddedVisibility;
        // 0x2d covers productCardCallback, showDiscount, mutableMedData and the invalidate bit.
        // The 0x28 mask inside narrows this to model changes, the only case in which product
        // fields are read.
        if ((dirtyFlags & 0x2dL) != 0) {
            long mutableMedDataFlags = dirtyFlags & 0x28L;
            if (mutableMedDataFlags != 0) {
                if (mutableMedData != null) {
                    product = mutableMedData.getProduct();
                    isOrgAddedToCart = mutableMedData.isOrgAddedToCart();
                    productImageSize = mutableMedData.getImageSize();
                } else {
                    // A null model acts like an empty one: no product, not in the cart, image size
                    // 0.
                    product = null;
                    isOrgAddedToCart = false;
                    productImageSize = 0;
                }
                if (mutableMedDataFlags != 0) {
                    // Records which way isOrgAddedToCart went as a high bit; the same pattern
                    // repeats for each boolean below.
                    dirtyFlags |= isOrgAddedToCart ? 2199023255552L : 1099511627776L;
                }
                StepperConstants stepperType;
                if (product != null) {
                    maxCappedQty = product.getMaxCappedQty();
                    qty = product.getQty();
                    discount = product.getDiscount();
                    stepperType = product.getStepperType();
                    skuName = product.getSkuName();
                    stepperTypeChange = product.getSetStepperTypeV2();
                } else {
                    discount = 0.0;
                    maxCappedQty = 0;
                    stepperType = null;
                    qty = null;
                    skuName = null;
                    stepperTypeChange = 0;
                }
                notAddedToCart = !isOrgAddedToCart;
                alreadyAddedVisibility = isOrgAddedToCart ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x28L) != 0) {
                    dirtyFlags |= notAddedToCart ? 524288L : 262144L;
                }
                // safeUnbox turns a null quantity into 0, so a product without a quantity counts
                // as not added.
                int qtyValue = ViewDataBinding.safeUnbox(qty);
                stepperTypeBlue = stepperType == StepperConstants.BLUE;
                stepperTypeRegular = stepperType == StepperConstants.REGULAR;
                // When the original is already in the cart, the two price views become INVISIBLE
                // rather than GONE, so they keep their space, while the "already added" views
                // above are removed with GONE.
                sellingPriceVisibility = notAddedToCart ? View.VISIBLE : View.INVISIBLE;
                if ((dirtyFlags & 0x28L) != 0) {
                    dirtyFlags |= stepperTypeBlue ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0x28L) != 0) {
                    dirtyFlags |= stepperTypeRegular ? 33554432L : 16777216L;
                }
                boolean qtyPositive = qtyValue > 0;
                if ((dirtyFlags & 0x28L) != 0) {
                    dirtyFlags |= qtyPositive ? 34359738368L : 17179869184L;
                }
                // Example: qty 3 gives "Added"; qty 0 or null gives "View".
                productStateText = qtyPositive ? "Added" : "View";
            } else {
                // Reached when only showDiscount or productCardCallback changed. These defaults
                // never reach a view, because every product-driven write is guarded by 0x28.
                discount = 0.0;
                maxCappedQty = 0;
                stepperTypeRegular = false;
                sellingPriceVisibility = 0;
                stepperTypeBlue = false;
                productStateText = null;
                product = null;
                isOrgAddedToCart = false;
                productImageSize = 0;
                qty = null;
                skuName = null;
                stepperTypeChange = 0;
                notAddedToCart = false;
                alreadyAddedVisibility = 0;
            }
            // isSubsSelected is also needed when only showDiscount changes, because it decides
            // whether the discount badge is shown; that is why the wider 0x2c mask is used.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (mutableMedData != null) {
                    isSubsSelected = mutableMedData.isSubsSelected();
                } else {
                    isSubsSelected = false;
                }
                if ((dirtyFlags & 0x28L) != 0) {
                    // The subscription bit also carries 0x200, which is what allows the suggestion
                    // lookup further down. Without a selected subscription the suggestion is never
                    // fetched.
                    dirtyFlags |= isSubsSelected ? 8589935104L : 4294967552L;
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (isSubsSelected) {
                        // 0x40000000000 is set only when no subscription is selected, since only
                        // then can a zero discount decide the badge.
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x28L) != 0) {
                    headerVisibility = isSubsSelected ? View.VISIBLE : View.GONE;
                } else {
                    headerVisibility = 0;
                }
            } else {
                isSubsSelected = false;
                headerVisibility = 0;
            }
        } else {
            discount = 0.0;
            maxCappedQty = 0;
            stepperTypeRegular = false;
            sellingPriceVisibility = 0;
            stepperTypeBlue = false;
            productStateText = null;
            product = null;
            isOrgAddedToCart = false;
            notAddedToCart = false;
            isSubsSelected = false;
            productImageSize = 0;
            qty = null;
            skuName = null;
            stepperTypeChange = 0;
            alreadyAddedVisibility = 0;
            headerVisibility = 0;
        }
        boolean discountIsZero;
        // The product is read again here because, on a showDiscount-only change, the earlier block
        // left product null and discount 0.0.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (mutableMedData != null) {
                product = mutableMedData.getProduct();
            }
            if (product != null) {
                discount = product.getDiscount();
            }
            discountIsZero = discount == 0.0;
        } else {
            discountIsZero = false;
        }
        ProductInfoModel.Product suggestion;
        boolean hasSuggestion;
        // 0x200 is set only when isSubsSelected was true, so otherwise hasSuggestion stays false
        // and the suggestion cannot be shown.
        if ((dirtyFlags & 0x200L) != 0) {
            if (mutableMedData != null) {
                suggestion = mutableMedData.getSuggestion();
            } else {
                suggestion = null;
            }
            hasSuggestion = suggestion != null;
        } else {
            suggestion = null;
            hasSuggestion = false;
        }
        long stepperFlags = dirtyFlags & 0x28L;
        int stepperVisibility;
        int primaryStepperVisibility;
        if (stepperFlags != 0) {
            // The product's stepper type picks the stepper: REGULAR shows btnQuantityStepper and
            // BLUE shows btnPrimaryQuantityStepper. Neither is shown once the original is in the
            // cart or when the type is null.
            boolean regularNotAdded = stepperTypeRegular && notAddedToCart;
            boolean blueNotAdded = stepperTypeBlue && notAddedToCart;
            if (stepperFlags != 0) {
                dirtyFlags |= regularNotAdded ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= blueNotAdded ? 134217728L : 67108864L;
            }
            stepperVisibility = regularNotAdded ? View.VISIBLE : View.GONE;
            primaryStepperVisibility = blueNotAdded ? View.VISIBLE : View.GONE;
        } else {
            stepperVisibility = 0;
            primaryStepperVisibility = 0;
        }
        // the suggestion replaces the product only while a subscription is selected
        long suggestionFlags = dirtyFlags & 0x28L;
        boolean showSuggestion;
        if (suggestionFlags != 0) {
            showSuggestion = isSubsSelected && hasSuggestion;
            if (suggestionFlags != 0) {
                if (showSuggestion) {
                    // The first mask enables the suggestion-side reads in the block below. The
                    // second enables the product-side reads: drug type, price, image, MRP and the
                    // product's own stepper callback.
                    dirtyFlags |= 0x2a8000a0800880L;
                } else {
                    dirtyFlags |= 0x15400050400440L;
                }
            }
        } else {
            showSuggestion = false;
        }
        long discountHiddenFlags = dirtyFlags & 0x2cL;
        boolean discountHidden;
        if (discountHiddenFlags != 0) {
            // Example: with no subscription and a discount of 10.0, discountHidden is false and
            // the badge then depends on showDiscount. A selected subscription or a discount of 0.0
            // hides it whatever showDiscount says.
            discountHidden = isSubsSelected || discountIsZero;
            if (discountHiddenFlags != 0) {
                if (discountHidden) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            discountHidden = false;
        }
        // The product's own stepper callback is read only when the product side was chosen; on the
        // suggestion side it is replaced further down.
        StepperCallback quantityStepperCallback = (dirtyFlags & 0x1000000000000L) != 0 && product != null ? product.getCallback()
                : null;
        String displayMrpText;
        int displayMaxCappedQty;
        boolean displayDiscountIsZero;
        StepperCallback suggestionCallback;
        java.lang.Integer displayQty;
        String displaySkuName;
        String displayDrugType;
        String displayImageUrl;
        double displaySellingPrice;
        // Each suggestion value is read only if its own bit from the suggestion mask is set; a
        // null suggestion yields 0, 0.0 or null.
        if ((dirtyFlags & 0x2a8000a0800880L) != 0) {
            if (mutableMedData != null) {
                suggestion = mutableMedData.getSuggestion();
            }
            displaySellingPrice = (dirtyFlags & 0x800000L) != 0 && suggestion != null ? suggestion.getSellingPrice() : 0.0;
            displayImageUrl = (dirtyFlags & 0x20000000000000L) != 0
                    ? UtilsKt.getFirstImageFromImageArray(suggestion != null ? suggestion.getProductImageUrlArray()
                    : null) : null;
            displayDrugType = (dirtyFlags & 0x800000000000L) != 0 && suggestion != null ? suggestion.getDrugType() : null;
            // The MRP goes through removeExtraZerosPostDecimal and is joined with "" to give a
            // String for the strike-through text.
            displayMrpText = (dirtyFlags & 0x20000000L) != 0
                    ? (UtilsKt.removeExtraZerosPostDecimal(suggestion != null ? suggestion.getMrp() : 0.0) + "")
                    : null;
            displayMaxCappedQty = (dirtyFlags & 0x8000000000000L) != 0 && suggestion != null ? suggestion.getMaxCappedQty() : 0;
            displaySkuName = (dirtyFlags & 0x80L) != 0 && suggestion != null ? suggestion.getSkuName() : null;
            // A null suggestion counts as zero discount here, because 0.0 is what gets compared.
            displayDiscountIsZero = (dirtyFlags & 0x800L) != 0 && (suggestion != null ? suggestion.getDiscount() : 0.0) == 0.0;
            suggestionCallback = (dirtyFlags & 0x2000000000000L) != 0 && suggestion != null ? suggestion.getCallback() : null;
            displayQty = (dirtyFlags & 0x80000000L) != 0 && suggestion != null ? suggestion.getQty() : null;
        } else {
            displaySellingPrice = 0.0;
            displayMrpText = null;
            displayMaxCappedQty = 0;
            displayQty = null;
            displayImageUrl = null;
            displayDrugType = null;
            displaySkuName = null;
            displayDiscountIsZero = false;
            suggestionCallback = null;
        }
        // These are the product-side counterparts, read only when the product mask from the
        // showSuggestion step was set.
        String productDrugType = (dirtyFlags & 0x400000000000L) != 0 && product != null ? product.getDrugType() : null;
        double productSellingPrice = (dirtyFlags & 0x400000L) != 0 && product != null ? product.getSellingPrice() : 0.0;
        String productImageUrl = (dirtyFlags & 0x10000000000000L) != 0
                ? UtilsKt.getFirstImageFromImageArray(product != null ? product.getProductImageUrlArray() : null) : null;
        String productMrpString = (dirtyFlags & 0x10000000L) != 0
                ? (UtilsKt.removeExtraZerosPostDecimal(product != null ? product.getMrp() : 0.0) + "") : null;
        boolean hideDiscount;
        if ((dirtyFlags & 0x100000L) != 0) {
            // safeUnbox maps a null showDiscount to false, so an unset flag hides the badge.
            hideDiscount = !ViewDataBinding.safeUnbox(showDiscount);
        } else {
            hideDiscount = false;
        }
        long displayFlags = dirtyFlags & 0x28L;
        if (displayFlags != 0) {
            // Without a suggestion, every display value falls back to the product.
            // displayDiscountIsZero is forced to false so that the product's own discount decides
            // the MRP below.
            if (!showSuggestion) {
                displaySkuName = skuName;
                displayDiscountIsZero = false;
                displaySellingPrice = productSellingPrice;
                displayMrpText = productMrpString;
                displayQty = qty;
                displayDrugType = productDrugType;
                displayMaxCappedQty = maxCappedQty;
                displayImageUrl = productImageUrl;
            } else {
                // With a suggestion, btnQuantityStepper gets the suggestion's callback; the other
                // display values already hold suggestion data.
                quantityStepperCallback = suggestionCallback;
            }
            if (displayFlags != 0) {
                // 0x10000 marks that the product discount still has to be checked for the MRP
                // decision.
                if (displayDiscountIsZero) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            displaySellingPrice = 0.0;
            displayDrugType = null;
            displayQty = null;
            quantityStepperCallback = null;
            displayImageUrl = null;
            displaySkuName = null;
            displayMrpText = null;
            displayMaxCappedQty = 0;
            displayDiscountIsZero = false;
        }
        long discountVisibilityFlags = dirtyFlags & 0x2cL;
        int discountVisibility;
        if (discountVisibilityFlags != 0) {
            if (discountHidden) {
                // A selected subscription, a zero discount or a false showDiscount hides the
                // container. Example: showDiscount true, no subscription and a discount of 15.0
                // give VISIBLE.
                hideDiscount = true;
            }
            if (discountVisibilityFlags != 0) {
                dirtyFlags |= hideDiscount ? 137438953472L : 68719476736L;
            }
            discountVisibility = hideDiscount ? View.GONE : View.VISIBLE;
        } else {
            discountVisibility = 0;
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Here discount is the product's discount; it is the fallback whenever the shown item
            // is not a zero-discount suggestion.
            discountIsZero = discount == 0.0;
        }
        long mrpFlags = dirtyFlags & 0x28L;
        if (mrpFlags != 0) {
            if (displayDiscountIsZero) {
                discountIsZero = true;
            }
            if (mrpFlags != 0) {
                dirtyFlags |= discountIsZero ? 8192L : 4096L;
            }
        } else {
            discountIsZero = false;
        }
        long mrpVisibilityFlags = dirtyFlags & 0x28L;
        int mrpVisibility;
        if (mrpVisibilityFlags != 0) {
            // Example: product discount 20.0, not in the cart and the product shown gives a
            // VISIBLE MRP. Once it is in the cart, or when a suggestion with discount 0.0 is
            // shown, the MRP turns INVISIBLE.
            boolean hideMrp = isOrgAddedToCart || discountIsZero;
            if (mrpVisibilityFlags != 0) {
                dirtyFlags |= hideMrp ? 32768L : 16384L;
            }
            mrpVisibility = hideMrp ? View.INVISIBLE : View.VISIBLE;
        } else {
            mrpVisibility = 0;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // btnPrimaryQuantityStepper is always fed from the product, even while a suggestion is
            // shown; only btnQuantityStepper switches to the display values.
            this.btnPrimaryQuantityStepper.setVisibility(primaryStepperVisibility);
            this.btnPrimaryQuantityStepper.setStepperTypeChange(stepperTypeChange);
            this.btnPrimaryQuantityStepper.setMaxQty(maxCappedQty);
            this.btnPrimaryQuantityStepper.setQty(qty);
            this.btnQuantityStepper.setVisibility(stepperVisibility);
            this.btnQuantityStepper.setStepperTypeChange(stepperTypeChange);
            // setStepperAddIcon receives the whole model, which may be null.
            MainBindingAdapterKt.setStepperAddIcon(this.btnQuantityStepper, mutableMedData);
            this.btnQuantityStepper.setMaxQty(displayMaxCappedQty);
            this.btnQuantityStepper.setQty(displayQty);
            this.btnQuantityStepper.setStepperCallback(quantityStepperCallback);
            this.clHeader.setVisibility(headerVisibility);
            UtilsKt.setProductImage(this.imgCrossSellingMed, displayImageUrl, displayDrugType, productImageSize);
            this.ivTitleAlreadyAdded.setVisibility(alreadyAddedVisibility);
            this.mboundView12.setVisibility(alreadyAddedVisibility);
            this.mboundView13.setVisibility(alreadyAddedVisibility);
            // The discount text and tvProductName always use the product, never the suggestion.
            MainBindingAdapterKt.setDiscountText(this.mboundView3, discount);
            this.tvCrossSellingMedMrp.setVisibility(mrpVisibility);
            MainBindingAdapterKt.setStrikeThroughPrice(this.tvCrossSellingMedMrp, displayMrpText);
            this.tvCrossSellingMedSellingPrice.setVisibility(sellingPriceVisibility);
            // Both price views receive the same amount and differ only in the last argument, 0 or
            // 1.
            MainBindingAdapterKt.setSplitAmount(this.tvCrossSellingMedSellingPrice, displaySellingPrice, 0);
            TextViewBindingAdapter.setText(this.tvCrossSellingMedSkuName, displaySkuName);
            TextViewBindingAdapter.setText(this.tvProductName, skuName);
            TextViewBindingAdapter.setText(this.tvProductState, productStateText);
            this.tvSellingPriceDecimal.setVisibility(sellingPriceVisibility);
            MainBindingAdapterKt.setSplitAmount(this.tvSellingPriceDecimal, displaySellingPrice, 1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 rebinds the primary stepper's callback when stepperCallback changes or on a
            // full invalidate. btnQuantityStepper instead gets the product's or the suggestion's
            // callback.
            this.btnPrimaryQuantityStepper.setStepperCallback(stepperCallback);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // mCallback1 never changes after construction, so the click handler is attached only
            // on the invalidate pass.
            MainBindingAdapterKt.setSingleClickSdk(this.cardCrossSellingMedParent, this.mCallback1, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The header and the state label both receive the model and the callback together, so
            // a change to either one rebinds both views.
            MainBindingAdapterKt.setProductCardHeadClick(this.clHeader, mutableMedData, productCardCallback);
            MainBindingAdapterKt.setProductCardHeadClick(this.tvProductState, mutableMedData, productCardCallback);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The discount container depends on showDiscount as well as on the model, so it uses
            // 0x2c rather than 0x28.
            this.mboundView2.setVisibility(discountVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Reads the current fields at click time, not the values from the last binding pass.
        // sourceId is not checked because mCallback1 is the only callback.
        com.nordevel.salt.models.ProductInfoModel mutableMedData = mMutableMedData;
        com.nordevel.salt.callbacks.ProductCardCallback productCardCallback = mProductCardCallback;
        // productCardCallback != null
        boolean productCardCallbackJavaLangObjectNull = (productCardCallback) != (null);


        // With no ProductCardCallback set, a tap does nothing; a null model is still passed on to
        // viewClick.
        if(productCardCallbackJavaLangObjectNull) {


            productCardCallback.viewClick(mutableMedData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
