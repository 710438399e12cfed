/*
 * Declares the binding for one order-tracking row: it holds the row's bullet image, status date,
 * status name and vertical-line views, plus three variables that a concrete subclass binds through
 * the abstract setters.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.mvvm.data.TrackStatus;
import com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel;

public abstract class OrderTrackingItemBinding extends ViewDataBinding {

    /**
     * The bound variables are null until they are assigned.
     */
    public TrackStatus mItem;

    public Boolean mLastItem;

    public OrderStatusViewModel mViewmodel;

    @NonNull
    public final AppCompatImageView ivBullet;

    @NonNull
    public final AppCompatTextView tvStatusDate;

    @NonNull
    public final AppCompatTextView tvStatusName;

    @NonNull
    public final AppCompatTextView verticalLine;


    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers; the
     * views arrive already found in the inflated layout.
     */
    public OrderTrackingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AppCompatImageView ivBullet, AppCompatTextView tvStatusDate, AppCompatTextView tvStatusName, AppCompatTextView verticalLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBullet = ivBullet;
        this.tvStatusDate = tvStatusDate;
        this.tvStatusName = tvStatusName;
        this.verticalLine = verticalLine;
    }



    public abstract void setItem(@Nullable com.nordevel.truemeds.mvvm.data.TrackStatus Item);
    public abstract void setLastItem(@Nullable java.lang.Boolean lastItem);
    public abstract void setViewmodel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel viewmodel);

}
