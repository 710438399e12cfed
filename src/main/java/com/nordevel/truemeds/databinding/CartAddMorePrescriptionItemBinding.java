/*
 * Declares the fields of a cart row for adding more prescriptions, filled in by
 * CartAddMorePrescriptionItemBindingImpl. Of the five views passed to the constructor, only the
 * clickable view is kept. The subclass setter stores the view model in mViewmodel, and
 * getViewmodel reads it back, returning null until one is set.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.mvvm.viewmodel.CartViewModel;

public abstract class CartAddMorePrescriptionItemBinding extends ViewDataBinding {
    @NonNull
    public final View view;
    // variables
    public CartViewModel mViewmodel;

    public CartAddMorePrescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clAddMorePrescription
        , ConstraintLayout constraintLayout9
        , AppCompatImageView imageView131
        , AppCompatTextView textviewAddMoreAddress
        , View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
    }
    //getters and setters
    public abstract void setViewmodel(CartViewModel Viewmodel);

    @Nullable
    public CartViewModel getViewmodel() {
        return mViewmodel;
    }
}
