/*
 * Abstract ViewDataBinding base that holds nine view references and four variable fields: a
 * MyMedicine item, a last-item flag, a status code and an OrderStatusViewModel. The constructor
 * calls ViewDataBinding's constructor and then stores the views. A subclass provides the four
 * abstract setters.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.mvvm.data.MyMedicine;
import com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel;

public abstract class OrderProductItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clSavedMore;

    @NonNull
    public final ConstraintLayout clViewOz;

    @NonNull
    public final ConstraintLayout clViewOzCancelled;

    @NonNull
    public final AppCompatImageView ivDropdown;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatImageView ivToolTip;

    @NonNull
    public final AppCompatTextView tvOriginalManufacturer;

    @NonNull
    public final AppCompatTextView tvOriginalMedicineName;

    @NonNull
    public final AppCompatTextView tvSavedExtra;

    /**
     * The variable fields start as null and stay null until the matching setter runs.
     */
    public MyMedicine mItem;

    /**
     * Boxed types mean null is a possible value for the last-item flag and the status code,
     * alongside true/false or a number.
     */
    public Boolean mLastItem;

    public Integer mStatusCode;

    public OrderStatusViewModel mViewModel;

    public OrderProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clUpdateQuantityContainer, ConstraintLayout clSavedMore,
        ConstraintLayout clViewOz,
        ConstraintLayout clViewOzCancelled,
        AppCompatImageView ivDropdown, AppCompatImageView ivImage,
        AppCompatImageView ivToolTip, AppCompatTextView tvOriginalManufacturer,
        AppCompatTextView tvOriginalMedicineName, AppCompatTextView tvSavedExtra,
        AppCompatTextView tvCartTitle, AppCompatTextView updatedTotal,
        AppCompatTextView viewQuantityVisibility, AppCompatTextView tvOrderDetail) {
        // The super call must come first in Java, so the view fields are assigned only after
        // ViewDataBinding has been set up with the root and field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.clSavedMore = clSavedMore;
        this.clViewOz = clViewOz;
        this.clViewOzCancelled = clViewOzCancelled;
        this.ivDropdown = ivDropdown;
        this.ivImage = ivImage;
        this.ivToolTip = ivToolTip;
        this.tvOriginalManufacturer = tvOriginalManufacturer;
        this.tvOriginalMedicineName = tvOriginalMedicineName;
        this.tvSavedExtra = tvSavedExtra;
    }

    /**
     * Each setter takes a reference type, so callers may pass null for any of the four variables.
     */
    public abstract void setItem(MyMedicine Item);
    public abstract void setLastItem(Boolean LastItem);
    public abstract void setStatusCode(Integer StatusCode);
    public abstract void setViewModel(OrderStatusViewModel ViewModel);
}
