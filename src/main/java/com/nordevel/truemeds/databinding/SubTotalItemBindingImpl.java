/*
 * Pushes the fields of two SubTotalItem rows into the sub_total_item views. Row1 fills the banner
 * message, amount and description and its badge icon; row2 fills the reduce-amount text, the
 * no-extra-pay text, a second description, the separator and the other badge icon. Each setter ORs
 * a bit into mDirtyFlags and requests a rebind, and executeBindings then takes and clears those
 * bits under the lock and updates only the views whose row changed. Bit 0x1 stands for row1, 0x2
 * for row2 and 0x4 for a full refresh, which the constructor requests through invalidateAll.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse;

public class SubTotalItemBindingImpl extends SubTotalItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of bannerContainer to slot 10 of the bindings array, so mapBindings can find
     * this view, which has no bound expression, by its id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerContainer, 10);
    }
    // views
    @NonNull
    private final com.nordevel.salt.views.TextView mboundView7;

    /**
     * mapBindings fills an 11-slot array, indices 0 to 10, which the private constructor unpacks
     * into the view fields.
     */
    public SubTotalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers here must match those used in mapBindings: slot 0 is the root ConstraintLayout
     * and slot 10 is bannerContainer from sViewsWithIds. The 0 passed to super means no observable
     * fields are tracked.
     */
    private SubTotalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[8]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find each expression-bound view;
        // bannerContainer, found by id, is left as it is.
        this.badgeIcon.setTag(null);
        this.clSubTotal.setTag(null);
        this.mboundView7 = (com.nordevel.salt.views.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.row1badgeIcon.setTag(null);
        this.separator.setTag(null);
        this.tvBannerDesc.setTag(null);
        this.tvReduceAmount.setTag(null);
        this.txtBannerAmount.setTag(null);
        this.txtBannerMessage.setTag(null);
        this.txtNoExtraPay.setTag(null);
        // Tags the root with this binding, the link ViewDataBinding uses to look up a binding from
        // its view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even if neither row
        // is ever set; the all-ones start value of mDirtyFlags is replaced here by 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it passes both the 0x5 row1 mask and the 0x6 row2
                // mask in executeBindings, so both view groups update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether a row change or a full refresh, means executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.row1 == variableId) {
            setRow1((com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse.SubTotalItem) variable);
        }
        else if (BR.row2 == variableId) {
            setRow2((com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse.SubTotalItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRow1(@Nullable PriceUpdateOptionResponse.SubTotalItem Row1) {
        // The field is written before the bit is set, so a rebind that sees the bit also finds the
        // new row.
        this.mRow1 = Row1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that row1 changed, then asks for a rebind; because the
        // bits are ORed, one pass can cover several setter calls.
        notifyPropertyChanged(BR.row1);
        super.requestRebind();
    }
    @Override
    public void setRow2(@Nullable PriceUpdateOptionResponse.SubTotalItem Row2) {
        this.mRow2 = Row2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.row2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a setter called while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse.SubTotalItem row1 = mRow1;
        com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse.SubTotalItem row2 = mRow2;

        // 0x5 selects row1's bit or the full-refresh bit. For example, after only setRow1,
        // dirtyFlags is 0x1: 0x1 & 0x5 = 0x1 runs this block, while 0x1 & 0x6 = 0 skips row2's.
        long dirtyFlagsBinding5 = dirtyFlags &  0x5L;
        String rowLabelValueIconAndroidxDatabindingViewDataBindingSafeUnboxRowLabelValueIconMDirtyFlags = null;
        com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse.DescText rowLabelValueDescText = null;
        String rowLabel = null;
        com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse.LabelText rowLabelValueLabelText = null;
        int androidxDatabindingViewDataBindingSafeUnboxRowLabelValueIconViewGONEViewVISIBLE = 0;
        com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse.LabelValue rowLabelValue = null;
        boolean rowLabelValueIconNull = false;

        // Each property read guards against a null parent, so a null row1 or labelValue yields
        // null texts and a GONE row1 badge icon.
        if (dirtyFlagsBinding5 != 0) {



                    // read row1.label
                    rowLabel = row1 != null ? row1.getLabel() : null;
                    // read row1.labelValue
                    rowLabelValue = row1 != null ? row1.getLabelValue() : null;
                    // read row1.labelValue.descText
                    rowLabelValueDescText = rowLabelValue != null ? rowLabelValue.getDescText() : null;
                    // read row1.labelValue.labelText
                    rowLabelValueLabelText = rowLabelValue != null ? rowLabelValue.getLabelText() : null;
                    // read row1.labelValue.icon
                    rowLabelValueIconAndroidxDatabindingViewDataBindingSafeUnboxRowLabelValueIconMDirtyFlags = rowLabelValue != null ? rowLabelValue.getIcon() : null;


                    // read (row1.labelValue.icon) == (null)
                    rowLabelValueIconNull = rowLabelValueIconAndroidxDatabindingViewDataBindingSafeUnboxRowLabelValueIconMDirtyFlags == null;
            if((dirtyFlagsBinding5) != 0) {
                if(rowLabelValueIconNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read (row1.labelValue.icon) == (null) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxRowLabelValueIconViewGONEViewVISIBLE = ((rowLabelValueIconNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0x6 selects row2's bit or the full-refresh bit.
        long dirtyFlagsBinding6 = dirtyFlags &  0x6L;
        String rowLabelRow2 = null;
        com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse.LabelText rowLabelValueLabelTextRow2 = null;
        int androidxDatabindingViewDataBindingSafeUnboxRowLabelViewGONEViewVISIBLE = 0;
        java.lang.String rowLabelValueIconRow21 = null;
        int rowVISIBLEViewGONE = 0;
        com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse.LabelValue rowLabelValueRow2 = null;
        com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse.DescText rowLabelValueDescTextRow2 = null;
        boolean rowNull = false;
        boolean rowLabelNull = false;
        boolean rowLabelValueIconNull2 = false;
        int androidxDatabindingViewDataBindingSafeUnboxRowLabelValueIconViewGONEViewVISIBLE1 = 0;

        // A null row2 hides the separator, and a null label or icon hides txtNoExtraPay or
        // badgeIcon; each of these visibilities is decided separately.
        if (dirtyFlagsBinding6 != 0) {

                    // read (row2) == (null)
                    rowNull = (row2) == (null);
            if((dirtyFlagsBinding6) != 0) {
                if(rowNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                    // read row2.label
                    rowLabelRow2 = row2 != null ? row2.getLabel() : null;
                    // read row2.labelValue
                    rowLabelValueRow2 = row2 != null ? row2.getLabelValue() : null;


                    // read (row2.label) == (null)
                    rowLabelNull = (rowLabelRow2) == (null);
            if((dirtyFlagsBinding6) != 0) {
                if(rowLabelNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read row2.labelValue.labelText
                    rowLabelValueLabelTextRow2 = rowLabelValueRow2 != null ? rowLabelValueRow2.getLabelText() : null;
                    // read row2.labelValue.icon
                    rowLabelValueIconRow21 = rowLabelValueRow2 != null ? rowLabelValueRow2.getIcon() : null;
                    // read row2.labelValue.descText
                    rowLabelValueDescTextRow2 = rowLabelValueRow2 != null ? rowLabelValueRow2.getDescText() : null;


                    // read (row2.labelValue.icon) == (null)
                    rowLabelValueIconNull2 = (rowLabelValueIconRow21) == (null);
            if((dirtyFlagsBinding6) != 0) {
                if(rowLabelValueIconNull2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read row2 == null ? View.GONE : View.VISIBLE
                rowVISIBLEViewGONE = ((rowNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read row2.label == null ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxRowLabelViewGONEViewVISIBLE = ((rowLabelNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read row2.labelValue.icon == null ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxRowLabelValueIconViewGONEViewVISIBLE1 = ((rowLabelValueIconNull2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Writes the row2 values to their views, passing the possibly null values read above
        // straight to setImageByName, setDescText, setLabelText and setText.
        if ((dirtyFlags & 0x6L) != 0) {

            com.nordevel.truemeds.presentation.bindingadapter.OrderModificationAdapterBindingKt.setImageByName(this.badgeIcon, rowLabelValueIconRow21);
            this.badgeIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRowLabelValueIconViewGONEViewVISIBLE1);
            com.nordevel.truemeds.presentation.bindingadapter.OrderModificationAdapterBindingKt.setDescText(this.mboundView7, rowLabelValueDescTextRow2);
            this.separator.setVisibility(rowVISIBLEViewGONE);
            com.nordevel.truemeds.presentation.bindingadapter.OrderModificationAdapterBindingKt.setLabelText(this.tvReduceAmount, rowLabelValueLabelTextRow2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoExtraPay, rowLabelRow2);
            this.txtNoExtraPay.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRowLabelViewGONEViewVISIBLE);
        }
        // Writes the row1 values to the banner views; row1badgeIcon is hidden when row1's icon is
        // null, but setImageByName is still called with that null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.nordevel.truemeds.presentation.bindingadapter.OrderModificationAdapterBindingKt.setImageByName(this.row1badgeIcon, rowLabelValueIconAndroidxDatabindingViewDataBindingSafeUnboxRowLabelValueIconMDirtyFlags);
            this.row1badgeIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRowLabelValueIconViewGONEViewVISIBLE);
            com.nordevel.truemeds.presentation.bindingadapter.OrderModificationAdapterBindingKt.setDescText(this.tvBannerDesc, rowLabelValueDescText);
            com.nordevel.truemeds.presentation.bindingadapter.OrderModificationAdapterBindingKt.setLabelText(this.txtBannerAmount, rowLabelValueLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBannerMessage, rowLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
