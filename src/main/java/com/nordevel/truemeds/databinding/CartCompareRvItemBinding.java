/*
 * Declares the fields of a cart comparison row: the ivOrg image view, plus a SearchedMedicine item
 * and a CartViewModel whose abstract setters a subclass implements. The guideline passed to the
 * constructor is not stored.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.viewmodel.CartViewModel;

public abstract class CartCompareRvItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivOrg;
    // variables
    public SearchedMedicine mItem;
    public CartViewModel mViewModel;

    public CartCompareRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline5
        , AppCompatImageView ivOrg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOrg = ivOrg;
    }
    //getters and setters
    public abstract void setItem(SearchedMedicine Item);
    public abstract void setViewModel(CartViewModel ViewModel);
}
