/*
 * Binds a ProductInfoModel (an original product plus an optional suggested substitute) and a
 * card-type constant onto a full-width product card: texts, visibilities, text alpha, stepper
 * setup, background, top-strip text and click listeners. The cardType and mutableMedData setters
 * store the value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears both flag words under the object's lock. It derives every display value through chains of
 * bit tests, then writes to the views only the groups whose trigger bits are set. Clicks on seven
 * views reach _internalCallbackOnClick through numbered listeners, which forward them to the
 * FullWidthProductCardCallback held by the model's product.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.adapter.FullWidthBindingAdapterKt;
import com.nordevel.salt.adapter.MainBindingAdapterKt;
import com.nordevel.salt.callbacks.FullWidthProductCardCallback;
import com.nordevel.salt.callbacks.StepperCallback;
import com.nordevel.salt.constants.FWPCWarningConstants;
import com.nordevel.salt.constants.FullWidthProductCardConstants;
import com.nordevel.salt.models.ProductInfoModel;

/**
 * Serves as the single target of the seven numbered OnClickListener objects built in the
 * constructor; each one passes its own id to _internalCallbackOnClick, so one switch handles every
 * click on the card.
 */
public class SimilarFullWidthProductCardBindingImpl extends SimilarFullWidthProductCardBinding implements com.nordevel.salt.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 23 to 28 of the
     * 29-slot bindings array, so mapBindings can place them by id; slots 0 to 22 hold the views
     * whose tags the constructor clears and executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivUsersAlsoBought, 23);
        sViewsWithIds.put(R.id.clCardContent, 24);
        sViewsWithIds.put(R.id.clLeftHeader, 25);
        sViewsWithIds.put(R.id.ivTruemedsAssured, 26);
        sViewsWithIds.put(R.id.clPriceSection, 27);
        sViewsWithIds.put(R.id.fbSellingPrice, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 18 of the bindings array, a text view that gets the "Qty n" text and is shown or hidden
     * through handleVisibility with the suggestion's showQty flag; it and the root at slot 0 are
     * kept here because the superclass call takes neither slot.
     */
    @NonNull
    private final com.nordevel.salt.views.TextView mboundView18;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The seven listeners carry ids 1 to 7 in the order of their numeric suffix, mCallback27 being
     * id 1 and mCallback33 id 7; a full rebind attaches them to clTopLayout, tvHeader,
     * tvSubHeader, clMidLayout, rvProductImages, clBottomLayout and btnReplace in that id order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * Binds an inflated card: mapBindings walks the root and fills a 29-entry array, one slot per
     * bound or id-mapped view, which the private constructor then casts and hands on.
     */
    public SimilarFullWidthProductCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Passes each array slot, cast to its view type, to the superclass in the order its
     * constructor takes them; the 0 after root is the count of observable fields this binding
     * tracks, which is why onFieldChange has nothing to handle.
     */
    private SimilarFullWidthProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.TextView) bindings[20]
            , (com.nordevel.salt.views.buttons.Button) bindings[21]
            , (com.nordevel.salt.views.buttons.QuantityStepper) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[9]
            , (com.nordevel.salt.views.TextView) bindings[17]
            , (com.nordevel.salt.views.TextView) bindings[16]
            , (com.nordevel.salt.views.TextView) bindings[15]
            , (com.nordevel.salt.views.TextView) bindings[10]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[2]
            );
        // mapBindings finds the views through their tags, so once the array is filled the tags are
        // cleared and left free for other code.
        this.alreadyAddedToCard.setTag(null);
        this.btnReplace.setTag(null);
        this.btnStepper.setTag(null);
        this.clBottomLayout.setTag(null);
        this.clBottomStrip.setTag(null);
        this.clMidLayout.setTag(null);
        this.clPercentageStrip.setTag(null);
        this.clTopLayout.setTag(null);
        this.clTopStrip.setTag(null);
        this.cvMainCard.setTag(null);
        this.ivChevronRight.setTag(null);
        this.ivTitleAlreadyAdded.setTag(null);
        // The superclass takes no root or slot-18 view, so both are cast and stored here and their
        // tags cleared like the rest.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (com.nordevel.salt.views.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.rvProductImages.setTag(null);
        this.tvBottomStrip.setTag(null);
        this.tvHeader.setTag(null);
        this.tvPerUnitBox.setTag(null);
        this.tvPerUnitLabel.setTag(null);
        this.tvSellingPrice.setTag(null);
        this.tvSubHeader.setTag(null);
        this.tvTopStrip.setTag(null);
        this.tvTopStripInCart.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.nordevel.salt.generated.callback.OnClickListener(this, 1);
        // Each listener holds this binding and its id; the ids, not the field names, decide which
        // case of _internalCallbackOnClick runs.
        mCallback30 = new com.nordevel.salt.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.nordevel.salt.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.nordevel.salt.generated.callback.OnClickListener(this, 6);
        mCallback31 = new com.nordevel.salt.generated.callback.OnClickListener(this, 5);
        mCallback33 = new com.nordevel.salt.generated.callback.OnClickListener(this, 7);
        mCallback29 = new com.nordevel.salt.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty last, after all views and listeners exist, so the first
        // executeBindings pass fills every view and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which every trigger mask in executeBindings contains (0x10, 0x18 and
     * 0x19), so the next pass recomputes all values and re-applies every view group including the
     * listeners; the second word is cleared because its bits are produced only inside
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
                mDirtyFlags1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports true while either flag word holds any bit, which is the span between a setter or
     * invalidateAll and the executeBindings pass that takes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching setter and returns false for an id this
     * layout does not declare; a value of the wrong type for a known id fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cardType == variableId) {
            setCardType((FullWidthProductCardConstants) variable);
        }
        else if (BR.warningOg == variableId) {
            setWarningOg((FWPCWarningConstants) variable);
        }
        else if (BR.warningSubs == variableId) {
            setWarningSubs((FWPCWarningConstants) variable);
        }
        else if (BR.mutableMedData == variableId) {
            setMutableMedData((ProductInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the card type, sets bit 0x1 and requests a rebind; since only the 0x19 group at the
     * end includes this bit, a card-type change alone re-applies just the stepper visibility, the
     * root background and tvTopStripInCart.
     */
    @Override
    public void setCardType(@Nullable FullWidthProductCardConstants CardType) {
        this.mCardType = CardType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardType);
        super.requestRebind();
    }
    /**
     * Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads this field.
     */
    @Override
    public void setWarningOg(@Nullable FWPCWarningConstants WarningOg) {
        this.mWarningOg = WarningOg;
    }
    /**
     * Behaves like setWarningOg: the value is stored and nothing else happens.
     */
    @Override
    public void setWarningSubs(@Nullable FWPCWarningConstants WarningSubs) {
        this.mWarningSubs = WarningSubs;
    }
    /**
     * Stores the model, sets bit 0x8 and requests a rebind; bit 0x8 is in both the 0x18 and 0x19
     * masks, so every model-driven view is refreshed. Later changes inside the same model object
     * are not observed, so only a new call here or invalidateAll redraws the card.
     */
    @Override
    public void setMutableMedData(@Nullable ProductInfoModel MutableMedData) {
        this.mMutableMedData = MutableMedData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mutableMedData);
        super.requestRebind();
    }

    /**
     * Returns false for every change because no observable fields are registered with this
     * binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Derives every view value from mCardType and mMutableMedData. Bits 0x1, 0x8 and 0x10 record
     * which input changed or that everything is invalid; each derived boolean then adds one of a
     * pair of bits, in dirtyFlags or the second word dirtyFlags1, such as 0x40 for a present
     * suggestion and 0x20 for an absent one. Later steps read a value only when the bit of the
     * branch that uses it is set, and a value left at its default in an untaken branch is
     * overridden by the choice it belongs to.
     */
    @SuppressWarnings({"unchecked","RedundantCast"})
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags1 = 0;
        // Taking and zeroing both words in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0;
        }
        // localize variables for thread safety
        // cardType
        com.nordevel.salt.constants.FullWidthProductCardConstants cardType = mCardType;
        // mutableMedData
        com.nordevel.salt.models.ProductInfoModel mutableMedData = mMutableMedData;
        // true when the suggestion has no availability status
        boolean availabilityStatusBlank = true;
        // Stays 0.0 when there is no suggestion, and that is the value then passed to the price
        // formatter.
        double sellingPrice = 0.0;
        boolean showTopStrip;
        boolean subsAddedToCart;
        boolean notReplaced;
        ProductInfoModel.Product product;
        ProductInfoModel.Product suggestion;
        ProductInfoModel.OrderModificationModel orderModification;
        boolean switchBack;
        boolean showReplaceBtn;
        boolean similarType;
        String availabilityStatus;
        Integer qty;
        boolean packFormNull;
        boolean availabilityStatusNull;
        boolean productNotNull;
        boolean suggestionNotNull;
        boolean orderModificationNotNull;
        String skuName;
        String manufacturerName;
        String topStripText;
        String subsSavingsPercentage;
        int sellingPriceVisibility;
        String qtyText;
        String pricePerUnitLabelText;
        int maxCappedQty;
        int chevronVisibility;
        int replaceBtnVisibility;
        String packForm;
        String switchBackProductCode;
        int topStripVisibility;
        boolean showQty;
        int percentageStripVisibility;
        String suggestionType;
        String productSuggestionType;
        // Runs on any input change (0x19); the 0x18 part just below runs only for a model change
        // or full invalidation, while the product, suggestion and flag reads after it also run for
        // a card-type change because the 0x19 outputs at the end need them.
        if ((dirtyFlags & 0x19L) != 0L) {
            // Reads four display flags once; a null model counts as all four false, so the top
            // strip and discount chip are hidden, the selling price is shown and the card counts
            // as not replaced.
            if ((dirtyFlags & 0x18L) != 0L) {
                boolean replaced;
                boolean showDiscountChip;
                if (mutableMedData != null) {
                    showTopStrip = mutableMedData.getShowTopStrip();
                    replaced = mutableMedData.isReplaced();
                    subsAddedToCart = mutableMedData.isSubsAddedToCart();
                    showDiscountChip = mutableMedData.getShowDiscountChip();
                } else {
                    showTopStrip = false;
                    replaced = false;
                    subsAddedToCart = false;
                    showDiscountChip = false;
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    dirtyFlags1 |= showTopStrip ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x80000000000L) != 0L) {
                    if (subsAddedToCart) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    if (subsAddedToCart) {
                        dirtyFlags1 |= 4L;
                    } else {
                        dirtyFlags1 |= 2L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    dirtyFlags |= showDiscountChip ? 268435456L : 134217728L;
                }
                // Example: showTopStrip true, replaced false, subsAddedToCart true and
                // showDiscountChip false give top strip VISIBLE, notReplaced true, selling price
                // GONE and percentage strip GONE.
                topStripVisibility = showTopStrip ? View.VISIBLE : View.GONE;
                notReplaced = !replaced;
                sellingPriceVisibility = subsAddedToCart ? View.GONE : View.VISIBLE;
                percentageStripVisibility = showDiscountChip ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x18L) != 0L) {
                    // notReplaced true sets 0x100000000000 and 0x400000000 so the original
                    // product's cart flag is read further down; false sets 0x80000000000 and
                    // 0x200000000 so the substitute's cart flag is read instead.
                    dirtyFlags |= notReplaced ? 17609365913600L : 8804682956800L;
                }
            } else {
                // Reached when only the card type changed; these values go to views only in the
                // 0x18 group, which this pass skips, and subsAddedToCart is read again further
                // down if the stepper chain needs it.
                topStripVisibility = 0;
                showTopStrip = false;
                notReplaced = false;
                subsAddedToCart = false;
                percentageStripVisibility = 0;
                sellingPriceVisibility = 0;
            }
            // A null model yields null product, suggestion and orderModification and false flags;
            // the later reads test these for null before calling into them.
            if (mutableMedData != null) {
                product = mutableMedData.getProduct();
                suggestion = mutableMedData.getSuggestion();
                orderModification = mutableMedData.getOrderModification();
                switchBack = mutableMedData.isSwitchBack();
                showReplaceBtn = mutableMedData.getShowReplaceBtn();
                similarType = mutableMedData.getSimilarType();
            } else {
                product = null;
                suggestion = null;
                orderModification = null;
                switchBack = false;
                showReplaceBtn = false;
                similarType = false;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= switchBack ? 18014398509481984L : 9007199254740992L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= showReplaceBtn ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                // showReplaceBtn false sets 0x800000000000000, which opens the cart-state and
                // stepper chain below; true sets 0x1000000000000000, and the stepper then ends
                // GONE without that chain deciding anything.
                if (showReplaceBtn) {
                    dirtyFlags |= 0x1000000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000000L;
                }
            }
            // The texts shown on the card (name, manufacturer, price, pack form, quantity,
            // per-unit label) come from the suggestion; the product here supplies only the savings
            // percentage, the switch-back code and its own suggestion type.
            if ((dirtyFlags & 0x18L) != 0L) {
                if (product != null) {
                    subsSavingsPercentage = product.getSubsSavingsPercentage();
                    switchBackProductCode = product.getSwitchBackProductCode();
                    productSuggestionType = product.getSuggestionType();
                } else {
                    subsSavingsPercentage = null;
                    switchBackProductCode = null;
                    productSuggestionType = null;
                }
                String pricePerUnitLabel;
                if (suggestion != null) {
                    sellingPrice = suggestion.getSellingPrice();
                    pricePerUnitLabel = suggestion.getPricePerUnitLabel();
                    showQty = suggestion.getShowQty();
                    maxCappedQty = suggestion.getMaxCappedQty();
                    skuName = suggestion.getSkuName();
                    suggestionType = suggestion.getSuggestionType();
                    packForm = suggestion.getPackForm();
                    manufacturerName = suggestion.getManufacturerName();
                    availabilityStatus = suggestion.getAvailabilityStatus();
                    qty = suggestion.getQty();
                } else {
                    pricePerUnitLabel = null;
                    qty = null;
                    showQty = false;
                    maxCappedQty = 0;
                    skuName = null;
                    suggestionType = null;
                    packForm = null;
                    manufacturerName = null;
                    availabilityStatus = null;
                }
                if ((dirtyFlags1 & 0x8000L) != 0L) {
                    if (showQty) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                // switchBack hides the chevron and showReplaceBtn shows the replace button. For a
                // savings percentage of "20%" the top strip reads "20% cheaper", and a qty of 3
                // gives "Qty 3".
                chevronVisibility = switchBack ? View.GONE : View.VISIBLE;
                replaceBtnVisibility = showReplaceBtn ? View.VISIBLE : View.GONE;
                topStripText = subsSavingsPercentage + " cheaper";
                pricePerUnitLabelText = pricePerUnitLabel + "";
                packFormNull = packForm == null;
                availabilityStatusNull = availabilityStatus == null;
                qtyText = "Qty " + qty;
                // A null packForm sets 0x4000000000, which later forces packFormEmpty true; a
                // non-null one sets 0x2000000000, the only case in which isEmpty is called on it.
                if ((dirtyFlags & 0x18L) != 0L) {
                    dirtyFlags |= packFormNull ? 274877906944L : 137438953472L;
                }
                // A null availabilityStatus sets 0x4000 and a non-null one 0x2000; only the 0x2000
                // case calls isEmpty on it further down.
                if ((dirtyFlags & 0x18L) != 0L || (dirtyFlags1 & 8L) != 0L) {
                    if (availabilityStatusNull) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                qtyText = null;
                topStripText = null;
                pricePerUnitLabelText = null;
                packFormNull = false;
                subsSavingsPercentage = null;
                qty = null;
                chevronVisibility = 0;
                switchBackProductCode = null;
                productSuggestionType = null;
                showQty = false;
                maxCappedQty = 0;
                skuName = null;
                suggestionType = null;
                packForm = null;
                manufacturerName = null;
                availabilityStatus = null;
                replaceBtnVisibility = 0;
                availabilityStatusNull = false;
            }
            // Kept as booleans because later blocks mask derived values with them, for instance
            // clearing bgColor when there is no orderModification and the savings text when there
            // is no product.
            productNotNull = product != null;
            suggestionNotNull = suggestion != null;
            orderModificationNotNull = orderModification != null;
            if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                dirtyFlags |= productNotNull ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= productNotNull ? 4294967296L : 2147483648L;
            }
            // 21504 is 0x5400, bits 0x400, 0x1000 and 0x4000 of the second word, which request the
            // suggestion's pre-substitution code, stepper callback and users-also-bought message;
            // 10752 is 0x2A00, whose 0x800 bit requests the product's stepper callback instead.
            if ((dirtyFlags & 0x18L) != 0L) {
                long suggestionFlags;
                if (suggestionNotNull) {
                    dirtyFlags |= 0x40L;
                    suggestionFlags = 21504L;
                } else {
                    dirtyFlags |= 0x20L;
                    suggestionFlags = 10752L;
                }
                dirtyFlags1 |= suggestionFlags;
            }
            if ((dirtyFlags1 & 0x80000L) != 0L) {
                dirtyFlags |= suggestionNotNull ? 70368744177664L : 35184372088832L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= suggestionNotNull ? 72057594037927936L : 36028797018963968L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                // A present orderModification sets 0x40000000, the only case in which its
                // background colour is read.
                dirtyFlags |= orderModificationNotNull ? 1073741824L : 536870912L;
            }
        } else {
            // Reached only when none of cardType, the model or full invalidation is marked; no
            // view is written in that case, since each write group needs a bit from 0x19.
            sellingPrice = 0.0;
            packForm = null;
            productNotNull = false;
            switchBackProductCode = null;
            maxCappedQty = 0;
            topStripVisibility = 0;
            packFormNull = false;
            percentageStripVisibility = 0;
            qty = null;
            replaceBtnVisibility = 0;
            subsSavingsPercentage = null;
            topStripText = null;
            showTopStrip = false;
            notReplaced = false;
            subsAddedToCart = false;
            sellingPriceVisibility = 0;
            pricePerUnitLabelText = null;
            product = null;
            suggestion = null;
            orderModification = null;
            switchBack = false;
            showReplaceBtn = false;
            similarType = false;
            qtyText = null;
            productSuggestionType = null;
            showQty = false;
            chevronVisibility = 0;
            suggestionType = null;
            availabilityStatus = null;
            availabilityStatusNull = false;
            suggestionNotNull = false;
            orderModificationNotNull = false;
            skuName = null;
            manufacturerName = null;
        }
        boolean packFormEmpty;
        // True here only for a non-null, empty packForm; the null case is folded in by the
        // packFormNull test further down.
        if ((dirtyFlags & 0x2000000000L) != 0L && packForm != null) {
            packFormEmpty = packForm.isEmpty();
        } else {
            packFormEmpty = false;
        }
        // Takes the colour from orderModification only when bit 0x40000000 marks it present;
        // otherwise null.
        String bgColor = (dirtyFlags & 0x40000000L) != 0L && orderModification != null ? orderModification.getBgColor()
                : null;
        boolean productSuggestionTypeNotNull;
        boolean orgAddedToCart;
        int subsAddedVisibility;
        int alreadyAddedVisibility;
        // Re-reads the product and cart flags only for the branches chosen above: the product's
        // savings and suggestion type, the original's cart flag when not replaced or when the
        // replace button is hidden, and the substitute's cart flag when replaced.
        if ((dirtyFlags & 0x800180700040000L) != 0L) {
            if ((dirtyFlags & 0x100040000L) != 0L) {
                if (mutableMedData != null) {
                    product = mutableMedData.getProduct();
                }
                if ((dirtyFlags & 0x100000000L) != 0L && product != null) {
                    subsSavingsPercentage = product.getSubsSavingsPercentage();
                }
                if ((dirtyFlags & 0x40000L) != 0L) {
                    if (product != null) {
                        productSuggestionType = product.getSuggestionType();
                    }
                    productSuggestionTypeNotNull = productSuggestionType != null;
                    if ((dirtyFlags & 0x800000000000L) != 0L) {
                        if (productSuggestionTypeNotNull) {
                            dirtyFlags1 |= 1L;
                        } else {
                            dirtyFlags |= 0x8000000000000000L;
                        }
                    }
                } else {
                    productSuggestionTypeNotNull = false;
                }
            } else {
                productSuggestionTypeNotNull = false;
            }
            if ((dirtyFlags & 0x800100400000000L) != 0L) {
                if (mutableMedData != null) {
                    orgAddedToCart = mutableMedData.isOrgAddedToCart();
                } else {
                    orgAddedToCart = false;
                }
                if ((dirtyFlags & 0x800000000000000L) != 0L) {
                    dirtyFlags |= orgAddedToCart ? 1125899906842624L : 562949953421312L;
                }
                if ((dirtyFlags & 0x100000000000L) != 0L) {
                    dirtyFlags |= orgAddedToCart ? 288230376151711744L : 144115188075855872L;
                }
                // When not replaced, the already-added marker follows the original product:
                // VISIBLE if it is in the cart, GONE if not.
                if ((dirtyFlags & 0x100000000000L) != 0L && !orgAddedToCart) {
                    alreadyAddedVisibility = View.GONE;
                } else {
                    alreadyAddedVisibility = View.VISIBLE;
                }
            } else {
                orgAddedToCart = false;
                alreadyAddedVisibility = 0;
            }
            if ((dirtyFlags & 0x80200000000L) != 0L) {
                if (mutableMedData != null) {
                    subsAddedToCart = mutableMedData.isSubsAddedToCart();
                }
                if ((dirtyFlags & 0x80000000000L) != 0L) {
                    if (subsAddedToCart) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    if (subsAddedToCart) {
                        dirtyFlags1 |= 4L;
                    } else {
                        dirtyFlags1 |= 2L;
                    }
                }
                // When replaced, the marker follows the substitute's cart flag instead; the choice
                // between the two is made in the 0x18 block below.
                if ((dirtyFlags & 0x80000000000L) != 0L) {
                    subsAddedVisibility = subsAddedToCart ? View.VISIBLE : View.GONE;
                } else {
                    subsAddedVisibility = 0;
                }
            } else {
                subsAddedVisibility = 0;
            }
        } else {
            productSuggestionTypeNotNull = false;
            orgAddedToCart = false;
            alreadyAddedVisibility = 0;
            subsAddedVisibility = 0;
        }
        // Masks both values to null when their owner is missing, so tvTopStripInCart gets a null
        // percentage without a product and the background a null colour without an
        // orderModification.
        if ((dirtyFlags & 0x19L) != 0L) {
            if (!orderModificationNotNull) {
                bgColor = null;
            }
            if (!productNotNull) {
                subsSavingsPercentage = null;
            }
        } else {
            subsSavingsPercentage = null;
            bgColor = null;
        }
        int perUnitLabelVisibility;
        int packFormVisibility;
        // addedToCart takes the cart flag of the item the card currently represents: the original
        // when not replaced, the substitute when replaced. Example: replaced with the substitute
        // in the cart gives the per-unit label GONE and the already-added marker VISIBLE.
        if ((dirtyFlags & 0x18L) != 0L) {
            boolean addedToCart;
            if (notReplaced) {
                addedToCart = orgAddedToCart;
            } else {
                addedToCart = subsAddedToCart;
            }
            // A null packForm counts as empty, so the pack-form box is GONE for null or "" and
            // VISIBLE for any other text.
            if (packFormNull) {
                packFormEmpty = true;
            }
            if (!notReplaced) {
                alreadyAddedVisibility = subsAddedVisibility;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= addedToCart ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= packFormEmpty ? 1024L : 512L;
            }
            perUnitLabelVisibility = addedToCart ? View.GONE : View.VISIBLE;
            packFormVisibility = packFormEmpty ? View.GONE : View.VISIBLE;
        } else {
            alreadyAddedVisibility = 0;
            packFormVisibility = 0;
            perUnitLabelVisibility = 0;
        }
        // Reached when the replace button is hidden and the original is not in the cart; the
        // substitute's flag is read so the next step can test either item.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            if (mutableMedData != null) {
                subsAddedToCart = mutableMedData.isSubsAddedToCart();
            }
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                if (subsAddedToCart) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags1 |= !subsAddedToCart ? 2L : 4L;
            }
        }
        // from here on subsAddedToCart also covers the original product being in the cart
        if ((dirtyFlags & 0x800000000000000L) != 0L) {
            // Only computed while the replace button is hidden (0x800000000000000); with the
            // button shown the value is forced false, and the stepper is GONE regardless.
            if (orgAddedToCart) {
                subsAddedToCart = true;
            }
            if ((dirtyFlags & 0x800000000000000L) != 0L) {
                if (subsAddedToCart) {
                    dirtyFlags1 |= 0x100L;
                } else {
                    dirtyFlags1 |= 0x80L;
                }
            }
        } else {
            subsAddedToCart = false;
        }
        boolean productHidesStepper;
        // Runs only when neither item is in the cart (second-word bit 0x80); a null product, or
        // one whose showStepper is false, counts as hiding the stepper.
        if ((dirtyFlags1 & 0x80L) != 0L) {
            if (mutableMedData != null) {
                product = mutableMedData.getProduct();
            }
            productHidesStepper = !(product != null ? product.getShowStepper() : false);
            if ((dirtyFlags1 & 0x80L) != 0L) {
                if (productHidesStepper) {
                    dirtyFlags1 |= 0x100000L;
                } else {
                    dirtyFlags1 |= 0x80000L;
                }
            }
        } else {
            productHidesStepper = false;
        }
        // Reached when the product does not hide the stepper; the suggestion is fetched again so
        // its own showStepper flag can be checked, and its presence bits are set again for the
        // steps that follow.
        if ((dirtyFlags1 & 0x80000L) != 0L) {
            if (mutableMedData != null) {
                suggestion = mutableMedData.getSuggestion();
            }
            suggestionNotNull = suggestion != null;
            if ((dirtyFlags & 0x18L) != 0L) {
                long suggestionFlags;
                if (suggestionNotNull) {
                    dirtyFlags |= 0x40L;
                    suggestionFlags = 21504L;
                } else {
                    dirtyFlags |= 0x20L;
                    suggestionFlags = 10752L;
                }
                dirtyFlags1 |= suggestionFlags;
            }
            if ((dirtyFlags1 & 0x80000L) != 0L) {
                dirtyFlags |= suggestionNotNull ? 70368744177664L : 35184372088832L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= suggestionNotNull ? 72057594037927936L : 36028797018963968L;
            }
        }
        boolean stepperHidden;
        boolean suggestionTypeNotNull;
        String preSubsProductCode;
        boolean preSubsProductCodeNotNull;
        int suggestionStepperType;
        boolean usersAlsoBoughtMessageNotNull;
        StepperCallback suggestionStepperCallback;
        StepperCallback stepperCallback;
        int stepperType;
        String usersAlsoBoughtMessage;
        // Chooses where the stepper type and callback come from: bit 0x20 and second-word bit
        // 0x800, both set when there is no suggestion, read them from the product; the
        // suggestion's own values are read in the next branch.
        if ((dirtyFlags & 0x100400000000060L) != 0L || (dirtyFlags1 & 0x5c00L) != 0L) {
            if ((dirtyFlags & 0x20L) != 0L || (dirtyFlags1 & 0x800L) != 0L) {
                if (mutableMedData != null) {
                    product = mutableMedData.getProduct();
                }
                stepperCallback = (dirtyFlags1 & 0x800L) != 0L && product != null ? product.getCallback() : null;
                stepperType = (dirtyFlags & 0x20L) != 0L && product != null ? product.getSetStepperTypeV2() : 0;
            } else {
                stepperType = 0;
                stepperCallback = null;
            }
            if ((dirtyFlags & 0x100400000000040L) != 0L || (dirtyFlags1 & 0x5400L) != 0L) {
                if (mutableMedData != null) {
                    suggestion = mutableMedData.getSuggestion();
                }
                // stepperHidden here reflects only the suggestion, true when its showStepper is
                // false; it is reset below when there is no suggestion and turned true when the
                // product hides the stepper.
                if ((dirtyFlags & 0x400000000000L) != 0L) {
                    stepperHidden = !(suggestion != null ? suggestion.getShowStepper() : false);
                } else {
                    stepperHidden = false;
                }
                if ((dirtyFlags & 0x100000000000000L) != 0L) {
                    if (suggestion != null) {
                        suggestionType = suggestion.getSuggestionType();
                    }
                    suggestionTypeNotNull = suggestionType != null;
                } else {
                    suggestionTypeNotNull = false;
                }
                // The pre-substitution code and the users-also-bought message are read only when a
                // suggestion exists; their presence then decides the stepper padding and the
                // bottom strip.
                if ((dirtyFlags1 & 0x400L) != 0L) {
                    if (suggestion != null) {
                        preSubsProductCode = suggestion.getPreSubsProductCode();
                    } else {
                        preSubsProductCode = null;
                    }
                    preSubsProductCodeNotNull = preSubsProductCode != null;
                } else {
                    preSubsProductCode = null;
                    preSubsProductCodeNotNull = false;
                }
                suggestionStepperType = (dirtyFlags & 0x40L) != 0L && suggestion != null ? suggestion.getSetStepperTypeV2() : 0;
                if ((dirtyFlags1 & 0x4000L) != 0L) {
                    if (suggestion != null) {
                        usersAlsoBoughtMessage = suggestion.getUsersAlsoBoughtMessage();
                    } else {
                        usersAlsoBoughtMessage = null;
                    }
                    usersAlsoBoughtMessageNotNull = usersAlsoBoughtMessage != null;
                } else {
                    usersAlsoBoughtMessage = null;
                    usersAlsoBoughtMessageNotNull = false;
                }
                if ((dirtyFlags1 & 0x1000L) != 0L && suggestion != null) {
                    suggestionStepperCallback = suggestion.getCallback();
                } else {
                    suggestionStepperCallback = null;
                }
            } else {
                stepperHidden = false;
                suggestionTypeNotNull = false;
                preSubsProductCode = null;
                preSubsProductCodeNotNull = false;
                suggestionStepperType = 0;
                usersAlsoBoughtMessage = null;
                usersAlsoBoughtMessageNotNull = false;
                suggestionStepperCallback = null;
            }
        } else {
            stepperType = 0;
            stepperCallback = null;
            stepperHidden = false;
            suggestionTypeNotNull = false;
            preSubsProductCode = null;
            preSubsProductCodeNotNull = false;
            suggestionStepperType = 0;
            usersAlsoBoughtMessage = null;
            usersAlsoBoughtMessageNotNull = false;
            suggestionStepperCallback = null;
        }
        // A present suggestion overrides the product's stepper type and callback; with no
        // suggestion the product's values stay and both presence flags are forced false.
        if ((dirtyFlags & 0x18L) != 0L) {
            if (suggestionNotNull) {
                stepperType = suggestionStepperType;
            }
            if (!suggestionNotNull) {
                preSubsProductCodeNotNull = false;
            }
            if (suggestionNotNull) {
                stepperCallback = suggestionStepperCallback;
            }
            if (!suggestionNotNull) {
                usersAlsoBoughtMessageNotNull = false;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= preSubsProductCodeNotNull ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= usersAlsoBoughtMessageNotNull ? 4398113619968L : 2199056809984L;
            }
        } else {
            stepperCallback = null;
            stepperType = 0;
            preSubsProductCodeNotNull = false;
            usersAlsoBoughtMessageNotNull = false;
        }
        // Without bit 0x80000 or a suggestion, the suggestion cannot hide the stepper, so the flag
        // is cleared before the product's part is added.
        if ((dirtyFlags1 & 0x80000L) == 0L || !suggestionNotNull) {
            stepperHidden = false;
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            if (!suggestionNotNull) {
                suggestionTypeNotNull = false;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= suggestionTypeNotNull ? 1099511627776L : 549755813888L;
            }
        } else {
            suggestionTypeNotNull = false;
        }
        // The stepper counts as hidden when the product hides it or a present suggestion has
        // showStepper false; second-word bit 0x8000, meaning not hidden, then leads on to the
        // showQty check.
        if ((dirtyFlags1 & 0x80L) != 0L) {
            if (productHidesStepper) {
                stepperHidden = true;
            }
            if ((dirtyFlags1 & 0x80L) != 0L) {
                if (stepperHidden) {
                    dirtyFlags1 |= 0x10000L;
                } else {
                    dirtyFlags1 |= 0x8000L;
                }
            }
        } else {
            stepperHidden = false;
        }
        boolean suggestionTypeNotEmpty;
        boolean preSubsProductCodeNotEmpty;
        boolean usersAlsoBoughtMessageNotEmpty;
        // Skipped unless some branch above needs a non-empty test; each test below fetches its
        // string from the suggestion again under its own bit.
        if ((dirtyFlags & 0x50004001000L) == 0L && (dirtyFlags1 & 0x8000L) == 0L) {
            suggestionTypeNotEmpty = false;
            preSubsProductCodeNotEmpty = false;
            usersAlsoBoughtMessageNotEmpty = false;
        } else {
            if (mutableMedData != null) {
                suggestion = mutableMedData.getSuggestion();
            }
            if ((dirtyFlags1 & 0x8000L) != 0L) {
                if (suggestion != null) {
                    showQty = suggestion.getShowQty();
                }
                if ((dirtyFlags1 & 0x8000L) != 0L) {
                    if (showQty) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x10000000000L) != 0L) {
                if (suggestion != null) {
                    suggestionType = suggestion.getSuggestionType();
                }
                // The form !(s != null ? s.isEmpty() : false) is true for null as well as for
                // non-empty text, so it only means "has text" once masked by the matching not-null
                // flag, which happens further down.
                suggestionTypeNotEmpty = !(suggestionType != null ? suggestionType.isEmpty() : false);
            } else {
                suggestionTypeNotEmpty = false;
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                if (suggestion != null) {
                    preSubsProductCode = suggestion.getPreSubsProductCode();
                }
                preSubsProductCodeNotEmpty = !(preSubsProductCode != null ? preSubsProductCode.isEmpty() : false);
            } else {
                preSubsProductCodeNotEmpty = false;
            }
            if ((dirtyFlags & 0x40004000000L) != 0L) {
                if (suggestion != null) {
                    usersAlsoBoughtMessage = suggestion.getUsersAlsoBoughtMessage();
                }
                if ((dirtyFlags & 0x40000000000L) != 0L) {
                    usersAlsoBoughtMessageNotEmpty = !(usersAlsoBoughtMessage != null ? usersAlsoBoughtMessage.isEmpty() : false);
                } else {
                    usersAlsoBoughtMessageNotEmpty = false;
                }
            } else {
                usersAlsoBoughtMessageNotEmpty = false;
            }
        }
        float stepperPaddingBottom;
        int bottomStripVisibility;
        // Only a suggestion with a non-null, non-empty preSubsProductCode gives the stepper
        // R.dimen.d10 of bottom padding; every other case gives R.dimen.d0. A missing message is
        // shown as "" and the bottom strip stays GONE unless the message has text.
        if ((dirtyFlags & 0x18L) != 0L) {
            if (!preSubsProductCodeNotNull) {
                preSubsProductCodeNotEmpty = false;
            }
            if (!usersAlsoBoughtMessageNotNull) {
                usersAlsoBoughtMessage = "";
            }
            if (!usersAlsoBoughtMessageNotNull) {
                usersAlsoBoughtMessageNotEmpty = false;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= preSubsProductCodeNotEmpty ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags1 |= usersAlsoBoughtMessageNotEmpty ? 67108864L : 33554432L;
            }
            stepperPaddingBottom = btnStepper.getResources().getDimension(preSubsProductCodeNotEmpty ? R.dimen.d10 : R.dimen.d0);
            bottomStripVisibility = usersAlsoBoughtMessageNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            usersAlsoBoughtMessage = null;
            stepperPaddingBottom = 0.0F;
            bottomStripVisibility = 0;
        }
        // Ends true only for a present suggestion whose suggestionType is non-null and non-empty;
        // false sets 0x800000000000 and 0x2000000000000000, which compute the product-based
        // fallbacks for the two type strings.
        if ((dirtyFlags & 0x19L) != 0L) {
            if (!suggestionTypeNotNull) {
                suggestionTypeNotEmpty = false;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= suggestionTypeNotEmpty ? 4611967493404098560L : 2305983746702049280L;
            }
        } else {
            suggestionTypeNotEmpty = false;
        }
        boolean modificationCard;
        // Runs when the stepper is not hidden and showQty is false; MODIFICATION sets second-word
        // bit 0x10, which makes the stepper INVISIBLE, while any other type sets bit 8, which lets
        // the availability status decide.
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            modificationCard = cardType == FullWidthProductCardConstants.MODIFICATION;
            if ((dirtyFlags & 0x8000000000000L) != 0L) {
                if (modificationCard) {
                    dirtyFlags1 |= 0x10L;
                } else {
                    dirtyFlags1 |= 8L;
                }
            }
        } else {
            modificationCard = false;
        }
        if ((dirtyFlags & 0x4001800000000000L) != 0L) {
            if ((dirtyFlags & 0x800000000000L) != 0L) {
                if (mutableMedData != null) {
                    product = mutableMedData.getProduct();
                }
                if (product != null) {
                    productSuggestionType = product.getSuggestionType();
                }
                productSuggestionTypeNotNull = productSuggestionType != null;
                if ((dirtyFlags & 0x800000000000L) != 0L) {
                    if (productSuggestionTypeNotNull) {
                        dirtyFlags1 |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4001000000000000L) != 0L) {
                if (mutableMedData != null) {
                    suggestion = mutableMedData.getSuggestion();
                }
                if (suggestion != null) {
                    suggestionType = suggestion.getSuggestionType();
                }
            }
        }
        // True only when the product exists and its suggestionType is non-null; it gates the EXACT
        // fallback below.
        boolean productHasSuggestionType;
        if ((dirtyFlags & 0x2000000000000000L) != 0L) {
            if (productNotNull) {
                productHasSuggestionType = productSuggestionTypeNotNull;
            } else {
                productHasSuggestionType = false;
            }
            if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                if (productHasSuggestionType) {
                    dirtyFlags1 |= 0x40L;
                } else {
                    dirtyFlags1 |= 0x20L;
                }
            }
        } else {
            productHasSuggestionType = false;
        }
        boolean productSuggestionTypeNotEmpty;
        if ((dirtyFlags1 & 0x49L) != 0L) {
            if ((dirtyFlags1 & 0x41L) != 0L) {
                if (mutableMedData != null) {
                    product = mutableMedData.getProduct();
                }
                if (product != null) {
                    productSuggestionType = product.getSuggestionType();
                }
                productSuggestionTypeNotEmpty = !(productSuggestionType != null ? productSuggestionType.isEmpty() : false);
            } else {
                productSuggestionTypeNotEmpty = false;
            }
            if ((dirtyFlags1 & 8L) != 0L) {
                if (mutableMedData != null) {
                    suggestion = mutableMedData.getSuggestion();
                }
                if (suggestion != null) {
                    availabilityStatus = suggestion.getAvailabilityStatus();
                }
                availabilityStatusNull = availabilityStatus == null;
                if ((dirtyFlags & 0x18L) != 0L || (dirtyFlags1 & 8L) != 0L) {
                    dirtyFlags |= availabilityStatusNull ? 16384L : 8192L;
                }
            }
        } else {
            productSuggestionTypeNotEmpty = false;
        }
        boolean useProductSuggestionType;
        // For the SIMILAR fallback the product's type is used only when non-null and non-empty;
        // this must run before the next block reuses productSuggestionTypeNotEmpty for the EXACT
        // case.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            if (productSuggestionTypeNotNull) {
                useProductSuggestionType = productSuggestionTypeNotEmpty;
            } else {
                useProductSuggestionType = false;
            }
            if ((dirtyFlags & 0x800000000000L) != 0L) {
                if (useProductSuggestionType) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            useProductSuggestionType = false;
        }
        if ((dirtyFlags & 0x2000000000000000L) != 0L) {
            if (!productHasSuggestionType) {
                productSuggestionTypeNotEmpty = false;
            }
            if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                dirtyFlags |= productSuggestionTypeNotEmpty ? 1048576L : 524288L;
            }
        } else {
            productSuggestionTypeNotEmpty = false;
        }
        // Calls isEmpty only when bit 0x2000 says availabilityStatus is non-null; otherwise false.
        boolean availabilityStatusEmpty = (dirtyFlags & 0x2000L) != 0L && availabilityStatus != null ? availabilityStatus.isEmpty() : false;
        if ((dirtyFlags & 0x100100L) != 0L) {
            if (mutableMedData != null) {
                product = mutableMedData.getProduct();
            }
            if (product != null) {
                productSuggestionType = product.getSuggestionType();
            }
        }
        // Example: with an empty suggestion type, a product type "ALT" gives "ALT", and a null or
        // empty product type gives "SIMILAR"; a non-empty suggestion type replaces either result
        // just below.
        String similarSuggestionType = (dirtyFlags & 0x800000000000L) != 0L ? useProductSuggestionType ? productSuggestionType : "SIMILAR" : null;
        float alpha = 0.0F;
        int stepperVisibilityBase;
        // availabilityStatusBlank starts true, so a null status counts as blank and a non-null one
        // is blank only when empty. A blank status gives text alpha 1.0 and a VISIBLE stepper base
        // for a non-modification card; any other status gives alpha 0.6 and INVISIBLE.
        if ((dirtyFlags & 0x18L) == 0L && (dirtyFlags1 & 8L) == 0L) {
            alpha = 0.0F;
            stepperVisibilityBase = 0;
        } else {
            if (!availabilityStatusNull) {
                availabilityStatusBlank = availabilityStatusEmpty;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags1 |= availabilityStatusBlank ? 262144L : 131072L;
            }
            if ((dirtyFlags1 & 8L) != 0L) {
                dirtyFlags1 |= availabilityStatusBlank ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                alpha = availabilityStatusBlank ? 1.0F : 0.6F;
            }
            if ((dirtyFlags1 & 8L) != 0L) {
                stepperVisibilityBase = availabilityStatusBlank ? View.VISIBLE : View.INVISIBLE;
            } else {
                stepperVisibilityBase = 0;
            }
        }
        // Same fallback as the SIMILAR string but with "EXACT" and with the product required to
        // exist; a non-empty suggestion type wins over both strings in the block below.
        String exactSuggestionType = (dirtyFlags & 0x2000000000000000L) != 0L ? productSuggestionTypeNotEmpty ? productSuggestionType : "EXACT" : null;
        if ((dirtyFlags & 0x19L) != 0L) {
            if (suggestionTypeNotEmpty) {
                similarSuggestionType = suggestionType;
            }
            if (suggestionTypeNotEmpty) {
                exactSuggestionType = suggestionType;
            }
        } else {
            exactSuggestionType = null;
            similarSuggestionType = null;
        }
        // The next four steps apply the stepper's hide rules from innermost to outermost:
        // modification card, showQty, stepper hidden, item in cart. A step whose bit is clear
        // writes 0, and that value is replaced by GONE in an outer step, because a clear bit there
        // means the outer branch taken was the hiding one.
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            if (modificationCard) {
                stepperVisibilityBase = View.INVISIBLE;
            }
        } else {
            stepperVisibilityBase = 0;
        }
        if ((dirtyFlags1 & 0x8000L) != 0L) {
            if (showQty) {
                stepperVisibilityBase = View.GONE;
            }
        } else {
            stepperVisibilityBase = 0;
        }
        if ((dirtyFlags1 & 0x80L) != 0L) {
            if (stepperHidden) {
                stepperVisibilityBase = View.GONE;
            }
        } else {
            stepperVisibilityBase = 0;
        }
        if ((dirtyFlags & 0x800000000000000L) != 0L) {
            if (subsAddedToCart) {
                stepperVisibilityBase = View.GONE;
            }
        } else {
            stepperVisibilityBase = 0;
        }
        // Example: replace button hidden, neither item in the cart, stepper not hidden, showQty
        // false, card not MODIFICATION and status "": every step keeps the base, so the stepper is
        // VISIBLE. A non-empty status gives INVISIBLE, showQty true gives GONE, and showReplaceBtn
        // true gives GONE whatever the rest.
        int stepperVisibility = (dirtyFlags & 0x19L) != 0L ? !showReplaceBtn ? stepperVisibilityBase : View.GONE : 0;
        // Model-driven view updates run only for bits 0x8 or 0x10, never for a card-type change
        // alone; the stepper gets the suggestion's cap and quantity and the type and callback
        // chosen at the suggestion-or-product step.
        if ((dirtyFlags & 0x18L) != 0L) {
            alreadyAddedToCard.setVisibility(alreadyAddedVisibility);
            btnReplace.setVisibility(replaceBtnVisibility);
            btnStepper.setMaxQty(maxCappedQty);
            btnStepper.setQty(qty);
            MainBindingAdapterKt.setStepperAddIcon(btnStepper, mutableMedData);
            ViewBindingAdapter.setPaddingBottom(btnStepper, stepperPaddingBottom);
            btnStepper.setStepperCallback(stepperCallback);
            btnStepper.setStepperTypeChange(stepperType);
            clBottomStrip.setVisibility(bottomStripVisibility);
            clPercentageStrip.setVisibility(percentageStripVisibility);
            clTopStrip.setVisibility(topStripVisibility);
            // The card's top margin goes through two FullWidthBindingAdapterKt calls in this
            // order, first for the top strip being shown, then from the product and suggestion
            // types and the switch-back code.
            FullWidthBindingAdapterKt.setMarginTopForTopStripVisible(cvMainCard, showTopStrip);
            FullWidthBindingAdapterKt.setMarginTopForSwitchBackProductSuggestionType(cvMainCard, productSuggestionType,
                    suggestionType, switchBackProductCode);
            ivChevronRight.setVisibility(chevronVisibility);
            ivTitleAlreadyAdded.setVisibility(alreadyAddedVisibility);
            TextViewBindingAdapter.setText(mboundView18, qtyText);
            MainBindingAdapterKt.handleVisibility(mboundView18, showQty);
            TextViewBindingAdapter.setText(tvBottomStrip, usersAlsoBoughtMessage);
            TextViewBindingAdapter.setText(tvHeader, skuName);
            tvPerUnitBox.setVisibility(packFormVisibility);
            TextViewBindingAdapter.setText(tvPerUnitBox, packForm);
            TextViewBindingAdapter.setText(tvPerUnitLabel, pricePerUnitLabelText);
            tvPerUnitLabel.setVisibility(perUnitLabelVisibility);
            tvSellingPrice.setVisibility(sellingPriceVisibility);
            MainBindingAdapterKt.setNumberFormatPriceRupeeSymbolForProductCard(tvSellingPrice, sellingPrice);
            TextViewBindingAdapter.setText(tvSubHeader, manufacturerName);
            TextViewBindingAdapter.setText(tvTopStrip, topStripText);
            // setAlpha exists only from API 11, hence the guard; the five name and price texts
            // share the alpha taken from the availability status.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                tvHeader.setAlpha(alpha);
                tvPerUnitBox.setAlpha(alpha);
                tvPerUnitLabel.setAlpha(alpha);
                tvSellingPrice.setAlpha(alpha);
                tvSubHeader.setAlpha(alpha);
            }
        }
        // Listeners and the base stepper type are applied only on a full invalidation, which the
        // constructor triggers; setter calls alone never reattach them.
        if ((dirtyFlags & 0x10L) != 0L) {
            MainBindingAdapterKt.setSingleClickSdk(btnReplace, mCallback33, null);
            btnStepper.setStepperType(0);
            MainBindingAdapterKt.setSingleClickSdk(clBottomLayout, mCallback32, null);
            MainBindingAdapterKt.setSingleClickSdk(clMidLayout, mCallback30, null);
            MainBindingAdapterKt.setSingleClickSdk(clTopLayout, mCallback27, null);
            MainBindingAdapterKt.setSingleClickSdk(rvProductImages, mCallback31, null);
            MainBindingAdapterKt.setSingleClickSdk(tvHeader, mCallback28, null);
            MainBindingAdapterKt.setSingleClickSdk(tvSubHeader, mCallback29, null);
        }
        // Runs on card-type or model changes: stepper visibility, the root background from card
        // type, bgColor, the SIMILAR-style type string and similarType, and the in-cart top strip
        // from the savings percentage, card type, EXACT-style type string, similarType and
        // switchBack.
        if ((dirtyFlags & 0x19L) != 0L) {
            btnStepper.setVisibility(stepperVisibility);
            FullWidthBindingAdapterKt.setUpFWPCConstrainBackground(mboundView0, cardType, bgColor, similarSuggestionType, similarType);
            MainBindingAdapterKt.setTopStripTextOrSpannable(tvTopStripInCart, subsSavingsPercentage, cardType, exactSuggestionType,
                    similarType, switchBack);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 6 come from the six content areas and follow one rule; id 7 comes from
        // btnReplace, and any other id does nothing. Each case reads mMutableMedData once into a
        // local, so all its checks use the same model.
        switch(sourceId) {
            case 1: {
                // mutableMedData
                com.nordevel.salt.models.ProductInfoModel mutableMedData = mMutableMedData;
                // For an ORDER_STATUS card the whole model goes to productClick; a null model,
                // product or callback makes the click do nothing.
                if (mCardType == FullWidthProductCardConstants.ORDER_STATUS) {
                    if (mutableMedData != null) {
                        ProductInfoModel.Product mutableMedDataProduct = mutableMedData.getProduct();
                        if (mutableMedDataProduct != null) {
                            FullWidthProductCardCallback mutableMedDataProductCallback = mutableMedDataProduct.getProductCallback();
                            if (mutableMedDataProductCallback != null) {
                                mutableMedDataProductCallback.productClick(mutableMedData);
                            }
                        }
                    }
                    break;
                }
                // Otherwise productClick gets a code: the suggestion's code when a suggestion with
                // a non-null code exists, else the original product's code. Example: suggestion
                // code "S1" and product code "P1" give "S1"; no suggestion gives "P1". The
                // callback always comes from the product, never from the suggestion.
                if (mutableMedData != null) {
                    ProductInfoModel.Product mutableMedDataProduct = mutableMedData.getProduct();
                    if (mutableMedDataProduct != null) {
                        FullWidthProductCardCallback mutableMedDataProductCallback = mutableMedDataProduct.getProductCallback();
                        if (mutableMedDataProductCallback != null) {
                            ProductInfoModel.Product mutableMedDataSuggestion = mutableMedData.getSuggestion();
                            String mutableMedDataSuggestionProductCode = mutableMedDataSuggestion != null ? mutableMedDataSuggestion.getProductCode() : null;
                            if (mutableMedDataSuggestionProductCode != null) {
                                mutableMedDataProductCallback.productClick(mutableMedDataSuggestionProductCode);
                            }
                            else {
                                mutableMedDataProductCallback.productClick(mutableMedDataProduct.getProductCode());
                            }
                        }
                    }
                }
            }
            break;
            // Same routing as id 1, for clicks on tvHeader.
            case 2: {
                // mutableMedData
                com.nordevel.salt.models.ProductInfoModel mutableMedData = mMutableMedData;
                if (mCardType == FullWidthProductCardConstants.ORDER_STATUS) {
                    if (mutableMedData != null) {
                        ProductInfoModel.Product mutableMedDataProduct = mutableMedData.getProduct();
                        if (mutableMedDataProduct != null) {
                            FullWidthProductCardCallback mutableMedDataProductCallback = mutableMedDataProduct.getProductCallback();
                            if (mutableMedDataProductCallback != null) {
                                mutableMedDataProductCallback.productClick(mutableMedData);
                            }
                        }
                    }
                    break;
                }
                if (mutableMedData != null) {
                    ProductInfoModel.Product mutableMedDataProduct = mutableMedData.getProduct();
                    if (mutableMedDataProduct != null) {
                        FullWidthProductCardCallback mutableMedDataProductCallback = mutableMedDataProduct.getProductCallback();
                        if (mutableMedDataProductCallback != null) {
                            ProductInfoModel.Product mutableMedDataSuggestion = mutableMedData.getSuggestion();
                            String mutableMedDataSuggestionProductCode = mutableMedDataSuggestion != null ? mutableMedDataSuggestion.getProductCode() : null;
                            if (mutableMedDataSuggestionProductCode != null) {
                                mutableMedDataProductCallback.productClick(mutableMedDataSuggestionProductCode);
                            }
                            else {
                                mutableMedDataProductCallback.productClick(mutableMedDataProduct.getProductCode());
                            }
                        }
                    }
                }
            }
            break;
            // Same routing as id 1, for clicks on tvSubHeader.
            case 3: {
                // mutableMedData
                com.nordevel.salt.models.ProductInfoModel mutableMedData = mMutableMedData;
                if (mCardType == FullWidthProductCardConstants.ORDER_STATUS) {
                    if (mutableMedData != null) {
                        ProductInfoModel.Product mutableMedDataProduct = mutableMedData.getProduct();
                        if (mutableMedDataProduct != null) {
                            FullWidthProductCardCallback mutableMedDataProductCallback = mutableMedDataProduct.getProductCallback();
                            if (mutableMedDataProductCallback != null) {
                                mutableMedDataProductCallback.productClick(mutableMedData);
                            }
                        }
                    }
                    break;
                }
                if (mutableMedData != null) {
                    ProductInfoModel.Product mutableMedDataProduct = mutableMedData.getProduct();
                    if (mutableMedDataProduct != null) {
                        FullWidthProductCardCallback mutableMedDataProductCallback = mutableMedDataProduct.getProductCallback();
                        if (mutableMedDataProductCallback != null) {
                            ProductInfoModel.Product mutableMedDataSuggestion = mutableMedData.getSuggestion();
                            String mutableMedDataSuggestionProductCode = mutableMedDataSuggestion != null ? mutableMedDataSuggestion.getProductCode() : null;
                            if (mutableMedDataSuggestionProductCode != null) {
                                mutableMedDataProductCallback.productClick(mutableMedDataSuggestionProductCode);
                            }
                            else {
                                mutableMedDataProductCallback.productClick(mutableMedDataProduct.getProductCode());
                            }
                        }
                    }
                }
            }
            break;
            // Same routing as id 1, for clicks on clMidLayout.
            case 4: {
                // mutableMedData
                com.nordevel.salt.models.ProductInfoModel mutableMedData = mMutableMedData;
                if (mCardType == FullWidthProductCardConstants.ORDER_STATUS) {
                    if (mutableMedData != null) {
                        ProductInfoModel.Product mutableMedDataProduct = mutableMedData.getProduct();
                        if (mutableMedDataProduct != null) {
                            FullWidthProductCardCallback mutableMedDataProductCallback = mutableMedDataProduct.getProductCallback();
                            if (mutableMedDataProductCallback != null) {
                                mutableMedDataProductCallback.productClick(mutableMedData);
                            }
                        }
                    }
                    break;
                }
                if (mutableMedData != null) {
                    ProductInfoModel.Product mutableMedDataProduct = mutableMedData.getProduct();
                    if (mutableMedDataProduct != null) {
                        FullWidthProductCardCallback mutableMedDataProductCallback = mutableMedDataProduct.getProductCallback();
                        if (mutableMedDataProductCallback != null) {
                            ProductInfoModel.Product mutableMedDataSuggestion = mutableMedData.getSuggestion();
                            String mutableMedDataSuggestionProductCode = mutableMedDataSuggestion != null ? mutableMedDataSuggestion.getProductCode() : null;
                            if (mutableMedDataSuggestionProductCode != null) {
                                mutableMedDataProductCallback.productClick(mutableMedDataSuggestionProductCode);
                            }
                            else {
                                mutableMedDataProductCallback.productClick(mutableMedDataProduct.getProductCode());
                            }
                        }
                    }
                }
            }
            break;
            // Same routing as id 1, for clicks on rvProductImages.
            case 5: {
                // mutableMedData
                com.nordevel.salt.models.ProductInfoModel mutableMedData = mMutableMedData;
                if (mCardType == FullWidthProductCardConstants.ORDER_STATUS) {
                    if (mutableMedData != null) {
                        ProductInfoModel.Product mutableMedDataProduct = mutableMedData.getProduct();
                        if (mutableMedDataProduct != null) {
                            FullWidthProductCardCallback mutableMedDataProductCallback = mutableMedDataProduct.getProductCallback();
                            if (mutableMedDataProductCallback != null) {
                                mutableMedDataProductCallback.productClick(mutableMedData);
                            }
                        }
                    }
                    break;
                }
                if (mutableMedData != null) {
                    ProductInfoModel.Product mutableMedDataProduct = mutableMedData.getProduct();
                    if (mutableMedDataProduct != null) {
                        FullWidthProductCardCallback mutableMedDataProductCallback = mutableMedDataProduct.getProductCallback();
                        if (mutableMedDataProductCallback != null) {
                            ProductInfoModel.Product mutableMedDataSuggestion = mutableMedData.getSuggestion();
                            String mutableMedDataSuggestionProductCode = mutableMedDataSuggestion != null ? mutableMedDataSuggestion.getProductCode() : null;
                            if (mutableMedDataSuggestionProductCode != null) {
                                mutableMedDataProductCallback.productClick(mutableMedDataSuggestionProductCode);
                            }
                            else {
                                mutableMedDataProductCallback.productClick(mutableMedDataProduct.getProductCode());
                            }
                        }
                    }
                }
            }
            break;
            // Same routing as id 1, for clicks on clBottomLayout.
            case 6: {
                // mutableMedData
                com.nordevel.salt.models.ProductInfoModel mutableMedData = mMutableMedData;
                if (mCardType == FullWidthProductCardConstants.ORDER_STATUS) {
                    if (mutableMedData != null) {
                        ProductInfoModel.Product mutableMedDataProduct = mutableMedData.getProduct();
                        if (mutableMedDataProduct != null) {
                            FullWidthProductCardCallback mutableMedDataProductCallback = mutableMedDataProduct.getProductCallback();
                            if (mutableMedDataProductCallback != null) {
                                mutableMedDataProductCallback.productClick(mutableMedData);
                            }
                        }
                    }
                    break;
                }
                if (mutableMedData != null) {
                    ProductInfoModel.Product mutableMedDataProduct = mutableMedData.getProduct();
                    if (mutableMedDataProduct != null) {
                        FullWidthProductCardCallback mutableMedDataProductCallback = mutableMedDataProduct.getProductCallback();
                        if (mutableMedDataProductCallback != null) {
                            ProductInfoModel.Product mutableMedDataSuggestion = mutableMedData.getSuggestion();
                            String mutableMedDataSuggestionProductCode = mutableMedDataSuggestion != null ? mutableMedDataSuggestion.getProductCode() : null;
                            if (mutableMedDataSuggestionProductCode != null) {
                                mutableMedDataProductCallback.productClick(mutableMedDataSuggestionProductCode);
                            }
                            else {
                                mutableMedDataProductCallback.productClick(mutableMedDataProduct.getProductCode());
                            }
                        }
                    }
                }
            }
            break;
            // The replace button has no card-type branch: removeButtonClick always gets true and
            // the same code choice as above, the suggestion's code first and the product's code as
            // fallback.
            case 7: {
                // mutableMedData
                com.nordevel.salt.models.ProductInfoModel mutableMedData = mMutableMedData;
                if (mutableMedData != null) {
                    ProductInfoModel.Product mutableMedDataProduct = mutableMedData.getProduct();
                    if (mutableMedDataProduct != null) {
                        FullWidthProductCardCallback mutableMedDataProductCallback = mutableMedDataProduct.getProductCallback();
                        if (mutableMedDataProductCallback != null) {
                            ProductInfoModel.Product mutableMedDataSuggestion = mutableMedData.getSuggestion();
                            String mutableMedDataSuggestionProductCode = mutableMedDataSuggestion != null ? mutableMedDataSuggestion.getProductCode() : null;
                            if (mutableMedDataSuggestionProductCode != null) {
                                mutableMedDataProductCallback.removeButtonClick(mutableMedDataSuggestionProductCode, true);
                            }
                            else {
                                mutableMedDataProductCallback.removeButtonClick(mutableMedDataProduct.getProductCode(), true);
                            }
                        }
                    }
                }
            }
            break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start with every bit set, and the constructor's invalidateAll replaces them with
     * 0x10 and 0 before the first pass; no setter touches this second word, so its bits appear
     * only while executeBindings is working.
     */
    private  long mDirtyFlags1 = 0xffffffffffffffffL;
}
