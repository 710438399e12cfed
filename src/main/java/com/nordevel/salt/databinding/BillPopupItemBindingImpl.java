/*
 * Binds a LineItem to a bill popup row. setLineItemData stores the item, sets a dirty bit and asks
 * for a rebind. executeBindings later reads and clears the dirty bits under the object lock. It
 * then walks the item's label and labelValue info down to each property's text and style, and
 * writes them into five text views, hiding each view whose text is null or empty. mDirtyFlags is
 * the state shared by the setters and the binding pass.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.adapter.BillDetailBindingAdapterKt;
import com.nordevel.salt.models.LineItem;
import com.nordevel.salt.models.LineItemInfo;
import com.nordevel.salt.models.LineItemProperty;
import com.nordevel.salt.models.TextStyle;

public class BillPopupItemBindingImpl extends BillPopupItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only flexView and ivIcon are found through this id table, at slots 6 and 7; mapBindings
        // fills the other slots from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flexView, 6);
        sViewsWithIds.put(R.id.ivIcon, 7);
    }

    public BillPopupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 8-element array indexed by slot, and the private constructor
        // reads views out of it by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BillPopupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. The slot index, not the argument order, decides
        // which view each parameter receives: for example, bindings[2] is the coupon view and
        // bindings[1] is the label text view.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[3]
            );
        this.itemBillDetails.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvDesc.setTag(null);
        this.tvLabelText.setTag(null);
        this.tvLabelValue.setTag(null);
        this.tvLabelValueFirst.setTag(null);
        // setRootTag stores this binding on the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Marking everything dirty here makes the first pass run even if no item is ever set, so
        // every text view starts hidden with empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "refresh all". executeBindings tests the mask 0x3, so either this
                // bit or the item bit 0x1 triggers the same full refresh, and replacing the flags
                // instead of OR-ing them loses nothing.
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
        if (BR.lineItemData == variableId) {
            setLineItemData((com.nordevel.salt.models.LineItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLineItemData(@Nullable com.nordevel.salt.models.LineItem LineItemData) {
        this.mLineItemData = LineItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lineItemData);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so the whole pass uses a single item even if the
        // setter runs meanwhile.
        LineItem lineItemData = mLineItemData;
        TextStyle labelChipInfoTextStyle = null;
        TextStyle labelLabelTextTextStyle = null;
        TextStyle labelValueLabelTextTextStyle = null;
        TextStyle labelValueChipInfoTextStyle = null;
        TextStyle labelValueDescTextTextStyle = null;
        String labelChipInfoText = null;
        String labelLabelTextText = null;
        String labelValueLabelTextText = null;
        String labelValueChipInfoText = null;
        String labelValueDescTextText = null;

        // With neither bit 0x1 nor 0x2 set, every text and style stays null and nothing below is
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {
            LineItemInfo label = null;
            LineItemInfo labelValue = null;
            // Each link is null-checked, so any missing level leaves its texts and styles null.
            // For example, an item with a label but no labelValue can show the label text and
            // coupon views while the desc, label value and first value views stay hidden.
            if (lineItemData != null) {
                label = lineItemData.getLabel();
                labelValue = lineItemData.getLabelValue();
            }
            LineItemProperty labelChipInfo = null;
            LineItemProperty labelLabelText = null;
            if (label != null) {
                labelChipInfo = label.getChipInfo();
                labelLabelText = label.getLabelText();
            }
            LineItemProperty labelValueLabelText = null;
            LineItemProperty labelValueChipInfo = null;
            LineItemProperty labelValueDescText = null;
            if (labelValue != null) {
                labelValueLabelText = labelValue.getLabelText();
                labelValueChipInfo = labelValue.getChipInfo();
                labelValueDescText = labelValue.getDescText();
            }
            if (labelChipInfo != null) {
                labelChipInfoTextStyle = labelChipInfo.getTextStyle();
                labelChipInfoText = labelChipInfo.getText();
            }
            if (labelLabelText != null) {
                labelLabelTextTextStyle = labelLabelText.getTextStyle();
                labelLabelTextText = labelLabelText.getText();
            }
            if (labelValueLabelText != null) {
                labelValueLabelTextTextStyle = labelValueLabelText.getTextStyle();
                labelValueLabelTextText = labelValueLabelText.getText();
            }
            if (labelValueChipInfo != null) {
                labelValueChipInfoTextStyle = labelValueChipInfo.getTextStyle();
                labelValueChipInfoText = labelValueChipInfo.getText();
            }
            if (labelValueDescText != null) {
                labelValueDescTextTextStyle = labelValueDescText.getTextStyle();
                labelValueDescTextText = labelValueDescText.getText();
            }
        }
        // a text view is shown only when its text is neither null nor empty
        boolean labelChipInfoVisible = labelChipInfoText != null && !labelChipInfoText.isEmpty();
        boolean labelLabelTextVisible = labelLabelTextText != null && !labelLabelTextText.isEmpty();
        boolean labelValueLabelTextVisible = labelValueLabelTextText != null && !labelValueLabelTextText.isEmpty();
        boolean labelValueChipInfoVisible = labelValueChipInfoText != null && !labelValueChipInfoText.isEmpty();
        boolean labelValueDescTextVisible = labelValueDescTextText != null && !labelValueDescTextText.isEmpty();

        // Every view gets its style, its text and its visibility. A hidden view gets "" as its
        // text so that text from an earlier item does not linger behind GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            BillDetailBindingAdapterKt.setSaltTextStyle(this.tvCoupon, labelChipInfoTextStyle);
            // If chipInfo's text is "10% off", the coupon view shows it and is VISIBLE. If the
            // text is "" or null, the view is set to "" and GONE.
            TextViewBindingAdapter.setText(this.tvCoupon, labelChipInfoVisible ? labelChipInfoText : "");
            this.tvCoupon.setVisibility(labelChipInfoVisible ? View.VISIBLE : View.GONE);
            this.tvDesc.setVisibility(labelValueDescTextVisible ? View.VISIBLE : View.GONE);
            BillDetailBindingAdapterKt.setSaltTextStyle(this.tvDesc, labelValueDescTextTextStyle);
            TextViewBindingAdapter.setText(this.tvDesc, labelValueDescTextVisible ? labelValueDescTextText : "");
            TextViewBindingAdapter.setText(this.tvLabelText, labelLabelTextVisible ? labelLabelTextText : "");
            BillDetailBindingAdapterKt.setSaltTextStyle(this.tvLabelText, labelLabelTextTextStyle);
            this.tvLabelText.setVisibility(labelLabelTextVisible ? View.VISIBLE : View.GONE);
            this.tvLabelValue.setVisibility(labelValueLabelTextVisible ? View.VISIBLE : View.GONE);
            BillDetailBindingAdapterKt.setSaltTextStyle(this.tvLabelValue, labelValueLabelTextTextStyle);
            TextViewBindingAdapter.setText(this.tvLabelValue, labelValueLabelTextVisible ? labelValueLabelTextText : "");
            BillDetailBindingAdapterKt.setSaltTextStyle(this.tvLabelValueFirst, labelValueChipInfoTextStyle);
            TextViewBindingAdapter.setText(this.tvLabelValueFirst, labelValueChipInfoVisible ? labelValueChipInfoText : "");
            this.tvLabelValueFirst.setVisibility(labelValueChipInfoVisible ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
