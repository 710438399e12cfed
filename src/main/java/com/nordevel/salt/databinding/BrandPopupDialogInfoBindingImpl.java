/*
 * Binds a BrandAlertModel onto the brand popup views: header title text, header background colour,
 * brand row visibility, verified tick visibility and the body list. A 64-bit dirty mask tracks
 * pending work. The setter sets bit 0x1, invalidateAll sets 0x2, and both request a rebind.
 * executeBindings then reads and clears the mask under the object lock, derives every shown value
 * from the model in one pass and writes them all to the views. mapBindings fills a nine-slot view
 * array that the private constructor unpacks into fields.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class BrandPopupDialogInfoBindingImpl extends BrandPopupDialogInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views listed here land in slots 6 to 8 by id; slots 0 to 5 hold the root, the
        // two inner layouts and the views written in executeBindings, nine slots in all to match
        // the count given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBrand, 6);
        sViewsWithIds.put(R.id.ivBrand, 7);
        sViewsWithIds.put(R.id.ivCross, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public BrandPopupDialogInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the array that the private
        // constructor casts slot by slot into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BrandPopupDialogInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[3]
            );
        // These views were located through their binding tags, which are reset to null once the
        // views are held in fields; setRootTag then ties the root view to this binding.
        this.ivVerified.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvBody.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all views even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the 0x2 bit; every block in
                // executeBindings tests the mask against 0x3, so this one bit is enough to refresh
                // all views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value a new instance
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the brandAlertModel id is accepted; any other id returns false and changes nothing.
        // A value that is not a BrandAlertModel fails the cast with a ClassCastException.
        if (BR.brandAlertModel == variableId) {
            setBrandAlertModel((com.nordevel.salt.models.BrandAlertModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBrandAlertModel(@Nullable com.nordevel.salt.models.BrandAlertModel BrandAlertModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model.
        this.mBrandAlertModel = BrandAlertModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.brandAlertModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false for every change; changes made inside a
        // model that is already set show only after the setter or invalidateAll is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a setter call made during this
            // pass sets its bit again and leads to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brandAlertModelHeaderTitle = null;
        java.lang.String boundView2HideBrandPopup = null;
        com.nordevel.salt.models.BrandAlertModel brandAlertModel = mBrandAlertModel;
        boolean brandAlertModelLineItemsBoolean = false;
        int rvLineItemsViewGONEViewVISIBLE = 0;
        java.util.List<java.lang.String> brandAlertModelLineItems = null;
        boolean brandAlertModelShowTick = false;
        int ivVerifiedViewVISIBLEViewGONE = 0;
        java.lang.String brandAlertModelHeaderBgColor = null;
        java.lang.String brandAlertModelBrandImage = null;
        boolean brandAlertModelHeaderTitleBoolean = false;
        boolean brandAlertModelHeaderTitleEmpty = false;
        boolean brandAlertModelHeaderTitleNotEmpty = false;
        boolean showHeaderTitle = false;
        int brandAlertModelBrandImageBooleanView8View0 = 0;
        boolean brandAlertModelBrandImageBoolean = false;
        boolean brandAlertModelBrandImageEmpty = false;
        boolean hideBrandImage = false;

        // 0x3 covers both the model-changed and the invalidate bits. With a null model every local
        // keeps its default: the title and image are null and the tick flag is false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (brandAlertModel != null) {
                    brandAlertModelHeaderTitle = brandAlertModel.getHeaderTitle();
                    brandAlertModelHeaderBgColor = brandAlertModel.getHeaderBgColor();
                    brandAlertModelLineItems = brandAlertModel.getLineItems();
                    brandAlertModelShowTick = brandAlertModel.getShowTick();
                    brandAlertModelBrandImage = brandAlertModel.getBrandImage();
                }

                brandAlertModelHeaderTitleBoolean = (brandAlertModelHeaderTitle) != (null);
                brandAlertModelBrandImageBoolean = (brandAlertModelBrandImage) == (null);
            // Bits from 0x4 upward only record which branch each condition took in this pass. They
            // live in the local copy and are never stored back into mDirtyFlags. Later blocks test
            // 0x8 and 0x10 to decide whether to check the title and the image for emptiness.
            if((dirtyFlags & 0x3L) != 0) {
                if(brandAlertModelHeaderTitleBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(brandAlertModelShowTick) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(brandAlertModelBrandImageBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // A null list leaves the flag false, so the body list stays shown; only a non-null
                // empty list hides it. For example, null gives VISIBLE, an empty list gives GONE
                // and a list with one line gives VISIBLE.
                if (brandAlertModelLineItems != null) {
                    brandAlertModelLineItemsBoolean = brandAlertModelLineItems.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(brandAlertModelLineItemsBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                ivVerifiedViewVISIBLEViewGONE = ((brandAlertModelShowTick) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                rvLineItemsViewGONEViewVISIBLE = ((brandAlertModelLineItemsBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0x8 is set only when the title is non-null, so emptiness is checked only on a real
        // string.
        if ((dirtyFlags & 0x8L) != 0) {
                if (brandAlertModelHeaderTitle != null) {
                    brandAlertModelHeaderTitleEmpty = brandAlertModelHeaderTitle.isEmpty();
                }
                brandAlertModelHeaderTitleNotEmpty = !brandAlertModelHeaderTitleEmpty;
        }

        // 0x10 is set only when the brand image string is non-null.
        if ((dirtyFlags & 0x10L) != 0) {
                if (brandAlertModelBrandImage != null) {
                    brandAlertModelBrandImageEmpty = brandAlertModelBrandImage.isEmpty();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // The title is shown only when it is non-null and non-empty: null gives false, ""
                // gives false and "Offer" gives true.
                showHeaderTitle = ((brandAlertModelHeaderTitleBoolean) ? (brandAlertModelHeaderTitleNotEmpty) : (false));
                // brand row is hidden when there is no brand image or it is empty
                hideBrandImage = ((brandAlertModelBrandImageBoolean) ? (true) : (brandAlertModelBrandImageEmpty));
            if((dirtyFlags & 0x3L) != 0) {
                if(showHeaderTitle) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hideBrandImage) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // The brand row mboundView2 becomes GONE when the image string is null or empty,
                // and VISIBLE otherwise.
                brandAlertModelBrandImageBooleanView8View0 = ((hideBrandImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if(showHeaderTitle) {
                        boundView2HideBrandPopup = brandAlertModelHeaderTitle;
                }
                else {
                        // When the title is hidden, setText receives an empty string, so tvTitle
                        // stays in place with blank text rather than changing its visibility.
                        boundView2HideBrandPopup = "";
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All view writes run together under one check. rvBody receives the list as-is,
            // possibly null, through setBrandAlertAdapter, and mboundView1 gets the header colour
            // string through bgFromHash.
            com.nordevel.salt.adapter.BillDetailBindingAdapterKt.setBrandAlertAdapter(this.rvBody, brandAlertModelLineItems);
            this.rvBody.setVisibility(rvLineItemsViewGONEViewVISIBLE);
            this.ivVerified.setVisibility(ivVerifiedViewVISIBLEViewGONE);
            com.nordevel.salt.adapter.MainBindingAdapterKt.bgFromHash(this.mboundView1, brandAlertModelHeaderBgColor);
            this.mboundView2.setVisibility(brandAlertModelBrandImageBooleanView8View0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, boundView2HideBrandPopup);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
