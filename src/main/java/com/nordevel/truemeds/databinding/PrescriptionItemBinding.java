/*
 * Declares the image view and the two variables of a prescription card row. The setters are
 * abstract and left to a subclass, which stores the image URL and view model and rebinds.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel;

public abstract class PrescriptionItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivPrescription;

    public String mImageUrl;

    public OrderStatusViewModel mViewmodel;

    /**
     * cvPrescription is accepted but not stored, so ivPrescription is the only view exposed as a
     * field.
     */
    public PrescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvPrescription, AppCompatImageView ivPrescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPrescription = ivPrescription;
    }

    public abstract void setImageUrl(String imageUrl);

    public abstract void setViewmodel(
            OrderStatusViewModel viewmodel);
}
