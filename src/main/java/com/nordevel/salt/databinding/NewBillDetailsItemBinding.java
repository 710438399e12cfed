/*
 * Holds typed references to the views of the new_bill_details_item layout and the LineItem shown
 * in them. The static inflate and bind methods create instances through ViewDataBinding. The short
 * overloads pass DataBindingUtil's default component to the overloads that take one. Values reach
 * the views only through the subclass's setLineItemData, which must store the item in
 * mLineItemData for getLineItemData to return it.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.LineItem;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.chip.Chip;

public abstract class NewBillDetailsItemBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so it refers to the same view for
     * the binding's lifetime.
     */
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final ConstraintLayout itemBillDetails;
    @NonNull
    public final Group labelChain;
    @NonNull
    public final Chip tmChipName;
    @NonNull
    public final TextView tvLabelText;
    @NonNull
    public final TextView tvLabelValue;
    @NonNull
    public final TextView tvLabelValueFirst;
    @NonNull
    public final TextView tvOrderTypeMessage;
    @NonNull
    public final Guideline verticalGuideline;
    @Bindable
    protected LineItem mLineItemData;
    /**
     * The local field count goes to ViewDataBinding, and each view argument is stored in the field
     * of the same name.
     */
    public NewBillDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconImage, ConstraintLayout itemBillDetails, Group labelChain,
            Chip tmChipName, TextView tvLabelText, TextView tvLabelValue, TextView tvLabelValueFirst,
            TextView tvOrderTypeMessage, Guideline verticalGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.itemBillDetails = itemBillDetails;
        this.labelChain = labelChain;
        this.tmChipName = tmChipName;
        this.tvLabelText = tvLabelText;
        this.tvLabelValue = tvLabelValue;
        this.tvLabelValueFirst = tvLabelValueFirst;
        this.tvOrderTypeMessage = tvOrderTypeMessage;
        this.verticalGuideline = verticalGuideline;
    }

    /**
     * Implementations decide how the item is stored and when the views are refreshed.
     */
    public abstract void setLineItemData(@Nullable LineItem lineItemData);

    @Nullable
    public LineItem getLineItemData() {
        return mLineItemData;
    }

    /**
     * Inflates the layout into a new view tree. The view is added to root only when attachToRoot
     * is true.
     */
    @NonNull
    public static NewBillDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewBillDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given here, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from new_bill_details_item instead of inflating a new one.
     */
    public static NewBillDetailsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewBillDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which layout to inflate and which binding type to
        // return.
        return ViewDataBinding.<NewBillDetailsItemBinding>inflateInternal(inflater, R.layout.new_bill_details_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static NewBillDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false.
        return ViewDataBinding.<NewBillDetailsItemBinding>inflateInternal(inflater, R.layout.new_bill_details_item, null, false, component);
    }

    @Deprecated
    public static NewBillDetailsItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, so the view should come from
        // new_bill_details_item.
        return (NewBillDetailsItemBinding)bind(component, view, R.layout.new_bill_details_item);
    }
}
