/*
 * Binds one RecommendedSimilarUpsellModel into the header title, badge image, arrow and
 * similar-product card of the recommended_similar_upsell layout. setData stores the model, marks
 * bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2. executeBindings snapshots and
 * clears the flags, reads the four model values once, derives two visibilities and writes the
 * results to the views. A null model keeps the default values, which hides the arrow and the card
 * and passes null to the title, badge and card data.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class RecommendedSimilarUpsellBindingImpl extends RecommendedSimilarUpsellBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 5 to 11 of the bindings array; these views receive no bound
        // values and are looked up only so the superclass can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeaderMain, 5);
        sViewsWithIds.put(R.id.header_guideline, 6);
        sViewsWithIds.put(R.id.clBody, 7);
        sViewsWithIds.put(R.id.dividerHeaderBody, 8);
        sViewsWithIds.put(R.id.topBand, 9);
        sViewsWithIds.put(R.id.subsProgressBar, 10);
        sViewsWithIds.put(R.id.grpBody, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecommendedSimilarUpsellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers slots 0 to 11: the root in slot 0, the four bound views in slots 1
        // to 4 and the seven ID-mapped views in slots 5 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RecommendedSimilarUpsellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the superclass constructor's parameter order; for example,
        // bindings[7] is clBody and bindings[5] is clHeaderMain.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.DividerView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.nordevel.salt.views.progressbar.SubstituteCouponProgressBar) bindings[10]
            , (com.nordevel.salt.views.cards.SimilarFullWidthProductCard) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Tags are cleared only on the bound views and the root; the ID-mapped views are left as
        // they are.
        this.clHeaderTitle.setTag(null);
        this.ivArrow.setTag(null);
        this.ivBadge.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tmSimilarCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test in executeBindings, so a full invalidation rewrites
                // every bound view.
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
        // Only BR.data is accepted; any other id returns false, and a value of another type fails
        // the cast.
        if (BR.data == variableId) {
            setData((com.nordevel.salt.models.RecommendedSimilarUpsellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.nordevel.salt.models.RecommendedSimilarUpsellModel Data) {
        // The model is stored before bit 0x1 is set, so the next executeBindings pass reads the
        // new model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so a setData call during this
            // pass sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.RecommendedSimilarUpsellModel data = mData;
        java.lang.String imageUrl = null;
        boolean recommendedCollapsible = false;
        int productCardDataNullItemVisibilityTmSimilarCardVisibleGone = 0;
        java.lang.String headerTitle = null;
        int ivArrowVisibleGone = 0;
        com.nordevel.salt.models.ProductInfoModel productCardData = null;
        boolean productCardDataNullItemVisibility = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the locals keep their defaults: null strings and null card data,
            // and false for collapsible.
            if (data != null) {
                // read data.getImageUrl()
                imageUrl = data.getImageUrl();
                // read data.getRecommendedCollapsible()
                recommendedCollapsible = data.getRecommendedCollapsible();
                // read data.getHeaderTitle()
                headerTitle = data.getHeaderTitle();
                // read data.getProductCardData()
                productCardData = data.getProductCardData();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(recommendedCollapsible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read recommendedCollapsible ? View.VISIBLE : View.GONE
                ivArrowVisibleGone = ((recommendedCollapsible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read (data.getProductCardData()) != (null)
                productCardDataNullItemVisibility = (productCardData) != (null);
            // Card visibility depends only on whether product card data exists; for example, a
            // model with collapsible true and null card data gives arrow VISIBLE and card GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(productCardDataNullItemVisibility) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (data.getProductCardData()) != (null) ? View.VISIBLE : View.GONE
                productCardDataNullItemVisibilityTmSimilarCardVisibleGone = ((productCardDataNullItemVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Title and badge go through MainBindingAdapterKt helpers, which receive null when the
            // model or its values are null.
            com.nordevel.salt.adapter.MainBindingAdapterKt.setTextWithHtmlSimilar(this.clHeaderTitle, headerTitle);
            this.ivArrow.setVisibility(ivArrowVisibleGone);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setSimilarHeaderIconUrl(this.ivBadge, imageUrl);
            // Visibility is set before the card data, and the card still receives its data, even
            // null, while it is GONE.
            this.tmSimilarCard.setVisibility(productCardDataNullItemVisibilityTmSimilarCardVisibleGone);
            this.tmSimilarCard.setSimilarProductData(productCardData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): (data.getProductCardData()) != (null) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): (data.getProductCardData()) != (null) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): recommendedCollapsible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): recommendedCollapsible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
