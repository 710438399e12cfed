/*
 * Concrete binding for full_width_product_card. mapBindings walks the inflated tree into a 59-slot
 * array: slot 0 is the root FrameLayout and slots 1 to 58 are the views listed in sViewsWithIds.
 * The constructor casts each slot and hands it to the base class as a typed field. The four
 * setters each store their value, raise their own dirty bit, notify property listeners and request
 * a rebind. executeBindings takes and clears the flags and reads the four fields, but writes none
 * of them to any view.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

/**
 * Binds the full_width_product_card layout, storing cardType, mutableMedData, warningOg, warningSubs; the views are filled by the view class that inflates it.
 */
public class FullWidthProductCardBindingImpl extends FullWidthProductCardBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. The constructor casts rely
        // on exactly this numbering, so a new id needs both its own slot here and a matching
        // argument there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 1);
        sViewsWithIds.put(R.id.btnOrgStepper, 2);
        sViewsWithIds.put(R.id.btnSecondaryXSmall, 3);
        sViewsWithIds.put(R.id.btnSubRemove, 4);
        sViewsWithIds.put(R.id.btnSubsStepper, 5);
        sViewsWithIds.put(R.id.cheaperSubsDivider, 6);
        sViewsWithIds.put(R.id.cheaperSubsTxt, 7);
        sViewsWithIds.put(R.id.clFooter, 8);
        sViewsWithIds.put(R.id.clHeader, 9);
        sViewsWithIds.put(R.id.clMain, 10);
        sViewsWithIds.put(R.id.clSubsAvailable, 11);
        sViewsWithIds.put(R.id.clSubsHeader, 12);
        sViewsWithIds.put(R.id.clSubstitute, 13);
        sViewsWithIds.put(R.id.clSwitchBackToOrg, 14);
        sViewsWithIds.put(R.id.clSwitchBackToOrgReplaced, 15);
        sViewsWithIds.put(R.id.clUsersAlsoBought, 16);
        sViewsWithIds.put(R.id.cvMain, 17);
        sViewsWithIds.put(R.id.cvOrg, 18);
        sViewsWithIds.put(R.id.cvSubs, 19);
        sViewsWithIds.put(R.id.divider, 20);
        sViewsWithIds.put(R.id.fbMrp, 21);
        sViewsWithIds.put(R.id.ivCheapAvailable, 22);
        sViewsWithIds.put(R.id.ivDeleteProduct, 23);
        sViewsWithIds.put(R.id.ivDeleteProductHeaderStrip, 24);
        sViewsWithIds.put(R.id.ivDeleteProductSubstituteStrip, 25);
        sViewsWithIds.put(R.id.ivOriginalMed, 26);
        sViewsWithIds.put(R.id.ivPriceChange, 27);
        sViewsWithIds.put(R.id.ivReorder, 28);
        sViewsWithIds.put(R.id.ivReorder2, 29);
        sViewsWithIds.put(R.id.ivRupeeSymbol, 30);
        sViewsWithIds.put(R.id.ivSubsIcon, 31);
        sViewsWithIds.put(R.id.ivSubsMed, 32);
        sViewsWithIds.put(R.id.ivTitleAlreadyAdded, 33);
        sViewsWithIds.put(R.id.ivTriangleView, 34);
        sViewsWithIds.put(R.id.ivUsersAlsoBought, 35);
        sViewsWithIds.put(R.id.tvCheaperTag, 36);
        sViewsWithIds.put(R.id.tvOgPricePerUnit, 37);
        sViewsWithIds.put(R.id.tvOrgCompanyName, 38);
        sViewsWithIds.put(R.id.tvOrgMedMrp, 39);
        sViewsWithIds.put(R.id.tvOrgMedSellingPrice, 40);
        sViewsWithIds.put(R.id.tvOrgPricePerUnit, 41);
        sViewsWithIds.put(R.id.tvOrgRupeeSbl, 42);
        sViewsWithIds.put(R.id.tvOrgSkuName, 43);
        sViewsWithIds.put(R.id.tvOutOfStock, 44);
        sViewsWithIds.put(R.id.tvPercentOff, 45);
        sViewsWithIds.put(R.id.tvRecommendedMessage, 46);
        sViewsWithIds.put(R.id.tvSavingPercent, 47);
        sViewsWithIds.put(R.id.tvSubOutOfStock, 48);
        sViewsWithIds.put(R.id.tvSubsCompanyName, 49);
        sViewsWithIds.put(R.id.tvSubsMedSellingPrice, 50);
        sViewsWithIds.put(R.id.tvSubsPackSize, 51);
        sViewsWithIds.put(R.id.tvSubsPricePerUnit, 52);
        sViewsWithIds.put(R.id.tvSubsRupeeSbl, 53);
        sViewsWithIds.put(R.id.tvSubsSkuName, 54);
        sViewsWithIds.put(R.id.tvTextSwBackToOrg, 55);
        sViewsWithIds.put(R.id.tvTextSwBackToOrg2, 56);
        sViewsWithIds.put(R.id.tvTitleReplaced, 57);
        // The highest slot is 58, so with slot 0 for the root the array needs 59 entries, the size
        // passed below.
        sViewsWithIds.put(R.id.tvUsersAlsoBought, 58);
    }

    public FullWidthProductCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills the array; a slot whose id the layout
        // lacks stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private FullWidthProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument 0 is the count of observable fields the binding tracks; none are tracked, which
        // is why onFieldChange handles nothing. Every slot is cast to the class declared for it
        // here, so a layout whose view type differs fails with ClassCastException as soon as the
        // binding is built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.nordevel.salt.views.buttons.QuantityStepper) bindings[2]
            , (com.nordevel.salt.views.buttons.Button) bindings[3]
            , (com.nordevel.salt.views.buttons.Button) bindings[4]
            , (com.nordevel.salt.views.buttons.PrimaryQuantityStepper) bindings[5]
            , (android.view.View) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.nordevel.salt.views.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.nordevel.salt.views.DividerView) bindings[20]
            , (com.google.android.flexbox.FlexboxLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (com.nordevel.salt.views.TextView) bindings[36]
            , (com.nordevel.salt.views.TextView) bindings[37]
            , (com.nordevel.salt.views.TextView) bindings[38]
            , (com.nordevel.salt.views.TextView) bindings[39]
            , (com.nordevel.salt.views.TextView) bindings[40]
            , (com.nordevel.salt.views.TextView) bindings[41]
            , (com.nordevel.salt.views.TextView) bindings[42]
            , (com.nordevel.salt.views.TextView) bindings[43]
            , (com.nordevel.salt.views.TextView) bindings[44]
            , (com.nordevel.salt.views.TextView) bindings[45]
            , (com.nordevel.salt.views.TextView) bindings[46]
            , (com.nordevel.salt.views.TextView) bindings[47]
            , (com.nordevel.salt.views.TextView) bindings[48]
            , (com.nordevel.salt.views.TextView) bindings[49]
            , (com.nordevel.salt.views.TextView) bindings[50]
            , (com.nordevel.salt.views.TextView) bindings[51]
            , (com.nordevel.salt.views.TextView) bindings[52]
            , (com.nordevel.salt.views.TextView) bindings[53]
            , (com.nordevel.salt.views.TextView) bindings[54]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[55]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[56]
            , (com.nordevel.salt.views.TextView) bindings[57]
            , (com.nordevel.salt.views.TextView) bindings[58]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so DataBindingUtil can look it up from the view.
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10), which the mapping ties to no variable, and overwrites
                // the other bits instead of ORing them. executeBindings tests no bit, so any
                // nonzero value simply marks the binding as pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched against the generated BR constants. The cast in each branch throws
        // ClassCastException when the value has the wrong type for that variable.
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
            // An unknown id leaves every field unchanged and returns false, telling the caller
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardType(@Nullable com.nordevel.salt.constants.FullWidthProductCardConstants CardType) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mCardType = CardType;
        synchronized(this) {
            // Flag 0 marks cardType as changed.
            mDirtyFlags |= 0x1L;
        }
        // Informs any property-change listeners registered on this binding that cardType changed.
        notifyPropertyChanged(BR.cardType);
        // Asks for a rebind pass instead of binding at once, so several setters called together
        // are served by one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setMutableMedData(@Nullable com.nordevel.salt.models.ProductInfoModel MutableMedData) {
        this.mMutableMedData = MutableMedData;
        synchronized(this) {
            // Flag 1 marks mutableMedData; the rest of this setter follows the same order as
            // setCardType.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mutableMedData);
        super.requestRebind();
    }

    @Override
    public void setWarningOg(@Nullable com.nordevel.salt.constants.FWPCWarningConstants WarningOg) {
        this.mWarningOg = WarningOg;
        synchronized(this) {
            // Flag 2 marks warningOg.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.warningOg);
        super.requestRebind();
    }

    @Override
    public void setWarningSubs(@Nullable com.nordevel.salt.constants.FWPCWarningConstants WarningSubs) {
        this.mWarningSubs = WarningSubs;
        synchronized(this) {
            // Flag 3 marks warningSubs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.warningSubs);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, this switch has no cases and every change reports
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a setter running during a pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.constants.FullWidthProductCardConstants cardType = mCardType;
        com.nordevel.salt.models.ProductInfoModel mutableMedData = mMutableMedData;
        com.nordevel.salt.constants.FWPCWarningConstants warningOg = mWarningOg;
        com.nordevel.salt.constants.FWPCWarningConstants warningSubs = mWarningSubs;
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
