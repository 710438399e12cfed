/*
 * Declares the view and variable fields of a cancel-order reason row, which
 * CancelOrderReasonListItemBindingImpl fills and binds. Only the row container and its text view
 * are kept as fields; the divider and arrow image reach the constructor but are not stored. The
 * three abstract setters are how callers supply the item, position and view model that the
 * subclass reads when binding and on tap.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.ReasonlistPojo;
import com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel;

public abstract class CancelOrderReasonListItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvIssueName;
    @NonNull
    public final ConstraintLayout clReasonItem;
    // variables
    public ReasonlistPojo mItem;
    public Integer mPosition;
    public CancelOrderViewModel mViewModel;

    public CancelOrderReasonListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clReasonItem
        , View divider3
        , ImageView igmFwdArrow
        , AppCompatTextView tvIssueName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clReasonItem = clReasonItem;
        this.tvIssueName = tvIssueName;
    }
    //getters and setters
    public abstract void setItem(ReasonlistPojo Item);
    public abstract void setPosition(Integer Position);
    public abstract void setViewModel(CancelOrderViewModel ViewModel);
}
