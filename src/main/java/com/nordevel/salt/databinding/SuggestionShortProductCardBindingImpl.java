/*
 * Binds a product-suggestion card to a ProductInfoModel and forwards the card's taps to a
 * SearchSuggestionProductCallback. Setting the model marks bit 0x1 of mDirtyFlags, and
 * invalidateAll sets 0x4. A later executeBindings pass snapshots those bits and decides between
 * the original product and its suggestion using isReplaced(). It computes text, image, alpha and
 * visibility values only for the chosen side, then pushes them into the views. Click listeners are
 * attached only on a full rebind. When a tap arrives they read mSearchSuggestionProductCallback,
 * so changing the callback needs no view update.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.adapter.MainBindingAdapterKt;
import com.nordevel.salt.adapter.ProductCardBindingAdapter;
import com.nordevel.salt.adapter.ShortProductCardBindingAdapterKt;
import com.nordevel.salt.callbacks.SearchSuggestionProductCallback;
import com.nordevel.salt.callbacks.StepperCallback;
import com.nordevel.salt.constants.FullWidthProductCardConstants;
import com.nordevel.salt.generated.callback.Function0;
import com.nordevel.salt.generated.callback.OnClickListener;
import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.salt.utils.UtilsKt;
import com.nordevel.salt.views.TextView;

import kotlin.Unit;

/**
 * Binding for the suggestion short product card layout.
 */
public class SuggestionShortProductCardBindingImpl extends SuggestionShortProductCardBinding implements Function0.Listener, OnClickListener.Listener {

