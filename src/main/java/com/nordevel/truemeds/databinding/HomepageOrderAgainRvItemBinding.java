/*
 * Base type for an "order again" row binding. It exposes the two containers and the six text views
 * for the order, and holds the row index, the order item and the view model. Setters for all three
 * are declared here, and the implementation stores the values and schedules a rebind.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.OrderItemDetails;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

public abstract class HomepageOrderAgainRvItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clA;
    @NonNull
    public final ConstraintLayout clReorder;
    @NonNull
    public final AppCompatTextView tvDeliveredOn;
    @NonNull
    public final AppCompatTextView tvDeliveredTo;
    @NonNull
    public final AppCompatTextView tvMedicineName1;
    @NonNull
    public final AppCompatTextView tvMedicineName2;
    @NonNull
    public final AppCompatTextView tvMedicineName3;
    @NonNull
    public final AppCompatTextView tvPlus2;
    /**
     * The row position, passed with the item to onOrderItemClicked when either container is
     * tapped.
     */
    public Integer mIndex;
    public OrderItemDetails mItem;
    /**
     * May stay null; clicks are then ignored by the implementation.
     */
    public HomeViewModel mViewmodel;

    /**
     * Views arrive in the order the implementation reads them from its bindings array, so that
     * order and this parameter list must change together.
     */
    public HomepageOrderAgainRvItemBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, ConstraintLayout clA, ConstraintLayout clReorder,
                                              AppCompatTextView tvDeliveredOn, AppCompatTextView tvDeliveredTo,
                                              AppCompatTextView tvMedicineName1, AppCompatTextView tvMedicineName2,
                                              AppCompatTextView tvMedicineName3, AppCompatTextView tvPlus2,
                                              AppCompatTextView tvReOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clA = clA;
        this.clReorder = clReorder;
        this.tvDeliveredOn = tvDeliveredOn;
        this.tvDeliveredTo = tvDeliveredTo;
        this.tvMedicineName1 = tvMedicineName1;
        this.tvMedicineName2 = tvMedicineName2;
        this.tvMedicineName3 = tvMedicineName3;
        this.tvPlus2 = tvPlus2;
    }

    /**
     * Changing the index only affects click handling, not the displayed text.
     */
    public abstract void setIndex(@Nullable Integer index);

    public abstract void setItem(@Nullable OrderItemDetails item);

    public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);
}
