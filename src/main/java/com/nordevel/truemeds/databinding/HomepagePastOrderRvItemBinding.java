/*
 * Base type for a past-order row binding. It exposes the delivered-on, delivered-to, medicine-name
 * and reorder text views, and holds the row index, order item and view model for a concrete
 * binding, whose setters it declares.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.OrderItemDetails;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

public abstract class HomepagePastOrderRvItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvDeliveredOn;
    @NonNull
    public final AppCompatTextView tvDeliveredTo;
    @NonNull
    public final AppCompatTextView tvMedicineName;
    @NonNull
    public final AppCompatTextView tvReOrder;
    /**
     * These start null and are meant to be filled through the setters declared below.
     */
    public Integer mIndex;
    public OrderItemDetails mItem;
    public HomeViewModel mViewmodel;

    /**
     * Of the eight views it receives, only the four text views are stored in fields. Callers must
     * still pass all eight, in this order, after the local field count.
     */
    public HomepagePastOrderRvItemBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, AppCompatImageView ivMedicine9, AppCompatTextView tvPrice,
                                             ConstraintLayout clItem, AppCompatTextView tvDeliveredOn, AppCompatTextView tvDeliveredTo,
                                             AppCompatTextView tvMedicineName, AppCompatTextView tvReOrder, View view6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDeliveredOn = tvDeliveredOn;
        this.tvDeliveredTo = tvDeliveredTo;
        this.tvMedicineName = tvMedicineName;
        this.tvReOrder = tvReOrder;
    }

    /**
     * Each setter is expected to store its value and schedule a rebind, as the sibling row
     * bindings do.
     */
    public abstract void setIndex(@Nullable Integer index);

    public abstract void setItem(@Nullable OrderItemDetails item);

    public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);
}
