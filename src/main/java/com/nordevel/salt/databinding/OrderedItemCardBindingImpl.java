/*
 * Concrete binding for ordered_item_card that drives two visibilities from the item count and
 * otherwise only stores its variables. Setting itemCounts, or calling invalidateAll, marks dirty
 * bits and requests a rebind. executeBindings later takes those bits under the object's lock,
 * clears them, and toggles layoutBottom and spaceView so that exactly one of them is visible.
 * setModel and setIsViewAll store their values without marking anything dirty, so no view changes
 * from them here. mDirtyFlags is shared between the setters and the binding pass, which is why
 * each access after construction is synchronized.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class OrderedItemCardBindingImpl extends OrderedItemCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slots 0, 1 and 2 are
        // absent here and are read in the constructor as the root scroll view, spaceView and
        // layoutBottom.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHeaderView, 3);
        sViewsWithIds.put(R.id.tvHeader, 4);
        sViewsWithIds.put(R.id.clViewChanges, 5);
        sViewsWithIds.put(R.id.ivInfo, 6);
        sViewsWithIds.put(R.id.tvInfo, 7);
        sViewsWithIds.put(R.id.btnViewChanges, 8);
        sViewsWithIds.put(R.id.rvOrderedItem, 9);
        sViewsWithIds.put(R.id.tvViewMore, 10);
        sViewsWithIds.put(R.id.ivShowAction, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public OrderedItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 to 11, where 11 is the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderedItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[10]
            );
        this.layoutBottom.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.spaceView.setTag(null);
        // The three slot-0 to slot-2 views have had their tags cleared just above, and setRootTag
        // then ties the root view back to this binding.
        setRootTag(root);
        // Sets only the invalidate-all bit 0x8, replacing the all-ones start value of mDirtyFlags.
        // This makes the first pass set both visibilities even if itemCounts is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone falls inside the 0xc mask that
                // executeBindings checks, which is enough to refresh every view this class binds.
                mDirtyFlags = 0x8L;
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
        // Returns false for ids this layout does not declare. For a known id, a value of the wrong
        // class fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.nordevel.salt.models.OrderedItemCardModel) variable);
        }
        else if (BR.isViewAll == variableId) {
            setIsViewAll((java.lang.Boolean) variable);
        }
        else if (BR.itemCounts == variableId) {
            setItemCounts((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.nordevel.salt.models.OrderedItemCardModel Model) {
        this.mModel = Model;
    }
    @Override
    public void setIsViewAll(@Nullable java.lang.Boolean IsViewAll) {
        this.mIsViewAll = IsViewAll;
    }
    @Override
    public void setItemCounts(@Nullable java.lang.Integer ItemCounts) {
        // Unlike the other two setters, this one marks bit 0x4, notifies observers of
        // BR.itemCounts and asks for a rebind, so a new count reaches the views on the next pass.
        this.mItemCounts = ItemCounts;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemCounts);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observed field can call for a
        // rebind through this path.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step matters when a setter runs during the
        // pass: its fresh bits are kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemCounts = mItemCounts;
        int itemCountsViewVISIBLEViewGONE = 0;
        int itemCountsSpaceViewVISIBLEViewGONE = 0;

        // Bits 0x4 (itemCounts changed) and 0x8 (invalidate all) are the only ones that lead to
        // view updates.
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(itemCounts)
                boolean androidxDatabindingViewDataBindingSafeUnboxItemCounts = androidx.databinding.ViewDataBinding.safeUnbox(itemCounts) > 2;
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(itemCounts) > 2)
                boolean itemCountsValueLessThan2 = !androidxDatabindingViewDataBindingSafeUnboxItemCounts;
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemCounts) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(itemCountsValueLessThan2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Counts above 2 show layoutBottom. safeUnbox has already turned a null count into
                // 0, so a null count hides it.
                if (androidxDatabindingViewDataBindingSafeUnboxItemCounts) {
                    itemCountsViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    itemCountsViewVISIBLEViewGONE = android.view.View.GONE;
                }
                // read (itemCountsValueLessThan2) ? (View.VISIBLE) : (View.GONE)
                itemCountsSpaceViewVISIBLEViewGONE = (itemCountsValueLessThan2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Uses the same mask as above, so both views are written in the same pass. With itemCounts
        // 3, layoutBottom becomes VISIBLE and spaceView GONE; with 2, 0 or null it is the reverse.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutBottom.setVisibility(itemCountsViewVISIBLEViewGONE);
            this.spaceView.setVisibility(itemCountsSpaceViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): isViewAll
        flag 2 (0x4L): itemCounts
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(itemCounts) > 2 ? VISIBLE : GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(itemCounts) > 2 ? VISIBLE : GONE
        flag 6 (0x40L): !(androidx.databinding.ViewDataBinding.safeUnbox(itemCounts) > 2) ? VISIBLE : GONE
        flag 7 (0x80L): !(androidx.databinding.ViewDataBinding.safeUnbox(itemCounts) > 2) ? VISIBLE : GONE
    flag mapping end*/
}
