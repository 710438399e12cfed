/*
 * Concrete binding for the product card section. It maps the views found in the layout onto the
 * base class fields and keeps two nested shimmer_product_card bindings. It copies a
 * ProductCardSectionModel into four text views and two button visibilities. All state is one
 * dirty-flag word guarded by synchronized(this): the setter and invalidateAll raise bits and call
 * requestRebind, and executeBindings takes and clears the bits, pushing values only when 0x1 or
 * 0x2 is set. Invalidate, pending checks, lifecycle owner and execution are each passed on to both
 * nested bindings.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class ProductCardSectionBindingImpl extends ProductCardSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots in all: 0 to 8 are tagged views, 9 and 10 hold the nested bindings, and 11 to
        // 17 come from sViewsWithIds; mapBindings is given the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The layout included inside the view at slot 4 gets its binding in slot 9, and the one
        // inside slot 8 goes to slot 10, so each shimmer container holds its own copy.
        sIncludes.setIncludes(4, 
            new String[] {"shimmer_product_card"},
            new int[] {9},
            new int[] { com.nordevel.salt.R.layout.shimmer_product_card});
        sIncludes.setIncludes(8, 
            new String[] {"shimmer_product_card"},
            new int[] {10},
            new int[] { com.nordevel.salt.R.layout.shimmer_product_card});
        // These views have ids but no binding expressions, so mapBindings finds them by id rather
        // than by tag and places them in slots 11 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvProductCardChips, 11);
        sViewsWithIds.put(R.id.rvProductCard, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.vwStackedDivider, 14);
        sViewsWithIds.put(R.id.rvProductCardStacked, 15);
        sViewsWithIds.put(R.id.grpStackedOnly, 16);
        sViewsWithIds.put(R.id.guidelineHeadingViewall, 17);
    }
    // views
    @Nullable
    private final com.nordevel.salt.databinding.ShimmerProductCardBinding mboundView4;
    /**
     * mboundView4 is the include inside shimmerProductcardContainer (slot 4) and mboundView8 the
     * one inside shimmerContainerStacked (slot 8). Both are set in the constructor, and later
     * methods use them without null checks.
     */
    @Nullable
    private final com.nordevel.salt.databinding.ShimmerProductCardBinding mboundView8;

    public ProductCardSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 must cover the highest slot used, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ProductCardSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable field is watched; the model arrives only
        // through its setter. Each slot must line up with the base constructor's parameters: for
        // example, slot 8 becomes shimmerContainerStacked and slot 4 becomes
        // shimmerProductcardContainer.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[2]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.DividerView) bindings[14]
            );
        // Clears the binding tags mapBindings read; views found by id in slots 11 to 17 carry no
        // such tag and are left alone.
        this.btnViewAll.setTag(null);
        this.btnViewAllStacked.setTag(null);
        this.mboundView4 = (com.nordevel.salt.databinding.ShimmerProductCardBinding) bindings[9];
        // Registers this binding as the container of the nested one, so the nested binding's
        // rebind requests go through this binding.
        setContainedBinding(this.mboundView4);
        this.mboundView8 = (com.nordevel.salt.databinding.ShimmerProductCardBinding) bindings[10];
        setContainedBinding(this.mboundView8);
        this.productCardLL.setTag(null);
        this.shimmerContainerStacked.setTag(null);
        this.shimmerProductcardContainer.setTag(null);
        this.tvProductCardHeading.setTag(null);
        this.tvProductCardStackedHeading.setTag(null);
        this.tvProductCardStackedSubtitle.setTag(null);
        this.tvProductCardSubtitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit and falls inside the 0x3 mask in executeBindings, so
                // every value is pushed again even when the model is unchanged.
                mDirtyFlags = 0x2L;
        }
        // The nested bindings keep their own flags, so they must be invalidated separately.
        mboundView4.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding keeps the whole section pending, even when this
        // binding's own flags are zero.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.productCardSectionData is accepted and any other id returns false. A value of
        // another type fails the cast with a ClassCastException.
        if (BR.productCardSectionData == variableId) {
            setProductCardSectionData((com.nordevel.salt.models.ProductCardSectionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives both nested bindings the same owner so they follow the same lifecycle as this
        // binding.
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setProductCardSectionData(@Nullable com.nordevel.salt.models.ProductCardSectionModel ProductCardSectionData) {
        // The reference is stored before the flag is raised, so a pass that sees 0x1 reads the new
        // model.
        this.mProductCardSectionData = ProductCardSectionData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change first; requestRebind then schedules executeBindings to
        // update the views.
        notifyPropertyChanged(BR.productCardSectionData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock, so a setter call during this pass raises
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productCardSectionDataProductCardSubtitle = null;
        java.lang.Boolean productCardSectionDataViewAllVisibilityStackedAsJavaLangBooleanProductCardSectionDataViewAllVisibility = null;
        java.lang.Boolean productCardSectionDataViewAllVisibilityAsJavaLangBooleanProductCardSectionDataViewAllVisibility = null;
        java.lang.String productCardSectionDataProductCardHeader = null;
        java.lang.String productCardSectionDataProductCardStackedSubtitle = null;
        boolean productCardSectionDataViewAllVisibilityStackedGetJavaLangBooleanProductCardSectionDataViewAllVisibility = false;
        boolean productCardSectionDataViewAllVisibilityGetJavaLangBooleanProductCardSectionDataViewAllVisibility = false;
        java.lang.String productCardSectionDataProductCardStackedHeader = null;
        // The model is read into a local once, so every getter in this pass uses the same object.
        com.nordevel.salt.models.ProductCardSectionModel productCardSectionData = mProductCardSectionData;

        // The 0x3 mask covers the model bit 0x1 and the catch-all bit 0x2. For example, after a
        // lone setProductCardSectionData call the flags are 0x1, 0x1 & 0x3 = 0x1, and all values
        // are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every local keeps its default: null strings and null Booleans.
                if (productCardSectionData != null) {
                    // read productCardSectionData.product_card_subtitle
                    productCardSectionDataProductCardSubtitle = productCardSectionData.getProductCardSubtitle();
                    // read productCardSectionData.product_card_header
                    productCardSectionDataProductCardHeader = productCardSectionData.getProductCardHeader();
                    // read productCardSectionData.product_card_stacked_header
                    productCardSectionDataProductCardStackedHeader = productCardSectionData.getProductCardStackedHeader();
                    // read productCardSectionData.product_card_stacked_subtitle
                    productCardSectionDataProductCardStackedSubtitle = productCardSectionData.getProductCardStackedSubtitle();
                    // read productCardSectionData.viewAllVisibilityStacked
                    productCardSectionDataViewAllVisibilityStackedAsJavaLangBooleanProductCardSectionDataViewAllVisibility = productCardSectionData.getViewAllVisibilityStacked();
                    // read productCardSectionData.viewAllVisibility
                    productCardSectionDataViewAllVisibilityAsJavaLangBooleanProductCardSectionDataViewAllVisibility = productCardSectionData.getViewAllVisibility();
                }

                // unbox productCardSectionData.viewAllVisibilityStacked
                productCardSectionDataViewAllVisibilityStackedGetJavaLangBooleanProductCardSectionDataViewAllVisibility = androidx.databinding.ViewDataBinding.safeUnbox(productCardSectionDataViewAllVisibilityStackedAsJavaLangBooleanProductCardSectionDataViewAllVisibility);
                // unbox productCardSectionData.viewAllVisibility
                productCardSectionDataViewAllVisibilityGetJavaLangBooleanProductCardSectionDataViewAllVisibility = androidx.databinding.ViewDataBinding.safeUnbox(productCardSectionDataViewAllVisibilityAsJavaLangBooleanProductCardSectionDataViewAllVisibility);
        if((dirtyFlags & 0x3L) != 0) {
            if(productCardSectionDataViewAllVisibilityStackedGetJavaLangBooleanProductCardSectionDataViewAllVisibility) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(productCardSectionDataViewAllVisibilityGetJavaLangBooleanProductCardSectionDataViewAllVisibility) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            }
        // safeUnbox has already turned a null Boolean into false, so a null flag or a null model
        // gives GONE. For example, viewAllVisibility true with viewAllVisibilityStacked null
        // leaves btnViewAll VISIBLE and btnViewAllStacked GONE. GONE also removes the button from
        // the layout.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnViewAll.setVisibility(((productCardSectionDataViewAllVisibilityGetJavaLangBooleanProductCardSectionDataViewAllVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.btnViewAllStacked.setVisibility(((productCardSectionDataViewAllVisibilityStackedGetJavaLangBooleanProductCardSectionDataViewAllVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            // Null strings are passed on as they are, so a null model leaves all four text views
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductCardHeading, productCardSectionDataProductCardHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductCardStackedHeading, productCardSectionDataProductCardStackedHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductCardStackedSubtitle, productCardSectionDataProductCardStackedSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductCardSubtitle, productCardSectionDataProductCardSubtitle);
        }
        // The nested bindings run their own passes after this binding's views are set.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productCardSectionData
        flag 1 (0x2L): null
    flag mapping end*/
}
