/*
 * Binds a PackSizeVariantCardModel onto a card of price, pack-size, discount and availability
 * views. setCardData stores the model and sets dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings reads the model once, works out visibilities, elevation and texts, and writes
 * them into the views. mDirtyFlags is the shared state, guarded by synchronized(this).
 * executeBindings copies it and clears it first. Bits above 0x3 exist only within one pass and
 * record which side each derived condition took, so later conditions are only evaluated when they
 * matter.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.views.cards.PackSizeVariantState;

public class PackSizeVariantCardBindingImpl extends PackSizeVariantCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions get slots 7 to 11 of the bindings array, after slots 0
        // to 6 used by bound views, which is why mapBindings is asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent_card, 7);
        sViewsWithIds.put(R.id.cardHeaderLL, 8);
        sViewsWithIds.put(R.id.content_card, 9);
        sViewsWithIds.put(R.id.rupeeText, 10);
        sViewsWithIds.put(R.id.mrpText, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public PackSizeVariantCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 12-slot array; the private
        // constructor then casts each slot in the order the superclass constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PackSizeVariantCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.nordevel.salt.views.TextView) bindings[11]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[10]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.cards.Divider) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[5]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Only the views at slots 0 to 6, which carry binding expressions, have their tags reset
        // once the array has been filled.
        this.mboundView0.setTag(null);
        this.mrpValue.setTag(null);
        this.packOfText.setTag(null);
        this.sellingPriceText.setTag(null);
        this.tmDivider1.setTag(null);
        this.tvAvailabilityStatus.setTag(null);
        this.tvPercentOff.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass writes every view, even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit; every test in executeBindings uses mask 0x3,
                // so it forces a full recompute just as a new model does.
                mDirtyFlags = 0x2L;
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
        // Only BR.cardData is accepted and other ids return false; a value of the wrong type fails
        // at the cast with ClassCastException.
        if (BR.cardData == variableId) {
            setCardData((com.nordevel.salt.models.PackSizeVariantCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardData(@Nullable com.nordevel.salt.models.PackSizeVariantCardModel CardData) {
        // The field is assigned outside the lock, and only the dirty bit is set under it;
        // requestRebind then schedules executeBindings.
        this.mCardData = CardData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits made inside the same model object show
        // only after setCardData or invalidateAll is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets its bit afresh and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardDataAvailabilityStatus = null;
        double cardDataSellingPrice = 0.0;
        java.lang.Double cardDataMrp = null;
        boolean cardDataStateSelected = false;
        boolean cardDataStateOutOfStockSelected = false;
        boolean cardDataAvailabilityStatusNotEmpty = false;
        boolean cardDataDiscountZero = false;
        boolean cardDataHeaderNotEmpty = false;
        com.nordevel.salt.models.PackSizeVariantCardModel cardData = mCardData;
        java.lang.String mrpText = null;
        double cardDataMrpUnboxed = 0.0;
        double cardDataDiscountUnboxed = 0.0;
        java.lang.Double cardDataDiscount = null;
        PackSizeVariantState cardDataState = null;
        boolean cardDataAvailabilityStatusNotNull = false;
        java.lang.String cardDataHeader = null;
        boolean headerNotNull = false;
        boolean hidePercentOff = false;
        boolean showAvailabilityStatus = false;
        boolean showHeader = false;
        boolean noElevation = false;
        int percentOffVisibility = 0;
        int availabilityStatusVisibility = 0;
        int headerVisibility = 0;
        float viewElevation = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, every input keeps its default: null strings and state, 0.0
            // prices, so text views get null and the price helpers get 0.0.
            if (cardData != null) {
                cardDataState = cardData.getState();
                cardDataMrp = cardData.getMrp();
                cardDataDiscount = cardData.getDiscount();
                cardDataAvailabilityStatus = cardData.getAvailabilityStatus();
                cardDataHeader = cardData.getHeader();
                cardDataSellingPrice = cardData.getSellingPrice();
            }

            cardDataStateSelected = (cardDataState) == (PackSizeVariantState.SELECTED);
            // safeUnbox turns a null Double into 0.0, so a missing MRP or discount is treated as
            // zero from here on.
            cardDataMrpUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(cardDataMrp);
            cardDataDiscountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(cardDataDiscount);
            cardDataAvailabilityStatusNotNull = (cardDataAvailabilityStatus) != (null);
            headerNotNull = (cardDataHeader) != (null);
            // These bits note the branch taken: 0x800 for SELECTED or 0x400 otherwise, 0x8 and
            // 0x80 for a non-null status or 0x4 and 0x40 for null, and 0x200 for a non-null header
            // or 0x100 for null.
            if((dirtyFlags & 0x3L) != 0) {
                if(cardDataStateSelected) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cardDataAvailabilityStatusNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(headerNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The MRP text comes from the unboxed value, so a null MRP still yields the text for
            // 0.0.
            mrpText = com.nordevel.salt.utils.UtilsKt.removeExtraZerosPostDecimal(cardDataMrpUnboxed);
        }

        if ((dirtyFlags & 0x80L) != 0) {
                // Emptiness is only tested when the status is non-null (bit 0x80).
                cardDataAvailabilityStatusNotEmpty = !((cardDataAvailabilityStatus != null) ? cardDataAvailabilityStatus.isEmpty() : false);
        }
        // OUT_OF_STOCK_SELECTED is only checked when the state is not SELECTED (bit 0x400), and
        // the zero-discount check only runs when the status is null (bit 0x4).
        cardDataStateOutOfStockSelected = (dirtyFlags & 0x400L) != 0 && (cardDataState) == (PackSizeVariantState.OUT_OF_STOCK_SELECTED);
        cardDataDiscountZero = (dirtyFlags & 0x4L) != 0 && cardDataDiscountUnboxed == 0.0;
        if ((dirtyFlags & 0x200L) != 0) {
                cardDataHeaderNotEmpty = !((cardDataHeader != null) ? cardDataHeader.isEmpty() : false);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // the discount label is hidden while an availability status is present or when there is no discount
                hidePercentOff = ((cardDataAvailabilityStatusNotNull) ? (true) : (cardDataDiscountZero));
                // An empty status hides the label too: for example, status "" gives notNull true
                // and notEmpty false, so showAvailabilityStatus is false and the view is GONE.
                showAvailabilityStatus = ((cardDataAvailabilityStatusNotNull) ? (cardDataAvailabilityStatusNotEmpty) : (false));
                showHeader = ((headerNotNull) ? (cardDataHeaderNotEmpty) : (false));
                // The card loses its elevation when the state is SELECTED or
                // OUT_OF_STOCK_SELECTED, and keeps it for any other state or a null state.
                noElevation = ((cardDataStateSelected) ? (true) : (cardDataStateOutOfStockSelected));
            // The bits recorded here (0x8000/0x4000, 0x20/0x10, 0x20000/0x10000, 0x2000/0x1000)
            // are not read again later in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(hidePercentOff) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showAvailabilityStatus) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showHeader) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(noElevation) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // Example: a null status with discount 0.0 gives hidePercentOff true and GONE; a
                // null status with discount 12.5 gives VISIBLE.
                percentOffVisibility = ((hidePercentOff) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                availabilityStatusVisibility = ((showAvailabilityStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                headerVisibility = ((showHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // getDimension returns pixels for the d0 or d4 resource, which is read from the
                // card's own Resources.
                viewElevation = mboundView0.getResources().getDimension(((noElevation) ? (R.dimen.d0) : (R.dimen.d4)));
        }
        // Every view is written together whenever bit 0x1 or 0x2 was set, because nothing
        // finer-grained is tracked.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView0.setCardElevation(viewElevation);
                com.nordevel.salt.adapter.MainBindingAdapterKt.setStrikeThroughPrice(this.mrpValue, mrpText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packOfText, cardDataHeader);
                // The header text and the divider share headerVisibility, so both hide together
                // when the header is null or empty.
                this.packOfText.setVisibility(headerVisibility);
                com.nordevel.salt.adapter.MainBindingAdapterKt.setNumberFormatPrice50(this.sellingPriceText, cardDataSellingPrice);
                this.tmDivider1.setVisibility(headerVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailabilityStatus, cardDataAvailabilityStatus);
                this.tvAvailabilityStatus.setVisibility(availabilityStatusVisibility);
                this.tvPercentOff.setVisibility(percentOffVisibility);
                // The discount text is set even when the label has just been made GONE.
                com.nordevel.salt.adapter.FullWidthBindingAdapterKt.setDiscountPercentForMultiBatch(this.tvPercentOff, cardDataDiscountUnboxed);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
