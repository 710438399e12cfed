/*
 * Holds typed references to the views of a bottom sheet layout, such as an edit text, a button, a
 * recycler view and several constraint layouts, plus a slot for a HomeViewModel. The constructor
 * hands the binding component, root view and local field count to ViewDataBinding, then stores the
 * chosen views in final fields. Binding the view model goes through the abstract setViewmodel,
 * which a concrete subclass must implement.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

public abstract class SelectLocationBottomsheetBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView appCompatTextView88;

    @NonNull
    public final AppCompatButton btnCheckPincode;

    @NonNull
    public final ConstraintLayout clCurrentLocation;

    @NonNull
    public final ConstraintLayout clData;

    @NonNull
    public final ConstraintLayout clLogin;

    @NonNull
    public final ConstraintLayout clProgress;

    @NonNull
    public final ConstraintLayout constraintLayout19;

    @NonNull
    public final AppCompatEditText etPincode;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView rvAddressList;

    @NonNull
    public final AppCompatTextView tvPincodeErrorMessage;

    /**
     * Public and non-final, and null until something assigns it.
     */
    public HomeViewModel mViewmodel;

    public SelectLocationBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView appCompatImageView89, AppCompatTextView appCompatTextView86,
            AppCompatTextView appCompatTextView87, AppCompatTextView appCompatTextView88,
            AppCompatButton btnCheckPincode, ConstraintLayout clAddAddress,
            ConstraintLayout clCurrentLocation, ConstraintLayout clData,
            ConstraintLayout clLogin, ConstraintLayout clProgress, ConstraintLayout constraintLayout19,
            AppCompatEditText etPincode, AppCompatImageView ivClose, RecyclerView rvAddressList,
            AppCompatTextView tvPincodeErrorMessage, View view) {
        // Java requires the superclass constructor to run before any field assignment below.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView88 = appCompatTextView88;
        this.btnCheckPincode = btnCheckPincode;
        this.clCurrentLocation = clCurrentLocation;
        this.clData = clData;
        this.clLogin = clLogin;
        this.clProgress = clProgress;
        this.constraintLayout19 = constraintLayout19;
        this.etPincode = etPincode;
        this.ivClose = ivClose;
        this.rvAddressList = rvAddressList;
        this.tvPincodeErrorMessage = tvPincodeErrorMessage;
    }

    /**
     * Abstract, so each concrete binding decides how assigning the view model updates mViewmodel
     * and the views.
     */
    public abstract void setViewmodel(HomeViewModel viewmodel);
}
