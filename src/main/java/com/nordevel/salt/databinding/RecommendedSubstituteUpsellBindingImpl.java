/*
 * Fills the RecommendedSubstituteUpsellBinding views from a RecommendedSubUpsellModel. setData and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock and reads headerTitle, recommendedCollapsible,
 * productComparisonData and productCardData once each. It turns them into text, visibility and
 * data for six views: recommendedCollapsible toggles clBody against ivArrow, and the comparison
 * view and the product card are each shown only when their data is present. Because no fields are
 * observed, changes made inside the model appear only after setData or invalidateAll.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class RecommendedSubstituteUpsellBindingImpl extends RecommendedSubstituteUpsellBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the mapping gets null here.
        sIncludes = null;
        // Slots 6 to 11 hold views reached only by id; slots 0 to 5 are the tagged views whose
        // tags the constructor clears, with slot 0 being the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeaderMain, 6);
        sViewsWithIds.put(R.id.ivBadge, 7);
        sViewsWithIds.put(R.id.tvSameMedDiffBrand, 8);
        sViewsWithIds.put(R.id.header_guideline, 9);
        sViewsWithIds.put(R.id.subsProgressBar, 10);
        sViewsWithIds.put(R.id.grpBody, 11);
    }
    /**
     * The root ConstraintLayout from slot 0 is kept here because the parent class has no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecommendedSubstituteUpsellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, matching index 11, the highest one the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RecommendedSubstituteUpsellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot from the two maps above: clBody is slot 3, clHeaderMain is 6,
        // clHeaderTitle is 1, and so on, in the parent constructor's argument order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.nordevel.salt.views.progressbar.SubstituteCouponProgressBar) bindings[10]
            , (com.nordevel.salt.views.cards.FullWidthProductCardV2) bindings[4]
            , (com.nordevel.salt.views.pdp.ViewComparison) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[8]
            );
        // These tags served only to locate the views during mapping, and they are cleared once the
        // references are held.
        this.clBody.setTag(null);
        this.clHeaderTitle.setTag(null);
        this.ivArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tmCrossMedCard.setTag(null);
        this.tmViewComparison.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so that the collapsed and hidden states apply before any
        // data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it replaces any pending bits, and together with
                // 0x1 it forms the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data id is recognised; any other id returns false without a change, and a value
        // of the wrong type fails the cast.
        if (BR.data == variableId) {
            setData((com.nordevel.salt.models.RecommendedSubUpsellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.nordevel.salt.models.RecommendedSubUpsellModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks data as changed, and the OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count is 0, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the same lock the setters use, so a setter
            // running during the bind sets fresh bits for the next pass instead of having them
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataRecommendedCollapsibleAboolean1 = false;
        boolean dataProductComparisonDataNonNullAboolean0 = false;
        int dataRecommendedCollapsibleAndroidVisibleClBodyAndroidGoneInt0 = 0;
        int dataRecommendedCollapsibleAndroidVisibleIvArrowAndroidGoneInt0 = 0;
        int tmViewComparisonAndroidVisibleTmViewComparisonAndroidGoneInt0 = 0;
        java.lang.String dataHeaderTitle = null;
        com.nordevel.salt.models.ProductInfoModel dataProductCardData = null;
        com.nordevel.salt.models.ProductComparisonModel dataProductComparisonData = null;
        int tmCrossMedCardAndroidVisibleTmCrossMedCardAndroidGoneInt0 = 0;
        boolean dataProductCardDataNonNullAboolean0 = false;
        com.nordevel.salt.models.RecommendedSubUpsellModel data = mData;

        // There are no per-property bits, so any change re-reads all four properties and repeats
        // every view update below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, all four locals keep their defaults: a null title, collapsible
                // false, and both data objects null.
                if (data != null) {
                    // read data.headerTitle
                    dataHeaderTitle = data.getHeaderTitle();
                    // read data.recommendedCollapsible
                    dataRecommendedCollapsibleAboolean1 = data.getRecommendedCollapsible();
                    // read data.productComparisonData
                    dataProductComparisonData = data.getProductComparisonData();
                    // read data.productCardData
                    dataProductCardData = data.getProductCardData();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataRecommendedCollapsibleAboolean1) {
                        dirtyFlags |= 0x200L;
                    if ((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= 0x80L;
                    }
                }
                else {
                        dirtyFlags |= 0x100L;
                    if ((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= 0x40L;
                    }
                }
            }

                // read data.recommendedCollapsible ? View.GONE : View.VISIBLE
                dataRecommendedCollapsibleAndroidVisibleClBodyAndroidGoneInt0 = ((dataRecommendedCollapsibleAboolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.recommendedCollapsible ? View.VISIBLE : View.GONE
                dataRecommendedCollapsibleAndroidVisibleIvArrowAndroidGoneInt0 = ((dataRecommendedCollapsibleAboolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read data.productComparisonData != null
                dataProductComparisonDataNonNullAboolean0 = (dataProductComparisonData) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataProductComparisonDataNonNullAboolean0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read data.productComparisonData != null ? View.VISIBLE : View.GONE
                tmViewComparisonAndroidVisibleTmViewComparisonAndroidGoneInt0 = ((dataProductComparisonDataNonNullAboolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read data.productCardData != null
                dataProductCardDataNonNullAboolean0 = (dataProductCardData) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataProductCardDataNonNullAboolean0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read data.productCardData != null ? View.VISIBLE : View.GONE
                tmCrossMedCardAndroidVisibleTmCrossMedCardAndroidGoneInt0 = ((dataProductCardDataNonNullAboolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked example: collapsible true gives clBody GONE and ivArrow VISIBLE, while false,
        // including null data, gives clBody VISIBLE and ivArrow GONE. A null comparison or card
        // object sets that view to GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clBody.setVisibility(dataRecommendedCollapsibleAndroidVisibleClBodyAndroidGoneInt0);
            // TextViewBindingAdapter leaves the view alone when the new text matches the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clHeaderTitle, dataHeaderTitle);
            this.ivArrow.setVisibility(dataRecommendedCollapsibleAndroidVisibleIvArrowAndroidGoneInt0);
            this.tmCrossMedCard.setVisibility(tmCrossMedCardAndroidVisibleTmCrossMedCardAndroidGoneInt0);
            // The card receives its data even when it is null and the card has just been hidden.
            this.tmCrossMedCard.setCrossSellingData(dataProductCardData);
            this.tmViewComparison.setVisibility(tmViewComparisonAndroidVisibleTmViewComparisonAndroidGoneInt0);
            // Like the card, the comparison view is given its data, which may be null, right after
            // its visibility is set.
            this.tmViewComparison.setProductComparison(dataProductComparisonData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
