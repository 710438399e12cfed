/*
 * Concrete binding for the V2 product card that links a ProductInfoModel and a card type to the
 * card's views. mapBindings fills 89 slots: 0 is the root LinearLayout, 1 to 9 hold tagged views
 * not listed in sViewsWithIds, and 10 to 88 come from sViewsWithIds. The constructor passes the
 * slots to the base class, clears marker tags, hooks both view stubs to this binding and installs
 * click listeners that look up mMutableMedData at tap time. setCardType and setMutableMedData
 * raise dirty bits and request a rebind, while the warning setters only store their value.
 * executeBindings takes the model apart into product, suggestion and order modification, writes
 * them out, then drives any inflated stub bindings.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.adapter.ProductCardBindingAdapter;

/**
 * Binds the product's and the suggestion's name, maker, selling price and MRP, the order modification's title,
 * description and info icon, and hands each stepper its quantity and callback; routes the product, info icon,
 * suggestion and replace touches to the product's callback; the card view sets the remaining views itself.
 */
public class FullWidthProductCardV2BindingImpl extends FullWidthProductCardV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id entries start at slot 10 because slot 0 is the root and slots 1 to 9 hold the tagged
        // views that the constructor casts from bindings[1] to bindings[9].
        sViewsWithIds.put(com.nordevel.salt.R.id.adIcon, 10);
        sViewsWithIds.put(com.nordevel.salt.R.id.adSubsIcon, 11);
        sViewsWithIds.put(com.nordevel.salt.R.id.alreadyAddedToCard, 12);
        sViewsWithIds.put(com.nordevel.salt.R.id.appCompatImageView, 13);
        sViewsWithIds.put(com.nordevel.salt.R.id.btnReplace, 14);
        sViewsWithIds.put(com.nordevel.salt.R.id.cheaperSubsTxt, 15);
        sViewsWithIds.put(com.nordevel.salt.R.id.clBottomCard, 16);
        sViewsWithIds.put(com.nordevel.salt.R.id.clBottomCardFooter, 17);
        sViewsWithIds.put(com.nordevel.salt.R.id.clFooterCard, 18);
        sViewsWithIds.put(com.nordevel.salt.R.id.clHeader, 19);
        sViewsWithIds.put(com.nordevel.salt.R.id.clImage, 20);
        sViewsWithIds.put(com.nordevel.salt.R.id.clMain, 21);
        sViewsWithIds.put(com.nordevel.salt.R.id.clMainCard, 22);
        sViewsWithIds.put(com.nordevel.salt.R.id.clModificationLogInfo, 23);
        sViewsWithIds.put(com.nordevel.salt.R.id.clOgCardEnd, 24);
        sViewsWithIds.put(com.nordevel.salt.R.id.clOgCardStart, 25);
        sViewsWithIds.put(com.nordevel.salt.R.id.clPricelockHeader, 26);
        sViewsWithIds.put(com.nordevel.salt.R.id.clProduct, 27);
        sViewsWithIds.put(com.nordevel.salt.R.id.clProductTop, 28);
        sViewsWithIds.put(com.nordevel.salt.R.id.clSubsAvailable, 29);
        sViewsWithIds.put(com.nordevel.salt.R.id.clSubsHeader, 30);
        sViewsWithIds.put(com.nordevel.salt.R.id.clSubsImage, 31);
        sViewsWithIds.put(com.nordevel.salt.R.id.clSuggestion, 32);
        sViewsWithIds.put(com.nordevel.salt.R.id.clSuggestionBottomCard, 33);
        sViewsWithIds.put(com.nordevel.salt.R.id.clSuggestionCard, 34);
        sViewsWithIds.put(com.nordevel.salt.R.id.clSuggestionHeader, 35);
        sViewsWithIds.put(com.nordevel.salt.R.id.clSuggestionTop, 36);
        sViewsWithIds.put(com.nordevel.salt.R.id.clSwitchBackImage, 37);
        sViewsWithIds.put(com.nordevel.salt.R.id.clSwitchBackToOrgReplaced, 38);
        sViewsWithIds.put(com.nordevel.salt.R.id.clUsersAlsoBought, 39);
        sViewsWithIds.put(com.nordevel.salt.R.id.cvSubstitute, 40);
        sViewsWithIds.put(com.nordevel.salt.R.id.fbMrp, 41);
        sViewsWithIds.put(com.nordevel.salt.R.id.fbSellingPrize, 42);
        sViewsWithIds.put(com.nordevel.salt.R.id.fbSellingSuggestionPrize, 43);
        sViewsWithIds.put(com.nordevel.salt.R.id.fbSubsMrp, 44);
        sViewsWithIds.put(com.nordevel.salt.R.id.iconContainer, 45);
        sViewsWithIds.put(com.nordevel.salt.R.id.iconSubsContainer, 46);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivCheapAvailable, 47);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivDeleteProduct, 48);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivDeleteSuggestion, 49);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivInfo, 50);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivModificationLog, 51);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivOriginalMed, 52);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivPriceChange, 53);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivPriceLockHeaderIcon, 54);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivPriceLockLogo, 55);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivReorder2, 56);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivSubsIcon, 57);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivSubsMed, 58);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivTitleAlreadyAdded, 59);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivTriangleView, 60);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivUsersAlsoBought, 61);
        sViewsWithIds.put(com.nordevel.salt.R.id.materialMainCard, 62);
        sViewsWithIds.put(com.nordevel.salt.R.id.recyclerViewStub, 63);
        sViewsWithIds.put(com.nordevel.salt.R.id.recyclerViewStubSuggestion, 64);
        sViewsWithIds.put(com.nordevel.salt.R.id.topContainer, 65);
        sViewsWithIds.put(com.nordevel.salt.R.id.topSubsContainer, 66);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvMRPDescription, 67);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvModificationLogDescription, 68);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvModificationLogTitle, 69);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvOgPricePerUnit, 70);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvOrgMrpText, 71);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvOrgPricePerUnit, 72);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvOrgRupeeSbl, 73);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvOutOfStock, 74);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvPercentOff, 75);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvRecommendedMessage, 76);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvRemovedTxt, 77);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvSavingPercent, 78);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvSubOutOfStock, 79);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvSubsMedMrp, 80);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvSubsMrpText, 81);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvSubsPackSize, 82);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvSubsPercentOff, 83);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvSubsPricePerUnit, 84);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvSubsRupeeSbl, 85);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvTextSwBackToOrg2, 86);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvTitleReplaced, 87);
        // Slot 88 is the highest, so the array needs 89 entries, the size passed to mapBindings.
        sViewsWithIds.put(com.nordevel.salt.R.id.tvUsersAlsoBought, 88);
    }
    /**
     * Holds the root LinearLayout, which the constructor uses only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FullWidthProductCardV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills the 89-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    private FullWidthProductCardV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument 0 means no observable fields are tracked. The arguments follow the base
        // constructor's parameter order, not slot order, so low slots such as bindings[5] and
        // bindings[9] sit among the id slots. Moving an entry on either side breaks the casts.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.nordevel.salt.views.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.nordevel.salt.views.buttons.QuantityStepper) bindings[5]
            , (com.nordevel.salt.views.buttons.Button) bindings[14]
            , (com.nordevel.salt.views.buttons.QuantityStepper) bindings[9]
            , (com.nordevel.salt.views.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.nordevel.salt.views.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (com.google.android.flexbox.FlexboxLayout) bindings[41]
            , (com.google.android.flexbox.FlexboxLayout) bindings[42]
            , (com.google.android.flexbox.FlexboxLayout) bindings[43]
            , (com.google.android.flexbox.FlexboxLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (com.google.android.material.card.MaterialCardView) bindings[62]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[63])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[64])
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (com.nordevel.salt.views.TextView) bindings[67]
            , (com.nordevel.salt.views.TextView) bindings[68]
            , (com.nordevel.salt.views.TextView) bindings[69]
            , (com.nordevel.salt.views.TextView) bindings[70]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[71]
            , (com.nordevel.salt.views.TextView) bindings[72]
            , (com.nordevel.salt.views.TextView) bindings[73]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[74]
            , (com.nordevel.salt.views.TextView) bindings[75]
            , (com.nordevel.salt.views.TextView) bindings[76]
            , (com.nordevel.salt.views.TextView) bindings[77]
            , (com.nordevel.salt.views.TextView) bindings[78]
            , (com.nordevel.salt.views.TextView) bindings[79]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[80]
            , (com.nordevel.salt.views.TextView) bindings[8]
            , (com.nordevel.salt.views.TextView) bindings[81]
            , (com.nordevel.salt.views.TextView) bindings[82]
            , (com.nordevel.salt.views.TextView) bindings[83]
            , (com.nordevel.salt.views.TextView) bindings[84]
            , (com.nordevel.salt.views.TextView) bindings[85]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[86]
            , (com.nordevel.salt.views.TextView) bindings[87]
            , (com.nordevel.salt.views.TextView) bindings[88]
            );
        // Slot 0 is the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tags on the nine views bound from code, leaving their tags free.
        this.tvOrgSkuName.setTag(null);
        this.tvOrgCompanyName.setTag(null);
        this.tvOrgMedSellingPrice.setTag(null);
        this.tvOrgMedMrp.setTag(null);
        this.btnOrgStepper.setTag(null);
        this.tvSubsSkuName.setTag(null);
        this.tvSubsCompanyName.setTag(null);
        this.tvSubsMedSellingPrice.setTag(null);
        this.btnSubsStepper.setTag(null);
        // Lets a layout inflated from either stub attach itself to this binding, so its binding
        // runs from the end of executeBindings.
        this.recyclerViewStub.setContainingBinding(this);
        this.recyclerViewStubSuggestion.setContainingBinding(this);
        // The replace button calls removeButtonClick with the suggestion's code (else the product's), as the similar card does.
        this.btnReplace.setOnClickListener(v -> {
            // The model is read when the button is tapped, not when the listener is set, so a
            // later setMutableMedData takes effect without registering the listener again.
            com.nordevel.salt.models.ProductInfoModel m = mMutableMedData;
            // This is the product's FullWidthProductCardCallback from getProductCallback, not the
            // StepperCallback from getCallback that goes to the steppers.
            com.nordevel.salt.callbacks.FullWidthProductCardCallback cb = m == null ? null : m.getProduct().getProductCallback();
            // For example, a suggestion with a product code sends that code. A missing suggestion,
            // or one with a null code, sends the product's code instead. The second argument is
            // true in every case.
            if (cb != null) cb.removeButtonClick(m.getSuggestion() != null && m.getSuggestion().getProductCode() != null
                    ? m.getSuggestion().getProductCode() : m.getProduct().getProductCode(), true);
        });
        // Touches on the product, the info icon and the suggestion reach the product's callback as the similar card
        // routes its own: productClick (the whole model on an order status card), infoIconClick, suggestionClick.
        this.clMain.setOnClickListener(v -> {
            com.nordevel.salt.models.ProductInfoModel m = mMutableMedData;
            com.nordevel.salt.callbacks.FullWidthProductCardCallback cb = m == null ? null : m.getProduct().getProductCallback();
            // An ORDER_STATUS card hands over the whole model. Any other card type, including a
            // null one, sends the product code, and only when that code is non-null.
            if (cb != null && mCardType == com.nordevel.salt.constants.FullWidthProductCardConstants.ORDER_STATUS) cb.productClick(m);
            else if (cb != null && m.getProduct().getProductCode() != null) cb.productClick(m.getProduct().getProductCode());
        });
        this.ivInfo.setOnClickListener(v -> {
            com.nordevel.salt.models.ProductInfoModel m = mMutableMedData;
            // Fires only when there is both a model and a callback, and passes no data.
            if (m != null && m.getProduct().getProductCallback() != null) m.getProduct().getProductCallback().infoIconClick();
        });
        this.clSuggestion.setOnClickListener(v -> {
            com.nordevel.salt.models.ProductInfoModel m = mMutableMedData;
            com.nordevel.salt.callbacks.FullWidthProductCardCallback cb = m == null ? null : m.getProduct().getProductCallback();
            // Needs a suggestion with a non-null code; otherwise the tap does nothing.
            if (cb != null && m.getSuggestion() != null && m.getSuggestion().getProductCode() != null) cb.suggestionClick(m.getSuggestion().getProductCode());
        });
        // Records this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) lies inside the 0x13 mask that executeBindings tests, so a full
                // invalidation rewrites every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched against BR; the cast throws ClassCastException when a value has the
        // wrong type.
        if (BR.cardType == variableId) {
            setCardType((com.nordevel.salt.constants.FullWidthProductCardConstants) variable);
        }
        else if (BR.mutableMedData == variableId) {
            setMutableMedData((com.nordevel.salt.models.ProductInfoModel) variable);
        }
        else if (BR.warningOg == variableId) {
            setWarningOg((com.nordevel.salt.constants.FWPCWarningConstants) variable);
        }
        else if (BR.warningSubs == variableId) {
            setWarningSubs((com.nordevel.salt.constants.FWPCWarningConstants) variable);
        }
        else {
            // An unknown id changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardType(@Nullable com.nordevel.salt.constants.FullWidthProductCardConstants CardType) {
        // The field is written outside the lock; the click listeners and executeBindings read it
        // later.
        this.mCardType = CardType;
        synchronized(this) {
            // Flag 0 lies inside the 0x13 mask, so a new card type also makes the pass reread the
            // whole model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardType);
        // Schedules a pass instead of binding at once, so this setter and setMutableMedData called
        // together share one pass.
        super.requestRebind();
    }
    public void setMutableMedData(@Nullable com.nordevel.salt.models.ProductInfoModel MutableMedData) {
        // The click listeners read this field at tap time, and executeBindings reads it on each
        // pass.
        this.mMutableMedData = MutableMedData;
        synchronized(this) {
            // Flag 1 lies inside the 0x13 mask, so the next pass rewrites every model-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mutableMedData);
        super.requestRebind();
    }
    public void setWarningOg(@Nullable com.nordevel.salt.constants.FWPCWarningConstants WarningOg) {
        // Stores the value only: it sets no dirty bit, sends no notification and requests no
        // rebind. executeBindings never reads this field, so calling this setter alone starts no
        // pass.
        this.mWarningOg = WarningOg;
    }
    public void setWarningSubs(@Nullable com.nordevel.salt.constants.FWPCWarningConstants WarningSubs) {
        // Behaves the same way as setWarningOg: it only stores the value.
        this.mWarningSubs = WarningSubs;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock, so a setter that races with this
            // pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so both blocks below see the same model even if it is replaced
        // during the pass.
        com.nordevel.salt.models.ProductInfoModel mutableMedData = mMutableMedData;
        com.nordevel.salt.models.ProductInfoModel.Product product = null;
        com.nordevel.salt.models.ProductInfoModel.Product suggestion = null;
        java.lang.String productSkuName = null;
        java.lang.String productManufacturerName = null;
        // Prices are primitives, so a missing product or suggestion reaches setNumberFormatPrice
        // as 0.0 rather than null. Strings, quantities and callbacks stay null instead.
        double productSellingPrice = 0.0;
        double productMrp = 0.0;
        java.lang.Integer productQty = null;
        com.nordevel.salt.callbacks.StepperCallback productCallback = null;
        java.lang.String suggestionSkuName = null;
        java.lang.String suggestionManufacturerName = null;
        double suggestionSellingPrice = 0.0;
        java.lang.Integer suggestionQty = null;
        com.nordevel.salt.callbacks.StepperCallback suggestionCallback = null;
        double suggestionMrp = 0.0;
        com.nordevel.salt.models.ProductInfoModel.OrderModificationModel orderModification = null;

        // The mask 0x13 covers flags 0, 1 and 4. For example, after setMutableMedData the flags
        // are 0x2, and 0x2 & 0x13 is 0x2, so the block runs. The warning setters raise no flags,
        // so on their own they never reach this block.
        if ((dirtyFlags & 0x13L) != 0) {
                if (mutableMedData != null) {
                    // read mutableMedData.product, mutableMedData.suggestion
                    product = mutableMedData.getProduct();
                    suggestion = mutableMedData.getSuggestion();
                    orderModification = mutableMedData.getOrderModification();
                }
                // A null model leaves product null, so every product value keeps its default.
                if (product != null) {
                    productSkuName = product.getSkuName();
                    productManufacturerName = product.getManufacturerName();
                    productSellingPrice = product.getSellingPrice();
                    productMrp = product.getMrp();
                    productQty = product.getQty();
                    productCallback = product.getCallback();
                }
                // A missing suggestion works the same way: its views get null text, 0.0 prices, a
                // null quantity and a null callback.
                if (suggestion != null) {
                    suggestionSkuName = suggestion.getSkuName();
                    suggestionManufacturerName = suggestion.getManufacturerName();
                    suggestionSellingPrice = suggestion.getSellingPrice();
                    suggestionMrp = suggestion.getMrp();
                    suggestionQty = suggestion.getQty();
                    suggestionCallback = suggestion.getCallback();
                }
        }
        // Uses the same mask, so every read above is always followed by its writes.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrgSkuName, productSkuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrgCompanyName, productManufacturerName);
            ProductCardBindingAdapter.setNumberFormatPrice(this.tvOrgMedSellingPrice, productSellingPrice);
            ProductCardBindingAdapter.setNumberFormatPrice(this.tvOrgMedMrp, productMrp);
            // The quantity is an Integer and is null when there is no product.
            this.btnOrgStepper.setQty(productQty);
            // The suggestion's stepper below gets the suggestion's own callback, not this one.
            this.btnOrgStepper.setStepperCallback(productCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubsSkuName, suggestionSkuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubsCompanyName, suggestionManufacturerName);
            ProductCardBindingAdapter.setNumberFormatPrice(this.tvSubsMedSellingPrice, suggestionSellingPrice);
            this.btnSubsStepper.setQty(suggestionQty);
            this.btnSubsStepper.setStepperCallback(suggestionCallback);
            ProductCardBindingAdapter.setNumberFormatPrice(this.tvSubsMedMrp, suggestionMrp);
            // the change the card shows (order modification): its title, description and, with FAQs, the info icon
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModificationLogTitle, orderModification != null ? orderModification.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModificationLogDescription, orderModification != null ? orderModification.getSubtitle() : null);
            // The icon shows only when a modification exists and isInfoVisible is true; otherwise
            // it is GONE and takes no space.
            this.ivInfo.setVisibility(orderModification != null && orderModification.isInfoVisible() ? View.VISIBLE : View.GONE);
            // the price change icon opens its tooltip from the product's price update; a modification card answers no replace
            this.ivPriceChange.setVisibility(product != null && product.getPriceUpdate() != null ? View.VISIBLE : View.GONE);
            // Every other card type, including a null one, shows the button.
            this.btnReplace.setVisibility(mCardType == com.nordevel.salt.constants.FullWidthProductCardConstants.MODIFICATION ? View.GONE : View.VISIBLE);
        }
        // These calls run on every pass regardless of the flags; a stub that is not yet inflated
        // has no binding and is skipped.
        if (recyclerViewStub.getBinding() != null) {
            executeBindingsOn(recyclerViewStub.getBinding());
        }
        if (recyclerViewStubSuggestion.getBinding() != null) {
            executeBindingsOn(recyclerViewStubSuggestion.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardType
        flag 1 (0x2L): mutableMedData
        flag 2 (0x4L): warningOg
        flag 3 (0x8L): warningSubs
        flag 4 (0x10L): null
    flag mapping end*/
}
