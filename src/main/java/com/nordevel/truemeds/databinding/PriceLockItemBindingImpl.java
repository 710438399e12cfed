/*
 * Fills one price-lock group card: a title, a total row with a background and icon chosen by type,
 * a nested product list and a toggle button whose text depends on whether the card is expanded.
 * Callers set the group and the expanded flag through setItem and setIsExpanded, or through
 * setVariable. Each setter records a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and updates only the views that depend on them. Higher bits
 * are set only in a local copy, to carry which side of a condition was taken from one step to the
 * next.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class PriceLockItemBindingImpl extends PriceLockItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 7 to 10 in the array
        // built by mapBindings. Slots 0 to 6 hold the views the layout tags for binding, and the
        // private constructor casts each slot to its view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutHeader, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.clViewMore, 9);
        sViewsWithIds.put(R.id.ivViewMore, 10);
    }

    public PriceLockItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total number of slots, one for each view passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PriceLockItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[1]
            );
        // The tags only served to locate these views during mapBindings, so they are cleared once
        // the fields hold the views; setRootTag then links the root view back to this binding.
        this.btnToggle.setTag(null);
        this.clHeaderTotal.setTag(null);
        this.mainCard.setTag(null);
        this.recyclerProducts.setTag(null);
        this.refreshIcon.setTag(null);
        this.textView5.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the full-refresh bit, so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, but 0x4 passes every mask
                // test in executeBindings (0x5, 0x6 and 0x7), so every view is rebound anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not use, so the caller can tell it was
        // ignored; a value of the wrong type for item or isExpanded fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse.ItemsGroup) variable);
        }
        else if (BR.isExpanded == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse.ItemsGroup Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit, so the next pass refreshes the header views, the product
            // list and the toggle text, but leaves the list's visibility alone unless 0x2 or 0x4
            // is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            // Bit 0x2 reruns the toggle text and the list visibility but not the header views,
            // which are tested against 0x5.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isExpanded);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to the super constructor
        // is 0), so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called while this pass runs
        // sets fresh bits for the next pass instead of being cleared with this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse.ItemsGroup item = mItem;
        java.lang.Boolean isExpanded = mIsExpanded;
        int ItemsSize = 0;
        java.lang.String InnerTitleType = null;
        java.lang.String InnerItemTotal = null;
        java.lang.String InnerTitle = null;
        int clHeaderTotalVisibility = 0;
        int recyclerProductsVisibility = 0;
        java.lang.String buttonText = null;
        boolean InnerItemTotal_is_null = false;
        java.util.List<com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse.MedicineItem> InnerItems = null;
        boolean ItemsSize_is_one = false;
        boolean isExpanded_not = false;

        // 0x5 means the item changed or a full refresh is pending; a null item leaves all four
        // values null, which hides the total row and binds null title and list.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.items
                    InnerItems = item.getItems();
                    // read item.value
                    InnerItemTotal = item.getValue();
                    // read item.type
                    InnerTitleType = item.getType();
                    // read item.header
                    InnerTitle = item.getHeader();
                }

                // read item.value != null
                InnerItemTotal_is_null = (InnerItemTotal) != (null);
                // read item.value == null
                boolean InnerItemTotal_is_null1 = (InnerItemTotal) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(InnerItemTotal_is_null) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(InnerItemTotal_is_null1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read item.value == null ? View.GONE : View.VISIBLE
            clHeaderTotalVisibility = ((InnerItemTotal_is_null1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // read safeUnbox(isExpanded)
                boolean isExpandedValue = ViewDataBinding.safeUnbox(isExpanded);
            if((dirtyFlags & 0x6L) != 0) {
                if(isExpandedValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read !isExpanded
                isExpanded_not = !isExpandedValue;
            if((dirtyFlags & 0x7L) != 0) {
                // Bit 0x1000 marks the collapsed case, the only one in which the item count is
                // needed.
                if(isExpanded_not) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // read isExpanded ? View.VISIBLE : View.GONE
                recyclerProductsVisibility = ((isExpandedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the item count is only needed while collapsed
        if ((dirtyFlags & 0x1000L) != 0) {
                // The items are read again because, when only isExpanded changed, the 0x5 block
                // did not run and InnerItems is still null. A missing item or list leaves the
                // count at 0.
                if (item != null) {
                    // read item.items
                    InnerItems = item.getItems();
                }
                if (InnerItems != null) {
                    // read item.items.size()
                    ItemsSize = InnerItems.size();
                }

                // read (item.items.size()) == (1)
                ItemsSize_is_one = (ItemsSize) == (1);
            if((dirtyFlags & 0x1000L) != 0) {
                if(ItemsSize_is_one) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // read "View " + item.items.size() + " items"
                buttonText = "View " + ItemsSize + " items";
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // read "View 1 item"
                buttonText = "View 1 item";
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When expanded, "View less" is used and no count text was chosen; when collapsed,
            // buttonText keeps the count text chosen above.
            if (!isExpanded_not) {
                // read "View less"
                buttonText = "View less";
            }
        }

        // The toggle text depends on both the item and the expanded flag, so it is rewritten on
        // any change.
        if ((dirtyFlags & 0x7L) != 0) {
            // text = ((buttonText))
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnToggle, ((buttonText)));
        }
        // These views depend only on the item, so they are skipped when only the expanded flag
        // changed. textView5 gets empty text rather than null for a missing total, while its row
        // is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            // visibility = ((clHeaderTotalVisibility))
            this.clHeaderTotal.setVisibility(((clHeaderTotalVisibility)));
            // background = ((InnerTitleType))
            com.nordevel.truemeds.presentation.bindingadapter.OrderModificationAdapterBindingKt.setBackgroundByType(this.clHeaderTotal, ((InnerTitleType)));
            // items = ((InnerItems))
            com.nordevel.truemeds.presentation.bindingadapter.OrderModificationAdapterBindingKt.setInnerProductItems(this.recyclerProducts, ((InnerItems)));
            // icon = ((InnerTitleType))
            com.nordevel.truemeds.presentation.bindingadapter.OrderModificationAdapterBindingKt.setPriceIcon(this.refreshIcon, ((InnerTitleType)));
            // text = ((InnerItemTotal_is_null) ? (InnerItemTotal) : (""))
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, ((InnerItemTotal_is_null) ? (InnerItemTotal) : ("")));
            // text = ((InnerTitle))
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, ((InnerTitle)));
        }
        // recyclerProductsVisibility is computed only under 0x6; with the item bit alone it would
        // still be 0, which equals View.VISIBLE, so this update uses the same mask.
        if ((dirtyFlags & 0x6L) != 0) {
            // visibility = ((isExpanded) ? View.VISIBLE : View.GONE)
            this.recyclerProducts.setVisibility(((recyclerProductsVisibility)));
        }
    }
    // dirty flags: 0x1 item, 0x2 isExpanded, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