    /**
     * No included sub-layouts are mapped, so mapBindings has nothing to resolve beyond this
     * layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no bound expression to slots 14–17 of the bindings
     * array; bound views take slots 0–13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id is placed at a fixed slot that the constructor's casts index into, so changing a
        // number here without changing the cast list hands the wrong view to a field.
        sViewsWithIds.put(R.id.subInfoCard, 14);
        sViewsWithIds.put(R.id.clPdImg, 15);
        sViewsWithIds.put(R.id.barrierProduct, 16);
        sViewsWithIds.put(R.id.viewDivider, 17);
    }

    /**
     * Bit 0x1 means the model changed, 0x2 means the callback changed and 0x4 means a full rebind
     * including listeners. Bits above these live only in executeBindings' local copy. The value
     * starts at -1 (all bits) until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Handed to the substitute strip as its click action; invoking it calls
     * _internalCallbackInvoke with source id 2.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback32;
    /**
     * Attached to rootProduct; a click calls _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback31;

    /**
     * The root layout (slot 0) and the status text view (slot 12) are not passed to the base
     * constructor, so this class keeps its own references to them.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView12;

    public SuggestionShortProductCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total slot count: bound views 0–13 plus the four id-only views 14–17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private SuggestionShortProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which matches onFieldChange
        // always returning false. The cast order must follow the base constructor's parameter
        // order, each slot index selecting the matching view.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.constraintlayout.widget.Barrier) bindings[16]
                , (com.nordevel.salt.views.buttons.QuantityStepper) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (com.google.android.flexbox.FlexboxLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (com.nordevel.salt.views.SubstituteSavingsStrip) bindings[13]
                , (com.nordevel.salt.views.TextView) bindings[6]
                , (com.nordevel.salt.views.TextView) bindings[8]
                , (com.nordevel.salt.views.TextView) bindings[9]
                , (com.nordevel.salt.views.TextView) bindings[10]
                , (com.nordevel.salt.views.TextView) bindings[4]
                , (com.nordevel.salt.views.cards.Divider) bindings[17]
        );
        // Tags on bound views are cleared once mapBindings has located the views, so only the root
        // keeps a binding tag.
        this.adIcon.setTag(null);
        this.btnOrgStepper.setTag(null);
        this.fbMrp.setTag(null);
        this.imgPlaceHolder.setTag(null);
        this.ivTitleAlreadyAdded.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.nordevel.salt.views.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.rootProduct.setTag(null);
        this.substituteStrip.setTag(null);
        this.tvAlreadyAdded.setTag(null);
        this.tvMrp.setTag(null);
        this.tvProductDiscount.setTag(null);
        this.tvSellingPrice.setTag(null);
        this.tvSkuName.setTag(null);
        // Tags the root so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback32 = new Function0(this, 2);
        mCallback31 = new OnClickListener(this, 1);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone satisfies both the 0x5 and the 0x4 tests
                // in executeBindings, so every view value and both listeners are refreshed.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 alone, even though executeBindings
            // tests no branch on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.productInfoModel == variableId) {
            setProductInfoModel((com.nordevel.salt.models.ProductInfoModel) variable);
        }
        else if (BR.searchSuggestionProductCallback == variableId) {
            setSearchSuggestionProductCallback((com.nordevel.salt.callbacks.SearchSuggestionProductCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductInfoModel(@Nullable com.nordevel.salt.models.ProductInfoModel ProductInfoModel) {
        // The field is written before the dirty bit so the next executeBindings reads the new
        // model. notifyPropertyChanged then informs observers of this binding, and requestRebind
        // schedules the pass.
        this.mProductInfoModel = ProductInfoModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productInfoModel);
        super.requestRebind();
    }

    @Override
    public void setSearchSuggestionProductCallback(@Nullable com.nordevel.salt.callbacks.SearchSuggestionProductCallback SearchSuggestionProductCallback) {
        // Only bit 0x2 is set, and no branch in executeBindings tests it. The callback is instead
        // read from this field when a click happens, so a replacement takes effect without
        // redrawing.
        this.mSearchSuggestionProductCallback = SearchSuggestionProductCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchSuggestionProductCallback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    // callback impls
    @Override
    public final Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        SearchSuggestionProductCallback searchSuggestionProductCallback = mSearchSuggestionProductCallback;
        // sourceId is not checked because only the Function0 built with id 2 routes here. Null is
        // returned as the Unit result, and a null callback makes the tap do nothing.
        if (searchSuggestionProductCallback != null) {
            searchSuggestionProductCallback.substituteStripClick();
        }
        return null;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SearchSuggestionProductCallback searchSuggestionProductCallback = mSearchSuggestionProductCallback;
        // Only the card click listener built with id 1 routes here; the tap is dropped while no
        // callback is set.
        if (searchSuggestionProductCallback != null) {
            searchSuggestionProductCallback.onCardCallback();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.ProductInfoModel productInfoModel = mProductInfoModel;
        ProductInfoModel.Product product;
        boolean productInfoModelNotNull;
        boolean notReplaced;
        String mrpText;
        int adIconVisibility;
        int imageSize;
        FullWidthProductCardConstants cardType;
        int maxCappedQty;
        String skuName;
        boolean tickShow;
        double discount;
        StepperCallback callback;
        double sellingPrice;
        int setStepperTypeV2;
        Integer qty;
        String substituteMsg;
        // Bits 0x1 or 0x4 trigger a model read. A null model yields defaults: image size 0, no
        // card type, not replaced, no product.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean replaced;
            ProductInfoModel.Product productForSkuName;
            if (productInfoModel != null) {
                imageSize = productInfoModel.getImageSize();
                cardType = productInfoModel.getCardType();
                replaced = productInfoModel.isReplaced();
                product = productInfoModel.getProduct();
                productForSkuName = productInfoModel.getProduct();
            } else {
                imageSize = 0;
                cardType = null;
                replaced = false;
                product = null;
                productForSkuName = null;
            }
            // Bit 0x40 records that the model is present and 0x20 that it is absent. Later steps
            // test these bits instead of re-checking the model.
            productInfoModelNotNull = productInfoModel != null;
            if((dirtyFlags & 0x5L) != 0) {
                if(productInfoModelNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // When not replaced, the product-side bits (0x4004005100) are set; otherwise the
            // suggestion-side bits (0x2002002880) are set. As a result, only the side that will be
            // displayed has its image, drug type and status computed below.
            notReplaced = !replaced;
            if((dirtyFlags & 0x5L) != 0) {
                if(notReplaced) {
                        dirtyFlags |= 0x4004005100L;
                }
                else {
                        dirtyFlags |= 0x2002002880L;
                }
            }
            boolean ad;
            double mrp;
            // A null product leaves prices at 0.0, quantity null and the stepper callback null;
            // these are still pushed to the views.
            if (product != null) {
                maxCappedQty = product.getMaxCappedQty();
                mrp = product.getMrp();
                tickShow = product.isTickShow();
                discount = product.getDiscount();
                substituteMsg = product.getSubstituteMsg();
                callback = product.getCallback();
                sellingPrice = product.getSellingPrice();
                setStepperTypeV2 = product.getSetStepperTypeV2();
                qty = product.getQty();
                ad = product.isAd();
            } else {
                mrp = 0.0;
                maxCappedQty = 0;
                tickShow = false;
                substituteMsg = null;
                discount = 0.0;
                callback = null;
                sellingPrice = 0.0;
                setStepperTypeV2 = 0;
                qty = null;
                ad = false;
            }
            if((dirtyFlags & 0x5L) != 0) {
                // Records whether the ad icon is shown; adIconVisibility below uses the same flag.
                if(ad) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // The SKU name always comes from the original product, even when the card shows the
            // suggestion's image and status.
            skuName = productForSkuName != null ? productForSkuName.getSkuName() : null;
            String mrpString = UtilsKt.removeExtraZerosPostDecimal(mrp);
            // 0 is View.VISIBLE and 8 is View.GONE: the ad icon shows only for ad products.
            adIconVisibility = ad ? 0 : 8;
            mrpText = "" + mrpString;
        } else {
            notReplaced = false;
            mrpText = null;
            sellingPrice = 0.0;
            discount = 0.0;
            product = null;
            productInfoModelNotNull = false;
            adIconVisibility = 0;
            imageSize = 0;
            cardType = null;
            maxCappedQty = 0;
            skuName = null;
            tickShow = false;
            substituteMsg = null;
            callback = null;
            setStepperTypeV2 = 0;
            qty = null;
        }
        boolean productNotNull;
        String productImageUrl;
        String productDrugType;
        String productAvailabilityStatus;
        boolean productAvailabilityStatusNotNull;
        boolean productAvailabilityStatusNull;
        ProductInfoModel.Product suggestion;
        String suggestionDrugType;
        String suggestionAvailabilityStatus;
        boolean suggestionAvailabilityStatusNull;
        boolean suggestionAvailabilityStatusNotNull;
        String suggestionImageUrl;
        // Entered when any product-side or suggestion-side bit was set above.
        if ((dirtyFlags & 0x60060079c0L) != 0) {
            if ((dirtyFlags & 0x4004005140L) != 0) {
                if (productInfoModel != null) {
                    // The product is re-read from the model so this block does not depend on the
                    // earlier assignment.
                    product = productInfoModel.getProduct();
                }
                // Requires bit 0x40, so a null model always gives false even if product is
                // non-null.
                productNotNull = (dirtyFlags & 0x40L) != 0 && product != null;
                // The image lookup runs only on the product side, when bit 0x4000000000 is set;
                // otherwise it stays null.
                productImageUrl = (dirtyFlags & 0x4000000000L) != 0
                        ? UtilsKt.getFirstImageFromImageArray(product != null ? product.getProductImageUrlArray() : null)
                        : null;
                productDrugType = (dirtyFlags & 0x1000L) != 0 && product != null ? product.getDrugType() : null;
                // The status is read when any bit needs it: 0x100, 0x4000 or 0x4000000.
                if ((dirtyFlags & 0x4004100L) != 0) {
                    if (product != null) {
                        productAvailabilityStatus = product.getAvailabilityStatus();
                    } else {
                        productAvailabilityStatus = null;
                    }
                    // On the product side, records whether a status exists. Bit 0x100000000 is set
                    // when it does, which later enables the suggestion-null check for
                    // productStatusVisibility.
                    if ((dirtyFlags & 0x4000L) != 0) {
                        productAvailabilityStatusNotNull = productAvailabilityStatus != null;
                        if((dirtyFlags & 0x4000L) != 0) {
                            if(productAvailabilityStatusNotNull) {
                                    dirtyFlags |= 0x100000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000L;
                            }
                        }
                    } else {
                        productAvailabilityStatusNotNull = false;
                    }
                    // Records a null status with bit 0x400 and a non-null one with 0x200; only in
                    // the 0x200 case does the empty-string check below run.
                    if ((dirtyFlags & 0x4000000L) != 0) {
                        productAvailabilityStatusNull = productAvailabilityStatus == null;
                        if((dirtyFlags & 0x4000000L) != 0) {
                            if(productAvailabilityStatusNull) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                    } else {
                        productAvailabilityStatusNull = false;
                    }
                } else {
                    productAvailabilityStatus = null;
                    productAvailabilityStatusNotNull = false;
                    productAvailabilityStatusNull = false;
                }
            } else {
                productNotNull = false;
                productImageUrl = null;
                productDrugType = null;
                productAvailabilityStatus = null;
                productAvailabilityStatusNotNull = false;
                productAvailabilityStatusNull = false;
            }
            // This mirrors the product-side block above, but reads the suggestion; it runs only
            // when the card was replaced.
            if ((dirtyFlags & 0x2002002880L) != 0) {
                if (productInfoModel != null) {
                    suggestion = productInfoModel.getSuggestion();
                } else {
                    suggestion = null;
                }
                suggestionDrugType = (dirtyFlags & 0x800L) != 0 && suggestion != null ? suggestion.getDrugType() : null;
                if ((dirtyFlags & 0x2002080L) != 0) {
                    if (suggestion != null) {
                        suggestionAvailabilityStatus = suggestion.getAvailabilityStatus();
                    } else {
                        suggestionAvailabilityStatus = null;
                    }
                    // Bit 0x10 marks a null suggestion status and 0x8 a non-null one; only 0x8
                    // leads to the isEmpty check.
                    if ((dirtyFlags & 0x2000000L) != 0) {
                        suggestionAvailabilityStatusNull = suggestionAvailabilityStatus == null;
                        if((dirtyFlags & 0x2000000L) != 0) {
                            if(suggestionAvailabilityStatusNull) {
                                    dirtyFlags |= 0x10L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                            }
                        }
                    } else {
                        suggestionAvailabilityStatusNull = false;
                    }
                    // Bit 0x10000000 (status present) enables the showRemove check below; absent
                    // status sets 0x8000000 and skips it.
                    if ((dirtyFlags & 0x2000L) != 0) {
                        suggestionAvailabilityStatusNotNull = suggestionAvailabilityStatus != null;
                        if((dirtyFlags & 0x2000L) != 0) {
                            if(suggestionAvailabilityStatusNotNull) {
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                            }
                        }
                    } else {
                        suggestionAvailabilityStatusNotNull = false;
                    }
                } else {
                    suggestionAvailabilityStatus = null;
                    suggestionAvailabilityStatusNull = false;
                    suggestionAvailabilityStatusNotNull = false;
                }
                suggestionImageUrl = (dirtyFlags & 0x2000000000L) != 0
                        ? UtilsKt.getFirstImageFromImageArray(suggestion != null ? suggestion.getProductImageUrlArray() : null)
                        : null;
            } else {
                suggestion = null;
                suggestionDrugType = null;
                suggestionAvailabilityStatus = null;
                suggestionImageUrl = null;
                suggestionAvailabilityStatusNull = false;
                suggestionAvailabilityStatusNotNull = false;
            }
        } else {
            suggestion = null;
            suggestionDrugType = null;
            productNotNull = false;
            productImageUrl = null;
            productDrugType = null;
            productAvailabilityStatus = null;
            suggestionAvailabilityStatus = null;
            productAvailabilityStatusNotNull = false;
            productAvailabilityStatusNull = false;
            suggestionImageUrl = null;
            suggestionAvailabilityStatusNull = false;
            suggestionAvailabilityStatusNotNull = false;
        }
        // pick the product's or the suggestion's values depending on whether the product was replaced
        String availabilityStatus;
        String drugType;
        String imageUrl;
        // Each displayed value comes from one side: for example, a replaced card takes
        // availability, drug type and image from the suggestion.
        if ((dirtyFlags & 0x5L) != 0) {
            if (!productInfoModelNotNull) {
                productNotNull = false;
            }
            availabilityStatus = notReplaced ? productAvailabilityStatus : suggestionAvailabilityStatus;
            drugType = notReplaced ? productDrugType : suggestionDrugType;
            imageUrl = notReplaced ? productImageUrl : suggestionImageUrl;
            // Bit 0x40000 records that both the model and the product exist, which gates the
            // substitute-message check below.
            if((dirtyFlags & 0x5L) != 0) {
                if(productNotNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        } else {
            drugType = null;
            productNotNull = false;
            imageUrl = null;
            availabilityStatus = null;
        }
        boolean substituteMsgNotNull = (dirtyFlags & 0x40000L) != 0 && substituteMsg != null;
        boolean suggestionNotShowRemove;
        boolean suggestionNull;
        // The suggestion is read again here because it is needed only when bits 0x10000000 or
        // 0x100000000 were set.
        if ((dirtyFlags & 0x110000000L) != 0) {
            if (productInfoModel != null) {
                suggestion = productInfoModel.getSuggestion();
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                // safeUnbox turns a null Boolean into false, so a suggestion with no showRemove
                // value counts as not showing remove.
                suggestionNotShowRemove = !ViewDataBinding.safeUnbox(suggestion != null ? suggestion.getShowRemove() : null);
            } else {
                suggestionNotShowRemove = false;
            }
            suggestionNull = (dirtyFlags & 0x100000000L) != 0 && suggestion == null;
        } else {
            suggestionNotShowRemove = false;
            suggestionNull = false;
        }
        boolean productAvailabilityStatusEmpty;
        // The isEmpty check runs only for a non-null status (bit 0x200); a null status is treated
        // as empty in the alpha step below.
        if ((dirtyFlags & 0x200L) != 0 && productAvailabilityStatus != null) {
            productAvailabilityStatusEmpty = productAvailabilityStatus.isEmpty();
        } else {
            productAvailabilityStatusEmpty = false;
        }
        boolean suggestionAvailabilityStatusEmpty;
        if ((dirtyFlags & 0x8L) != 0 && suggestionAvailabilityStatus != null) {
            suggestionAvailabilityStatusEmpty = suggestionAvailabilityStatus.isEmpty();
        } else {
            suggestionAvailabilityStatusEmpty = false;
        }
        // Defaults to dimmed (0.6); it is raised to 1.0 when the status is null or empty.
        float productAlpha = 0.6F;
        float suggestionAlpha;
        // A null or empty suggestion status gives full opacity 1.0, while any other text dims the
        // image to 0.6. For example, the status "Out of stock" gives 0.6.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (suggestionAvailabilityStatusNull) {
                suggestionAvailabilityStatusEmpty = true;
            }
            if((dirtyFlags & 0x2000000L) != 0) {
                if(suggestionAvailabilityStatusEmpty) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            suggestionAlpha = suggestionAvailabilityStatusEmpty ? 1.0F : 0.6F;
        } else {
            suggestionAlpha = 0.0F;
        }
        // This uses the same rule for the product's status. When the product side was not
        // computed, productAlpha is 0.0, and imageAlpha then uses suggestionAlpha instead.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (productAvailabilityStatusNull) {
                productAvailabilityStatusEmpty = true;
            }
            if((dirtyFlags & 0x4000000L) != 0) {
                if(productAvailabilityStatusEmpty) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if (productAvailabilityStatusEmpty) {
                productAlpha = 1.0F;
            }
        } else {
            productAlpha = 0.0F;
        }
        // A substitute message counts only when the model and product both exist.
        if ((dirtyFlags & 0x5L) != 0) {
            if (!productNotNull) {
                substituteMsgNotNull = false;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(substituteMsgNotNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        } else {
            substituteMsgNotNull = false;
        }
        // The showRemove result counts only when the suggestion has a status.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (!suggestionAvailabilityStatusNotNull) {
                suggestionNotShowRemove = false;
            }
            if((dirtyFlags & 0x2000L) != 0) {
                if(suggestionNotShowRemove) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
        } else {
            suggestionNotShowRemove = false;
        }
        int productStatusVisibility;
        // The product status shows only when it is non-null and the model has no suggestion. For
        // example, "Out of stock" with no suggestion gives 0 (visible); with a suggestion it gives
        // 8 (gone).
        if ((dirtyFlags & 0x4000L) != 0) {
            if (!productAvailabilityStatusNotNull) {
                suggestionNull = false;
            }
            if((dirtyFlags & 0x4000L) != 0) {
                if(suggestionNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            productStatusVisibility = suggestionNull ? 0 : 8;
        } else {
            productStatusVisibility = 0;
        }
        // The same alpha is applied to the product image and to both "already added" views.
        float imageAlpha = (dirtyFlags & 0x5L) != 0 ? (notReplaced ? productAlpha : suggestionAlpha) : 0.0F;
        boolean showSubstituteStrip;
        boolean suggestionNotShowRemoved;
        // The suggestion is read again when the strip check (bit 0x400000) or the showRemoved
        // check (bit 0x10000000000) needs it.
        if ((dirtyFlags & 0x10000400000L) != 0) {
            if (productInfoModel != null) {
                suggestion = productInfoModel.getSuggestion();
            }
            showSubstituteStrip = (dirtyFlags & 0x400000L) != 0 && suggestion != null;
            if ((dirtyFlags & 0x10000000000L) != 0) {
                // A null showRemoved unboxes to false, so the negation gives true.
                suggestionNotShowRemoved = !ViewDataBinding.safeUnbox(suggestion != null ? suggestion.getShowRemoved() : null);
            } else {
                suggestionNotShowRemoved = false;
            }
        } else {
            suggestionNotShowRemoved = false;
            showSubstituteStrip = false;
        }
        int substituteStripVisibility;
        // The substitute strip is visible only when the model, the product, its substitute message
        // and a suggestion all exist.
        if ((dirtyFlags & 0x5L) != 0) {
            if (!substituteMsgNotNull) {
                showSubstituteStrip = false;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(showSubstituteStrip) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            substituteStripVisibility = showSubstituteStrip ? 0 : 8;
        } else {
            substituteStripVisibility = 0;
        }
        int suggestionStatusVisibility;
        // The suggestion status is visible only when it is non-null and both showRemove and
        // showRemoved are false or null.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (!suggestionNotShowRemove) {
                suggestionNotShowRemoved = false;
            }
            if((dirtyFlags & 0x2000L) != 0) {
                if(suggestionNotShowRemoved) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            suggestionStatusVisibility = suggestionNotShowRemoved ? 0 : 8;
        } else {
            suggestionStatusVisibility = 0;
        }
        // The side is picked as above; when no view update runs, the value 0 is unused.
        int statusVisibility = (dirtyFlags & 0x5L) != 0 ? (notReplaced ? productStatusVisibility : suggestionStatusVisibility) : 0;
        // All view writes happen only when the model changed or a full rebind was requested; a
        // callback change alone writes nothing.
        if ((dirtyFlags & 0x5L) != 0) {
            this.adIcon.setVisibility(adIconVisibility);
            this.btnOrgStepper.setStepperTypeChange(setStepperTypeV2);
            this.btnOrgStepper.setMaxQty(maxCappedQty);
            this.btnOrgStepper.setQty(qty);
            // These adapters receive the whole model, which may be null, and decide visibility and
            // icon from it themselves.
            ShortProductCardBindingAdapterKt.setShortStepperVisibility(this.btnOrgStepper, productInfoModel);
            MainBindingAdapterKt.setStepperAddIcon(this.btnOrgStepper, productInfoModel);
            this.btnOrgStepper.setStepperCallback(callback);
            MainBindingAdapterKt.discountVisibility(this.fbMrp, productInfoModel, cardType);
            UtilsKt.setProductImage(this.imgPlaceHolder, imageUrl, drugType, imageSize);
            // The status view shows the status from whichever side was chosen, with the visibility
            // worked out above.
            TextViewBindingAdapter.setText(this.mboundView12, availabilityStatus);
            this.mboundView12.setVisibility(statusVisibility);
            this.substituteStrip.setVisibility(substituteStripVisibility);
            this.substituteStrip.setDescription(substituteMsg);
            this.substituteStrip.setAddedToCart(tickShow);
            ShortProductCardBindingAdapterKt.setItemVisibility(this.tvMrp, productInfoModel);
            MainBindingAdapterKt.setStrikeThroughPrice(this.tvMrp, mrpText);
            ProductCardBindingAdapter.setDiscountInPercent(this.tvProductDiscount, discount);
            ShortProductCardBindingAdapterKt.setItemVisibility(this.tvProductDiscount, productInfoModel);
            ShortProductCardBindingAdapterKt.setItemVisibility(this.tvSellingPrice, productInfoModel);
            MainBindingAdapterKt.setNumberFormatPriceRupeeSymbolForSuggestion(this.tvSellingPrice, sellingPrice);
            TextViewBindingAdapter.setText(this.tvSkuName, skuName);
            // View.setAlpha exists only from API level 11, so older builds skip the dimming.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.imgPlaceHolder.setAlpha(imageAlpha);
                this.ivTitleAlreadyAdded.setAlpha(imageAlpha);
                this.tvAlreadyAdded.setAlpha(imageAlpha);
            }
        }
        // Listeners are attached only on a full rebind (bit 0x4), such as the first pass after
        // construction; setting a new model does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            MainBindingAdapterKt.setSingleClickSdk(this.rootProduct, this.mCallback31, null);
            this.substituteStrip.setOnClickListener(this.mCallback32);
        }
    }
}
