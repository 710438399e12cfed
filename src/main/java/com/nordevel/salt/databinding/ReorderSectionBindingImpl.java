/*
 * Binds a reorder section: a header title, a "view all" button, two lists, and a shimmer container
 * that hosts an included shimmer product card. The sectionData and showShimmer setters record a
 * dirty bit and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock, works out the title and visibilities from the stored values, and writes them to
 * the views. The position, callback and reorder-data setters only store their values, and
 * executeBindings reads none of them. Invalidation, pending checks, lifecycle owner and binding
 * execution are all forwarded to the included card's binding, so it stays in step with this one.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;

public class ReorderSectionBindingImpl extends ReorderSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 7 binding slots. The view in slot 5, the shimmer container, hosts one
        // shimmer_product_card include, and that include's binding is placed in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(5, 
            new String[] {"shimmer_product_card"},
            new int[] {6},
            new int[] {com.nordevel.salt.R.layout.shimmer_product_card});
        // There is no id map, so every view is mapped only through its binding tag into one of the
        // 7 slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the included card's binding, taken from slot 6. It is refreshed and queried
     * alongside this binding wherever this binding is.
     */
    @Nullable
    private final com.nordevel.salt.databinding.ShimmerProductCardBinding mboundView5;

    public ReorderSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-slot array that the private constructor then casts. Slot 0 is
        // the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReorderSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[1]
            );
        // Clears the tag each view carried during mapping, so the view's tag is free again. These
        // calls may run in any order.
        this.btnViewAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.nordevel.salt.databinding.ShimmerProductCardBinding) bindings[6];
        // Registers the included binding as contained in this one, so it can be driven from here.
        setContainedBinding(this.mboundView5);
        this.rvPatientList.setTag(null);
        this.rvReorderSection.setTag(null);
        this.shimmerProductcardContainer.setTag(null);
        this.tvReorderSectionHeader.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x20 replaces any pending bits rather than adding to them. Because 0x20 falls
        // inside both the 0x28 and 0x30 masks in executeBindings, every view is rewritten.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind still pending in the included card counts as pending for this binding too.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id this layout does not declare leaves everything unchanged
        // and returns false.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.reorderCallback == variableId) {
            setReorderCallback((com.nordevel.salt.callbacks.ReorderCallback) variable);
        }
        else if (BR.reorderData == variableId) {
            setReorderData((com.nordevel.salt.models.ReorderModel) variable);
        }
        else if (BR.sectionData == variableId) {
            setSectionData((com.nordevel.salt.models.ReorderSectionModal) variable);
        }
        else if (BR.showShimmer == variableId) {
            setShowShimmer((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter and the next two only assign the field. They set no dirty bit and request no
     * rebind, because executeBindings never reads these values.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setReorderCallback(@Nullable com.nordevel.salt.callbacks.ReorderCallback ReorderCallback) {
        this.mReorderCallback = ReorderCallback;
    }
    @Override
    public void setReorderData(@Nullable com.nordevel.salt.models.ReorderModel ReorderData) {
        this.mReorderData = ReorderData;
    }
    @Override
    public void setSectionData(@Nullable com.nordevel.salt.models.ReorderSectionModal SectionData) {
        // Sets bit 0x8 and requests a rebind. The title, button and chip-list updates happen later
        // in executeBindings, not here.
        this.mSectionData = SectionData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sectionData);
        super.requestRebind();
    }
    @Override
    public void setShowShimmer(@Nullable java.lang.Boolean ShowShimmer) {
        // Bit 0x10 makes the next bind recompute which of the shimmer container and
        // rvReorderSection is shown.
        this.mShowShimmer = ShowShimmer;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showShimmer);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included card observes the same lifecycle as this binding.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this always returns
        // false and never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock. A setter that runs during this bind
        // therefore sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.ReorderSectionModal sectionData = mSectionData;
        java.lang.Boolean showShimmer = mShowShimmer;

        int sectionDataShowViewAllButtonViewVISIBLEViewGONE = 0;
        boolean chipsListNull = false;
        boolean showShimmerInv = false;
        boolean boxShowShimmer = false;
        boolean sectionDataShowViewAllButton = false;
        int showShimmerInvViewVISIBLEViewGONE = 0;
        java.lang.String sectionDataSectionTitle = null;
        int chipsListEmptyViewGONEViewVISIBLE = 0;
        int showShimmerViewVISIBLEViewGONE = 0;
        boolean chipsListEmpty = false;
        java.util.ArrayList<com.nordevel.salt.models.ProductCardSectionChipModel> sectionDataGetChipsList = null;

        // This is the section group, run when sectionData or a full invalidate is dirty. With
        // sectionData null, the button flag stays false (GONE), the title is null and the list is
        // null, so rvPatientList is GONE.
        if ((dirtyFlags & 0x28L) != 0) {


                if (sectionData != null) {
                    // read sectionData.showViewAllButton
                    sectionDataShowViewAllButton = sectionData.getShowViewAllButton();
                    // read sectionData.sectionTitle
                    sectionDataSectionTitle = sectionData.getSectionTitle();
                    // read sectionData.getChipsList()
                    sectionDataGetChipsList = sectionData.getChipsList();
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(sectionDataShowViewAllButton) {
                        // The 0x400-0x8000 bits only record which branch each condition took. Of
                        // them, only 0x4000 is read later, to gate the isEmpty call.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read sectionData.showViewAllButton ? View.VISIBLE : View.GONE
                sectionDataShowViewAllButtonViewVISIBLEViewGONE = ((sectionDataShowViewAllButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read (sectionData.getChipsList()) == (null)
                chipsListNull = ((sectionDataGetChipsList) == (null));
            if((dirtyFlags & 0x28L) != 0) {
                if(chipsListNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // showShimmer is unboxed with null treated as false. For example, null or false gives
        // shimmer GONE and rvReorderSection VISIBLE, while true gives the reverse, so exactly one
        // of the two is shown.
        if ((dirtyFlags & 0x30L) != 0) {


                // read Box(showShimmer)
                boxShowShimmer = ViewDataBinding.safeUnbox(showShimmer);
            if((dirtyFlags & 0x30L) != 0) {
                if(boxShowShimmer) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read Box(showShimmer) ? View.VISIBLE : View.GONE
                showShimmerViewVISIBLEViewGONE = ((boxShowShimmer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !Box(showShimmer)
                showShimmerInv = !boxShowShimmer;
            if((dirtyFlags & 0x30L) != 0) {
                if(showShimmerInv) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read !Box(showShimmer) ? View.VISIBLE : View.GONE
                showShimmerInvViewVISIBLEViewGONE = ((showShimmerInv) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // isEmpty is called only when the list was non-null, guarded both by the 0x4000 branch bit
        // and by an explicit null check.
        if (((dirtyFlags & 0x4000L) != 0) && (sectionDataGetChipsList != null)) {

                // read sectionData.getChipsList().isEmpty()
                chipsListEmpty = sectionDataGetChipsList.isEmpty();
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read (sectionData.getChipsList()) == (null) ? true : sectionData.getChipsList().isEmpty()
                if (chipsListNull) {
                    chipsListEmpty = true;
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(chipsListEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read chips list null or empty ? View.GONE : View.VISIBLE
                chipsListEmptyViewGONEViewVISIBLE = ((chipsListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Views are written only after every value is computed, and only for the groups whose
            // bits were dirty.
            this.btnViewAll.setVisibility(sectionDataShowViewAllButtonViewVISIBLEViewGONE);
            this.rvPatientList.setVisibility(chipsListEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReorderSectionHeader, sectionDataSectionTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.rvReorderSection.setVisibility(showShimmerInvViewVISIBLEViewGONE);
            this.shimmerProductcardContainer.setVisibility(showShimmerViewVISIBLEViewGONE);
        }
        // Runs the included card's pending bindings last, on every execution of this binding.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x8L: sectionData
        0x10L: showShimmer
        0x20L: invalidateAll
        0x40L - 0x8000L: which branch each conditional expression took
    flag mapping end*/
}
